/*
 * Maps schema type arrayList onto this package's AbstractList and adds nothing. Its name shadows
 * java.util.ArrayList within the package.
 */
package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "arrayList")
public class ArrayList
        extends AbstractList{


}
