package oracle.install.commons.pilot;

import oracle.install.commons.util.Application;

/**
 * The job application: the session the jobs run in is that of the running application.
 */
public class PilotApplication extends Application
{
  protected PilotApplication()
  {
  }

  public static Application getInstance()
  {
    return Application.getInstance();
  }
}
