/*
 * Plain holder for two voltage readings in volts: a battery voltage and an auxiliary power input.
 * MfgRawVoltageDataFieldParser fills it from raw byte counts.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

public class MfgRawVoltageDataField {

    private double batteryVoltage;
    private double auxiliaryPowerInput;

    public double getBatteryVoltage() {
        return batteryVoltage;
    }

    public void setBatteryVoltage(double batteryVoltage) {
        this.batteryVoltage = batteryVoltage;
    }

    public double getAuxiliaryPowerInput() {
        return auxiliaryPowerInput;
    }

    public void setAuxiliaryPowerInput(double auxiliaryPowerInput) {
        this.auxiliaryPowerInput = auxiliaryPowerInput;
    }

}
