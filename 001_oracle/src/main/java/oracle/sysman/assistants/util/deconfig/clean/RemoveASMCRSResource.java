package oracle.sysman.assistants.util.deconfig.clean;

import java.util.Properties;

import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Stops ASM on all the nodes and takes its resource off the clusterware.
 */
public class RemoveASMCRSResource implements CleanAction
{
  /**
   * @return true when the clusterware holds no ASM resource any more (none to begin with
   *         included)
   */
  public boolean clean(Properties properties, String dbName)
  {
    try
    {
      ASM asm = ASMFactory.getInstance().getASM();
      try
      {
        asm.stop(true);
        Trace.out("Stopped ASM");
      }
      catch (AlreadyStoppedException ase)
      {
        Trace.out("ASM already stopped");
      }
      asm.remove(true);
      Trace.out("Removed the ASM resource");
      return true;
    }
    catch (NotExistsException nee)
    {
      Trace.out("No ASM resource: " + nee.getMessage());
      return true;
    }
    catch (AlreadyRunningException | SoftwareModuleException e)
    {
      Trace.out("Cannot remove the ASM resource: " + e.getMessage());
      return false;
    }
  }
}
