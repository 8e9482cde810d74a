package oracle.glcm.opatch.common.impl.pad;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The configuration a patch deploys. Its entries are kept as they are in the file, so a deploy
 * artifact copied to another patch location keeps them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "patch_configuration_type", propOrder = { "any" })
public class PatchConfigurationType {

    @XmlAnyElement
    protected List<Object> any;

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
