/*
 * Sends each chunk of imported access points to the support web service. Once the step ends, it
 * asks that service to start its import background process.
 */
package com.assaabloy.stg.dsr.support.batch;

import com.assaabloy.shared.dsr.support.client.generated.AccessPointImportBean;
import com.assaabloy.shared.dsr.support.client.generated.ListAccessPointImportBean;
import com.assaabloy.stg.dsr.support.services.WebServiceAccessService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.annotation.AfterStep;
import org.springframework.batch.item.ItemWriter;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Implementation of {@link ItemWriter} interface for writing access point data
 * to database
 */
@Component("accessPointWriter")
public class AccessPointWriter implements ItemWriter<AccessPointImportBean> {

    private static final Logger LOGGER = LoggerFactory.getLogger(AccessPointWriter.class);

    @Autowired
    private WebServiceAccessService webServiceAccessService;

    /**
     * Copies the whole chunk into one list bean so that it goes out in a single
     * addAndConfirmAllAccessPoint call. Any exception from the service propagates to Spring Batch.
     */
    @Override
    public void write(List<? extends AccessPointImportBean> accessPoints) throws Exception {

        LOGGER.info("Writing {} access points data to DB", accessPoints.size());
        ListAccessPointImportBean listAccessPointImportBean = new ListAccessPointImportBean();
        listAccessPointImportBean.getAccessPointImportBean().addAll(accessPoints);
        this.webServiceAccessService.getSupportInterface().addAndConfirmAllAccessPoint(listAccessPointImportBean);
    }

    /**
     * Runs as a step listener after the reader and writer have finished the step.
     */
    @AfterStep
    public void afterStep() throws Exception {
        LOGGER.info("End import utility process.");
        this.webServiceAccessService.getSupportInterface().triggerImportBackgroundProcess();
    }

}
