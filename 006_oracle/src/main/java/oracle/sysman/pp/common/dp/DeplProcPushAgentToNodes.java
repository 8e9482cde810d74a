package oracle.sysman.pp.common.dp;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import oracle.sysman.pp.paf.api.ExecutionContext;
import oracle.sysman.pp.paf.api.Function;
import oracle.sysman.pp.paf.api.PAFException;
import oracle.sysman.pp.paf.api.ProcedureException;

/**
 * The step of the provisioning procedures that pushes the management agent to the nodes that
 * have none: a function of a computation step whose arguments name the agent deployment's inputs
 * (Version, ClusterName, ProvideHostList, InstallationBaseDirectory, ...). Each procedure's
 * subclass gives their values from its runtime data and the hosts to push to; the management
 * server's agent deployment installs the agents and registers them.
 */
public abstract class DeplProcPushAgentToNodes implements Function
{
  /** The names of the agent deployment's inputs, the step's arguments. */
  protected List inputArgsList = new ArrayList();

  /** The agent deployment's inputs by name. */
  protected abstract Map parseInputArguments(ExecutionContext ctx, Object[] args)
    throws ProcedureException;

  /** The hosts to push the agent to. */
  protected abstract List getHostListForAgentPush(ExecutionContext ctx);

  /**
   * Pushes the agent to the hosts with the inputs that the arguments name; returns what the
   * deployment reports, null when there is no host to push to.
   */
  public Object execute(ExecutionContext ctx, Object[] args) throws ProcedureException
  {
    inputArgsList = new ArrayList();
    for (int i = 0; args != null && i < args.length; i++)
      if (args[i] != null)
        inputArgsList.add(String.valueOf(args[i]).trim());
    Map inputs = parseInputArguments(ctx, args);
    List hosts = getHostListForAgentPush(ctx);
    if (hosts == null || hosts.isEmpty())
    {
      ctx.log(Level.INFO, "No host to push the agent to");
      return null;
    }
    ctx.log(Level.INFO, "Pushing the agent to " + hosts);
    try
    {
      String report = standin.AgentPush.push(ctx.getRepositoryConnection(), hosts, inputs);
      ctx.log(Level.INFO, report);
      return report;
    }
    catch (PAFException e)
    {
      throw new ProcedureException("Error during obtaining connection", e);
    }
    catch (IOException e)
    {
      throw new ProcedureException("The agent push to " + hosts + " failed: " + e.getMessage(), e);
    }
    catch (SQLException e)
    {
      throw new ProcedureException("The agent push to " + hosts + " failed: " + e.getMessage(), e);
    }
  }
}
