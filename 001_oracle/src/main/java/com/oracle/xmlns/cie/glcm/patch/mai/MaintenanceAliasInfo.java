/*
 * JAXB binds the maintenance_alias_info root element onto two child objects, which the getters and
 * setters below pass straight through with no copying or checks. A getter returns null when its
 * element was not in the document that was read. The propOrder makes the aliases come before their
 * artifact mappings when the object is written.
 */
package com.oracle.xmlns.cie.glcm.patch.mai;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root of maintenance_alias.xml: the aliases and their artifact mappings, each optional.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "maintenanceAliases", "maintenanceAliasArtifactsMapping" })
@XmlRootElement(name = "maintenance_alias_info")
public class MaintenanceAliasInfo {

    // With field access, JAXB fills these fields directly rather than through the setters below.
    @XmlElement(name = "maintenance_aliases")
    protected MaintenanceAliasesType maintenanceAliases;
    @XmlElement(name = "maintenance_alias_artifacts_mapping")
    protected MaintenanceAliasArtifactsMappingType maintenanceAliasArtifactsMapping;

    public MaintenanceAliasesType getMaintenanceAliases() {
        return maintenanceAliases;
    }

    public void setMaintenanceAliases(MaintenanceAliasesType value) {
        this.maintenanceAliases = value;
    }

    public MaintenanceAliasArtifactsMappingType getMaintenanceAliasArtifactsMapping() {
        return maintenanceAliasArtifactsMapping;
    }

    public void setMaintenanceAliasArtifactsMapping(MaintenanceAliasArtifactsMappingType value) {
        this.maintenanceAliasArtifactsMapping = value;
    }
}
