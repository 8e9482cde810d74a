package oracle.glcm.opatch.common.impl.bundle;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The targets a subpatch applies to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "target_types")
public class TargetTypes {

    @XmlElement(name = "target_type")
    protected List<TargetType> targetType;

    /**
     * The live list: changes to it are kept.
     */
    public List<TargetType> getTargetType() {
        if (targetType == null) {
            targetType = new ArrayList<TargetType>();
        }
        return this.targetType;
    }
}
