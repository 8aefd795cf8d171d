/*
 * Response body carrying the counted number of entity ids for an access point.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getEntityIdCountForAccessPointResponse", propOrder = {
    "count"
})
public class GetEntityIdCountForAccessPointResponse {

    // Boxed Long, so a missing count element leaves it null, which callers must tell apart from a
    // count of zero.
    protected Long count;

    public Long getCount() {
        return count;
    }

    public void setCount(Long value) {
        this.count = value;
    }

}
