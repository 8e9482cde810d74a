package oracle.sysman.assistants.util;

import java.util.ResourceBundle;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.assistants.dbca.ui.UIHost;
import oracle.sysman.assistants.util.wizard.WizardPageExt;

/**
 * The assistants' page of the database's automatic maintenance tasks (statistics, segment and SQL
 * tuning advisors in the maintenance windows): enabled or not.
 */
public class AutomatedMaintenancePage extends WizardPageExt
{
  private final UIHost m_host;
  private final boolean m_configure;
  private LWCheckbox m_enable;

  /**
   * @param configure whether the database exists (its tasks are configured) rather than created
   */
  public AutomatedMaintenancePage(UIHost host, boolean configure)
  {
    m_host = host;
    m_configure = configure;
    setLabel(UtilResource.getUtilResource().getMessageResource().getString("AUTO_MAINT_TITLE"));
  }

  protected void onCreatePage()
  {
    setHelpTopic(m_configure ? "automated_maintenance_config" : "automated_maintenance");
    ResourceBundle rbundle = UtilResource.getUtilResource().getMessageResource();
    addText(rbundle.getString("AUTO_MAINT_DESC"));
    m_enable = new LWCheckbox(rbundle.getString("AUTO_MAINT_ENABLE"));
    m_enable.setState(true);
    addLine(m_enable);
  }
}
