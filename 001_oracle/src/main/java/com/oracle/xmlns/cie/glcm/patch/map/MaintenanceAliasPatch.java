package com.oracle.xmlns.cie.glcm.patch.map;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root of maintenance_alias_patch.xml: the maintenance aliases of the home and the patches
 * applied to it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "maintenanceAlias", "patch" })
@XmlRootElement(name = "maintenance_alias_patch")
public class MaintenanceAliasPatch {

    @XmlElement(name = "maintenance_alias")
    protected List<MaintenanceAliasType> maintenanceAlias;
    @XmlElement(name = "patch")
    protected List<PatchType> patch;

    /**
     * The live list: changes to it are kept.
     */
    public List<MaintenanceAliasType> getMaintenanceAlias() {
        if (maintenanceAlias == null) {
            maintenanceAlias = new ArrayList<MaintenanceAliasType>();
        }
        return this.maintenanceAlias;
    }

    /**
     * The live list: changes to it are kept.
     */
    public List<PatchType> getPatch() {
        if (patch == null) {
            patch = new ArrayList<PatchType>();
        }
        return this.patch;
    }
}
