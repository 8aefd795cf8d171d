/*
 * Holds the single timestamp lastTimeDsrGotOnline, bound as the JAXB type OnlineSince in the dsr
 * 2.0 namespace.
 */
package com.assaabloy.shared.dsr.model.parameter;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "OnlineSince", propOrder = {"lastTimeDsrGotOnline"})
public class GetStatusResponse {

   // Optional in the schema, so a null value is omitted when marshalling; JAXB writes a set
   // java.util.Date as an xs:dateTime value.
   @XmlElement(name = "lastTimeDsrGotOnline", required = false)
   private Date lastTimeDsrGotOnline;

   public Date getLastTimeDsrGotOnline() {
      return lastTimeDsrGotOnline;
   }

   public void setLastTimeDsrGotOnline(Date lastTimeDsrGotOnline) {
      this.lastTimeDsrGotOnline = lastTimeDsrGotOnline;
   }
}
