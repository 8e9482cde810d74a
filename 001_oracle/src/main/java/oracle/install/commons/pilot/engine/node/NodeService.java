package oracle.install.commons.pilot.engine.node;

import oracle.install.commons.pilot.exception.PilotException;
import oracle.install.commons.pilot.resource.PilotErrorCode;
import oracle.install.library.util.MachineInfo;

/**
 * The nodes the job application works on, as this machine sees them: the local node's name and
 * whether a name stands for this machine (answered by the installer's MachineInfo).
 */
public class NodeService
{
  private static NodeService instance;

  private NodeService()
  {
  }

  public static synchronized NodeService getInstance()
  {
    if (instance == null)
      instance = new NodeService();
    return instance;
  }

  /**
   * The local node's name without its domain.
   */
  public String getlocalNodeName() throws PilotException
  {
    String name = MachineInfo.getInstance().getLocalMachineName();
    if (name == null || name.isEmpty())
      throw new PilotException(PilotErrorCode.UNABLE_TO_LOCAL_NODE_NAME_ERR);
    return name;
  }

  public boolean isLocalHost(String node)
  {
    return MachineInfo.getInstance().isLocalHost(node);
  }
}
