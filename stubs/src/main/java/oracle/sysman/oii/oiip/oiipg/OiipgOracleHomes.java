// Stand-in for the universal installer's homes support (the maker's installer library): where the oratab file is.
package oracle.sysman.oii.oiip.oiipg;

import java.io.File;

/**
 * The homes of this host as the system registers them.
 */
public class OiipgOracleHomes
{
  /**
   * The oratab file that lists the SIDs and their homes: the one named by the ORATAB environment
   * variable, else /etc/oratab when it exists, else /var/opt/oracle/oratab.
   */
  public static String getOratabLocation()
  {
    String oratab = System.getenv("ORATAB");
    if (oratab != null && oratab.length() > 0)
      return oratab;
    return new File("/etc/oratab").isFile() ? "/etc/oratab" : "/var/opt/oracle/oratab";
  }
}
