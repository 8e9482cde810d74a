package oracle.install.driver.oui;

/**
 * The collector of the session's timing benchmarks (-printtime): one for the session, registered
 * as the application's progress listener.
 */
public class OUITimeLogHandler
{
  private static OUITimeLogHandler instance;

  private OUITimeLogHandler()
  {
  }

  public static synchronized OUITimeLogHandler getInstanse()
  {
    if (instance == null)
      instance = new OUITimeLogHandler();
    return instance;
  }
}
