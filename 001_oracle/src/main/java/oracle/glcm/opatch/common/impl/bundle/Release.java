/*
 * Binds elements such as a subpatch's release_after_patching: the urm_id and aru_id attributes
 * plus the text body.
 */
package oracle.glcm.opatch.common.impl.bundle;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A release of a target: its ids and its name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
public class Release {

    @XmlAttribute(name = "urm_id")
    protected String urmId;
    @XmlAttribute(name = "aru_id")
    protected String aruId;
    @XmlValue
    protected String value;

    public String getUrmId() {
        return urmId;
    }

    public String getAruId() {
        return aruId;
    }

    public String getValue() {
        return value;
    }
}
