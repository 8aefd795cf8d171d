/*
 * Forwards enable and disable requests for enhanced mode to the DSR management web service, either
 * for all access points or for the given ids. Any failure is logged before it is rethrown
 * unchanged. The two methods differ only in the remote call and the log text.
 */
package com.assaabloy.stg.dsr.support.services.impl;

import com.assaabloy.stg.dsr.support.services.EnhancedModeService;
import com.assaabloy.stg.dsr.support.services.WebServiceAccessService;
import com.assaabloy.stg.dsr.support.services.exception.WebServiceAccessException;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EnhancedModeServiceImpl implements EnhancedModeService {

    private static final Log LOGGER = LogFactory.getLog(EnhancedModeServiceImpl.class);

    @Autowired
    private WebServiceAccessService webServiceAccessManager;

    @Override
    public void enableEnhancedMode(boolean applyToAll, List<String> accessPointIds) throws WebServiceAccessException {
        // Any exception, including WebServiceAccessException, is logged here and rethrown to the
        // caller.
        try {
            // The management interface is obtained inside the try, so a failure to reach the
            // service is logged with the same message as a failure of the call itself.
            webServiceAccessManager.getManagementInterface().enableEnhancedMode(applyToAll, accessPointIds);
        } catch (Exception exception) {

            StringBuilder error = new StringBuilder();
            error.append("DSR WebService failed while Enabling Enhanced Mode :");
            LOGGER.error(error.toString(), exception);
            throw exception;
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void disableEnhancedMode(boolean applyToAll, List<String> accessPointIds)
            throws WebServiceAccessException {
        // Same handling as enableEnhancedMode: failures are logged and rethrown to the
        // caller.
        try {
            // applyToAll and accessPointIds are passed through untouched; this class does not
            // validate them or choose between them.
            webServiceAccessManager.getManagementInterface().disableEnhancedMode(applyToAll, accessPointIds);
        } catch (Exception exception) {

            StringBuilder error = new StringBuilder();
            error.append("DSR WebService failed while Disabling Enhanced Mode :");
            LOGGER.error(error.toString(), exception);
            throw exception;
        }
    }

}
