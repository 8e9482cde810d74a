package oracle.sysman.assistants.util;

/**
 * Gives the instance entries of a home: Oradim's services on Windows, the oratab elsewhere.
 */
public class InstanceEntryManager
{
  private InstanceEntryManager()
  {
  }

  public static InstanceEntryManipulator getInstanceEntryManipulator(String oracleHome)
  {
    return OsUtilsBase.isWindows() ? new Oradim(oracleHome, false) : new InstanceEntryManipulator(oracleHome);
  }
}
