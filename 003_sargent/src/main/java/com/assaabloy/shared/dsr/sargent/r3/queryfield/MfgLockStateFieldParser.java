/*
 * Converts a single status byte into eight named boolean flags and back. loadFromByteArray reads
 * byte 2 of the input and walks bits 0 to 7. Each bit index is looked up through MFGLockState, and
 * the switch picks the matching setter on a fresh MfgLockStateDataField. toByteArray reverses this
 * by OR-ing one shifted bit per true flag. It needs a data field from loadFromByteArray or
 * setMfgLockStateDataField first, otherwise it throws a NullPointerException.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

public class MfgLockStateFieldParser implements FieldParser<MfgLockStateDataField> {

    /**
     * Each constant's order is the bit position of its flag in the status byte, from bit 0
     * (PASSAGE) to bit 7 (WANTSTATE).
     */
    public enum MFGLockState {

        MFGFIELD_LOCK_STATE_PASSAGE(0),
        MFGFIELD_LOCK_STATE_PANIC(1),
        MFGFIELD_LOCK_STATE_LOCKOUT(2),
        MFGFIELD_LOCK_STATE_RELOCK(3),
        MFGFIELD_LOCK_STATE_AUTOOPEN(4),
        MFGFIELD_LOCK_STATE_NEXTAUTO(5),
        MFGFIELD_LOCK_STATE_LOCKSTATE(6),
        MFGFIELD_LOCK_STATE_WANTSTATE(7);
        private int order;

        MFGLockState(int order) {
            this.order = order;
        }

        public int getOrder() {
            return order;
        }

        /**
         * Does a linear scan over the constants and returns null when no order matches. Within 0
         * to 7 every value finds a constant.
         */
        public static MFGLockState intToEnum(int order) {
            MFGLockState response = null;
            for (MFGLockState x : MFGLockState.values()) {
                if (x.getOrder() == order) {
                    response = x;
                    break;
                }

            }
            return response;
        }

    }

    /**
     * Replaced on every loadFromByteArray call, and shared by reference with getValue callers.
     */
    private MfgLockStateDataField mfgLockStateDataField;

    @Override
    public void loadFromByteArray(byte[] data) {

        // Only byte 2 is used, so data needs at least three elements.
        byte parsedData = (byte) (data[2]);
        mfgLockStateDataField = new MfgLockStateDataField();
        for (int j = 0; j <= 7; j++) {
            boolean value;
            // The shift is applied before the mask, so bit j is isolated. A set top bit still
            // reads as 1: 0x80 is the byte -128, -128 >> 7 is -1, and -1 & 1 is 1. With 0x05, bits
            // 0 and 2 are set, so passage and lockout become true.
            value = getBooleanValue(parsedData >> j & 1);
            MFGLockState lockState = MFGLockState.intToEnum(j);

            switch (lockState) {
                case MFGFIELD_LOCK_STATE_PASSAGE:
                    mfgLockStateDataField.setPassage(value);
                    break;
                case MFGFIELD_LOCK_STATE_PANIC:
                    mfgLockStateDataField.setPanic(value);
                    break;
                case MFGFIELD_LOCK_STATE_LOCKOUT:
                    mfgLockStateDataField.setLockout(value);
                    break;
                case MFGFIELD_LOCK_STATE_RELOCK:
                    mfgLockStateDataField.setRelock(value);
                    break;
                case MFGFIELD_LOCK_STATE_AUTOOPEN:
                    mfgLockStateDataField.setAutoOpen(value);
                    break;
                case MFGFIELD_LOCK_STATE_NEXTAUTO:
                    mfgLockStateDataField.setNextAuto(value);
                    break;
                case MFGFIELD_LOCK_STATE_LOCKSTATE:
                    mfgLockStateDataField.setLockState(value);
                    break;
                case MFGFIELD_LOCK_STATE_WANTSTATE:
                    mfgLockStateDataField.setWantState(value);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public byte[] toByteArray() {
        // Adds 1 << order for each true flag. With passage and panic set, the result is 1 + 2 = 3.
        int dataFieldValue = 0;
        dataFieldValue += (mfgLockStateDataField.isPassage() ? 1 : 0);
        dataFieldValue += (mfgLockStateDataField.isPanic() ? 1 << (MFGLockState.MFGFIELD_LOCK_STATE_PANIC.getOrder()) : 0);
        dataFieldValue += (mfgLockStateDataField.isLockout() ? 1 << (MFGLockState.MFGFIELD_LOCK_STATE_LOCKOUT.getOrder()) : 0);
        dataFieldValue += (mfgLockStateDataField.isRelock() ? 1 << (MFGLockState.MFGFIELD_LOCK_STATE_RELOCK.getOrder()) : 0);
        dataFieldValue += (mfgLockStateDataField.isAutoOpen() ? 1 << (MFGLockState.MFGFIELD_LOCK_STATE_AUTOOPEN.getOrder()) : 0);
        dataFieldValue += (mfgLockStateDataField.isNextAuto() ? 1 << (MFGLockState.MFGFIELD_LOCK_STATE_NEXTAUTO.getOrder()) : 0);
        dataFieldValue += (mfgLockStateDataField.isLockState() ? 1 << (MFGLockState.MFGFIELD_LOCK_STATE_LOCKSTATE.getOrder()) : 0);
        dataFieldValue += (mfgLockStateDataField.isWantState() ? 1 << (MFGLockState.MFGFIELD_LOCK_STATE_WANTSTATE.getOrder()) : 0);
        // The flag byte comes first and is padded with three zero bytes.
        return new byte[]{
            (byte) dataFieldValue, 0, 0, 0
        };
    }

    @Override
    public MfgLockStateDataField getValue() {
        return mfgLockStateDataField;
    }

    public void setMfgLockStateDataField(MfgLockStateDataField mfgLockStateDataField) {
        this.mfgLockStateDataField = mfgLockStateDataField;
    }

    private boolean getBooleanValue(int bit) {
        if (bit == 1) {
            return Boolean.TRUE;
        } else {
            return Boolean.FALSE;
        }
    }

}
