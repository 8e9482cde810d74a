package oracle.sysman.assistants.util;

/**
 * Gives the instance entries of an Oracle home.
 */
public class InstanceEntryManager
{
  private InstanceEntryManager()
  {
  }

  public static InstanceEntryManipulator getInstanceEntryManipulator(String oracleHome)
  {
    return new InstanceEntryManipulator(oracleHome);
  }
}
