package oracle.sysman.assistants.dbma.ui;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.assistants.util.asm.ASMInstance;

/**
 * The upgrade assistant's first page when it was started for a database (-sid) or the ASM
 * instance (-upgradeASM): what it upgrades, from which home, with which base. Next for the
 * ASM instance alone leaves out the pages of a database's upgrade.
 */
public class UpgradeInformationPage extends DBMAWizardPageExt
{
  public UpgradeInformationPage()
  {
    this.setLabel(UIResource.getUIResource().getResource().getString("UPGRADE_INFORMATION_TITLE"));
  }

  protected void initializePage()
  {
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    UICompManager session = getUICompManager();
    addText(rbundle.getString("WELCOME_FROM_OUI_MESSAGE"));
    if (session.getDatabase() != null)
    {
      addText(MessageFormat.format(rbundle.getString("DATABASE_SID_PASSED"), session.getDatabase().getSID()));
    }
    if (session.getCmdLineArgs().m_bUpgradeASM)
    {
      addText(MessageFormat.format(rbundle.getString("ASM_SID_PASSED"), ASMInstance.getInstance(session).getSID()));
    }
    addText(MessageFormat.format(rbundle.getString("DATABASE_HOME_PASSED"), session.getOracleHome()));
    if (session.getCmdLineArgs().m_oracleBase != null)
    {
      addText(MessageFormat.format(rbundle.getString("ORACLE_BASE_PASSED"), session.getCmdLineArgs().m_oracleBase));
    }
  }

  public boolean doNext()
  {
    if (getUICompManager().getCmdLineArgs().m_bUpgradeASM && getUICompManager().getDatabase() == null)
    {
      getWizardObject().disablePages(DBMAWizard.DB_UPGRADE_PAGES);
    }
    return true;
  }
}
