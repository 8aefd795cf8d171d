package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.sargent.r3.generated.ConfigItem;

import java.util.Date;

/**
 * 
 * Class for holding properties used to configure Sargent door agents.
 * 
 */
public class SargentDoorAgentProperties {

    /* response timeouts in ms */
    private long ipr3ResponseTimeoutHandshake;
    /**
     * Set only through the constructor; there is no setter.
     */
    private long ipr3LostPacketWorkaroundMaxSendAttempts;
    private int ipr3ResponseTimeoutNormal;
    /**
     * These defaults are overwritten by the constructor for the short and extended timeouts. Fw
     * upload is 25000 ms (25 s) and double extended is 300000 ms (5 min); both keep their defaults
     * unless their setters are called.
     */
    private int ipr3ResponseTimeoutShort = 1000;
    private int ipr3ResponseTimeoutExtended = 120000;
    private int ipr3ResponseTimeoutFwUpload = 25000;
    private int ipr3ResponseTimeoutDoubleExtended = 300000;

    public static final Date MINIMAL_DATE = new Date(950025799850L);
    /**
     * Taken from the enum constant's name, so renaming CONFIGITEM_NVRAMDIRTY changes this string.
     */
    public static final String NVRAM_DIRTY = ConfigItem.CONFIGITEM_NVRAMDIRTY.name();
    public static final String DOWNSTREAM_COMMANDS_SENT_WAITING_FOR_RESPONSE = "Downstream commands sent. Waiting "
                                                                               + "for response...";
    /**
     * The leading space and the two trailing spaces are part of the text and are meant for
     * concatenation.
     */
    public static final String SENDING_COMMAND = " sending " + "command  ";
    public static final String DOOR_TIMEOUT_COMMUNICATION_EXCEPTION_FOR_DOOR = "DoorTimeoutCommunicationException "
                                                                               + "for door ";
    /**
     * Conversion factor for the millisecond fields. For example, 25000 ms / 1000 = 25 s.
     */
    public static final long MILLISECONDS_PER_SECOND = 1000;
    
    /* firmware upload - maximum bytes in each telegram */
    private int ipR3firmwareBytePerPacket = 96;
    private boolean ipR3sendsingleByteInEachfwPkt = false;
    /**
     * No unit is stated for these two values. Unlike the millisecond timeouts above, they hold
     * small numbers.
     */
    private int ipr3fwStartPktTimeout = 30;
    private int ipr3ResponseTimeoutCcFwUpload = 60;


    /**
     * Constructs properties with provided parameters
     * 
     * @param ipr3ResponseTimeoutHandshake
     *            ip R3 sargent response timeout in ms for IP handshake
     * @param ipr3ResponseTimeoutNormal
     *            ip R3 sargent response timeout normal in ms - response should be received before
     * @param ipr3ResponseTimeoutShort
     *            ip R3 sargent response timeout short in ms
     * @param ipr3ResponseTimeoutExtended
     *            ip R3 sargent response timeout extended in ms
     * @param ipr3LostPacketWorkaroundMaxSendAttempts
     *            ip R3 lost packet workaround, number of command sent attempts before
     */
    public SargentDoorAgentProperties(long ipr3ResponseTimeoutHandshake, int ipr3ResponseTimeoutNormal,
            int ipr3ResponseTimeoutShort, int ipr3ResponseTimeoutExtended, long ipr3LostPacketWorkaroundMaxSendAttempts) {

        // The fw-upload, double-extended, packet-size and single-byte settings are not parameters.
        // They keep their field defaults unless a setter changes them.
        this.ipr3ResponseTimeoutHandshake = ipr3ResponseTimeoutHandshake;
        this.ipr3ResponseTimeoutNormal = ipr3ResponseTimeoutNormal;
        this.ipr3ResponseTimeoutShort = ipr3ResponseTimeoutShort;
        this.ipr3ResponseTimeoutExtended = ipr3ResponseTimeoutExtended;
        this.ipr3LostPacketWorkaroundMaxSendAttempts = ipr3LostPacketWorkaroundMaxSendAttempts;

    }

    /**
     * GetIpr3ResponseTimeoutHandshake
     * 
     * @return ipr3ResponseTimeoutHandshake
     */

    public long getIpr3ResponseTimeoutHandshake() {
        return ipr3ResponseTimeoutHandshake;
    }

    /**
     * GetIpr3LostPacketWorkaroundMaxSendAttempts
     * 
     * @return ipr3LostPacketWorkaroundMaxSendAttempts
     */

    public long getIpr3LostPacketWorkaroundMaxSendAttempts() {
        return ipr3LostPacketWorkaroundMaxSendAttempts;
    }

    /**
     * GetIpr3ResponseTimeoutNormal
     * 
     * @return ipr3ResponseTimeoutNormal
     */
    public int getIpr3ResponseTimeoutNormal() {
        return ipr3ResponseTimeoutNormal;
    }

    /**
     * GetIpr3ResponseTimeoutShort
     * 
     * @return ipr3ResponseTimeoutShort
     */
    public int getIpr3ResponseTimeoutShort() {
        return ipr3ResponseTimeoutShort;
    }

    /**
     * GetIpr3ResponseTimeoutExtended
     * 
     * @return ipr3ResponseTimeoutExtended
     */
    public int getIpr3ResponseTimeoutExtended() {
        return ipr3ResponseTimeoutExtended;
    }

	/**
	 * ipr3firmwareBytePerPacket
	 * @return ipR3firmwareBytePerPacket
	 */
	public int getIpR3firmwareBytePerPacket() {
		return ipR3firmwareBytePerPacket;
	}

	/**
	 * setIpR3firmwareBytePerPacket
	 * @param ipR3firmwareBytePerPacket
	 */
	public void setIpR3firmwareBytePerPacket(int ipR3firmwareBytePerPacket) {
		this.ipR3firmwareBytePerPacket = ipR3firmwareBytePerPacket;
	}

	/**
	 * ipR3sendsingleByteInEachfwPkt
	 * @return ipR3sendsingleByteInEachfwPkt
	 */
	public boolean isIpR3sendsingleByteInEachfwPkt() {
		return ipR3sendsingleByteInEachfwPkt;
	}


	/**
	 * ipR3sendsingleByteInEachfwPkt
	 * @param ipR3sendsingleByteInEachfwPkt
	 */
	public void setIpR3sendsingleByteInEachfwPkt(boolean ipR3sendsingleByteInEachfwPkt) {
		this.ipR3sendsingleByteInEachfwPkt = ipR3sendsingleByteInEachfwPkt;
	}

	  public int getIpr3fwStartPktTimeout() {
			return ipr3fwStartPktTimeout;
		}

		public void setIpr3fwStartPktTimeout(int ipr3fwStartPktTimeout) {
			this.ipr3fwStartPktTimeout = ipr3fwStartPktTimeout;
		}

        public int getIpr3ResponseTimeoutFwUpload() {
            return ipr3ResponseTimeoutFwUpload;
        }

        public void setIpr3ResponseTimeoutFwUpload(int ipr3ResponseTimeoutFwUpload) {
            this.ipr3ResponseTimeoutFwUpload = ipr3ResponseTimeoutFwUpload;
        }

        public int getIpr3ResponseTimeoutDoubleExtended() {
            return ipr3ResponseTimeoutDoubleExtended;
        }

        public void setIpr3ResponseTimeoutDoubleExtended(int ipr3ResponseTimeoutDoubleExtended) {
            this.ipr3ResponseTimeoutDoubleExtended = ipr3ResponseTimeoutDoubleExtended;
        }

        /**
		 * ipr3ResponseTimeoutCcFwUpload
		 * @return ipr3ResponseTimeoutCcFwUpload
		 */
		public int getIpr3ResponseTimeoutCcFwUpload() {
			// There is no setter, so this value is always 60 here.
			return ipr3ResponseTimeoutCcFwUpload;
		}
    
    
}
