/*
 * Handles reader firmware work for the support tool. It lists and uploads reader files in the
 * SE32/ReaderFiles folder under DSR_HOME, builds the firmware versions each access point may take,
 * turns a chosen version into ordered programming executions, and sends files or executions to the
 * support web service. populateReaderFirmwareVersions and configureReaderFirmwareTask each first
 * reload the upgrade config into the shared config field, and the private helpers read that field.
 * The map populateReaderFirmwareVersions returns has the same shape configureReaderFirmwareTask
 * takes, keyed by access point ID.
 */
package com.assaabloy.stg.dsr.support.services.impl;

import com.assaabloy.shared.dsr.sargent.hid.HidFileUtil;
import com.assaabloy.shared.dsr.sargent.util.HumanInterface;
import com.assaabloy.shared.dsr.support.client.generated.ReaderFirmwareInfo;
import com.assaabloy.shared.dsr.support.client.generated.ReaderFirmwareProgramType;
import com.assaabloy.shared.dsr.support.client.generated.ReaderFirmwareProgrammingTask;
import com.assaabloy.shared.dsr.support.client.generated.ReaderUpgradeAccessPoint;
import com.assaabloy.stg.commons.collections.Pair;
import com.assaabloy.stg.dsr.support.model.ReaderFirmwareDisplayVersion;
import com.assaabloy.stg.dsr.support.model.ReaderFirmwareType;
import com.assaabloy.stg.dsr.support.model.ReaderFirmwareUpgradeConfig;
import com.assaabloy.stg.dsr.support.model.ReaderFirmwareUpgradeExecution;
import com.assaabloy.stg.dsr.support.model.ReaderFirmwareVersion;
import com.assaabloy.stg.dsr.support.services.ReaderFirmwareUpgradeService;
import com.assaabloy.stg.dsr.support.services.WebServiceAccessService;
import com.assaabloy.stg.dsr.support.services.dto.AccessPointDetails;
import com.assaabloy.stg.dsr.support.services.dto.FileDetailDto;
import com.assaabloy.stg.dsr.support.services.exception.InvalidReaderFirmwareUpgradeConfigException;
import com.assaabloy.stg.dsr.support.services.exception.ReaderConfigurationException;
import com.assaabloy.stg.dsr.support.services.exception.WebServiceAccessException;
import com.assaabloy.stg.dsr.support.services.util.DSRSupportUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring creates one instance of this service by default, so every caller shares the config field
 * below.
 */
@Service
public class ReaderFirmwareUpgradeServiceImpl implements ReaderFirmwareUpgradeService {

    @Autowired
    private WebServiceAccessService webServiceAccessService;
    /**
     * Upgrade config parsed from READER_FILES_DIRECTORY, replaced by
     * readAndLoadFirmwareUpgradeConfig at the start of both the populate and the configure calls;
     * it stays null until the first load.
     */
    private ReaderFirmwareUpgradeConfig    config;

    /**
     * Logged as a warning by isMulticlassReader when the lock's serial number is not a multiclass
     * type.
     */
    public static final String ERROR_MESSAGE_READER_FIRMWARE_UPGRADE_NOT_APPLICABLE = "This lock model does not support Reader Firmware Upgrade. Click on [Ok] to navigate back to the Configuration screen.";

    /**
     * Logged when the selected version has no upgrade execution in the config, and when filterTask
     * hits an error.
     */
    private static final String UPGRADE_EXECUTION_MISSING = "Invalid reader firmware version config file. Upgrade executions for selected reader firmware version is missing";

    private static final Log    LOGGER                    = LogFactory.getLog(ReaderFirmwareUpgradeServiceImpl.class);

    private static final String DSR_XML_VALUE_ATTRIBUTE   = "value";

    private static final String DSR_XML_NAME_ATTRIBUTE   = "name";

    private static final String ENVIRONMENT_TAG   = "Environment";

    private static final String READER_FILES_SUB_FOLDRER ="ReaderFiles";

    /**
     * Read once when the class loads; if the variable is unset, getenv returns null and every path
     * built from it starts with the text "null".
     */
    private static final String DSR_HOME_DIRECTORY         = System.getenv("DSR_HOME");

    /** The Constant HEADER_DIRECT_ACCESS_PRIMARY_SAM_STRING. */
    public static final String HEADER_DIRECT_ACCESS_PRIMARY_SAM_STRING = "445844000000";
    /**
     * Root passed to the config reader and used by getProgrammingFilePath; the ReaderFiles
     * subfolder under it holds the uploaded reader files.
     */
    private static final String READER_FILES_DIRECTORY  = DSR_HOME_DIRECTORY + File.separator + "SE32";

    private static final String READER_FIRMWARE_FILE_DIRECTORY = DSR_HOME_DIRECTORY + File.separator + "SE32/MultiClass_SE_170_162";

    /**
     * Made with new rather than injected; supplies config parsing, version and execution lookup,
     * and the SAM/core task reordering.
     */
    private  ReaderFirmwareUpgradeFileService readerFirmgradeService = new ReaderFimwareUpgradeServiceImpl();

    private List<ReaderFirmwareDisplayVersion> displayVersions;

    public List<ReaderFirmwareDisplayVersion> getDisplayVersions() {
        return displayVersions;
    }


    public void setDisplayVersions(List<ReaderFirmwareDisplayVersion> displayVersions) {
        this.displayVersions = displayVersions;
    }

    /**
     * Instantiates a new reader firmware upgrade service impl.
     *
     * @throws ReaderConfigurationException the reader configuration exception
     */
    ReaderFirmwareUpgradeServiceImpl( ) throws ReaderConfigurationException {
    }

    @Override
    public List<FileDetailDto> getReaderFilesOnDirectory() throws ReaderConfigurationException {
        // Resolves to DSR_HOME/SE32/ReaderFiles, the same folder that uploadReaderFilesOnServer
        // writes to.
        String directoryForReaderFiles = READER_FILES_DIRECTORY + File.separator + READER_FILES_SUB_FOLDRER;
        List<FileDetailDto> readerFileList = DSRSupportUtil.findFileInfoInFolder(directoryForReaderFiles);
        return readerFileList;
    }

    @Override
    public List<String> getReaderFirmwareVersionsOnDirectory() throws ReaderConfigurationException {
        String radioFirmwareFilesDirectoryPath = READER_FILES_DIRECTORY + File.separator + READER_FILES_SUB_FOLDRER;
        List<FileDetailDto> readerFileList = DSRSupportUtil.findFileInfoInFolder(radioFirmwareFilesDirectoryPath);


        // Order matters: filtering first means only apdu or extensionless files are renamed, and
        // names are copied out only after the "~revision" suffix is added, so results look like
        // "b.apdu~NA", "a.apdu~12" in descending order.
        removeInvalidFile(readerFileList);

        createReaderFileName(readerFileList);

        List<String> readerFileName = new ArrayList<String>();
        readerFileList.stream().forEach(x -> readerFileName.add(x.getFileName()));

        sortReaderFilesInDecendingOrder(readerFileName);
        return readerFileName;
    }


    /**
     * Keeps files whose extension is exactly "apdu" (case-sensitive) or blank, removing the rest
     * in place, so the list must be mutable; for example "x.APDU" and "x.txt" are dropped while
     * "x" and "x.apdu" stay.
     */
    private void removeInvalidFile(List<FileDetailDto> readerFileList) {
        // removing invalid file type, which are not '.apdu'
        Iterator<FileDetailDto> iter = readerFileList.listIterator();
        while(iter.hasNext()) {
            FileDetailDto detailDto = iter.next();
            String fileExtension = FilenameUtils.getExtension(detailDto.getFileName());
            if (StringUtils.isNotBlank(fileExtension) && !fileExtension.equals("apdu")) {
                iter.remove();
            }
        }

    }

    // appends "~" and the OID revision (or "NA") to the name of each non-empty file
    private void createReaderFileName(List<FileDetailDto> readerFileList) throws ReaderConfigurationException {
        // The index lives outside the loop so the catch block can name the failing file; after an
        // exception the loop stops and the remaining files keep their original names.
        int i = 0;
        try {
            for (; i < readerFileList.size(); i++) {
                String fileName = readerFileList.get(i).getFileName();
                String filePath = readerFileList.get(i).getDirectoryName();
                String fileExtension =  FilenameUtils.getExtension(fileName);
                long fileLength = readerFileList.get(i).getLength();
                String newFileName = "";
                // consider the file which is not 0 byte , otherwise consider newFileName = ""
                if (fileLength >= 1) {
                    // Extensionless files that pass the filter get "~NA" here; for example a
                    // 200-byte "fw.apdu" whose revision reads 12 becomes "fw.apdu~12".
                    if(fileExtension.equalsIgnoreCase("apdu") || fileExtension.equalsIgnoreCase("snmp")) {
                        newFileName = "~" + getOid(filePath);
                    } else {
                        newFileName = "~" + "NA";
                    }
                    readerFileList.get(i).setFileName(fileName + newFileName);
                }
            }
        } catch (Exception e) {
            LOGGER.error(HidFileUtil.log("", "", "not able to create Reader File Name: " + readerFileList.get(i).getFileName()), e);
        }
    }



    /**
     * Scans the lines at the given path for the first one matching the E:, U:, N:, O: pattern with
     * non-empty text between the last "O:" and the last comma, and returns that text; otherwise
     * returns "NA".
     */
    private static String getOid(String fileName) throws ReaderConfigurationException {
        List<String> fileData = null;
        try {
            // If reading fails, fileData stays null, the loop below throws a NullPointerException,
            // and it is caught at the next catch, so the result is "NA".
            fileData = HidFileUtil.readAllLines(fileName);
        } catch (IOException e) {
            LOGGER.error(HidFileUtil.log("", "", e.getMessage()), e);
        }

        String oidRevision = "";
        try {
            for (String readSingleLine : fileData) {
                if (readSingleLine.matches("(.*)E:(.*)U:(.*)N:(.*)O:(.*)")) {
                    // For "E:1,U:2,N:3,O:45," this takes "45"; a matching line with no comma after
                    // its last "O:" makes substring throw, which ends the scan with an empty
                    // revision and so "NA".
                    oidRevision = readSingleLine.substring((readSingleLine.lastIndexOf("O:") + 2),
                            readSingleLine.lastIndexOf(','));
                    if (!oidRevision.isEmpty())
                        break;
                }
            }
        } catch (Exception e) {
            LOGGER.error(HidFileUtil.log("", "", e.getMessage()), e);
        }

        if (oidRevision.isEmpty())
            return "NA";
        else
            return oidRevision;
    }


    private void sortInDecendingOrder(List<FileDetailDto> firmwareVersionList) {
        Collections.sort(firmwareVersionList, (one, two) -> one.getFileName().compareTo(two.getFileName()));
    }

    private void sortReaderFilesInDecendingOrder(List<String> firmwareVersionList) {
        // Reverse natural String order, so "b.apdu~NA" sorts before "a.apdu~12".
        Collections.sort(firmwareVersionList, (string, otherString) -> otherString.compareTo(string));
    }




    @Override
    public void uploadReaderFilesOnServer(String fileName, byte[] data) throws ReaderConfigurationException {
        String directory = READER_FILES_DIRECTORY + File.separator + READER_FILES_SUB_FOLDRER;
        try {
            // Canonical forms resolve ".." segments, so a name such as "../x.apdu" or "." resolves
            // to a path outside, or equal to, the ReaderFiles folder and is rejected with an
            // IOException.
            File baseDir = new File(directory).getCanonicalFile();
            File target = new File(baseDir, fileName).getCanonicalFile();
            if (target.equals(baseDir) || !target.toPath().startsWith(baseDir.toPath())) {
                throw new IOException("Invalid reader file name: " + fileName);
            }
            // Writes through the joined path, which the check above has shown resolves inside the
            // folder; any IOException becomes a ReaderConfigurationException.
            DSRSupportUtil.writeByteArrayToFile(directory + File.separator + fileName, data);
        } catch(IOException e) {
            throw new ReaderConfigurationException(e.getMessage(), e);
        }
    }

    @Override
    public Map<String, Pair<ReaderFirmwareInfo, List<ReaderFirmwareDisplayVersion>>> populateReaderFirmwareVersions(List<AccessPointDetails> accessPointDetails) throws ReaderConfigurationException {
        // Reloading here makes the offered versions follow the current config file; a config that
        // fails to parse aborts the whole call.
        readAndLoadFirmwareUpgradeConfig();
        Map<String, Pair<ReaderFirmwareInfo, List<ReaderFirmwareDisplayVersion>>>   displayVersion = new HashMap<String, Pair<ReaderFirmwareInfo, List<ReaderFirmwareDisplayVersion>>>();


        for(int i = 0; i < accessPointDetails.size(); i++) {
            ReaderFirmwareInfo readerFirmwareInfo = accessPointDetails.get(i).getReaderFirmwareInfo();
            List<ReaderFirmwareDisplayVersion> displayVersions = populateReaderFirmwareDisplayVersions(readerFirmwareInfo);

            Pair<ReaderFirmwareInfo, List<ReaderFirmwareDisplayVersion>> p = new Pair<>(readerFirmwareInfo, displayVersions);
            // HashMap keyed by access point ID, so a repeated ID keeps only the last reader's
            // entry.
            displayVersion.put( accessPointDetails.get(i).getAccessPointId(),  p);
        }

        return displayVersion;
    }

    @Override
    public Map<String,  Pair<ReaderFirmwareInfo, List<ReaderFirmwareUpgradeExecution>>> configureReaderFirmwareTask(Map<String, Pair<ReaderFirmwareInfo, List<ReaderFirmwareDisplayVersion>>> readerFirmwareDisplayVersion) throws ReaderConfigurationException {
        // configureReaderFirmware reads config through the execution lookup, so it must be loaded
        // before the loop.
        readAndLoadFirmwareUpgradeConfig();

        Map<String, Pair<ReaderFirmwareInfo, List<ReaderFirmwareUpgradeExecution>>> output = new HashMap<String, Pair<ReaderFirmwareInfo, List<ReaderFirmwareUpgradeExecution>>>();

        for(Map.Entry<String, Pair<ReaderFirmwareInfo, List<ReaderFirmwareDisplayVersion>>> entry : readerFirmwareDisplayVersion.entrySet() ) {

            List<ReaderFirmwareUpgradeExecution> readerFirmwareUpgradeExecution = null;
            try {
                 // A failure for any single access point is wrapped and aborts the whole call; no
                 // partial map is returned.
                 readerFirmwareUpgradeExecution = configureReaderFirmware(entry.getValue().getLeft(), entry.getValue().getRight());
            } catch (Exception e) {
                throw new ReaderConfigurationException("not able to configureReaderFirmwareTask" , e);
            }
            // The reader info is carried through unchanged; the right side is the execution list,
            // which may be empty.
            Pair p = new Pair(entry.getValue().getLeft(), readerFirmwareUpgradeExecution);
            output.put(entry.getKey(), p);
        }
        return output;
    }

    private List<ReaderFirmwareUpgradeExecution> configureReaderFirmware(ReaderFirmwareInfo readerFirmwareInfo, List<ReaderFirmwareDisplayVersion> displayVersions) throws ReaderConfigurationException {

        long start = System.currentTimeMillis();
        // Readers that are not multiclass get an empty task list and a logged warning instead of
        // an error.
        if (!isMulticlassReader(readerFirmwareInfo.getLockInternalSerialNumber())) {
            return Collections.emptyList();
        }

        if (displayVersions.isEmpty() || (displayVersions.size() < 1)) {
            LOGGER.error(HidFileUtil.log(readerFirmwareInfo.getAccessPointId(), "",
                            "No reader firmware versions found for this reader. Please check the reader-firmware-upgrade-config file."));
            return Collections.emptyList();

        }

        // Only the first display version is used as the target; a null display name there counts
        // as no selection.
        if(displayVersions.get(0).getReaderFirmwareDisplayName() == null) {
            LOGGER.error(HidFileUtil.log(readerFirmwareInfo.getAccessPointId(), "",
                    "Please select a reader firmware version."));
            return Collections.emptyList();
        }
        boolean uploadSuccess = true;

        List<ReaderFirmwareUpgradeExecution> sortedTaskList = new ArrayList<ReaderFirmwareUpgradeExecution>();


        try {

            ReaderFirmwareDisplayVersion targetVersion = (ReaderFirmwareDisplayVersion) displayVersions.get(0);
            // Looks the target up by its id in the current config; a null result is logged and
            // gives an empty list.
            ReaderFirmwareUpgradeExecution upgradeExecution = readerFirmgradeService.getReaderFirmwareExecutionByReaderVersion(config, targetVersion.getId());

            if (upgradeExecution == null) {
                LOGGER.error(HidFileUtil.log(readerFirmwareInfo.getAccessPointId(), "", UPGRADE_EXECUTION_MISSING));
                return Collections.emptyList();
            }

            List<ReaderFirmwareUpgradeExecution> programmingTaskList = new ArrayList<ReaderFirmwareUpgradeExecution>();

            programmingTaskList.add(upgradeExecution);
            // removing the execution when purge is not required and 'Clemente' is selected
            if(!readerFirmwareInfo.isPurgeRequired()) {
                if(targetVersion.getReaderFirmwareDisplayName().equals("Clemente")) {
                    programmingTaskList.remove(0);
                }
            }

            String procotolFile = upgradeExecution.getBaseFolder();

            // A "Clemente" target keeps the task list as is; any other target is reordered by the
            // service from the reader's architecture and SAM revision.
            if(!targetVersion.getReaderFirmwareDisplayName().equals("Clemente")) {
                sortedTaskList = readerFirmgradeService.reorderSamCoreTasks(readerFirmwareInfo.isDotNetArchitecture(),
                        readerFirmwareInfo.getSamRevision(), programmingTaskList);
            } else{
                sortedTaskList  = programmingTaskList;
            }

            // In bootloader mode only CORE tasks remain; the empty check matters because a
            // Clemente target without purge leaves no executions and filterTask reads index 0.
            if(readerFirmwareInfo.isBootLoaderMode() && !sortedTaskList.isEmpty()) {
                sortedTaskList = filterTask(sortedTaskList);
            }

            return sortedTaskList;

        } catch (Exception e) {
            // Any failure while building tasks, including from the service calls, becomes a
            // ReaderConfigurationException.
            throw new ReaderConfigurationException(e);
        }

    }



    /**
     * Gets the programming file path.
     *
     * @param baseFolder the base folder
     * @param fileName the file name
     * @return the programming file path
     */
    private String getProgrammingFilePath(String baseFolder, String fileName) {
        // Joins READER_FILES_DIRECTORY, the execution's base folder and the file name into one
        // absolute path.
        return HidFileUtil.getFile(new String[]{READER_FILES_DIRECTORY, baseFolder, fileName}).getAbsolutePath();
    }

    /**
     * Gets the programming file name.
     *
     * @param programmingTask the programming Task
     * @param readerInfo the ReaderFirmwareInfo
     * @return the programming file name
     */
    private String getProgrammingFileName(ReaderFirmwareProgrammingTask programmingTask, ReaderFirmwareInfo readerInfo) {
        String progFileName = "";

        // BLE readers use the BLE-specific file only when it is non-blank; otherwise every reader
        // falls back to the standard programming file.
        if(readerInfo.isBle() && HidFileUtil.isNotBlank(programmingTask.getBleReaderFirmwareProgrammingfile()) ) {
            progFileName = programmingTask.getBleReaderFirmwareProgrammingfile();
        } else {
            progFileName = programmingTask.getReaderFirmwareProgrammingfile();
        }
        return progFileName;
    }

    public enum BoardType {
        IN, PN, PX
    }

    /**
     * Gets the board type.
     *
     * @param serialNumer for locks
     * @return the BoardType of the lock like 'IN' ,  'PN' etc.
     */
    private BoardType getBoardType(String serialNumer) {
        BoardType boartType = null;
        // Takes the sixth character (index 5); a serial shorter than six characters throws
        // StringIndexOutOfBoundsException.
        String targetCompany = serialNumer.substring(5,6);
        // Check order sets precedence: PN wins first, PX also needs the sixth character "S" and
        // both mag checks, IN comes last, and null is returned when none match.
        if(HumanInterface.islockHumanInterfaceCredentialControllerType(serialNumer)) {
           boartType = BoardType.PN;
        }else if(targetCompany.equals("S") && HumanInterface.islockHumanInterfaceMagAndMulitclassType(serialNumer) && HumanInterface.islockHumanInterfaceMagAndMulitclassAndKeypadType(serialNumer) ) {
            boartType = BoardType.PX;
        } else if(HumanInterface.islockHumanInterfaceMulitclassOnlyType(serialNumer)) {
            boartType = BoardType.IN;
        }
        return boartType;

    }


    // keeps only the CORE programming tasks of the first execution
    private List<ReaderFirmwareUpgradeExecution> filterTask(List<ReaderFirmwareUpgradeExecution> upgradeExecutions ) throws ReaderConfigurationException {

        List<ReaderFirmwareProgrammingTask> resSortedTaskList = new ArrayList<ReaderFirmwareProgrammingTask>();
        // Only the first execution is filtered; its task list is replaced in place and the same
        // outer list is returned.
        List<ReaderFirmwareProgrammingTask> sortedTaskList = upgradeExecutions.get(0).getReaderFirmwareProgrammingTask();
        try {
            for(int i = 0; i < sortedTaskList.size(); i++ ) {
                if(sortedTaskList.get(i).getReaderFirmwareProgramType().equals(ReaderFirmwareProgramType.CORE)) {
                  resSortedTaskList.add(sortedTaskList.get(i));
                }
            }
        } catch (Exception e) {
            // A task with a null program type makes equals throw; the CORE tasks collected before
            // it still replace the execution's list below.
            LOGGER.error(HidFileUtil.log("", "", UPGRADE_EXECUTION_MISSING) , e);
        }
        upgradeExecutions.get(0).setReaderFirmwareProgrammingTask(resSortedTaskList);
        return upgradeExecutions;
    }

    /**
     * Checks if the lock has a multiclass reader.
     *
     * @param serialNumber the serial number
     * @return true, if the reader is multiclass
     */
    private boolean isMulticlassReader(String serialNumber) {

        // Returns false with a warning rather than throwing, so configureReaderFirmware can return
        // an empty list.
        boolean isMulticlassReader = HumanInterface.islockHumanInterfaceMulticlassType(serialNumber);

        if (!isMulticlassReader) {
            LOGGER.warn(
                    HidFileUtil.log("", serialNumber, ERROR_MESSAGE_READER_FIRMWARE_UPGRADE_NOT_APPLICABLE));
        }

        return isMulticlassReader;
    }



    /**
     * Populate reader firmware display versions.
     *
     * @param readerFirmwareInfo the reader firmware info
     * @return the list
     */
    private List<ReaderFirmwareDisplayVersion> populateReaderFirmwareDisplayVersions(ReaderFirmwareInfo readerFirmwareInfo) {


        // Without a loaded config the result is an empty immutable list; config is only set by
        // readAndLoadFirmwareUpgradeConfig.
        List<ReaderFirmwareDisplayVersion> versionList = Collections.emptyList();
        if(config != null) {
            versionList = getApplicableFirmwareVersionList(readerFirmwareInfo);
         }
        return versionList;
    }

    /**
     * Gets the applicable firmware version list.
     *
     * @param readerFirmwareInfo the reader firmware info
     * @return the applicable firmware version list
     */
    private List<ReaderFirmwareDisplayVersion> getApplicableFirmwareVersionList(ReaderFirmwareInfo readerFirmwareInfo) {
        List<ReaderFirmwareType> readerFwTypes = null;
        // .NET-architecture readers are offered R_8 and CLEMENTE versions; all others are offered
        // R_7, R_7_R_8 and CLEMENTE.
        if(readerFirmwareInfo.isDotNetArchitecture()) {
             readerFwTypes = Arrays.asList(ReaderFirmwareType.R_8, ReaderFirmwareType.CLEMENTE);
        } else {
            readerFwTypes = Arrays.asList(ReaderFirmwareType.R_7, ReaderFirmwareType.R_7_R_8, ReaderFirmwareType.CLEMENTE);
        }
        List<ReaderFirmwareVersion> readerVersions = readerFirmgradeService.getFirmwareVersionsByReaderType(config, readerFwTypes);
        if(readerFirmwareInfo.isBle()) {
            // BLE readers keep only versions that support BLE; the service's returned list is
            // edited in place before conversion.
            filterBluetoothVersions(readerVersions);
        }
        return ReaderFirmwareDisplayVersion.convertToUIDisplayVersions(readerVersions);
    }

    private void filterBluetoothVersions(List<ReaderFirmwareVersion> readerVersions) {
        // Removing through the iterator avoids ConcurrentModificationException, but needs a list
        // whose iterator supports remove.
        Iterator<ReaderFirmwareVersion> iterator = readerVersions.iterator();
        while (iterator.hasNext()) {
            ReaderFirmwareVersion readerFirmwareVersion = iterator.next();
            if(!readerFirmwareVersion.isSupportsBle()) {
                iterator.remove();
            }
        }
    }


    private void readAndLoadFirmwareUpgradeConfig() throws ReaderConfigurationException {
        try {
            // Replaces the shared config on each call; an invalid config is logged and rethrown as
            // ReaderConfigurationException.
            config = readerFirmgradeService.readReaderFirmwareUpgradeConfig(READER_FILES_DIRECTORY);
        } catch (InvalidReaderFirmwareUpgradeConfigException e) {
            LOGGER.error(HidFileUtil.log("", "", e.getMessage()), e);
            throw new ReaderConfigurationException(e.getMessage(), e);
        }
    }


    @Override
    public void uploadReaderFileForLocks(List<ReaderFirmwareInfo> accessPointDetails, String firmwareVersion) throws ReaderConfigurationException {

        try {
            ReaderUpgradeAccessPoint upgradeAccessPoint = new ReaderUpgradeAccessPoint();
            // Every reader info goes into one request together with a single file name.
            accessPointDetails.stream().forEach(x ->  upgradeAccessPoint.getLstReaderAccessPointId().add(x));
            LOGGER.debug(HidFileUtil.log("", "", "File Name: " + firmwareVersion));
            for(ReaderFirmwareInfo readerAccessPoint: accessPointDetails) {
                LOGGER.debug(HidFileUtil.log(readerAccessPoint.getAccessPointId(), readerAccessPoint.getExternalSerialNumber(),"Reader Info: " + readerAccessPoint.toString()));
            }

            // Only WebServiceAccessException is wrapped here; other runtime exceptions from the
            // web service call propagate unchanged.
            webServiceAccessService.getSupportInterface().upgradeAccessPointReaderFile(upgradeAccessPoint,firmwareVersion);
        } catch (WebServiceAccessException webServiceAccessException) {
            String errorMessage = "Error occured obtaining the web service interface for support tool";
            throw new ReaderConfigurationException(errorMessage, webServiceAccessException);
        }

    }

    @Override
    public void uploadReaderFirmwareForLocks(Map<String, Pair<ReaderFirmwareInfo, ReaderFirmwareUpgradeExecution>> readerFirmwareUpgradeExecution) throws ReaderConfigurationException {

        try {

            // Debug logging of every execution and its task files; it does not change the request
            // built below.
            for(Pair<ReaderFirmwareInfo, ReaderFirmwareUpgradeExecution> excution:readerFirmwareUpgradeExecution.values()) {
                LOGGER.debug(HidFileUtil.log(excution.getLeft().getAccessPointId(), excution.getLeft().getExternalSerialNumber(),"Reader Info: " + excution.getLeft().toString()));
                LOGGER.debug(HidFileUtil.log(excution.getLeft().getAccessPointId(), excution.getLeft().getExternalSerialNumber(),"Base Folder: " + excution.getRight().getBaseFolder()));
                LOGGER.debug(HidFileUtil.log(excution.getLeft().getAccessPointId(), excution.getLeft().getExternalSerialNumber(),"Version: " + excution.getRight().getVersion()));
                List<ReaderFirmwareProgrammingTask> tasks = excution.getRight().getReaderFirmwareProgrammingTask();
                for (ReaderFirmwareProgrammingTask readerFirmwareProgrammingTask : tasks) {


                    LOGGER.debug(HidFileUtil.log(excution.getLeft().getAccessPointId(), excution.getLeft().getExternalSerialNumber(), readerFirmwareProgrammingTask.getReaderFirmwareProgramType().toString()));
                    LOGGER.debug(HidFileUtil.log(excution.getLeft().getAccessPointId(), excution.getLeft().getExternalSerialNumber(), readerFirmwareProgrammingTask.getReaderFirmwareProgrammingfile()));
                    LOGGER.debug(HidFileUtil.log(excution.getLeft().getAccessPointId(), excution.getLeft().getExternalSerialNumber(), readerFirmwareProgrammingTask.getReaderFirmwareLoaderfile()));
                    LOGGER.debug(HidFileUtil.log(excution.getLeft().getAccessPointId(), excution.getLeft().getExternalSerialNumber(), readerFirmwareProgrammingTask.getBleReaderFirmwareProgrammingfile()));

                }

                LOGGER.debug("------------------------------------------------" );
            }


            ReaderUpgradeAccessPoint upgradeAccessPoint = new ReaderUpgradeAccessPoint();
            Set<String> accessPointIdSet = readerFirmwareUpgradeExecution.keySet();
            // Both lists are appended in the same key order, so the i-th converted execution
            // belongs to the i-th reader info.
            for(String accesPointId: accessPointIdSet) {
                upgradeAccessPoint.getLstReaderFirmwareUpgradeExecution().add(genratePair(readerFirmwareUpgradeExecution.get(accesPointId)));
                upgradeAccessPoint.getLstReaderAccessPointId().add(readerFirmwareUpgradeExecution.get(accesPointId).getLeft());

            }


            // One request carries all access points; any exception, including one from
            // genratePair, is wrapped with the same message.
            webServiceAccessService.getSupportInterface().upgradeAccessPointReaderFirmware(upgradeAccessPoint);
        } catch (WebServiceAccessException webServiceAccessException) {
            String errorMessage = "Error occured obtaining the web service interface for support tool";
            throw new ReaderConfigurationException(errorMessage, webServiceAccessException);
        } catch (Exception e) {

            String errorMessage = "Error occured obtaining the web service interface for support tool";
            throw new ReaderConfigurationException(errorMessage, e);
        }

    }

    // converts a model pair into the web service's generated pair type
    private com.assaabloy.shared.dsr.support.client.generated.Pair genratePair(
            Pair<ReaderFirmwareInfo, ReaderFirmwareUpgradeExecution> pair) {
        com.assaabloy.shared.dsr.support.client.generated.Pair p = new com.assaabloy.shared.dsr.support.client.generated.Pair();
        p.setLeft(pair.getLeft());
        // The execution is copied field by field: base folder, version, and for each task its type
        // and every programming-file variant.
        ReaderFirmwareUpgradeExecution execution = ((ReaderFirmwareUpgradeExecution) pair.getRight() );
        com.assaabloy.shared.dsr.support.client.generated.ReaderFirmwareUpgradeExecution resExecutions = new com.assaabloy.shared.dsr.support.client.generated.ReaderFirmwareUpgradeExecution();
        resExecutions.setBaseFolder(execution.getBaseFolder());
        resExecutions.setVersion(execution.getVersion());
        p.setRight(pair.getRight());

        new ReaderFirmwareProgrammingTask();
        for(ReaderFirmwareProgrammingTask task:execution.getReaderFirmwareProgrammingTask() ) {
            com.assaabloy.shared.dsr.support.client.generated.ReaderFirmwareUpgradeExecution.ReaderFirmwareProgrammingTask  t = new com.assaabloy.shared.dsr.support.client.generated.ReaderFirmwareUpgradeExecution.ReaderFirmwareProgrammingTask();
            t.setBleReaderFirmwareProgrammingfile(task.getBleReaderFirmwareProgrammingfile());
            t.setReaderFirmwareLoaderfile(task.getReaderFirmwareLoaderfile());
            t.setReaderFirmwareProgrammingfile(task.getReaderFirmwareProgrammingfile());
            t.setReaderFirmwareProgrammingfileIN120(task.getReaderFirmwareProgrammingfileIN120());
            t.setReaderFirmwareProgrammingfilePN(task.getReaderFirmwareProgrammingfilePN());
            t.setReaderFirmwareProgrammingfilePX(task.getReaderFirmwareProgrammingfilePX());
            t.setReaderFirmwareProgrammingfileR7(task.getReaderFirmwareProgrammingfileR7());
            t.setReaderFirmwareProgrammingfileR8(task.getReaderFirmwareProgrammingfileR8());
            t.setReaderFirmwareProgramType(task.getReaderFirmwareProgramType());
            resExecutions.getReaderFirmwareProgrammingTask().add(t);
        }


        // The right side ends up as the converted execution, replacing the model object set
        // earlier.
        p.setRight(resExecutions);

        return p;
    }

}
