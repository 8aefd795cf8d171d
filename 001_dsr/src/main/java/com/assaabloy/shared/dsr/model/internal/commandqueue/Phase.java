package com.assaabloy.shared.dsr.model.internal.commandqueue;

public enum Phase 
{
    /** requests that are critical and should be delivered to the send expect queue before any other requests (eg disable features) */
    EMERGENCY(500),

    /** requests that initialize and normalize configuration, such as requesting an address or version number */
    INIT(1000),

    /** normal configuration requests, such as sending a ping message */
    CONFIGURATION(2000),

    /** provisioning requests */
    PROVISIONING(3000),

    /** requests that report the current configuration / status of the device */
    STATUS(4000),

    /** holding phase before cleanup */
    SENDEXPECT(4500),

    /** requests that end the session, such as disconnect requests */
    CLEANUP(5000);

    /**
     * Lower numbers mark earlier phases; the gaps leave room to insert new phases between existing
     * ones.
     */
    int phase;

    Phase(int phase)
    {
        this.phase = phase;
    }

    /**
     * Round-trips with fromPhase: SENDEXPECT.phase() is 4500, and fromPhase(4500) returns
     * SENDEXPECT.
     */
    public Integer phase()
    {
        return this.phase;
    }

    /**
     * Every constant needs a matching case here. Unmatched values such as 4600 throw
     * IllegalArgumentException, and a null argument throws NullPointerException on unboxing.
     */
    public static Phase fromPhase(Integer phase)
    {
        switch (phase)
        {
            case 500:
            {
                return EMERGENCY;
            }
            case 1000:
            {
                return INIT;
            }
            case 2000:
            {
                return CONFIGURATION;
            }
            case 3000:
            {
                return PROVISIONING;
            }
            case 4000:
            {
                return STATUS;
            }
            case 4500:
            {
                return SENDEXPECT;
            }
            case 5000:
            {
                return CLEANUP;
            }
            default:
                throw new IllegalArgumentException("No Enum of type Phase has phase: " + phase);
        }
    }

}
