package oracle.glcm.opatch.common.impl.bundle;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The kinds of the bundle and of its subpatches, as bundle.xml names them.
 */
@XmlType(name = "PatchType")
@XmlEnum
public enum PatchType {

    @XmlEnumValue("singleton")
    SINGLETON("singleton"),
    @XmlEnumValue("composite")
    COMPOSITE("composite"),
    @XmlEnumValue("system")
    SYSTEM("system");

    private final String value;

    PatchType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
