package oracle.install.library.util;

import oracle.install.commons.util.Version;

/**
 * Compares two release versions number by number.
 */
public class ReleaseVersionComparator
{
  /**
   * -1 when the first version is older than the second, 0 when they are the same release, 1 when
   * it is newer.
   */
  public static int compareVersion(Version first, Version second)
  {
    return Integer.signum(first.compareTo(second));
  }
}
