/*
 * Holds one immutable version string for the WLM Service and validates it on construction against
 * a fixed set of release strings plus a numeric ordering. The default constructor uses the newest
 * listed release; the string constructor accepts any listed release or anything numerically above
 * that default. compareVersion drives both the validation and isGreaterThanVersion, while the
 * is...Version checks, equals and hashCode use exact string matching.
 */
package oracle.cluster.wlm.container.framework;

import java.util.HashSet;
import java.util.Set;

/**
 * Class describing the internal version of the WLM Service.
 *
 */
public class Version
{
    /**
     * Constants for the supported versions
     * Used by the utility method is<VERSION>()
     */
    private static final String S_VER_112020 = "11.2.0.2.0";
    private static final String S_VER_112030 = "11.2.0.3.0";
    private static final String S_VER_112040 = "11.2.0.4.0";
    private static final String S_VER_121000 = "12.1.0.0.0";
    private static final String S_VER_121020 = "12.1.0.2.0";
    private static final String S_VER_122010 = "12.2.0.1.0";
    private static final String S_VER_180000 = "18.0.0.0.0";
    private static final String S_VER_190000 = "19.0.0.0.0";
   
    /**
     * Serves both as the default version and as the cutoff in validation and isGreaterThanVersion.
     */
    private static final String S_DEF_VERSION = S_VER_190000;

    private static final Set<String> S_SUPPORTED_VERSIONS = new HashSet<String>();
    /**
     * Number of dot-separated parts compareVersion examines; later parts are ignored and absent
     * ones count as 0.
     */
    private static final int S_VERSION_DIGITS = 5;

    static
    {
       S_SUPPORTED_VERSIONS.add(S_VER_112020);
       S_SUPPORTED_VERSIONS.add(S_VER_112030);
       S_SUPPORTED_VERSIONS.add(S_VER_112040);
       S_SUPPORTED_VERSIONS.add(S_VER_121000);
       S_SUPPORTED_VERSIONS.add(S_VER_121020);
       S_SUPPORTED_VERSIONS.add(S_VER_122010);
       S_SUPPORTED_VERSIONS.add(S_VER_180000);
       S_SUPPORTED_VERSIONS.add(S_VER_190000);
    }

   private final String m_version;

   public Version()
   {
      m_version = S_DEF_VERSION;
      assertSupportedVersion();
   }

   public Version(String version)
   {
      m_version = version;
      assertSupportedVersion();
   }

    private void assertSupportedVersion()
    {
        // Rejects only a string that is unlisted and numerically below the default. For example,
        // "11.2.0.1.0" compares lower than 19 and throws, while an unlisted "21.3" compares higher
        // and is accepted. Parts that are not integers make parseInt throw NumberFormatException
        // instead.
        if (!( S_SUPPORTED_VERSIONS.contains(m_version)) && ( compareVersion(S_DEF_VERSION, m_version) < 0 )) {
            throw new IllegalArgumentException("Invalid Version");
        }
    }

   public boolean is112020Version()
   {
      return m_version.equals(S_VER_112020);
   }

   public boolean is112030Version()
   {
      return m_version.equals(S_VER_112030);
   }

   public boolean is112040Version()
   {
      return m_version.equals(S_VER_112040);
   }

   public boolean is121000Version()
   {
      return m_version.equals(S_VER_121000);
   }

   public boolean is121020Version()
   {
      return m_version.equals(S_VER_121020);
   }

   public boolean is122010Version()
   {
      return m_version.equals(S_VER_122010);
   }

   public boolean is180000Version()
   {
      return m_version.equals(S_VER_180000);
   }

   public boolean is190000Version()
   {
      return m_version.equals(S_VER_190000);
   }

    /**
     * Return true if the version is greater than 19.0.0.0.0
     * @return true if greater than the default version
     */
    public boolean isGreaterThanVersion() {
        // True only when this version is numerically above 19.0.0.0.0, e.g. "19.0.0.0.1" but not
        // "19.0".
        return (compareVersion(S_DEF_VERSION, m_version)>0);
    }

    /**
     * Compares two versions
     * @param referenceVersion the reference version to compare with
     * @param targetVersion the target version
     * @return 1 if the target version is greater than the reference version,
     *         -1 if the target version is less than the reference version,
     *         zero if both are the same version
     */
    public int compareVersion(String referenceVersion, String targetVersion) {
        String[] referenceParts = referenceVersion.split("\\.");
        String[] targetParts = targetVersion.split("\\.");
        for (int item = 0; item < S_VERSION_DIGITS; item++) {
            // A missing part is read as 0, so "12.2" and "12.2.0.0.0" compare as equal (result 0).
            int referencePart = (item<referenceParts.length)?Integer.parseInt(referenceParts[item]):0;
            int targetPart = (item<targetParts.length)?Integer.parseInt(targetParts[item]):0;
            // The sign follows the target: with reference 19 and target 18, the first part gives
            // 19 > 18, so -1 is returned.
            if ( referencePart < targetPart) {
                return 1;
            } else if ( referencePart > targetPart) {
                return -1;
            }
        }
        return 0;
    }

   @Override
   public String toString()
   {
      return m_version;
   }

   @Override
   public int hashCode()
   {
      final int prime = 31;
      int result = 1;
      // Hashes the raw string, so it agrees with equals, which also compares strings rather than
      // numeric order.
      result = prime * result + ((m_version == null) ? 0 : m_version.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object obj)
   {
      if (this == obj)
         return true;
      if (obj == null)
         return false;
      if (!(obj instanceof Version))
         return false;
      Version other = (Version) obj;
      if (m_version == null)
      {
         if (other.m_version != null)
            return false;
      }
      else if (!m_version.equals(other.m_version))
         return false;
      return true;
   }
}
