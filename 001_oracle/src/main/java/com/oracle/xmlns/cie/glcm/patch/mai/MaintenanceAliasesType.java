/*
 * Wraps the repeated maintenance_alias elements so that JAXB can bind each one, in document order,
 * to an entry of this list.
 */
package com.oracle.xmlns.cie.glcm.patch.mai;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The maintenance aliases of a patch.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "maintenance_aliases_type", propOrder = { "maintenanceAlias" })
public class MaintenanceAliasesType {

    @XmlElement(name = "maintenance_alias")
    protected List<MaintenanceAliasType> maintenanceAlias;

    /**
     * The live list: changes to it are kept.
     */
    public List<MaintenanceAliasType> getMaintenanceAlias() {
        // The list is created on first call, so the getter never returns null, even when no alias
        // elements were read.
        if (maintenanceAlias == null) {
            maintenanceAlias = new ArrayList<MaintenanceAliasType>();
        }
        return this.maintenanceAlias;
    }
}
