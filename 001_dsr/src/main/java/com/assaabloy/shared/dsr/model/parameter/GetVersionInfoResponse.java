/*
 * Describes version information as the JAXB type versionInfo: the server version and build number
 * as plain strings, followed by a list of ModuleVersion entries. propOrder fixes that element
 * order on output.
 */
package com.assaabloy.shared.dsr.model.parameter;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "versionInfo", propOrder = {"serverVersion", "serverBuildNumber", "moduleVersionList"})
public class GetVersionInfoResponse {

   @XmlElement(name = "serverVersion")
   private String serverVersion;

   @XmlElement(name = "serverBuildNumber")
   private String serverBuildNumber;

   // There is no wrapper element, and the name applies to each item. Each ModuleVersion is written
   // as its own repeated moduleVersion element, and a null or empty list writes none.
   @XmlElement(name = "moduleVersion")
   private List<ModuleVersion> moduleVersionList;

   public String getServerVersion() {
      return serverVersion;
   }

   public void setServerVersion(String serverVersion) {
      this.serverVersion = serverVersion;
   }

   public String getServerBuildNumber() {
      return serverBuildNumber;
   }

   public void setServerBuildNumber(String serverBuildNumber) {
      this.serverBuildNumber = serverBuildNumber;
   }

   public List<ModuleVersion> getModuleVersionList() {
      return moduleVersionList;
   }

   public void setModuleVersionList(List<ModuleVersion> moduleVersionList) {
      this.moduleVersionList = moduleVersionList;
   }
}
