/*
 * Binds an element whose qpart_id and aru_id attributes and text body JAXB copies into the three
 * fields.
 */
package oracle.glcm.opatch.common.impl.bundle;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * The product of a target: its part and release ids and its name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
public class Product {

    @XmlAttribute(name = "qpart_id")
    protected String qpartId;
    @XmlAttribute(name = "aru_id")
    protected String aruId;
    @XmlValue
    protected String value;

    public String getQpartId() {
        return qpartId;
    }

    public String getAruId() {
        return aruId;
    }

    public String getValue() {
        return value;
    }
}
