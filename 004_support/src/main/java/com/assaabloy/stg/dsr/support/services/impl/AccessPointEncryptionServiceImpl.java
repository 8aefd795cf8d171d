/*
 * Pushes per-access-point encryption settings to the DSR management web service, and reads the
 * data to push from a repository. updateAccessPointEncryptionData turns each
 * AccessPointEncryptionDTO into an EndpointParam through populateEndpointParamForWSCall and sends
 * it with one setAccessPointEndpointParams call per access point. A failure is recorded through
 * logWsException and createFailedEncryptionResponse, and the loop continues. The batch response
 * carries the input count and only the failed entries, so the number of successes is the
 * difference between the two. fetchAccessPointEncryptionDataForConfirmedLocks is a plain
 * pass-through to the repository and does not take part in the update path.
 */
package com.assaabloy.stg.dsr.support.services.impl;

import com.assaabloy.shared.dsr.client.generated.CryptoAlgorithm;
import com.assaabloy.shared.dsr.client.generated.DoorServiceRouterException_Exception;
import com.assaabloy.shared.dsr.client.generated.EndpointParam;
import com.assaabloy.stg.dsr.support.dao.dto.AccessPointEncryptionDTO;
import com.assaabloy.stg.dsr.support.dao.dto.AccessPointEncryptionReponse;
import com.assaabloy.stg.dsr.support.dao.dto.BatchAccessPointEncryptionResponse;
import com.assaabloy.stg.dsr.support.dao.repository.AccessPointEncryptionRepository;
import com.assaabloy.stg.dsr.support.services.AccessPointEncryptionService;
import com.assaabloy.stg.dsr.support.services.WebServiceAccessService;
import com.assaabloy.stg.dsr.support.services.exception.WebServiceAccessException;

import java.util.ArrayList;
import java.util.List;

import javax.xml.ws.soap.SOAPFaultException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AccessPointEncryptionServiceImpl implements AccessPointEncryptionService {

    private static final Log LOGGER = LogFactory.getLog(AccessPointEncryptionServiceImpl.class);

    @Autowired
    private AccessPointEncryptionRepository accessPointEncryptionRepository;

    @Autowired
    private WebServiceAccessService webServiceAccessService;

    /**
     * The input list must not be null, since its size is read before the loop; an empty list makes
     * no web-service calls and returns a total of 0 with an empty failure list.
     */
    @Override
    public BatchAccessPointEncryptionResponse updateAccessPointEncryptionData(
            List<AccessPointEncryptionDTO> accessPointsEncryptionData) {

        final long start = System.currentTimeMillis();

        BatchAccessPointEncryptionResponse encryptionResponse = new BatchAccessPointEncryptionResponse();
        encryptionResponse.setTotalAccessPointsCount(accessPointsEncryptionData.size());

        List<AccessPointEncryptionReponse> failedEncryptionResponseList = new ArrayList<AccessPointEncryptionReponse>();

        encryptionResponse.setTotalAccessPointsCount(accessPointsEncryptionData.size());

        for (AccessPointEncryptionDTO accessPointEncryptionInfo : accessPointsEncryptionData) {

            EndpointParam encryptionInfoWSParam = new EndpointParam();
            populateEndpointParamForWSCall(accessPointEncryptionInfo, encryptionInfoWSParam);

            String accessPointId = accessPointEncryptionInfo.getAccessPointId();

            // The management interface is fetched inside the try for each access point, so a
            // WebServiceAccessException while obtaining it is recorded against that access point
            // and the loop moves on to the next one.
            try {
                webServiceAccessService.getManagementInterface().setAccessPointEndpointParams(accessPointId,
                        encryptionInfoWSParam);
            } catch (DoorServiceRouterException_Exception doorServiceRunTimeException) {

                // All three catch branches are handled the same way: log the failure with the DTO,
                // then keep only the access point id and exception message as the failure entry.
                logWsException(accessPointEncryptionInfo, accessPointId, doorServiceRunTimeException);

                AccessPointEncryptionReponse response = createFailedEncryptionResponse(accessPointId,
                        doorServiceRunTimeException);

                failedEncryptionResponseList.add(response);
            } catch (SOAPFaultException fault) {

                logWsException(accessPointEncryptionInfo, accessPointId, fault);
                AccessPointEncryptionReponse response = createFailedEncryptionResponse(accessPointId, fault);

                failedEncryptionResponseList.add(response);
            } catch (WebServiceAccessException fault) {

                logWsException(accessPointEncryptionInfo, accessPointId, fault);
                AccessPointEncryptionReponse response = createFailedEncryptionResponse(accessPointId, fault);

                failedEncryptionResponseList.add(response);
            }
        }
        encryptionResponse.setFailedAccessPointResponseList(failedEncryptionResponseList);

        final long end = System.currentTimeMillis();

        if (LOGGER.isDebugEnabled()) {
            // Integer division truncates to whole seconds, so a run of 1999 ms is logged as 1 sec.
            LOGGER.debug(new StringBuilder().append("updateAccessPointEncryptionData() Done. Execution time: ")
                    .append((end - start) / 1000L).append(" sec."));
        }

        return encryptionResponse;
    }

    /**
     * The DTO is appended through its toString(), so the log line shows whatever that method
     * renders.
     */
    private void logWsException(AccessPointEncryptionDTO accessPointEncryptionInfo, String accessPointId, Exception e) {
        final StringBuilder errorMessageBuilder = new StringBuilder(
                "Exception occurred while calling setAccessPointEndpointParam for accesspoint: ").append(accessPointId)
                .append(" with param: ").append(accessPointEncryptionInfo);
        LOGGER.error(errorMessageBuilder.toString(), e);
    }

    @Override
    public List<AccessPointEncryptionDTO> fetchAccessPointEncryptionDataForConfirmedLocks() {

        // Returns the repository's list as is, with no copy or filtering here.
        return accessPointEncryptionRepository.fetchAccessPointEncryptionDataForConfirmedLocks();
    }

    /**
     * Both branches copy the key lifespan and shared secret hex string unchanged; only the
     * algorithm differs, AES_CTR_R_3 when the DTO has encryption enabled and CLEARTEXT otherwise,
     * and the AES flag mirrors the same boolean.
     */
    private void populateEndpointParamForWSCall(AccessPointEncryptionDTO accessPointEncryptionInfo,
            EndpointParam encryptionInfoWSParam) {

        boolean encryptionEnabled = accessPointEncryptionInfo.isEncryptionEnabled();
        if (encryptionEnabled) {
            encryptionInfoWSParam.setKeyLifespan(accessPointEncryptionInfo.getKeyLifespan());
            encryptionInfoWSParam.setSharedSecretKeyHexString(accessPointEncryptionInfo.getSharedSecretKeyHexString());
            encryptionInfoWSParam.setCryptoAlgorithm(CryptoAlgorithm.AES_CTR_R_3);
        } else {
            encryptionInfoWSParam.setKeyLifespan(accessPointEncryptionInfo.getKeyLifespan());
            encryptionInfoWSParam.setSharedSecretKeyHexString(accessPointEncryptionInfo.getSharedSecretKeyHexString());
            encryptionInfoWSParam.setCryptoAlgorithm(CryptoAlgorithm.CLEARTEXT);

        }
        encryptionInfoWSParam.setIsAesEnabled(encryptionEnabled);

    }

    /**
     * The response message is the exception's getMessage(), which can be null for an exception
     * built without a message.
     */
    private AccessPointEncryptionReponse createFailedEncryptionResponse(String accessPointId, Exception e) {
        AccessPointEncryptionReponse response = new AccessPointEncryptionReponse();
        response.setAccessPointId(accessPointId);
        response.setResponseMessage(e.getMessage());
        return response;
    }
}
