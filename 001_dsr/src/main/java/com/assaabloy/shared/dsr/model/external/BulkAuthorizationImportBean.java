/*
 * Carries one authorization record for bulk import, bound to XML in the dsr 2.0 namespace by JAXB
 * reading the fields directly. The propOrder writes the elements as authorizationId, scheduleId,
 * useCount, authorizationType, userId, accessPointId, which is not the order of the accessors
 * below. Only authorizationId and scheduleId are marked required.
 */
package com.assaabloy.shared.dsr.model.external;

import com.assaabloy.shared.dsr.model.internal.AuthorizationType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "BulkAuthorizationImportBean", propOrder = {"authorizationId", "scheduleId",
        "useCount", "authorizationType", "userId", "accessPointId"}) 
public class BulkAuthorizationImportBean {

    @XmlElement(required = true)
    protected String authorizationId;
    @XmlElement(required = true)
    protected String scheduleId;
    // Integer rather than int, so an absent useCount element leaves null instead of zero.
    @XmlElement
    protected Integer useCount;
    @XmlElement
    protected AuthorizationType authorizationType;
    // userId and accessPointId are both optional, and the bean itself does not check that either
    // one is present.
    @XmlElement
    protected String userId;
    @XmlElement
    protected String accessPointId;
    
    
    public String getAuthorizationId() {
        return authorizationId;
    }

    public void setAuthorizationId(String authorizationId) {
        this.authorizationId = authorizationId;
    }

    public Integer getUseCount() {
        return useCount;
    }

    public void setUseCount(Integer useCount) {
        this.useCount = useCount;
    }

    public AuthorizationType getAuthorizationType() {
        return authorizationType;
    }

    public void setAuthorizationType(AuthorizationType authorizationType) {
        this.authorizationType = authorizationType;
    }
    
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccessPointId() {
        return accessPointId;
    }

    public void setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
    }

    public String getScheduleId() {
        return this.scheduleId;        
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }
}
