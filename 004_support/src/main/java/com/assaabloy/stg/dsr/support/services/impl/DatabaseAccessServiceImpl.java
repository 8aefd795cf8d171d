/*
 * Checks whether the DSR database can be reached, using settings read from an XML file under
 * DSR_HOME, and looks up application users by name. The config path is assembled once by
 * setDsrConfigPath when Spring injects the property. fetchDatabaseStatus then builds a
 * DSRConfiguration from that file and hands its database section to the repository.
 */
package com.assaabloy.stg.dsr.support.services.impl;

import com.assaabloy.stg.dsr.support.dao.repository.DatabaseAccessRepository;
import com.assaabloy.stg.dsr.support.dao.util.DBConfiguration;
import com.assaabloy.stg.dsr.support.services.DatabaseAccessService;
import com.assaabloy.stg.dsr.support.services.UserAuthenticationService;
import com.assaabloy.stg.dsr.support.services.dto.ApplicationUserDTO;
import com.assaabloy.stg.dsr.support.services.dto.Response;
import com.assaabloy.stg.dsr.support.services.util.DSRConfiguration;

import java.io.File;
import java.io.FileNotFoundException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * The {@code DatabaseAccessServiceImpl} class is an implementation of the
 * {@link DatabaseAccessService} interface. This class reads the database configuration from
 * xml and checks whether the database connection is working.
 *
 */
@Service
public class DatabaseAccessServiceImpl implements DatabaseAccessService {

    private static final Log LOGGER = LogFactory.getLog(DatabaseAccessServiceImpl.class);

    @Autowired
    private DatabaseAccessRepository databaseAccessRepository;

    @Autowired
    private UserAuthenticationService userAuthenticationService;

    /** The full file path and name of the Dsr Configration XML file. */
    private String dsrConfigPath;

    @Override
    public Response fetchDatabaseStatus() {

        // Every outcome is a Response: a missing file gives ERROR with a FileNotFoundException
        // attached, a true repository status gives SUCCESS, and a false status or any exception
        // while parsing or querying gives the generic ERROR with no exception.
        File dsrXmlConfigFile = new File(getDsrConfigPath());
        DSRConfiguration dsrConfiguration = null;
        boolean dbStatus = false;
        try {
            if (!dsrXmlConfigFile.exists()) {
                LOGGER.info("dsrsupport.xml file not found");
                return new Response(Response.StatusType.ERROR, "dsrsupport.xml file not found",
                        new FileNotFoundException("File not found: " + dsrConfigPath));
            }
            dsrConfiguration = new DSRConfiguration(dsrXmlConfigFile);
            DBConfiguration dsrDBConfig = dsrConfiguration.getDSRDatabaseConfiguration();

            dbStatus = databaseAccessRepository.fetchDatabaseStatus(dsrDBConfig);

            if (dbStatus) {
                return new Response(Response.StatusType.SUCCESS, "Database connection is working", null);
            }
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
        }

        return new Response(Response.StatusType.ERROR, "Unable to verify DSR Connection.", null);
    }

    /**
     * @return the dsrConfigPath
     */
    public final String getDsrConfigPath() {
        return dsrConfigPath;
    }

    /**
     * @param dsrConfigPath
     *            the path of the Dsr Configration XML file relative to
     *            DSR_HOME.
     */
    @Value("${dsr.support.xml.config.filepath}")
    public final void setDsrConfigPath(String dsrConfigPath) {
        // Spring calls this with the property value at bean creation, so the stored path is the
        // property prefixed by DSR_HOME from then on: DSR_HOME set to /opt/dsr and a property of
        // conf/dsrsupport.xml give /opt/dsr/conf/dsrsupport.xml on Unix.
        this.dsrConfigPath = System.getenv("DSR_HOME") + File.separator + dsrConfigPath;
    }

    @Override
    public ApplicationUserDTO checkRoleforLoggedUser(String userName) {
        // Returns the user record from the authentication service as is; no role is checked in
        // this method.
        return userAuthenticationService.getUserByName(userName);
    }

}
