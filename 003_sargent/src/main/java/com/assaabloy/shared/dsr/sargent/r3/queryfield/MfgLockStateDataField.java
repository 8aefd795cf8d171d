package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.model.util.EqualsSupport;

public class MfgLockStateDataField extends EqualsSupport {
    private boolean passage;
    private boolean panic;
    private boolean lockout;
    private boolean relock;
    private boolean autoOpen;
    private boolean nextAuto;

    private boolean lockState;
    private boolean wantState;

    public boolean isPassage() {
        return passage;
    }

    public void setPassage(boolean passage) {
        this.passage = passage;
    }

    public boolean isPanic() {
        return panic;
    }

    public void setPanic(boolean panic) {
        this.panic = panic;
    }

    public boolean isLockout() {
        return lockout;
    }

    public void setLockout(boolean lockout) {
        this.lockout = lockout;
    }

    public boolean isRelock() {
        return relock;
    }

    public void setRelock(boolean relock) {
        this.relock = relock;
    }

    public boolean isAutoOpen() {
        return autoOpen;
    }

    public void setAutoOpen(boolean autoOpen) {
        this.autoOpen = autoOpen;
    }

    public boolean isNextAuto() {
        return nextAuto;
    }

    public void setNextAuto(boolean nextAuto) {
        this.nextAuto = nextAuto;
    }

    public boolean isLockState() {
        return lockState;
    }

    public void setLockState(boolean lockState) {
        this.lockState = lockState;
    }

    public boolean isWantState() {
        return wantState;
    }

    public void setWantState(boolean wantState) {
        this.wantState = wantState;
    }
}
