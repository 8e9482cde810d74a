package com.oracle.xmlns.cie.glcm.patch.mai;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The artifacts each maintenance alias of the patch maps to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "maintenance_alias_artifacts_mapping_type", propOrder = { "mapping" })
public class MaintenanceAliasArtifactsMappingType {

    @XmlElement(name = "mapping")
    protected List<MappingType> mapping;

    /**
     * The live list: changes to it are kept.
     */
    public List<MappingType> getMapping() {
        if (mapping == null) {
            mapping = new ArrayList<MappingType>();
        }
        return this.mapping;
    }
}
