package com.oracle.xmlns.cie.glcm.patch.map;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A maintenance alias of the home, by key, with the unique ids of the patches that brought it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "maintenance_alias_type", propOrder = { "patchUpi" })
public class MaintenanceAliasType {

    @XmlElement(name = "patch_upi")
    protected List<String> patchUpi;
    @XmlAttribute(name = "key", required = true)
    protected String maintenanceAliasKey;

    /**
     * The live list: changes to it are kept.
     */
    public List<String> getPatchUpi() {
        if (patchUpi == null) {
            patchUpi = new ArrayList<String>();
        }
        return this.patchUpi;
    }

    public String getMaintenanceAliasKey() {
        return maintenanceAliasKey;
    }

    public void setMaintenanceAliasKey(String value) {
        this.maintenanceAliasKey = value;
    }
}
