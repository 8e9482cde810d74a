package oracle.olap.awm.wizard.awbuild;

import oracle.olap.awm.ui.wizard.WizardPage;

/**
 * A page of the build wizard.
 */
public class UBuildWizardPage extends WizardPage
{
  protected UBuildWizard getBuildWizard()
  {
    return (UBuildWizard)getWizard();
  }
}
