/*
 * Empty request wrapper for checkCallbackServerStatus; with no fields, it marshals to an element
 * without content.
 */
package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "checkCallbackServerStatus")
public class CheckCallbackServerStatus {


}
