package oracle.ops.mgmt.command.crs;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * CRSConfigCommand class for executing "isCRSConfigured"
 * command on the specified node
 */
public class CRSConfigCommand extends Command
{
  private Version m_version ;
  /**
   * Constructor
   * @param node the specified node
   * @param version indicate which CRS version
   */
  public CRSConfigCommand(String node, Version version)
  {
    m_node = node;
    m_version = version;
    commandResult = new CommandResult();
    commandResult.setNodeName(m_node);
  }

  /**
   * Constructor
   * @param node the specified node
   */
  public CRSConfigCommand(String node)
  {
    // Delegates with a new default Version instead of null, so m_version is always set when this
    // form is used.
    this(node, new Version());
  }

  /**
   * Execute method
   */
  @Override
  public boolean execute()
  {
	  boolean retVal=false;;
    try
    {
      retVal = nativeSystem.isCRSConfigured(m_node, m_version);
      commandResult.setStatus(retVal);
      Trace.out("CRS Configured = " + retVal + " on node: "+m_node);
    }
    catch(NativeException ne)
    {
      commandResult.setStatus(false);
      commandResult.setException(ne);
    }

    // The return value is the recorded status, so a NativeException gives false and the exception
    // stays on commandResult for the caller.
    return(commandResult.getStatus());
  }
}
