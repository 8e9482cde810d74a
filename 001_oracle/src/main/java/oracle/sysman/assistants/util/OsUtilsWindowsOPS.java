package oracle.sysman.assistants.util;

import oracle.cluster.winsecurity.Credentials;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.trace.Trace;

/**
 * The assistants' file services on the nodes of a Windows cluster: those of OsUtilsBaseOPS, and
 * the files' permissions on the nodes.
 */
public class OsUtilsWindowsOPS extends OsUtilsBaseOPS
{
  protected OsUtilsWindowsOPS()
  {
  }

  /**
   * Gives the home's service user full control of the files on each of the nodes (icacls /grant,
   * run through the cluster commands).
   */
  public void setACLs(String oracleHome, String[] files, String[] nodes)
  {
    Credentials credentials = ((OsUtilsWindows)OsUtilsBase.getOsUtils()).getCredentials(oracleHome);
    if (credentials == null || credentials.getUsername() == null)
    {
      Trace.out("no service user for " + oracleHome);
      return;
    }
    ClusterCmd clusterCmd = new ClusterCmd();
    for (String file : files)
    {
      try
      {
        clusterCmd.runCmd("icacls", new String[] {file, "/grant", credentials.getUsername() + ":F"}, null, nodes);
      }
      catch (ClusterException ce)
      {
        Trace.out("icacls " + file + ": " + ce.getMessage());
      }
    }
  }
}
