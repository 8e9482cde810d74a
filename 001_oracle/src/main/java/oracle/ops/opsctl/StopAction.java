/*
 * Carries out the stop command for a database or a listener. Each execute method reads its options
 * from m_cmdline, finds the resource through its factory and calls stop with the -force flag. The
 * single-instance HA entry points delegate to the cluster ones. Stopping something already stopped
 * ends with a warning exit code, while a missing resource or a failed stop ends with an error.
 */
package oracle.ops.opsctl;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * The action of "srvctl stop": stops a database (with the shutdown option of -stopoption) or a
 * listener (on all nodes or, with -node, on those).
 */
public class StopAction extends Action
{
  public StopAction(int noun, CommandLineParser cmdline, MessageBundle msgBndl)
  {
    super(noun, cmdline, msgBndl);
  }

  @Override
  public void executeSIHADatabase() throws FrameworkException
  {
    executeDatabase();
  }

  @Override
  public void executeDatabase() throws FrameworkException
  {
    String dbUniqueName = m_cmdline.getOptionVal(OptEnum.DB_D);
    boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);
    Trace.out("Stopping database " + dbUniqueName);
    try
    {
      Database db = DatabaseFactory.getInstance().getDatabase(dbUniqueName);
      String stopOption = m_cmdline.getOptionVal(OptEnum.STOPOPTION_O);
      // Without -stopoption an empty StopOptions array is passed; otherwise getStopOptions builds
      // the array from the option text.
      db.stop(stopOption == null ? new oracle.cluster.database.StopOptions[0] : getStopOptions(stopOption, false), force);
    }
    catch (AlreadyStoppedException e)
    {
      // The true flag makes an already stopped database a WARNING exit instead of ERROR.
      throw new FrameworkException(true, e.getMessage());
    }
    catch (NotExistsException | CompositeOperationException | SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  @Override
  public void executeSIHAListener() throws FrameworkException
  {
    executeListener();
  }

  @Override
  public void executeListener() throws FrameworkException
  {
    // LISTENER is the listener name used when -listener is not given.
    String lsnrName = m_cmdline.isOptionSet(OptEnum.LISTENER) ? m_cmdline.getOptionVal(OptEnum.LISTENER) : "LISTENER";
    boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);
    Trace.out("Stopping listener " + lsnrName);
    try
    {
      Listener lsnr = NodeAppsFactory.getInstance().getListener(lsnrName);
      // getListOfNodes is called whether or not -node is set, whereas enable and disable test
      // isOptionSet first.
      lsnr.stop(getListOfNodes(m_cmdline.getOptionVal(OptEnum.NODE_N)), force);
    }
    catch (AlreadyStoppedException e)
    {
      throw new FrameworkException(true, e.getMessage());
    }
    catch (NotExistsException | CompositeOperationException | SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }
}
