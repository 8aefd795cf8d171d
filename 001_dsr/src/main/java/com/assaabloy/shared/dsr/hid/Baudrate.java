/*
 * Two baud rate constants, each exposing its integer rate through getValue.
 */
package com.assaabloy.shared.dsr.hid;

public enum Baudrate {
    BAUDRATE_115200(115200),
    BAUDRATE_9600(9600);

    private int value;

    Baudrate(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
