package oracle.sysman.assistants.emca.sdkimpl;

import oracle.sysman.assistants.emca.sdk.OMSAttributes;

/**
 * What DbTargetManagerImpl found for an upgrade or deletion of a database target: whether the
 * management service's inputs are to be asked for, and the service's host and port it knows.
 */
public class OMSAttributesImpl implements OMSAttributes
{
  private boolean m_promptForOMSInputs;
  private String m_omsHost;
  private String m_omsPort;

  public void setPromptForOMSInputs(boolean prompt)
  {
    m_promptForOMSInputs = prompt;
  }

  public void setOMSHost(String host)
  {
    m_omsHost = host;
  }

  public void setOMSPort(String port)
  {
    m_omsPort = port;
  }
}
