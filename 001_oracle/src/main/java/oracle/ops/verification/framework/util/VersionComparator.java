package oracle.ops.verification.framework.util;

import java.util.Comparator;

/**
 * Orders version texts part by part (VerificationUtil.compareVersions): the parts are split at
 * the given separator and at dots ("12.1.0.2" is after "11.2.0.4").
 */
public class VersionComparator implements Comparator<String>
{
  private String m_separator;

  public VersionComparator(String separator)
  {
    m_separator = separator;
  }

  public int compare(String version1, String version2)
  {
    return VerificationUtil.compareVersions(version1, version2, m_separator);
  }
}
