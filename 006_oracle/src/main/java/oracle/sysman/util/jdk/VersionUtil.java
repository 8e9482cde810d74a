package oracle.sysman.util.jdk;

/**
 * Compares releases written as numbers separated by dots ("9.2", "10.2.0.4.0"); a missing number
 * counts as 0.
 */
public class VersionUtil
{
  /** -1 when v1 is the older release, 0 when they are the same, 1 when v1 is newer. */
  public static int compareVersion(String v1, String v2)
  {
    return oracle.sysman.emSDK.util.jdk.VersionUtil.compareVersions(v1, v2);
  }
}
