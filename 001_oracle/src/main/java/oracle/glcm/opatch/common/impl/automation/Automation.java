package oracle.glcm.opatch.common.impl.automation;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root of a patch's automation (automation.xml, schema automation.xsd beside these classes):
 * the version of the planner it is written for and its steps, kept as they are in the file so the
 * automation copied to another patch location keeps them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "any" })
@XmlRootElement(name = "automation")
public class Automation {

    @XmlAnyElement
    protected List<Object> any;
    @XmlAttribute(name = "oplan_version")
    protected String oplanVersion;

    /**
     * The live list: changes to it are kept.
     */
    public List<Object> getAny() {
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }
}
