package oracle.sysman.assistants.util.ha;

import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.assistants.util.UtilResource;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.wizard.WizardPageExt;

/**
 * The assistants' page of a cluster database's services: the text its assistant gives, then
 * the services the clusterware has for the database.
 */
public class HAConfigServicesPage extends WizardPageExt
{
  private final StepContext m_context;
  private final String m_description;

  public HAConfigServicesPage(StepContext context, String description, boolean upgrade)
  {
    m_context = context;
    m_description = description;
    this.setLabel(UtilResource.getUtilResource().getMessageResource().getString("HA_SERVICES_TITLE"));
  }

  protected void onCreatePage()
  {
    addText(m_description);
    for (HAService service : m_context.getServices(m_context.getCommonAttributes().getGDBName()))
    {
      addLine(new LWLabel(service.getName()));
    }
  }
}
