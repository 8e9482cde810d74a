package oracle.sysman.assistants.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import oracle.ops.mgmt.trace.Trace;

/**
 * The places of a home's configuration and logs, and version comparisons. A read-only home
 * (its line in install/orabasetab ends with Y: home:base:home name:Y:) keeps its configuration in
 * its base home, ORACLE_BASE/homes/&lt;home name&gt;; any other home in itself.
 */
public class InstallUtils
{
  private InstallUtils()
  {
  }

  /**
   * Compares dotted versions number by number (a missing number counts as 0).
   * @return less than, equal to or greater than 0 as v1 is lower than, equal to or higher than v2
   */
  public static int compareVersion(String v1, String v2)
  {
    return compareVersion(v1, v2, Integer.MAX_VALUE);
  }

  /**
   * Compares the first numbers (at most digits of them) of dotted versions.
   */
  public static int compareVersion(String v1, String v2, int digits)
  {
    String[] a = v1.trim().split("\\.");
    String[] b = v2.trim().split("\\.");
    for (int i = 0; i < Math.min(digits, Math.max(a.length, b.length)); i++)
    {
      int x = (i < a.length) ? number(a[i]) : 0;
      int y = (i < b.length) ? number(b[i]) : 0;
      if (x != y)
      {
        return (x < y) ? -1 : 1;
      }
    }
    return 0;
  }

  /** the leading digits of a part of a version ("0c" is 0) */
  private static int number(String part)
  {
    int end = 0;
    while (end < part.length() && Character.isDigit(part.charAt(end)))
    {
      end++;
    }
    return (end == 0) ? 0 : Integer.parseInt(part.substring(0, end));
  }

  public static String getOracleBase(String oracleHome)
  {
    return OsUtilsBase.getOsUtils().getOracleBase(oracleHome);
  }

  /**
   * @return the home's line of install/orabasetab split at its colons (a Windows drive's colon
   *         kept), or null
   */
  private static String[] orabasetabEntry(String oracleHome)
  {
    File tab = new File(oracleHome + File.separator + "install" + File.separator + "orabasetab");
    if (!tab.isFile())
    {
      return null;
    }
    try (BufferedReader in = new BufferedReader(new FileReader(tab)))
    {
      String line;
      while ((line = in.readLine()) != null)
      {
        line = line.trim();
        if (!line.startsWith("#") && line.startsWith(oracleHome + ":"))
        {
          return line.substring(oracleHome.length() + 1).split(":(?![\\\\/])");
        }
      }
    }
    catch (IOException ioe)
    {
      Trace.out("cannot read " + tab + ": " + ioe.getMessage());
    }
    return null;
  }

  public static boolean isReadOnlyOracleHome(String oracleHome)
  {
    String[] entry = orabasetabEntry(oracleHome);
    return entry != null && entry.length > 2 && "Y".equalsIgnoreCase(entry[2].trim());
  }

  /**
   * @return the folder of the home's own configuration: the home itself, or the base home
   *         of a read-only home
   */
  public static String getOracleBaseHome(String oracleHome)
  {
    if (isReadOnlyOracleHome(oracleHome))
    {
      String[] entry = orabasetabEntry(oracleHome);
      return entry[0] + File.separator + "homes" + File.separator + entry[1];
    }
    return oracleHome;
  }

  /**
   * @return the folder of the home's instance configuration (init and password files)
   */
  public static String getOraBaseConfigLocation(String oracleHome)
  {
    if (isReadOnlyOracleHome(oracleHome))
    {
      return getOracleBase(oracleHome) + File.separator + "dbs";
    }
    return OsUtilsBase.getOsUtils().getIFileFolder(oracleHome);
  }

  /**
   * @return the home's network configuration folder (network/admin)
   */
  public static String getNetworkConfigLocation(String oracleHome)
  {
    return getOracleBaseHome(oracleHome) + File.separator + "network" + File.separator + "admin";
  }

  /**
   * @return the folder of a tool's logs: cfgtoollogs/&lt;tool&gt; under the base (the
   *         home when it has none)
   */
  public static String getLoggingLocation(String oracleHome, String tool)
  {
    String base = getOracleBase(oracleHome);
    return ((base != null) ? base : oracleHome) + File.separator + "cfgtoollogs" + File.separator + tool.toLowerCase();
  }
}
