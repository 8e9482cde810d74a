/*
 * Binds a target_type element by JAXB field access: five attributes plus the product and release
 * child elements. SystemTargetType extends it for the bundle's system element and adds urm_id. The
 * getters only return what unmarshalling stored, and null for anything absent.
 */
package oracle.glcm.opatch.common.impl.bundle;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A target a subpatch applies to: the property that picks it, its kind, version, product and release.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "target_type")
public class TargetType {

    /**
     * The property name and value come from two separate attributes, and nothing here checks that
     * both are present.
     */
    @XmlAttribute(name = "property_name")
    protected String propertyName;
    @XmlAttribute(name = "property_value")
    protected String propertyValue;
    @XmlAttribute(name = "type")
    protected EmTargetType type;
    @XmlAttribute(name = "version")
    protected String version;
    /**
     * Both version strings stay as text, and this class neither parses nor compares them.
     */
    @XmlAttribute(name = "version_after_patching")
    protected String versionAfterPatching;
    @XmlElement(name = "product")
    protected Product product;
    @XmlElement(name = "release")
    protected Release release;

    public String getPropertyName() {
        return propertyName;
    }

    public String getPropertyValue() {
        return propertyValue;
    }

    public EmTargetType getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionAfterPatching() {
        return versionAfterPatching;
    }

    public Product getProduct() {
        return product;
    }

    public Release getRelease() {
        return release;
    }
}
