/*
 * Response body for the day exception id query, wrapping the result in one element named entity
 * that stays null when absent.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDayExceptionIdsResponse", propOrder = {
    "entity"
})
public class GetDayExceptionIdsResponse {

    protected GetIdResponse entity;

    public GetIdResponse getEntity() {
        return entity;
    }

    public void setEntity(GetIdResponse value) {
        this.entity = value;
    }

}
