package oracle.sysman.assistants.util.ha;

import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.assistants.util.UtilResource;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.wizard.WizardPageExt;

/**
 * The assistants' page of a cluster database's virtual IP addresses: each node of the session
 * with the address of its VIP, or why it has none.
 */
public class HAVirtualIPPage extends WizardPageExt
{
  private final StepContext m_context;

  public HAVirtualIPPage(StepContext context)
  {
    m_context = context;
    this.setLabel(UtilResource.getUtilResource().getMessageResource().getString("HA_VIP_TITLE"));
  }

  protected void onCreatePage()
  {
    addText(UtilResource.getUtilResource().getMessageResource().getString("HA_VIP_DESC"));
    for (String node : m_context.getCommonAttributes().getOPSAttributes().getNodeNames())
    {
      String vip;
      try
      {
        vip = m_context.getClusterUtils().getVIP(node);
      }
      catch (VirtualIPException vie)
      {
        vip = vie.getMessage();
      }
      addLine(new LWLabel(node + ": " + vip));
    }
  }
}
