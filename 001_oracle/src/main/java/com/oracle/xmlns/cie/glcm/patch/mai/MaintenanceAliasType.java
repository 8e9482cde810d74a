package com.oracle.xmlns.cie.glcm.patch.mai;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A maintenance alias: its key and the product, version and patch level it stands for.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "maintenance_alias_type")
public class MaintenanceAliasType {

    @XmlAttribute(name = "key", required = true)
    protected String maintenanceAliasKey;
    @XmlAttribute(name = "product_family")
    protected String productFamily;
    @XmlAttribute(name = "product")
    protected String product;
    @XmlAttribute(name = "bundle_type")
    protected String bundleType;
    @XmlAttribute(name = "version")
    protected String version;
    @XmlAttribute(name = "timestamp")
    protected String timestamp;
    @XmlAttribute(name = "patch_type")
    protected String patchType;
    @XmlAttribute(name = "patch_level")
    protected String patchLevel;

    public String getMaintenanceAliasKey() {
        return maintenanceAliasKey;
    }

    public void setMaintenanceAliasKey(String value) {
        this.maintenanceAliasKey = value;
    }

    public String getProductFamily() {
        return productFamily;
    }

    public void setProductFamily(String value) {
        this.productFamily = value;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String value) {
        this.product = value;
    }

    public String getBundleType() {
        return bundleType;
    }

    public void setBundleType(String value) {
        this.bundleType = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String value) {
        this.timestamp = value;
    }

    public String getPatchType() {
        return patchType;
    }

    public void setPatchType(String value) {
        this.patchType = value;
    }

    public String getPatchLevel() {
        return patchLevel;
    }

    public void setPatchLevel(String value) {
        this.patchLevel = value;
    }
}
