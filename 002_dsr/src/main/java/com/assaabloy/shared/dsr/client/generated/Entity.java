/*
 * Abstract base that gives each entity an id carried as an XML attribute rather than a child
 * element. @XmlSeeAlso registers the subclasses, so a JAXB context built from Entity can also bind
 * User, Schedule and the others.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Entity complex type: the base of every identified entity, whose id is the
 * XML attribute "id".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Entity")
@XmlSeeAlso({
    User.class,
    DayPeriod.class,
    AccessPointMode.class,
    Authorization.class,
    Cardholder.class,
    DayExceptionGroup.class,
    DayException.class,
    AccessPoint.class,
    Schedule.class
})
public abstract class Entity {

    // When id is null the attribute is left out on marshalling.
    @XmlAttribute(name = "id")
    protected String id;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

}
