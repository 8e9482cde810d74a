package oracle.install.ivw.common.bean;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.util.Bean;

/**
 * The settings of patches applied during the setup, which a setup bean carries beside its
 * product's settings.
 */
@BeanDef("PatchInstallSettings")
public class PatchInstallSettings extends Bean
{
}
