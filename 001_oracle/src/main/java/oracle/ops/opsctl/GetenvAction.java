/*
 * Prints the environment variables of a database or a listener. The execute methods look the
 * resource up through its factory and hand it to printEnv, which writes each chosen name and value
 * with Output.msg. The single-instance HA entry points delegate to the cluster ones. A missing
 * resource or a failed lookup ends with an error exit.
 */
package oracle.ops.opsctl;

import java.util.Map;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * The action of "srvctl getenv": prints the environment that the clusterware gives a database or a
 * listener, every variable or those of -envs.
 */
public class GetenvAction extends Action
{
  public GetenvAction(int noun, CommandLineParser cmdline, MessageBundle msgBndl)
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
    try
    {
      printEnv(DatabaseFactory.getInstance().getDatabase(m_cmdline.getOptionVal(OptEnum.DB_D)));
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
    // The listener named LISTENER is used when -listener is absent.
    String lsnrName = m_cmdline.isOptionSet(OptEnum.LISTENER) ? m_cmdline.getOptionVal(OptEnum.LISTENER) : "LISTENER";
    try
    {
      printEnv(NodeAppsFactory.getInstance().getListener(lsnrName));
    }
    catch (NotExistsException | SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  private void printEnv(SoftwareModule module) throws SoftwareModuleException
  {
    Map<String, String> env = module.getEnv();
    String[] names = splitOption(OptEnum.ENVS);
    // When splitOption gives null, every variable of the module is printed, in the map's iteration
    // order.
    if (names == null)
    {
      for (Map.Entry<String, String> e : env.entrySet())
      {
        Output.msg(e.getKey(), e.getValue());
      }
      return;
    }
    for (String name : names)
    {
      // Listed names that the environment lacks are skipped without a message, and the output
      // follows the order of the names.
      if (env.containsKey(name))
      {
        Output.msg(name, env.get(name));
      }
    }
  }
}
