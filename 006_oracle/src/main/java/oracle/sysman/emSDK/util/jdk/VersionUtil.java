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

  /**
   * As compareVersions(v1, v2), on the first count numbers of each release only (e.g. with 4,
   * "10.2.0.4.0" and "10.2.0.4.1" are the same).
   */
  public static int compareVersions(String v1, String v2, int count)
  {
    return compareVersions(first(v1, count), first(v2, count));
  }

  private static String first(String version, int count)
  {
    String[] numbers = version.trim().split("\\.");
    StringBuffer text = new StringBuffer();
    for (int i = 0; i < Math.min(count, numbers.length); i++)
      text.append(i > 0 ? "." : "").append(numbers[i]);
    return text.toString();
  }

  /**
   * The release of a component of the console, by its package (e.g. "oracle.sysman.eml.app"): the
   * console's own release, which all its components share; null for a name outside the console.
   */
  public static String getVersion(String component)
  {
    return component.startsWith("oracle.sysman.") ? oracle.sysman.eml.app.about.AboutApplicationUtil.getProductReleaseVersion()
                                                  : null;
  }
}
