package com.oracle.xmlns.cie.glcm.patch.mai;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A reference to an artifact of the home (a component, feature set or distribution) by name and
 * version.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "artifact_ref_type")
public class ArtifactRefType {

    @XmlAttribute(name = "name", required = true)
    protected String name;
    @XmlAttribute(name = "version")
    protected String version;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }
}
