package oracle.glcm.opatch.common.impl.bundle;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The automation that applies the bundle: its hash and the planner version it needs.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
public class Automation {

    @XmlAttribute(name = "hash")
    protected String hash;
    @XmlAttribute(name = "oplan_version")
    protected String oplanVersion;

    public String getHash() {
        return hash;
    }

    public String getOplanVersion() {
        return oplanVersion;
    }
}
