/*
 * Maps a subpatch's payload_format attribute to ZIP or RPM; value() returns the lowercase string
 * bundle.xml uses.
 */
package oracle.glcm.opatch.common.impl.bundle;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * How a subpatch's payload is packed, as bundle.xml names it.
 */
@XmlType(name = "PayloadFormat")
@XmlEnum
public enum PayloadFormat {

    @XmlEnumValue("zip")
    ZIP("zip"),
    @XmlEnumValue("rpm")
    RPM("rpm");

    private final String value;

    PayloadFormat(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
