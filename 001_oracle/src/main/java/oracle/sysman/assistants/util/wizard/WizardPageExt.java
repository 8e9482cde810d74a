package oracle.sysman.assistants.util.wizard;

import oracle.ewt.wizard.WizardPage;

/**
 * A page of the assistants' wizards: its controls are made the first time it is shown
 * (onCreatePage), it is brought up to date each time it is shown (onSetActive), and Next leaves it
 * only when doNext allows; its help topic.
 */
public abstract class WizardPageExt extends WizardPage
{
  private boolean m_created = false;
  private String m_helpTopic;

  /** makes the page's controls */
  protected void onCreatePage()
  {
  }

  /** brings the page up to date with the session */
  protected void onSetActive()
  {
  }

  /** @return whether the wizard may leave the page for the next one */
  public boolean doNext()
  {
    return true;
  }

  /** the page is shown: its controls made the first time, then brought up to date */
  public void activate()
  {
    if (!m_created)
    {
      onCreatePage();
      m_created = true;
    }
    onSetActive();
  }

  public void setHelpTopic(String helpTopic)
  {
    m_helpTopic = helpTopic;
  }

  public String getHelpTopic()
  {
    return m_helpTopic;
  }
}
