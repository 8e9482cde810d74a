package oracle.sysman.assistants.util;

import java.io.File;

/**
 * The entries an Oracle home keeps for its instances: where an instance's files are.
 * InstanceEntryManager gives the one of a home.
 */
public class InstanceEntryManipulator
{
  private final String m_oracleHome;

  InstanceEntryManipulator(String oracleHome)
  {
    m_oracleHome = oracleHome;
  }

  /**
   * @return the default password file of an instance: orapw&lt;SID&gt; in the home's instance
   *         configuration folder (PWD&lt;SID&gt;.ora on Windows)
   */
  public String getPasswordFile(String sid)
  {
    return InstallUtils.getOraBaseConfigLocation(m_oracleHome) + File.separator
           + (OsUtilsBase.isWindows() ? "PWD" + sid + ".ora" : "orapw" + sid);
  }
}
