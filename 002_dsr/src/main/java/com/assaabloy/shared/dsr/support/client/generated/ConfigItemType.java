package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The constant names are the XML values of ConfigItemType.
 */
@XmlType(name = "ConfigItemType")
@XmlEnum
public enum ConfigItemType {


  CONFIG,
  ALARM,
  FILTER;

  public String value() {
    return name();
  }

  public static ConfigItemType fromValue(String v) {
    return valueOf(v);
  }

}
