/*
 * Unchecked exception for a DPAC firmware upgrade failure that can record three progress flags.
 * The flags are whether firmware was sent, whether it matched, and the controller upgrade status.
 */
package com.assaabloy.shared.dsr.exception;

public class DpacFirmwareUpgradeException extends DsrRuntimeException {

    private static final long serialVersionUID = -4097401169672476826L;

    private boolean dpacFirmwareSent;
    private boolean dpacFirmwareMatched;
    private boolean controllerFwUpgrade;

    public DpacFirmwareUpgradeException(String message) {
        super(message);
    }

    /**
     * isFwUpgradeCompleted is stored in controllerFwUpgrade. Every other constructor leaves all
     * three flags false.
     */
    public DpacFirmwareUpgradeException(String message, boolean dpacFwSent, boolean dpacFwMatched,
            boolean isFwUpgradeCompleted) {
        super(message);
        dpacFirmwareSent = dpacFwSent;
        dpacFirmwareMatched = dpacFwMatched;
        controllerFwUpgrade = isFwUpgradeCompleted;
    }

    public DpacFirmwareUpgradeException(String message, Throwable cause) {
        super(message, cause);
    }

    public DpacFirmwareUpgradeException(Throwable cause) {
        super(cause);
    }

    public boolean isDpacFirmwareSent() {
        return dpacFirmwareSent;
    }

    public boolean isDpacFirmwareMatched() {
        return dpacFirmwareMatched;
    }

    public boolean isControllerFwUpgrade() {
        return controllerFwUpgrade;
    }

    /**
     * The only flag with a setter, so a handler can update the controller status after the
     * exception is built.
     */
    public void setControllerFwUpgrade(boolean controllerFwUpgrade) {
        this.controllerFwUpgrade = controllerFwUpgrade;
    }

}
