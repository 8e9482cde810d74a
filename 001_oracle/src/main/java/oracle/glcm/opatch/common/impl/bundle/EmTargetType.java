/*
 * Maps the target type strings of bundle.xml to constants through @XmlEnumValue, and value() gives
 * back each constant's string.
 */
package oracle.glcm.opatch.common.impl.bundle;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The kinds of targets of the management agent, as bundle.xml names them.
 */
@XmlType(name = "EmTargetType")
@XmlEnum
public enum EmTargetType {

    @XmlEnumValue("oracle_home")
    ORACLE_HOME("oracle_home"),
    @XmlEnumValue("host")
    HOST("host"),
    @XmlEnumValue("cluster")
    CLUSTER("cluster"),
    @XmlEnumValue("oracle_database")
    ORACLE_DATABASE("oracle_database");

    private final String value;

    EmTargetType(String value) {
        this.value = value;
    }

    /**
     * Returns the XML spelling; for example, ORACLE_DATABASE gives oracle_database.
     */
    public String value() {
        return value;
    }
}
