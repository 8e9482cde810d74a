/*
 * Carries out the enable command for a database or a listener. Each execute method reads its
 * options from m_cmdline, finds the resource through its factory and calls enable, passing the
 * -node value when that option is set. The single-instance HA entry points delegate to the cluster
 * ones. Enabling a resource that is already enabled ends with a warning exit code, and other
 * failures end with an error.
 */
package oracle.ops.opsctl;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * The action of "srvctl enable": enables the clusterware's management of a database or a listener, on
 * all nodes or, with -node, on one.
 */
public class EnableAction extends Action
{
  public EnableAction(int noun, CommandLineParser cmdline, MessageBundle msgBndl)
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
    Trace.out("Enable database " + dbUniqueName);
    try
    {
      Database db = DatabaseFactory.getInstance().getDatabase(dbUniqueName);
      if (m_cmdline.isOptionSet(OptEnum.NODE_N))
      {
        // With -node, enable is given the value from getNode; otherwise the no-argument enable is
        // called.
        db.enable(getNode(m_cmdline.getOptionVal(OptEnum.NODE_N)));
      }
      else
      {
        db.enable();
      }
    }
    catch (AlreadyEnabledException e)
    {
      // The true flag turns an already enabled database into a WARNING exit rather than ERROR.
      throw new FrameworkException(true, e.getMessage());
    }
    catch (NotExistsException | SoftwareModuleException e)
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
    // Falls back to the listener named LISTENER when -listener is not given.
    String lsnrName = m_cmdline.isOptionSet(OptEnum.LISTENER) ? m_cmdline.getOptionVal(OptEnum.LISTENER) : "LISTENER";
    Trace.out("Enable listener " + lsnrName);
    try
    {
      Listener lsnr = NodeAppsFactory.getInstance().getListener(lsnrName);
      if (m_cmdline.isOptionSet(OptEnum.NODE_N))
      {
        // The listener path parses -node with getNodeList, while the database path uses getNode.
        lsnr.enable(getNodeList(m_cmdline.getOptionVal(OptEnum.NODE_N)));
      }
      else
      {
        lsnr.enable();
      }
    }
    catch (AlreadyEnabledException e)
    {
      throw new FrameworkException(true, e.getMessage());
    }
    catch (NotExistsException | CompositeOperationException | SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }
}
