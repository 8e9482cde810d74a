package oracle.sysman.assistants.dbca.ui;

import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.wizard.WizardPageExt;

/**
 * A page of the database assistant's wizard: its session is the assistant's interactive session
 * (the host its window runs for).
 */
public abstract class DBCAWizardPageExt extends WizardPageExt
{
  private static Host s_host;

  /** the session the pages of the wizard work for (the interactive session sets itself) */
  public static void setHost(Host host)
  {
    s_host = host;
  }

  public Host getHost()
  {
    return s_host;
  }
}
