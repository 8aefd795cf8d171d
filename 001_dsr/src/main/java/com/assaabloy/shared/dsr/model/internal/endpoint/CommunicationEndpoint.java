package com.assaabloy.shared.dsr.model.internal.endpoint;

import com.assaabloy.shared.dsr.model.internal.Door;
import com.assaabloy.shared.dsr.model.internal.PersistenceBase;
import com.assaabloy.shared.dsr.model.util.DsrUidGenerator;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Represents the unique id to identify and communicate with a single peer on the communication
 * network. 
 * A communication endpoint is an identifiable and unique source or destination of 
 * communication. It is technology dependent and may be an Bluetooth/IP-address or 
 * a proprietary uid.
 * The Communication Endpoint also contains the crypto algorithm and the secret key to be used
 * to transmit data to the peer.
 * 
 */
public class CommunicationEndpoint extends PersistenceBase {
    
    private static final Log LOGGER = LogFactory.getLog(CommunicationEndpoint.class);

    private Set<Door> accessPoints;
    private EndpointParam currentEndpointParam;
    private EndpointParam nextEndpointParam;
    private Date keyChangeDate = new Date();
    private boolean isAesEnabled;

    /** The endpoint params used before the current ones */
    private EndpointParam previousEndpointParam;
    
    /** Determines if a de-serialized file is compatible with this class */
    private static final long serialVersionUID = 5936513476281848015L;

    protected CommunicationEndpoint() {
        // Ids come from DsrUidGenerator, not from a random UUID as in the config classes.
        super(new DsrUidGenerator().generateUIDString());
    }
    
    public CommunicationEndpoint(Door accessPoint, EndpointParam currentEndpointParam) {
        // isAesEnabled stays false here. Only the three-argument constructor copies it from the
        // current params.
        this();
        this.currentEndpointParam = currentEndpointParam;
        this.accessPoints = new HashSet<Door>();
        accessPoints.add(accessPoint);
    }
    
    public CommunicationEndpoint(Door accessPoint, EndpointParam currentEndpointParam, EndpointParam nextEndpointParam) {
        this();
        this.currentEndpointParam = currentEndpointParam;
        this.nextEndpointParam = nextEndpointParam;
        this.accessPoints = new HashSet<Door>();
        accessPoints.add(accessPoint);
        this.isAesEnabled = currentEndpointParam.isAesEnabled();
    }
    
    /**
     * Rotates the endpoint params: the next params become the current ones, the given
     * params become the next ones, and the key change date is reset.
     * 
     * @param newNextEndpointParam
     */
    public void rotateEndpointParams(EndpointParam newNextEndpointParam) {
        // Next must be set before rotating, because it becomes current and currentKeyExpired
        // dereferences current. previousEndpointParam is not changed here.
        currentEndpointParam = nextEndpointParam;
        nextEndpointParam = newNextEndpointParam;
        keyChangeDate = new Date();
    }
    
    /**
     * Checks if the Endpoint params are old and need to be renewed.
     * 
     * @return true if the current key has outlived its lifespan (in seconds)
     */
    public boolean currentKeyExpired() {
        boolean isCurrentKeyExpired = false;
        // A key never expires when its lifespan is 0 or the algorithm is CLEARTEXT.
        if (currentEndpointParam.getKeyLifespan().longValue() != 0
                && !currentEndpointParam.getCryptoAlgorithm().equals(CryptoAlgorithm.CLEARTEXT)) {
            if (currentEndpointParam.getKeyLifespan().longValue() != 0) {
                Date now = new Date();
                // This is elapsed whole seconds, with milliseconds truncated. With a lifespan of
                // 3600, the key counts as expired only from 3601 seconds on.
                long diff = (now.getTime() - keyChangeDate.getTime()) / 1000;
                isCurrentKeyExpired = diff > currentEndpointParam.getKeyLifespan();
            }
        }
        return isCurrentKeyExpired;
    }
    
    public Set<Door> getAccessPoints() {
        return accessPoints;
    }
    
    public EndpointParam getCurrentEndpointParam() {
        return currentEndpointParam;
    }

    public void setCurrentEndpointParam(EndpointParam endpointParam) {
        currentEndpointParam = endpointParam;
    }

    public void setNextEndpointParam(EndpointParam endpointParam) {
        nextEndpointParam = endpointParam;
    }
    
    public EndpointParam getNextEndpointParam() {
        return nextEndpointParam;
    }

    public void setKeyChangeDate(Date keyChangeDate) {
        this.keyChangeDate = keyChangeDate;
    }

    public Date getKeyChangeDate() {
        return keyChangeDate;    
    }    

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CommunicationEndpoint that = (CommunicationEndpoint) o;

        // Equality uses only the access points and the current and next params. The id, key change
        // date, previous params and AES flag are ignored. accessPoints and currentEndpointParam
        // must be non-null.
        if (!accessPoints.equals(that.accessPoints)) return false;
        if (!currentEndpointParam.equals(that.currentEndpointParam)) return false;
        if (nextEndpointParam != null ? !nextEndpointParam.equals(that.nextEndpointParam) : that.nextEndpointParam != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Keep this in step with equals. Changing the access point set changes the hash, so don't
        // change it while the endpoint sits in a hashed collection.
        int result = accessPoints.hashCode();
        result = 31 * result + currentEndpointParam.hashCode();
        result = 31 * result + (nextEndpointParam != null ? nextEndpointParam.hashCode() : 0);
        return result;
    }

    public EndpointParam getPreviousEndpointParam() {
        return previousEndpointParam;
    }

    public void setPreviousEndpointParam(EndpointParam previousEndpointParam) {
        this.previousEndpointParam = previousEndpointParam;
    }

    public boolean isAesEnabled() {
        return isAesEnabled;
    }

    public void setAesEnabled(boolean isAesEnabled) {
        this.isAesEnabled = isAesEnabled;
    }
}
