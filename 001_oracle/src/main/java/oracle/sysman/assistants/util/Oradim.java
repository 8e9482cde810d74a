package oracle.sysman.assistants.util;

import java.io.IOException;

/**
 * The instance entries of a home on Windows nodes, where instances are services: the
 * dependencies between services, set with the service control program (sc).
 */
public class Oradim extends InstanceEntryManipulatorOPS
{
  Oradim(String oracleHome, boolean shared)
  {
    super(oracleHome, shared);
  }

  /**
   * Makes the service of the node depend on the services given.
   *
   * @throws InstanceAccessException when the service control program fails
   */
  public void createServiceDep(String serviceName, String[] serviceDepList, String node)
    throws InstanceAccessException
  {
    String[] args = {"sc", "\\\\" + node, "config", serviceName, "depend=", String.join("/", serviceDepList)};
    try
    {
      OsUtilsBase.getOsUtils().execProg(args, null);
    }
    catch (IOException ioe)
    {
      throw new InstanceAccessException("cannot make " + serviceName + " on " + node + " depend on "
                                        + String.join(", ", serviceDepList) + ": " + ioe.getMessage());
    }
  }

  /**
   * @return the line of a creation script that makes the instance's service with oradim (started
   *         with the host when autoStart; from the server parameter file when useSPFile)
   */
  public String getEntryToScript(String sid, boolean bASM, boolean useSPFile, boolean autoStart)
  {
    return m_oracleHome + "\\bin\\oradim.exe -new -sid " + sid.toUpperCase() + " -startmode "
           + (autoStart ? "auto" : "manual") + (useSPFile ? " -spfile" : "");
  }
}
