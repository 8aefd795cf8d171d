/*
 * One module's name, version and build number as three string elements of the JAXB type
 * moduleVersion. GetVersionInfoResponse lists these under elements also named moduleVersion, so
 * its output nests a moduleVersion element inside each moduleVersion entry.
 */
package com.assaabloy.shared.dsr.model.parameter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "moduleVersion")
public class ModuleVersion {

   /**
    * All three fields are marked required in a generated schema. No propOrder is set, so their
    * element order falls to JAXB's default.
    */
   @XmlElement(name = "moduleName", required = true)
   private String moduleName;

   @XmlElement(name = "moduleVersion", required = true)
   private String moduleVersion;

   @XmlElement(name = "moduleBuildNumber", required = true)
   private String moduleBuildNumber;

   public String getModuleName() {
      return moduleName;
   }

   public void setModuleName(String moduleName) {
      this.moduleName = moduleName;
   }

   public String getModuleVersion() {
      return moduleVersion;
   }

   public void setModuleVersion(String moduleVersion) {
      this.moduleVersion = moduleVersion;
   }

   public String getModuleBuildNumber() {
      return moduleBuildNumber;
   }

   public void setModuleBuildNumber(String moduleBuildNumber) {
      this.moduleBuildNumber = moduleBuildNumber;
   }

}
