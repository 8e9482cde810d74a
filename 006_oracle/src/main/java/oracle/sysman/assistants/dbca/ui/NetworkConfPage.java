package oracle.sysman.assistants.dbca.ui;

import java.util.ResourceBundle;

import oracle.ewt.lwAWT.LWLabel;

/**
 * The page of the listeners the database registers with: those of the session (shown when there
 * is more than one, or a directory service).
 */
public class NetworkConfPage extends DBCAWizardPageExt
{
  private final LWLabel m_listeners = new LWLabel();

  public NetworkConfPage()
  {
    setLabel(UIResource.getUIResource().getResource().getString("NETWORK_CONF_TITLE"));
  }

  protected void onCreatePage()
  {
    setHelpTopic("network_configuration");
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    addText(rbundle.getString("NETWORK_CONF_DESC"));
    addLine(m_listeners);
  }

  protected void onSetActive()
  {
    m_listeners.setText(String.join(", ", getHost().getListenersToUpdate()));
  }
}
