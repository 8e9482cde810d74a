/*
 * Binds one patch element: three child elements for location and times, written in the order
 * propOrder fixes, and two attributes, upi and id, all marked required. Each value is a plain
 * string that the getters and setters pass through unchanged, so the times are never parsed and
 * their format is never checked. Field access lets JAXB fill the fields directly, so the setters
 * serve code that builds a record before writing it.
 */
package com.oracle.xmlns.cie.glcm.patch.map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A patch applied to the home: its unique id, id, the place its metadata was copied to, and when
 * it was made and applied (as text).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "patch_type", propOrder = { "patchLocation", "creationTime", "applicationTime" })
public class PatchType {

    @XmlElement(name = "patch_location", required = true)
    protected String patchLocation;
    @XmlElement(name = "creation_time", required = true)
    protected String creationTime;
    @XmlElement(name = "application_time", required = true)
    protected String applicationTime;
    // These attributes are left out of propOrder because it orders only child elements; they are
    // written on the patch element itself.
    @XmlAttribute(name = "upi", required = true)
    protected String upi;
    @XmlAttribute(name = "id", required = true)
    protected String id;

    public String getPatchLocation() {
        return patchLocation;
    }

    public void setPatchLocation(String value) {
        this.patchLocation = value;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String value) {
        this.creationTime = value;
    }

    public String getApplicationTime() {
        return applicationTime;
    }

    public void setApplicationTime(String value) {
        this.applicationTime = value;
    }

    public String getUpi() {
        return upi;
    }

    public void setUpi(String value) {
        this.upi = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }
}
