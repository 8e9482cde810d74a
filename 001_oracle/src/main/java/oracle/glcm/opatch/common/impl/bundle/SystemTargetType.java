package oracle.glcm.opatch.common.impl.bundle;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The system the bundle is for: a target with its release id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "system_target_type")
public class SystemTargetType extends TargetType {

    @XmlAttribute(name = "urm_id")
    protected String urmId;

    public String getUrmId() {
        return urmId;
    }
}
