package oracle.glcm.opatch.common.impl.bundle;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The patches of the bundle, in order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "subpatches")
public class Subpatches {

    @XmlElement(name = "subpatch")
    protected List<Subpatch> subpatch;

    /**
     * The live list: changes to it are kept.
     */
    public List<Subpatch> getSubpatch() {
        if (subpatch == null) {
            subpatch = new ArrayList<Subpatch>();
        }
        return this.subpatch;
    }
}
