/*
 * Holds one send/expect configuration entry. An entry has a pre-action, the string to send, and a
 * timeout with its action. It also has a success string and a failure string, each paired with an
 * action. Instances are created only through the package-private constructors, and the class has
 * no setters, so a record keeps its values once built. The file number is set only by the
 * nine-argument constructor. The toString output lists every field except the file number.
 */
package com.assaabloy.shared.dsr.sargent.r3.command.netcomm.sendexpect;

import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSexAction;

/**
 *
 * SendExpectConfigurationRecord contains the data of one SEX command configuration entry.
 *
 *
 */
public class SendExpectConfigurationRecord {

    private NetcommSexAction preAction;
    private String sendString;
    private int timeout;
    private NetcommSexAction timeoutAction;

    private String expectSuccessString;
    private NetcommSexAction expectSuccessAction;

    private String expectFailureString;
    private NetcommSexAction expectFailureAction;

    /**
     * This stays 0 unless the nine-argument constructor supplies a value.
     */
    private int fileNumber;

    SendExpectConfigurationRecord(final NetcommSexAction preAction, final String sendString, final int timeout, final NetcommSexAction timeoutAction,
                                  final String expectSuccessString, final NetcommSexAction expectSuccessAction, final String expectFailureString, final NetcommSexAction expectFailureAction){
    this.preAction = preAction;
    this.sendString = sendString;
    this.timeout = timeout;
    this.timeoutAction = timeoutAction;
    this.expectSuccessString = expectSuccessString;
    this.expectSuccessAction = expectSuccessAction;
    this.expectFailureString = expectFailureString;
    this.expectFailureAction = expectFailureAction;

    }
    SendExpectConfigurationRecord(final NetcommSexAction preAction, final String sendString, final int timeout, final NetcommSexAction timeoutAction,
            final String expectSuccessString, final NetcommSexAction expectSuccessAction, final String expectFailureString, final NetcommSexAction expectFailureAction,
            final int fileNumber) {
       // Delegating to the eight-argument constructor keeps the shared field assignments in one
       // place; only the file number is added here.
       this(preAction, sendString, timeout, timeoutAction, expectSuccessString, expectSuccessAction, expectFailureString, expectFailureAction);
       this.fileNumber =fileNumber;
    }



    public NetcommSexAction getPreAction() {
        return preAction;
    }

    public String getSendString() {
        return sendString;
    }

    public int getTimeout() {
        return timeout;
    }

    public NetcommSexAction getTimeoutAction() {
        return timeoutAction;
    }


    public String getExpectSuccessString() {
        return expectSuccessString;
    }

    public NetcommSexAction getExpectSuccessAction() {
        return expectSuccessAction;
    }

    public String getExpectFailureString() {
        return expectFailureString;
    }

    public NetcommSexAction getExpectFailureAction() {
        return expectFailureAction;
    }

    public int getFileNumber() {
        return fileNumber;
    }


    @Override
    public String toString(){
        final StringBuilder sb = new StringBuilder();
        // The leading newline puts each record on its own line when several are joined, and the
        // fields are tab-separated. Null fields print as "null" through string concatenation.
        sb.append("\n" + preAction);
        sb.append("\t\t" + sendString);
        sb.append("\t\t" + timeout);
        sb.append("\t\t" + timeoutAction);
        sb.append("\t\t" + expectSuccessString);
        sb.append("\t\t" + expectSuccessAction);
        sb.append("\t\t" + expectFailureString);
        sb.append("\t\t" + expectFailureAction);
        return sb.toString();
    }
}
