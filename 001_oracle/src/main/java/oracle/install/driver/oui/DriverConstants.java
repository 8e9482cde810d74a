package oracle.install.driver.oui;

/**
 * Names shared by the universal installer driver's classes.
 */
public class DriverConstants
{
  /**
   * The bundle of the driver's texts (job descriptions, prompts).
   */
  public static final String STRING_RESOURCE_BUNDLE_NAME = "oracle.install.driver.oui.resource.StringResourceBundle";

  private DriverConstants()
  {
  }
}
