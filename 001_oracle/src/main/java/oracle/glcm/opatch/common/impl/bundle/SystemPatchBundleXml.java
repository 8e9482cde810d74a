/*
 * Maps the root system_patch_bundle element of a bundle.xml to an object through JAXB. With field
 * access, JAXB writes the annotated fields directly, so the class needs no setters. The first five
 * fields come from attributes of the root element and the rest from its child elements. Each
 * getter returns its field as unmarshalled, and null when that attribute or element was absent.
 */
package oracle.glcm.opatch.common.impl.bundle;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root of a system patch's bundle.xml.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "system_patch_bundle")
public class SystemPatchBundleXml {

    @XmlAttribute(name = "type_version")
    protected String typeVersion;
    @XmlAttribute(name = "bundle_type")
    protected PatchType bundleType;
    @XmlAttribute(name = "patch_id")
    protected String patchId;
    @XmlAttribute(name = "unique_patch_id")
    protected String uniquePatchId;
    /**
     * Kept as the raw attribute text: nothing here turns it into a boolean, so callers have to
     * parse it themselves.
     */
    @XmlAttribute(name = "is_deploy_order_required")
    protected String isDeployOrderRequired;
    @XmlElement(name = "patch_abstract")
    protected String patchAbstract;
    @XmlElement(name = "system")
    protected SystemTargetType system;
    /**
     * getSubpatches is null when the element is missing, while Subpatches.getSubpatch on an
     * existing wrapper never returns null.
     */
    @XmlElement(name = "subpatches")
    protected Subpatches subpatches;
    @XmlElement(name = "automation")
    protected Automation automation;
    @XmlElement(name = "fvalue")
    protected Fvalue fvalue;

    public String getTypeVersion() {
        return typeVersion;
    }

    public PatchType getBundleType() {
        return bundleType;
    }

    public String getPatchId() {
        return patchId;
    }

    public String getUniquePatchId() {
        return uniquePatchId;
    }

    public String getIsDeployOrderRequired() {
        return isDeployOrderRequired;
    }

    public String getPatchAbstract() {
        return patchAbstract;
    }

    public SystemTargetType getSystem() {
        return system;
    }

    public Subpatches getSubpatches() {
        return subpatches;
    }

    public Automation getAutomation() {
        return automation;
    }

    public Fvalue getFvalue() {
        return fvalue;
    }
}
