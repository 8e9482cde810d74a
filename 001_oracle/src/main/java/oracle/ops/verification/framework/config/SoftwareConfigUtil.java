/*
 * Decides which distribution directories apply to the running operating system and strips the
 * component and platform segments from file paths. Directory names are mapped to
 * ApplicablePlatform constants, and isApplicableToCurrentPlatform compares that mapping with
 * getCurrentOSPlatform and PLATFORM_SPECIFIC_DIST_DIR. It also keeps a static source home, taken
 * from setSourceHome or SRCHOME, from which getDistDirectory builds the install and dist root.
 */
package oracle.ops.verification.framework.config;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.util.VerificationUtil;

public abstract class SoftwareConfigUtil
  implements SoftwareConfigConstants
{
  /**
   * Cached, normalized source home shared by all callers.
   */
  private static String m_sourceHome = null;

  public static ApplicablePlatform getApplicablePlatform(String dirName)
  {
    ApplicablePlatform platform = null;
    if (VerificationUtil.isStringGood(dirName)) {
      // Checks constants in declaration order and stops at the first exact, case-sensitive match;
      // an unknown name returns null.
      for (ApplicablePlatform plat : ApplicablePlatform.values()) {
        if (plat.getDirectoryNames().contains(dirName)) {
          platform = plat;
          break;
        }

      }

    }

    return platform;
  }

  public static boolean isApplicableToCurrentPlatform(String dirName)
  {
    ApplicablePlatform currentPlatform = getCurrentOSPlatform();

    ApplicablePlatform dirPlatform = getApplicablePlatform(dirName);
    if ((currentPlatform == null) || (dirPlatform == null)) {
      Trace.out("Attention : Returning false for " + dirName);
      return false;
    }

    // Example: on Linux, "linux_x64" applies only when PLATFORM_SPECIFIC_DIST_DIR is "linux_x64",
    // so the other Linux directory names are excluded.
    if (dirPlatform == currentPlatform)
    {
      return isDirNameSpecificToCurrentPlatform(dirName);
    }

    // Windows accepts only "generic" from directories outside its own family, never "unix_common".
    if (currentPlatform == ApplicablePlatform.WINDOWS)
    {
      return dirPlatform == ApplicablePlatform.ALL;
    }

    // Other systems accept "unix_common" and "generic" and reject any other family's directories.
    return (dirPlatform == ApplicablePlatform.UNIX) || (dirPlatform == ApplicablePlatform.ALL);
  }

  private static boolean isDirNameSpecificToCurrentPlatform(String dirName)
  {
    if ((VerificationUtil.isStringGood(dirName)) && (VerificationUtil.isStringGood(specificPlatformDirectoryName)))
    {
      return dirName.equals(specificPlatformDirectoryName);
    }

    return false;
  }

  public static boolean isPathApplicableToCurrentPlatform(String completePath, String componentName)
  {
    // Example with FSEP "/": "x/crs/linux/bin/f" with component "crs" finds index 1 and takes
    // "linux" as the platform directory.
    String[] splitted = completePath.split(Pattern.quote(FSEP));
    String platformDirName = null;
    if (splitted != null) {
      int compIndex = 0;
      for (int i = 0; i < splitted.length; i++)
      {
        // If componentName is absent, compIndex stays 0 and the second segment is taken as the
        // platform directory.
        if (splitted[i].equals(componentName))
        {
          compIndex = i;
          break;
        }
      }
      if (compIndex + 1 < splitted.length)
      {
        platformDirName = splitted[(compIndex + 1)];
      }
    }

    if (VerificationUtil.isStringGood(platformDirName))
    {
      return isApplicableToCurrentPlatform(platformDirName);
    }

    Trace.out("Attention : platform directory not found in " + completePath);
    return false;
  }

  public static String filterRelativePath(String completePath, String componentName)
  {
    String[] splitted = completePath.split(Pattern.quote(FSEP));
    if (splitted != null) {
      int indexToStart = 0;
      for (int i = 0; i < splitted.length; i++)
      {
        if (splitted[i].equals(componentName))
        {
          indexToStart = i;
          break;
        }
      }
      // Steps past the component segment here, and the loop starts one further to skip the
      // platform directory. Example: "x/crs/linux/bin/f" with "crs" gives "bin/f". If the
      // component is the last segment, the full path comes back unchanged; if only the platform
      // directory follows it, the result is empty.
      indexToStart++;
      if (indexToStart < splitted.length)
      {
        String relativePath = "";
        for (int i = indexToStart + 1; i < splitted.length; i++) {
          relativePath = relativePath + splitted[i] + FSEP;
        }
        if (relativePath.endsWith(FSEP)) {
          relativePath = relativePath.substring(0, relativePath.length() - 1);
        }
        return relativePath;
      }

      return completePath;
    }

    return completePath;
  }

  public static ApplicablePlatform getCurrentOSPlatform()
  {
    // Checked in this order; an unrecognized system falls back to ALL.
    if (VerificationUtil.isPlatformLinux())
    {
      return ApplicablePlatform.LINUX;
    }
    if (VerificationUtil.isPlatformWindows())
    {
      return ApplicablePlatform.WINDOWS;
    }
    if (VerificationUtil.isPlatformSolaris())
    {
      return ApplicablePlatform.SOLARIS;
    }
    if (VerificationUtil.isPlatformAix())
    {
      return ApplicablePlatform.AIX;
    }
    if (VerificationUtil.isPlatformHp())
    {
      return ApplicablePlatform.HPUX;
    }

    return ApplicablePlatform.ALL;
  }

  public static void setSourceHome(String path)
  {
    // A blank path is ignored and the previous value is kept.
    if (VerificationUtil.isStringGood(path))
    {
      m_sourceHome = normalizePath(path);
    }
  }

  public static String getSourceHome()
  {
    // Reads SRCHOME from the environment on each call until a good value is cached; when the
    // variable is unset the result is null.
    if (!VerificationUtil.isStringGood(m_sourceHome))
    {
      m_sourceHome = normalizePath(System.getenv(SRCHOME_PROPERTY));
    }

    return m_sourceHome;
  }

  public static String getDistDirectory()
  {
    return getSourceHome() + FSEP + INSTALL_DIR + FSEP + DIST_DIR;
  }

  public static String normalizePath(String path)
  {
    if ((path == null) || (path.length() == 0))
    {
      return path;
    }

    if (!VerificationUtil.isPlatformWindows())
    {
      // quoteReplacement keeps a backslash FSEP literal in the replacement; on Windows, only
      // forward slashes are converted.
      path = path.replaceAll(Pattern.quote("\\"), Matcher.quoteReplacement(FSEP));
    }
    else
    {
      path = path.replaceAll(Pattern.quote("/"), Matcher.quoteReplacement(FSEP));
    }

    return path;
  }
}
