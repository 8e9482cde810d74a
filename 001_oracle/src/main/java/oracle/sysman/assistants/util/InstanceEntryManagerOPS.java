package oracle.sysman.assistants.util;

/**
 * Gives the instance entries of a home on the nodes of a cluster: Oradim's services on
 * Windows, the nodes' oratab elsewhere.
 */
public class InstanceEntryManagerOPS
{
  private InstanceEntryManagerOPS()
  {
  }

  /**
   * @param shared whether the home is shared by the nodes
   */
  public static InstanceEntryManipulatorOPS getInstanceEntryManipulator(String oracleHome, boolean shared)
  {
    return OsUtilsBase.isWindows() ? new OradimOPS(oracleHome, shared)
                                   : new InstanceEntryManipulatorOPS(oracleHome, shared);
  }

  /**
   * The entries of the home on the nodes (each call names its node).
   */
  public static InstanceEntryManipulatorOPS getInstanceEntryManipulator(String[] nodes, String oracleHome)
  {
    return getInstanceEntryManipulator(oracleHome, false);
  }
}
