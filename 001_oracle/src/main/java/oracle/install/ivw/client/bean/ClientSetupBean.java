package oracle.install.ivw.client.bean;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.ivw.common.bean.OracleSetupBean;

/**
 * The setup bean of the client installer: the common setup settings and whether the session sets
 * up a home that its image put in place (the setup wizard).
 */
@BeanDef("ClientSetupBean")
public class ClientSetupBean extends OracleSetupBean
{
  private boolean setupWizard;

  public void setSetupWizard(boolean setupWizard)
  {
    this.setupWizard = setupWizard;
  }
}
