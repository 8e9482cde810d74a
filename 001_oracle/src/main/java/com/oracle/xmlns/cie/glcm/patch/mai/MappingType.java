package com.oracle.xmlns.cie.glcm.patch.mai;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The components, feature sets and distributions one maintenance alias maps to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mapping_type", propOrder = { "component", "featureSet", "distribution" })
public class MappingType {

    @XmlElement(name = "component")
    protected List<ArtifactRefType> component;
    @XmlElement(name = "feature_set")
    protected List<ArtifactRefType> featureSet;
    @XmlElement(name = "distribution")
    protected List<ArtifactRefType> distribution;
    @XmlAttribute(name = "key", required = true)
    protected String maintenanceAliasKey;

    /**
     * The live list: changes to it are kept.
     */
    public List<ArtifactRefType> getComponent() {
        if (component == null) {
            component = new ArrayList<ArtifactRefType>();
        }
        return this.component;
    }

    /**
     * The live list: changes to it are kept.
     */
    public List<ArtifactRefType> getFeatureSet() {
        if (featureSet == null) {
            featureSet = new ArrayList<ArtifactRefType>();
        }
        return this.featureSet;
    }

    /**
     * The live list: changes to it are kept.
     */
    public List<ArtifactRefType> getDistribution() {
        if (distribution == null) {
            distribution = new ArrayList<ArtifactRefType>();
        }
        return this.distribution;
    }

    public String getMaintenanceAliasKey() {
        return maintenanceAliasKey;
    }

    public void setMaintenanceAliasKey(String value) {
        this.maintenanceAliasKey = value;
    }
}
