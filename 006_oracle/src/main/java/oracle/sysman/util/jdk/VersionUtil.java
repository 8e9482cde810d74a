package oracle.sysman.util.jdk;

/**
 * Compares releases written as numbers separated by dots (the console's
 * oracle.sysman.emSDK.util.jdk.VersionUtil), under the name the database pages use.
 */
public class VersionUtil extends oracle.sysman.emSDK.util.jdk.VersionUtil
{
  /** Below 0 when v1 is the older release, 0 when they are the same, above 0 when v1 is newer. */
  public static int compareVersion(String v1, String v2)
  {
    return compareVersions(v1, v2);
  }
}
