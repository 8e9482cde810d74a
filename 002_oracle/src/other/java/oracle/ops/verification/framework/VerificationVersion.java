/*
 * Holds the EXECTASK, CVUQDISK and framework version strings as compile-time constants.
 */
package oracle.ops.verification.framework;

public class VerificationVersion
{

  public static final String   EXECTASK_VERSION = "07_31_09";
  public static final String   CVUQDISK_VERSION = "1.0.7-1";
  public static final String   FRAMEWORK_VERSION = "11.2.0.1.0";

}
