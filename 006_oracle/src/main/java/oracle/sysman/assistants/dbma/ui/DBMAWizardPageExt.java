package oracle.sysman.assistants.dbma.ui;

import oracle.sysman.assistants.util.wizard.WizardPageExt;

/**
 * A page of the upgrade assistant's wizard: its session is the assistant's session in its window
 * (which sets itself); the page's controls are filled from it when it is first shown.
 */
public abstract class DBMAWizardPageExt extends WizardPageExt
{
  private static UICompManager s_compManager;
  private boolean m_initialized = false;

  /** the session the pages of the wizard work for */
  static void setUICompManager(UICompManager compManager)
  {
    s_compManager = compManager;
  }

  public UICompManager getUICompManager()
  {
    return s_compManager;
  }

  /** fills the page's controls from the session */
  protected void initializePage()
  {
  }

  protected void onSetActive()
  {
    if (!m_initialized)
    {
      initializePage();
      m_initialized = true;
    }
  }
}
