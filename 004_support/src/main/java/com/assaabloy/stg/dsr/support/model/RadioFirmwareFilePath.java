/*
 * Works out every file path used to build a radio firmware image for one firmware version: the
 * input config JSON, the firmware binaries and tool executables it needs, and the output files in
 * a temporary directory. The constructor creates the temporary directory, picks a four-digit
 * random number that keeps the output names of separate runs apart, and calls generatePaths, which
 * fixes the config JSON location or throws. requiredFilesExists can then be called to confirm the
 * binaries and tools are present before they are used. The getters only return the computed
 * strings.
 */
package com.assaabloy.stg.dsr.support.model;

import com.assaabloy.shared.dsr.exception.RadioFirmwareException;
import com.assaabloy.stg.dsr.support.services.util.DSRSupportUtil;
import com.assaabloy.stg.dsr.support.services.util.RadioFirmwareGeneratorUtility;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Each instance is tied to one firmware version and one temporary directory. Calling generatePaths
 * again rebuilds the names from the same inputs.
 */
@Deprecated
@SuppressWarnings("PMD.ExcessivePublicCount")
public class RadioFirmwareFilePath {

    private static final String WFW_GS1500_REL_BIN = "WFW-GS1500-REL.bin";

    private static final String S2W_APP2_BIN = "s2w-app2.bin";

    private static final String S2W_APP1_BIN = "s2w-app1.bin";

    private static final String CYGWIN1_DLL_FILE_NAME = "cygwin1.dll";

    private static final String JSON_TO_SEX_PARSER_FILE_NAME = "json_to_sex.exe";

    private static final String SEX_TO_GS1500_FILE_NAME = "mkgs1500image.exe";

    private static final String GS1500_TO_FINAL_BIN_FILE_NAME = "mkalfwimage.exe";

    private static final Log LOGGER = LogFactory.getLog(RadioFirmwareGeneratorUtility.class);

    private static final String FORMAT_INPUT_CONFIG_FILE_NAME = "config_%s.json";

    private static final String FORMAT_INPUT_CONFIG_FILE_NAME_TEMP = "config_%1s_%2s.json";

    private static final String FORMAT_OUTPUT_CONFIG_FILE_NAME = "config_%1s_%2s.bin";

    private static final String FINAL_BINARY_NAME_FORMAT = "gs1500_%1s_%2s.bin";

    /**
     * Per-instance generator, used once in the constructor to draw randomNumber.
     */
    private final Random random = new Random();

    /**
     * fwUtilityDirPath will be inject at instance creation time
     */
    private String fwUtilityDirPath;

    /**
     * gs1500FwRootDirectoryPath will be inject at instance creation time
     */
    private String gs1500FwRootDirectoryPath;

    /**
     * firmwareVersion will be inject at instance creation time
     */
    private String firmwareVersion;

    /**
     * tempDirPath will be inject at instance creation time
     */
    private String tempDirPath;

    /**
     * generating random 4 digit number
     */
    private int randomNumber;

    /**
     * firmwareDirPath will generate by in a generatePaths() method
     */
    private String firmwareDirPath;

    /**
     * configJsonFile will generate by in a generatePaths() method
     */
    private String configJsonFile;

    /**
     * outputJsonFile will generate by in a generatePaths() method
     */
    private String outputJsonFile;

    /**
     * outputSexBinaryFile will generate by in a generatePaths() method
     */
    private String outputSexBinaryFile;

    /**
     * outputGs1500TempBinaryFile will generate by in a generatePaths() method
     */
    private String outputGs1500TempBinaryFile;

    /**
     * wfwRel will generate by in a generatePaths() method
     */
    private String wfwRel;

    /**
     * app2Bin will generate by in a generatePaths() method
     */
    private String app2Bin;

    /**
     * app1Bin will generate by in a generatePaths() method
     */
    private String app1Bin;

    /**
     * makeGs1500ImageExecutableFile will generate by in a generatePaths() method
     */
    private String makeGs1500ImageExecutableFile;

    /**
     * jsonToSexExecutableFile will generate by in a generatePaths() method
     */
    private String jsonToSexExecutableFile;

    /**
     * finalBinaryExecutableFile will generate by in a generatePaths() method
     */
    private String finalBinaryExecutableFile;

    /**
     * cygwin1DllFile will generate by in a generatePaths() method
     */
    private String cygwin1DllFile;

    /**
     * outputFinalBinaryFile will generate by in a generatePaths() method
     */
    private String outputFinalBinaryFile;

    /**
     * Set by requiredFilesExists, and true after a call that found at least one file missing.
     */
    private boolean dirtyBool = false;

    public RadioFirmwareFilePath(String fwUtilityPath, String gs1500FwDirectoryPath, String firmwareVersion)
            throws RadioFirmwareException {
        this.fwUtilityDirPath = fwUtilityPath;
        this.gs1500FwRootDirectoryPath = gs1500FwDirectoryPath;
        this.firmwareVersion = firmwareVersion;
        // The temporary directory is created before generatePaths runs, because every output path
        // is built under it.
        this.tempDirPath = DSRSupportUtil.createTempDirectoryBeforeCurrentDir(this.fwUtilityDirPath);
        // nextInt(8999) yields 0 to 8998, so the number lies between 1000 and 9998 and always has
        // four digits, e.g. 4321.
        this.randomNumber = this.random.nextInt(9000 - 1) + 1000;
        generatePaths();
    }

    /**
     * Runs from the constructor and can be called again. It only assigns string fields, and its
     * sole file-system check is the config JSON lookup.
     */
    public void generatePaths() throws RadioFirmwareException {

        /*
         * 1st search for config_<version>.json from firmware directory and if not found.
         * 2nd search for config.json from firmware utility directory and if not
         * found. through exception.
         */

        this.firmwareDirPath = this.gs1500FwRootDirectoryPath + File.separator + this.firmwareVersion;
        // For root /fw and version 2.1 the first candidate is /fw/2.1/config_2.1.json. If that is
        // missing, config.json in the firmware utility directory is tried instead.
        String tempStr = this.firmwareDirPath + File.separator
                + String.format(FORMAT_INPUT_CONFIG_FILE_NAME, this.firmwareVersion);
        if (!DSRSupportUtil.isFileExists(tempStr)) {
            LOGGER.info("Individual configuration json file not found. Location searched : " + tempStr);
            tempStr = this.fwUtilityDirPath + File.separator + "config.json";
            if (!DSRSupportUtil.isFileExists(tempStr)) {
                String errorMsg = "Configuration json file not found. Location expected : " + tempStr;
                LOGGER.error(errorMsg);
                throw new RadioFirmwareException(errorMsg);
            }
        }
        this.configJsonFile = tempStr;
        // The %1s in these formats is a minimum width of one, not an argument index, so the values
        // fill in left to right. Version 2.1 with number 4321 gives config_2.1_4321.json in the
        // temporary directory.
        this.outputJsonFile = this.tempDirPath + File.separator
                + String.format(FORMAT_INPUT_CONFIG_FILE_NAME_TEMP, this.firmwareVersion, this.randomNumber);
        this.outputSexBinaryFile = this.tempDirPath + File.separator
                + String.format(FORMAT_OUTPUT_CONFIG_FILE_NAME, this.firmwareVersion, this.randomNumber);
        // This name carries only the random number, e.g. tempfile_4321.bin, with no version.
        this.outputGs1500TempBinaryFile = getGs1500BinaryPath(this.tempDirPath, this.randomNumber);
        this.outputFinalBinaryFile = this.tempDirPath + File.separator
                + String.format(FINAL_BINARY_NAME_FORMAT, this.firmwareVersion, this.randomNumber);

        // The three firmware binaries are always taken from the version folder, even when the
        // config JSON came from the utility directory.
        this.app1Bin = this.firmwareDirPath + File.separator + S2W_APP1_BIN;
        this.app2Bin = this.firmwareDirPath + File.separator + S2W_APP2_BIN;
        this.wfwRel = this.firmwareDirPath + File.separator + WFW_GS1500_REL_BIN;

        // The cygwin dll and the executables are expected in the firmware utility directory.
        this.cygwin1DllFile = this.fwUtilityDirPath + File.separator + CYGWIN1_DLL_FILE_NAME;
        this.jsonToSexExecutableFile = this.fwUtilityDirPath + File.separator + JSON_TO_SEX_PARSER_FILE_NAME;
        this.makeGs1500ImageExecutableFile = this.fwUtilityDirPath + File.separator + SEX_TO_GS1500_FILE_NAME;
        this.finalBinaryExecutableFile = this.fwUtilityDirPath + File.separator + GS1500_TO_FINAL_BIN_FILE_NAME;
    }

    /**
     * Checks the three firmware binaries, the cygwin dll and the three executables. It throws one
     * RadioFirmwareException that lists each missing path on its own line. The config JSON and the
     * output paths are not checked here.
     */
    public void requiredFilesExists() throws RadioFirmwareException {
        // Reset first so that a result from an earlier call does not carry over.
        this.dirtyBool = false;
        StringBuilder errorMsg = new StringBuilder();
        errorMsg.append("Below files are not available :\r\n");

        List<String> filePathList = new ArrayList<>();

        filePathList = Arrays.asList(this.app1Bin, this.app2Bin, this.wfwRel, this.cygwin1DllFile,
                this.jsonToSexExecutableFile, this.makeGs1500ImageExecutableFile, this.finalBinaryExecutableFile);

        // The lambda cannot assign to a local variable, so the missing-file flag is kept in the
        // dirtyBool field. The message builder is only mutated, so it can stay local.
        filePathList.forEach(path -> {
            if (!DSRSupportUtil.isFileExists(path)) {
                this.dirtyBool = true;
                errorMsg.append(path + " is not available.\r\n");
            }
        });

        // The message is built for every path first, so the exception reports all missing files at
        // once rather than only the first one.
        if (this.dirtyBool) {
            LOGGER.error(errorMsg.toString());
            throw new RadioFirmwareException(errorMsg.toString());
        }

    }

    /**
     * Static because it only joins its arguments, e.g. /tmp/x and 4321 give
     * /tmp/x/tempfile_4321.bin with the platform separator.
     */
    private static String getGs1500BinaryPath(String tempDirPath, int randomNumber) {
        return tempDirPath + File.separator + "tempfile_" + randomNumber + ".bin";
    }

	public String getFwUtilityDirPath() {
		return fwUtilityDirPath;
	}

	public String getGs1500FwRootDirectoryPath() {
		return gs1500FwRootDirectoryPath;
	}

	public String getFirmwareVersion() {
		return firmwareVersion;
	}

	public String getTempDirPath() {
		return tempDirPath;
	}

	public int getRandomNumber() {
		return randomNumber;
	}

	public String getFirmwareDirPath() {
		return firmwareDirPath;
	}

	public String getConfigJsonFile() {
		return configJsonFile;
	}

	public String getOutputJsonFile() {
		return outputJsonFile;
	}

	public String getOutputSexBinaryFile() {
		return outputSexBinaryFile;
	}

	public String getOutputGs1500TempBinaryFile() {
		return outputGs1500TempBinaryFile;
	}

	public String getWfwRel() {
		return wfwRel;
	}

	public String getApp2Bin() {
		return app2Bin;
	}

	public String getApp1Bin() {
		return app1Bin;
	}

	public String getMakeGs1500ImageExecutableFile() {
		return makeGs1500ImageExecutableFile;
	}

	public String getJsonToSexExecutableFile() {
		return jsonToSexExecutableFile;
	}

	public String getFinalBinaryExecutableFile() {
		return finalBinaryExecutableFile;
	}

	public String getCygwin1DllFile() {
		return cygwin1DllFile;
	}

	public String getOutputFinalBinaryFile() {
		return outputFinalBinaryFile;
	}

	/**
	 * Reflects only the last requiredFilesExists call, and is false before any call.
	 */
	public boolean isDirtyBool() {
		return dirtyBool;
	}

	/**
	 * Lists every path field, which helps when logging the full set computed for a run.
	 */
	@Override
	public String toString() {
		return "RadioFirmwareFilePath [random=" + random + ", fwUtilityDirPath=" + fwUtilityDirPath
				+ ", gs1500FwRootDirectoryPath=" + gs1500FwRootDirectoryPath + ", firmwareVersion=" + firmwareVersion
				+ ", tempDirPath=" + tempDirPath + ", randomNumber=" + randomNumber + ", firmwareDirPath="
				+ firmwareDirPath + ", configJsonFile=" + configJsonFile + ", outputJsonFile=" + outputJsonFile
				+ ", outputSexFile=" + outputSexBinaryFile + ", outputGs1500TempBinaryFile="
				+ outputGs1500TempBinaryFile + ", wfwRel=" + wfwRel + ", app2Bin=" + app2Bin + ", app1Bin=" + app1Bin
				+ ", makeGs1500ImageExecutableFile=" + makeGs1500ImageExecutableFile + ", jsonToSexExecutableFile="
				+ jsonToSexExecutableFile + ", finalBinaryExecutableFile=" + finalBinaryExecutableFile
				+ ", cygwin1DllFile=" + cygwin1DllFile + ", outputFinalBinaryFile=" + outputFinalBinaryFile + "]";
	}

}
