package oracle.sysman.emSDK.util.jdk;

/**
 * Compares releases written as numbers separated by dots ("10.2", "10.2.0.4.0"); a missing number
 * counts as 0, so "10.2" and "10.2.0" are the same release.
 */
public class VersionUtil
{
  /** Below 0 when v1 is the older release, 0 when they are the same, above 0 when v1 is newer. */
  public static int compareVersions(String v1, String v2)
  {
    String[] a = v1.trim().split("\\.");
    String[] b = v2.trim().split("\\.");
    for (int i = 0; i < Math.max(a.length, b.length); i++)
    {
      int x = i < a.length ? Integer.parseInt(a[i].trim()) : 0;
      int y = i < b.length ? Integer.parseInt(b[i].trim()) : 0;
      if (x != y)
        return x < y ? -1 : 1;
    }
    return 0;
  }
}
