/*
 * Abstract JAXB base that gives the web-service entities their id, bound to the XML attribute "id"
 * and not to an element. @XmlSeeAlso registers the listed subclasses with any JAXB context built
 * for Entity. That lets them be marshalled and unmarshalled through this base type.
 */
package com.assaabloy.shared.dsr.model.external;

import com.assaabloy.shared.dsr.model.external.accesspointmode.AccessPointMode;
import com.assaabloy.shared.dsr.model.external.schedule.DayException;
import com.assaabloy.shared.dsr.model.external.schedule.DayExceptionGroup;
import com.assaabloy.shared.dsr.model.external.schedule.DayPeriod;
import com.assaabloy.shared.dsr.model.external.schedule.Schedule;
import com.assaabloy.shared.dsr.model.external.user.User;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base of the identified web-service entities; the id is written as the XML attribute "id".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "Entity")
@XmlSeeAlso({User.class, DayPeriod.class, AccessPointMode.class, Authorization.class, DayExceptionGroup.class,
        DayException.class, AccessPoint.class, AccessPointDTO.class, Schedule.class})
public abstract class Entity {

    // Null when the attribute is absent; nothing here requires it.
    @XmlAttribute(name = "id")
    protected String id;

    // No-argument constructor for JAXB, which creates the object first and fills its fields
    // afterwards.
    protected Entity() {
    }

    // For subclasses that know their id when they are built.
    protected Entity(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }
}
