package oracle.sysman.assistants.dbma.ui;

import oracle.ewt.lwAWT.LWLabel;

/**
 * The upgrade assistant's page of the database's network: the listeners that the upgrade moves
 * to the new home.
 */
public class NetworkConfPage extends DBMAWizardPageExt
{
  public NetworkConfPage()
  {
    this.setLabel(UIResource.getUIResource().getResource().getString("NET_CONF_PAGE_TITLE"));
  }

  protected void initializePage()
  {
    for (String listener : getUICompManager().getListenersToUpdate())
    {
      addLine(new LWLabel(listener));
    }
  }
}
