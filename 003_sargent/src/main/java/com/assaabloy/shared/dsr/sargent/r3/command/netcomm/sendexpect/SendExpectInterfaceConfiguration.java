package com.assaabloy.shared.dsr.sargent.r3.command.netcomm.sendexpect;

import com.assaabloy.shared.dsr.util.DsrProperties;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *
 * This class exposes radio commands settings
 *
 */
public class SendExpectInterfaceConfiguration {

    private static final String SERVER_PORT = "server.port";
    private static final Log LOGGER = LogFactory.getLog(SendExpectInterfaceConfiguration.class);
    private static final String RADIO_SHUTDOWN_TIMEOUT = "dsr.radio.shutdown.timeout";
    private static final String RADIO_START_TIMEOUT = "dsr.radio.start.timeout";
    private static final String RADIO_SEND_FILE_TIMEOUT = "dsr.radio.send.file.timeout";
    private static final String RADIO_NETWORK_CONNECT_TIMEOUT = "dsr.radio.network.connect.timeout";
    private static final String RADIO_COMMAND_DEFAULT_TIMEOUT = "dsr.radio.command.default.timeout";
    private static final String RADIO_COMMAND_QUICK_TIMEOUT = "dsr.radio.command.quick.timeout";
    private static final String RADIO_FIRMWARE_UPGRADE_TIMEOUT = "dsr.radio.firmware.upgrade.timeout";
    private static final String RADIO_FIRMWARE_UPGRADE_DELAY_TIMEOUT = "dsr.radio.firmware.upgrade.delay.timeout";
    private static final String RADIO_FIRMWARE_UPGRADE_DELAY_TIMEOUT_EXTENDED = "dsr.radio.firmware.upgrade.delay.timeout.extended";
    private static final String RADIO_SHUT_DOWN_TIMEOUT_AFTER_FIRMWARE_UPGRADE = "dsr.radio.firmware.upgrade.shutdown.timeout";
    private static final String RADIO_CONFIGURATION_COMMAND_TIMEOUT = "dsr.radio.configuration.command.timeout";
    private static final String RADIO_FIRMWARE_PATH_DIRECTORY = "dsr.radio.firmware.path.url";
    /**
     * Radio direct communication properties
     */
    private int radioShutdownTimeout = 5 * 1000;
    /**
     * These defaults are in milliseconds. They apply when a key is absent or no properties were
     * given. For example, 15 * 1000 is 15 seconds.
     */
    private int radioStartTimeout = 15 * 1000;
    private int sendFileTimeout = 4 * 1000;
    private int networkConnectTimeout = 60 * 1000;
    private int generalRadioCommandTimeout = 500;
    private int fastCommandTimeout = 100;
    /**
     * 65535 ms is roughly 65.5 seconds.
     */
    private int firmwareUpgradeTimeout = 65535;
    private int firmwareUpgradeDelayTime = 2000;
    private int firmwareUpgradeDelayTimeExtended = 12000;
    private int radioShutdownAfterFwUpgradeTimeout = 2000;
    private int radioConfigurationCommandTimeout = 3000;
	/**
	 * DSR properties values
	 */

    private String port = "8080";
    private String certificatePathDirectory = "rw";

    private DsrProperties dsrProperties;
    private Boolean ssl = false;

    /**
     * dsrProperties must be non-null here because getBoolean is called on it directly. The null
     * checks in getProperty and getInteger only matter for the no-argument constructor.
     */
    public SendExpectInterfaceConfiguration(final DsrProperties dsrProperties) {
        this.dsrProperties = dsrProperties;
        this.port = findServerPort();
        this.ssl = dsrProperties.getBoolean("enable.dsr.ssl", false);
    }

    public Boolean isSSLEnable() {
        return ssl;
    }

    /**
     * With no properties, every getter returns its built-in default and ssl stays false.
     */
    public SendExpectInterfaceConfiguration() {
    	this.port=findServerPort();
    }
    
    /**
     * The field initializer has already set port to "8080" before any constructor calls this. A
     * missing or empty server.port system property falls back to that value.
     */
    private String findServerPort() {
        String serverPort = System.getProperty(SERVER_PORT);
        if (StringUtils.isEmpty(serverPort)) {
            serverPort = port;
        }

        LOGGER.info("The server port for dsr found from system properties is: " + serverPort);
        return serverPort;
    }

    public String getCertificatePathDirectory() {
        // The certificate directory is read from the firmware path key, with "rw" as the fallback.
        return getProperty(RADIO_FIRMWARE_PATH_DIRECTORY, certificatePathDirectory);
    }

    /**
     *
     * Returns 'value' if the key does not exist in the property 'value'
     *
     * @param key Property Key
     * @param value Default Property Value
     *
     * @return  If key exists in properties its value else 'value'
     */
    private String getProperty(final String key, final String value) {
        String returnValue = value;
        if (dsrProperties != null) {
            returnValue = dsrProperties.getProperty(key, value);
        }

        return returnValue;
    }

    /**
     *
     * Returns 'value' if the key does not exist in the property 'value'
     *
     * @param key Property Key
     * @param value Default Property Value
     *
     * @return  If key exists in properties its value else 'value'
     */
    private int getInteger(final String key, final int value) {
        int returnValue = value;
        if (dsrProperties != null) {
            // Getters read properties on every call, so later changes in dsrProperties are seen.
            // By contrast, port and ssl are fixed when the object is built.
            returnValue = dsrProperties.getInteger(key, value);
        }

        return returnValue;
    }

    /**
     * Amount of time in ms to wait for a radio shutdown
     *
     * @return the length of time to wait for the radio to shutdown
     */
    public int getRadioShutdownTimeout() {
        return getInteger(RADIO_SHUTDOWN_TIMEOUT, radioShutdownTimeout);
    }

    /**
     * Amount of time in ms to wait for a radio startup
     *
     * @return the length of time to wait for the radio to start
     */
    public int getRadioStartTimeout() {
        return getInteger(RADIO_START_TIMEOUT, radioStartTimeout);
    }

    /**
     * Amount of time in ms to wait for a file send
     *
     * @return the length of time to wait for a send file
     */
    public int getSendFileTimeout() {
        return getInteger(RADIO_SEND_FILE_TIMEOUT, sendFileTimeout);
    }

    /**
     * Amount of time in ms to wait for the network connection
     *
     * @return the length of time to wait for the server to be ready to connect
     */
    public int getNetworkConnectTimeout() {
        return getInteger(RADIO_NETWORK_CONNECT_TIMEOUT, networkConnectTimeout);
    }

    /**
     * Generalized radio command timeout
     *
     * @return time to wait for a command to be processed
     */
    public int getGeneralRadioCommandTimeout() {
        return getInteger(RADIO_COMMAND_DEFAULT_TIMEOUT, generalRadioCommandTimeout);
    }

    /**
     * Quick command timeout
     *
     * @return time to wait for a command to be processed
     */
    public int getFastCommandTimeout() {
        return getInteger(RADIO_COMMAND_QUICK_TIMEOUT, fastCommandTimeout);
    }

    /**
     * Firmware upgrade timeout
     *
     * @return time to wait for a firmware command to be processed
     */
    public int getFirmwareUpgradeTimeout() {
    	return getInteger(RADIO_FIRMWARE_UPGRADE_TIMEOUT, firmwareUpgradeTimeout);
    }

	/**
	 * Firmware upgrade delay time
	 * 
	 * @return time to wait before a Firmware upgrade command becomes valid
	 */
    public int getFirmwareUpgradeDelayTime() {
    	return getInteger(RADIO_FIRMWARE_UPGRADE_DELAY_TIMEOUT, firmwareUpgradeDelayTime);
    }

    /**
     * Radio shutdown delay time
     *
     * @return time to wait before running the firmware upgrade   
     */
    public int getRadioShutdownAfterFwUpgradeTimeout() {
    	return getInteger(RADIO_SHUT_DOWN_TIMEOUT_AFTER_FIRMWARE_UPGRADE, radioShutdownAfterFwUpgradeTimeout);
    }

	/**
	 * The port is resolved once at construction. Later changes to the server.port system property
	 * are not reflected.
	 */
	public String getPort() {
		return port;
	}

    /**
     * Firmware upgrade delay time Extended
     *
     * @return extended delay time for a firmware upgrade
     */
    public int getFirmwareUpgradeDelayTimeExtended() {
    	return getInteger(RADIO_FIRMWARE_UPGRADE_DELAY_TIMEOUT_EXTENDED, firmwareUpgradeDelayTimeExtended);
    }


    /**
     * Configuration command timeout
     *
     * @return time to wait for a configuration command to be processed
     */
    public int getRadioConfigurationCommandTimeout() {
        return getInteger(RADIO_CONFIGURATION_COMMAND_TIMEOUT, radioConfigurationCommandTimeout);
    }
}
