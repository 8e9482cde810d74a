/*
 * Binds three attributes of an element in bundle.xml, a minimum OPatch version, a value and a
 * function name, each read as plain text.
 */
package oracle.glcm.opatch.common.impl.bundle;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The hash that seals the bundle and the function that computes it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
public class Fvalue {

    /**
     * All three stay null when their attribute is absent, and nothing checks their content.
     */
    @XmlAttribute(name = "min_opatch_version")
    protected String minOpatchVersion;
    @XmlAttribute(name = "value")
    protected String value;
    @XmlAttribute(name = "function")
    protected String function;

    public String getMinOpatchVersion() {
        return minOpatchVersion;
    }

    public String getValue() {
        return value;
    }

    public String getFunction() {
        return function;
    }
}
