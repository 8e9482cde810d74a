package oracle.install.db.deinstall.impl;

import java.util.Properties;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

/**
 * The deinstall session on Unix: the inventory pointer file.
 */
public class UnixSessionContext extends SessionContext
{
  public UnixSessionContext(Properties properties)
  {
    super(properties);
  }

  /** The inventory pointer file of this session (oracle.installer.invPtrLoc, else the default). */
  public String getInvPtr()
  {
    return OiiiInstallInventory.getInventoryPointer().getPath();
  }

  /** The platform's default inventory pointer file. */
  public String getDefInvPtr()
  {
    String os = System.getProperty("os.name");
    return (os.equals("SunOS") || os.equals("Solaris")) ? "/var/opt/oracle/oraInst.loc" : "/etc/oraInst.loc";
  }

  /** Removes the inventory pointer file on the node, whose central inventory is gone. */
  public void processNodeRemoval(String node)
  {
    try
    {
      new ClusterCmd().removeFileFromNode(node, getInvPtr());
      OiiolTextLogger.appendText("Cleanup : Removed the inventory pointer " + getInvPtr() + " on the node " + node);
    }
    catch (Exception e)
    {
      OiiolTextLogger.appendException(e);
    }
  }
}
