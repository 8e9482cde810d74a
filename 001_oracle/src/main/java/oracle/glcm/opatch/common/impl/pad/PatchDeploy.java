package oracle.glcm.opatch.common.impl.pad;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root of a patch's deploy artifact (deploy.xml, schema patchdeploy.xsd beside these
 * classes): the configuration the patch deploys.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "patchConfiguration" })
@XmlRootElement(name = "patch_deploy")
public class PatchDeploy {

    @XmlElement(name = "patch_configuration", required = true)
    protected PatchConfigurationType patchConfiguration;

    public PatchConfigurationType getPatchConfiguration() {
        return patchConfiguration;
    }

    public void setPatchConfiguration(PatchConfigurationType value) {
        this.patchConfiguration = value;
    }
}
