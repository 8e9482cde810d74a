package oracle.sysman.ccr.configCCR;

/**
 * The platform the CCR configuration runs on.
 */
public class Platform
{
  public static final boolean IS_WINDOWS =
    System.getProperty("os.name", "").toLowerCase().startsWith("windows");

  private Platform()
  {
  }
}
