package oracle.sysman.eml.formsapp;

import javax.servlet.http.HttpServletRequest;

/**
 * Helpers of the Forms application pages.
 */
public class FormsappUtil
{
  /**
   * The target type of the EBS Forms applications, whose Forms servers keep
   * the recorder's jar files at the target's property formsJarLocation (other Forms applications
   * under their Forms home).
   */
  public static final String EBS_TARGET_TYPE = "oracle_ebs";

  /** Whether the page's target type (its "type") is that of an EBS Forms application. */
  public static boolean isOracleEbs(HttpServletRequest request, String targetType)
  {
    return EBS_TARGET_TYPE.equals(targetType);
  }
}
