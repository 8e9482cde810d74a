package oracle.sysman.assistants.dbma.ui;

import java.util.ResourceBundle;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.sysman.assistants.util.wizard.WizardObject;

/**
 * The upgrade assistant's choice, when this host has an ASM instance, between upgrading a
 * database and upgrading the ASM instance alone: Next with the ASM instance chosen leaves out the
 * pages of a database's upgrade.
 */
public class UpgradeOperationsPage extends DBMAWizardPageExt
{
  private LWCheckbox m_upgradeASM;

  public UpgradeOperationsPage()
  {
    this.setLabel(UIResource.getUIResource().getResource().getString("UPG_OPERATIONS_PAGE_TITLE"));
  }

  protected void onCreatePage()
  {
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    LWCheckboxGroup group = new LWCheckboxGroup();
    addText(rbundle.getString("UPG_OPERATIONS_PAGE_DESC"));
    addLine(new LWCheckbox(rbundle.getString("DB_UPG_OPERATION"), group, true));
    addText(rbundle.getString("DB_UPG_OPERATION_DESC"));
    m_upgradeASM = new LWCheckbox(rbundle.getString("ASM_UPG_OPERATION"), group, false);
    addLine(m_upgradeASM);
    addText(rbundle.getString("ASM_UPG_OPERATION_DESC"));
  }

  public boolean doNext()
  {
    boolean upgradeASM = m_upgradeASM.getState();
    getUICompManager().getCmdLineArgs().m_bUpgradeASM = upgradeASM;
    WizardObject wizard = getWizardObject();
    if (upgradeASM)
    {
      wizard.disablePages(DBMAWizard.DATABASES_PAGES);
      wizard.disablePages(DBMAWizard.DB_UPGRADE_PAGES);
    }
    else
    {
      wizard.enablePages(DBMAWizard.DATABASES_PAGES);
      wizard.enablePages(DBMAWizard.DB_UPGRADE_PAGES);
    }
    return true;
  }
}
