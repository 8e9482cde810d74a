/*
 * Maps the patching_tool attribute values to constants; value() returns the string bundle.xml
 * uses, such as opatchauto for OPATCHAUTO.
 */
package oracle.glcm.opatch.common.impl.bundle;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The tools that apply a subpatch, as bundle.xml names them.
 */
@XmlType(name = "PatchingTool")
@XmlEnum
public enum PatchingTool {

    @XmlEnumValue("opatch")
    OPATCH("opatch"),
    @XmlEnumValue("opatchauto")
    OPATCHAUTO("opatchauto");

    private final String value;

    PatchingTool(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
