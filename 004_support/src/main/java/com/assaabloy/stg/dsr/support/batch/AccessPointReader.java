/*
 * Reads access point rows from a CSV file for a batch import step, and prepares the run just
 * before the step starts. It loads a lock limit from an XML configuration file under DSR_HOME,
 * removes every access point already stored through the support web service, and points the reader
 * at the file named by the IMPORT_UTILITY_RESOURCE_FILE job parameter. The setter for the
 * configuration path must run before beforeStep. beforeStep must in turn run before the first
 * doRead, because doRead compares against the limit that beforeStep loads.
 */
package com.assaabloy.stg.dsr.support.batch;

import com.assaabloy.shared.dsr.support.client.generated.AccessPointImportBean;
import com.assaabloy.shared.dsr.support.client.generated.DoorServiceRouterException_Exception;
import com.assaabloy.stg.dsr.support.dao.util.DBConfiguration;
import com.assaabloy.stg.dsr.support.services.WebServiceAccessService;
import com.assaabloy.stg.dsr.support.services.exception.WebServiceAccessException;
import com.assaabloy.stg.dsr.support.services.exception.XMLTransformationException;
import com.assaabloy.stg.dsr.support.services.util.DSRConfiguration;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.StepExecution;
import org.springframework.batch.core.annotation.BeforeStep;
import org.springframework.batch.item.file.FlatFileItemReader;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;

/*
 * 
 * ItemReader read AccessPoint data from CSV file 
 */
public class AccessPointReader extends FlatFileItemReader<AccessPointImportBean> {
    private static final Logger LOGGER = LoggerFactory.getLogger(AccessPointReader.class);

    @Autowired
    private WebServiceAccessService webServiceAccessService;

    private String dsrConfigPath;

    /**
     * Upper bound on the items read in one step. It stays 0 until beforeStep loads it, and at 0
     * the very first read already returns null.
     */
    private long maxConfirmedLocks;

    @Override
    protected AccessPointImportBean doRead() throws Exception {
        // The base reader increments the item count before it calls doRead, so the first row sees
        // a count of 1. With a limit of 1024, rows 1 to 1024 are returned and the call for row
        // 1025 returns null, which Spring Batch treats as the end of input.
        if (super.getCurrentItemCount() > maxConfirmedLocks) {
            LOGGER.info("Error : Number of locks in input file exceeds the 1024 max limit.");
            return null;
        }
        return super.doRead();
    }

    @BeforeStep
    public void beforeStep(StepExecution stepExecution) {

        // The DSR configuration is read manually from the XML file.
        LOGGER.info("Start import utility process.");
        File dsrXmlConfigFile = new File(getDsrConfigPath());
        DSRConfiguration dsrConfiguration = null;
        try {

            // If the file is missing or cannot be parsed, the step fails before any access point
            // is removed.
            if (dsrXmlConfigFile.exists()) {

                dsrConfiguration = new DSRConfiguration(dsrXmlConfigFile);

                DBConfiguration maxConfirmedLocksFlag = dsrConfiguration.getMaxConfirmedLocksFlag();

                // Long.valueOf throws NumberFormatException if the configured value is not a whole
                // number, and that fails the step.
                maxConfirmedLocks = Long.valueOf(maxConfirmedLocksFlag.getValue());

            } else {
                LOGGER.info("support file not found");
                throw new IllegalStateException("support file not found: " + dsrXmlConfigFile.getPath());

            }

        } catch (XMLTransformationException xmlTransformationException) {
            LOGGER.error(xmlTransformationException.getMessage(), xmlTransformationException);
            throw new IllegalStateException("support file could not be read", xmlTransformationException);
        }

        try {
            // Remove all access points present in database.
            LOGGER.info("Removing all confirmed access points from DB");
            this.webServiceAccessService.getSupportInterface().removeAllAccessPoint();
            LOGGER.info("Removed all confirmed access points from DB");
        } catch (WebServiceAccessException | DoorServiceRouterException_Exception e) {
            // A failed removal is only logged. The step goes on and imports the file on top of
            // whatever is still stored.
            LOGGER.error("Error while removing access points:" + e);
        }

        // Reader set source file.
        File importUtilitySourceFile = new File(stepExecution.getJobParameters().getString("IMPORT_UTILITY_RESOURCE_FILE"));
        LOGGER.info("Setting csv source file : " + importUtilitySourceFile.getPath());
        Resource r = new FileSystemResource(importUtilitySourceFile);
        // The resource is set here because the file path is only known from the job parameters of
        // each run.
        super.setResource(r);

    }

    public final String getDsrConfigPath() {
        return this.dsrConfigPath;
    }

    @Value("${dsr.support.xml.config.filepath}")
    public final void setDsrConfigPath(String dsrConfigPath) {
        // Setting real path from environmental variable using location given in
        // configuration in properties file.
        this.dsrConfigPath = System.getenv("DSR_HOME") + File.separator + dsrConfigPath;
    }

}
