/*
 * Turns SqlHomeStart and SqlHomeStop automation actions into execution steps that run srvctl start
 * home or stop home on each host of a targeted database. generateExecutionSteps builds a CRS
 * context for each applicable target and passes it to getExecutionStep. That method decides
 * whether the database needs the step, switches a physical standby to a context of its own, and
 * asks getStopStartHomeCommand for the shell lines. A stop writes a per-host state file under the
 * home's cfgtoollogs/oplan/statfile directory, and the matching start reads it and then deletes
 * that directory, so a stop must run before its start on the same home and host.
 */
package oracle.oplan.db.cmdtranslator.commands;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import model.common.AbstractBaseTarget;
import model.common.Host;
import model.common.OracleHome;
import model.db_crs.RACDatabase;
import model.db_crs.SIDatabase;
import model.patchmodel.GenericPatch;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.CommandAction;
import oracle.opatch.system.automation.jaxb.Strategy;
import oracle.oplan.db.cmdtranslator.DBCommandUtils;
import oracle.oplan.db.cmdtranslator.SqlCommandUtils;
import oracle.oplan.db.engine.CRSContextPopulator;
import oracle.oplan.db.patch.CRSApplicabilityTarget;
import oracle.oplan.sdk.cmdtranslator.Command;
import oracle.oplan.sdk.cmdtranslator.CommandBuilder;
import oracle.oplan.sdk.cmdtranslator.CommandContext;
import oracle.oplan.sdk.cmdtranslator.CommandUtils;
import oracle.oplan.sdk.exec.api.ExecutionStep;
import oracle.oplan.sdk.graphlib.ConfigGraph;
import oracle.oplan.sdk.oplan.OPlan;
import oracle.oplan.sdk.oplan.SystemModelUtils;

public class StopStartSqlHomeCommand extends Command
{
    private static String OPLAN_LOG = null;

  /**
   * The action this command was built from; it supplies the type, the acts-on-clone flag, the
   * acts-on type and the stripe.
   */
  CommandAction automationAction;

  Logger logger = Logger.getLogger(SqlPatchCommand.class.getName());

  public StopStartSqlHomeCommand(CommandAction ac)
  {
    super(ac);
    automationAction = ac;
  }

  /**
   * Returns one step for each target that yields one; targets for which getExecutionStep returns
   * null add nothing, so the list may be empty.
   */
  protected List<ExecutionStep> generateExecutionSteps(ConfigGraph graph,
      List<? extends AbstractBaseTarget> actsOnlyOnTargets)
  {

    List<ExecutionStep> steps = new ArrayList<ExecutionStep>();

    CRSContextPopulator contextPopulator = new CRSContextPopulator();

    for (AbstractBaseTarget target : actsOnlyOnTargets)
    {
      CommandContext context = contextPopulator.populateContext(graph, target);

      if (automationAction.isActsOnClone())
        contextPopulator.fixCloneContext(context);

      ExecutionStep executionStep = getExecutionStep(context);

      if (executionStep != null)
      {
        steps.add(executionStep);
      }
    }

    return steps;
  }

  protected ExecutionStep getExecutionStep(CommandContext context)
  {

    OracleHome oh = context.getFirstTarget(OracleHome.class);
    AbstractBaseTarget db = context.getPrimaryTarget();
    // Patches registered for the rac applicability target type; together with the database and
    // action they decide whether any SQL step is needed.
    List<GenericPatch> patches = OPlan.getInstance().getOPlanEnv()
        .getPatchesBag()
        .getPatchesForTargetType(
            CommandUtils
                .getApplicabilityTargetType(CRSApplicabilityTarget.OPlanRecognizedCRSApplicabilityTarget.rac
                    .toString()));

    if (!DBCommandUtils.shouldExecuteSqlCommand(db, patches, automationAction))
    {
      // A null result makes generateExecutionSteps skip this target.
      return null;
    }

    // A physical standby database gets a context rebuilt for it
    if (DBCommandUtils.isPhysicalStandbyDatabase(db))
    {
      context = DBCommandUtils.resetContextForStandbyDB(db);
      // The home and primary target are read again from the new context; keeping the old ones
      // would mix the standby's context with the first database's home.
      oh = context.getFirstTarget(OracleHome.class);
      db = context.getPrimaryTarget();
    }

    ExecutionStep executionStep = CommandUtils.getBasicExecutionStep(
        automationAction, context, null);

    if (automationAction.isActsOnClone() && DBCommandUtils.isRemoteDB(db))
    {
      logger
          .info("Current step is running on remote db "
              + db.getDisplayName()
              + ". "
              + "Set acts_on_clone property to null");
      // The flag is cleared through the step's action after the step has already been built from
      // it.
      executionStep.getAutomationAction().setActsOnClone(null);
    }

    OPLAN_LOG = "$ORACLE_HOME" + File.separator + "cfgtoollogs" + File.separator + "oplan";
    List<String> cmds = new ArrayList();

    SqlCommandUtils.getOracleSIDForActiveInstance(
        executionStep, db);
    boolean isSQLPatchUpgradeMode = false;

    if ((db instanceof SIDatabase || db instanceof RACDatabase))
    {

      // Commands are generated only for a RAC database while SQL patch upgrade mode is reported; a
      // single-instance database passes the outer test but adds no lines, so its step is dropped
      // below.
      if (db instanceof RACDatabase)
      {
        isSQLPatchUpgradeMode = DBCommandUtils.isSQLPatchUpgradeMode();
        if (isSQLPatchUpgradeMode)
        {

          // type stays empty only for action types other than SqlHomeStart and SqlHomeStop, which
          // Builder never maps to this class.
          String type = "";
          if (automationAction.getType().equals(
              CRSCommandActionType.SqlHomeStart.toString()))
          {
            type = "start";
          }
          else if (automationAction.getType().equals(
              CRSCommandActionType.SqlHomeStop.toString()))
          {
            type = "stop";
          }
          // Each host in the context adds its own lines: with two hosts a stop adds four (mkdir
          // and srvctl per host) and a start adds six (mkdir, srvctl and rm per host).
          List<Host> hosts = context.getTargets(Host.class);
          for (Host host : hosts)
          {
            getStopStartHomeCommand(oh, type, cmds, host.getHostName());
          }

        }
      }
    }
    for (String s : cmds)
    {
      executionStep.getCommand().add(new ExecutionStep.Command(s));
    }

    // An empty list means there is nothing to do for this target, so null keeps an empty step out
    // of the plan.
    if (cmds != null && cmds.size() == 0)
    {
      executionStep = null;
    }
    return executionStep;
  }

  /**
   * For a cloned home the original home's unique id is used and '_clone' appended, so an id of
   * h1:db gives h1_db, or h1_db_clone when oh is a clone of that home.
   */
  private static String getUUID(OracleHome oh)
  {
    boolean clone = false;

    if (oh.getOriginalOracleHome() != null)
    {
      oh = oh.getOriginalOracleHome();
      clone = true;
    }

    String id = oh.getUniqueId().replace(':', '_');
    if (clone)
    {
      id += "_clone";
    }

    return id;
  }

  /**
   * Appends one host's lines to cmds; host node1 and uuid h1_db give the state file
   * statfile/node1/h1_db_node1.stat under $ORACLE_HOME/cfgtoollogs/oplan.
   */
  private void getStopStartHomeCommand(OracleHome oh, String type,
      List<String> cmds, String hostName)
  {

    String uuid = getUUID(oh);
    String staFileLoc = "$ORACLE_HOME" + File.separator + "cfgtoollogs" + File.separator + 
        "oplan" + File.separator + "statfile" + File.separator + hostName;
    cmds.add("mkdir -p " + staFileLoc);
    File statefile = new File(staFileLoc, uuid + "_" + hostName + ".stat");

    // $ORACLE_HOME stays literal and is expanded by the shell that runs the step, while
    // ORACLE_HOME=<path> is set only for the srvctl process.
    String cmd = "cd $ORACLE_HOME; " + "ORACLE_HOME=" + oh.getPath() + " " + "./bin/srvctl"
        + " " + type + " home -o " +  "$ORACLE_HOME"  + " -n " + hostName;

    // Stop is forced with -f; for a rac home whose database version is found, the stop is
    // transactional, using -t for 11.x releases and -stopoption for other releases because the
    // option name differs.
    if (type.equalsIgnoreCase("stop"))
    {
      cmd += " -f";
      if (oh.getHomeType().equals("rac"))
      {
        String version = DBCommandUtils.getRACDBVersionForCurrentHome(oh);
        if (version != null)
        {
          if (version.startsWith("11"))
          {
            cmd += " -t TRANSACTIONAL";
          }
          else
          {
            cmd += " -stopoption TRANSACTIONAL";
          }
        }
        else
        {
          Logger.getLogger(SqlPatchCommand.class.getName()).info(
              "Unable to get the DB version, so not performing stop DB "
                  + "home in transactional mode");
        }
      }
    }
    // Stop and start use the same state file path, so start can restore what stop recorded there.
    cmd += " -s " + statefile; 
    cmds.add(cmd);
    if (type.equalsIgnoreCase("start"))
    {  
      // The directory is removed only after start, since the file written by stop must survive
      // until then.
      cmds.add("rm -rf " + staFileLoc);
    }
    
  }

  /**
   * Targets are those of the class named by the action's acts-on value, limited to the action's
   * stripe.
   */
  protected List<? extends AbstractBaseTarget> getApplicableTargets(ConfigGraph graph)
  {
    Class<? extends AbstractBaseTarget> type = SystemModelUtils.getClassForType(automationAction.getActsOn());
    return graph.getTargets(type, automationAction.getStripe());
  }

  /**
   * Creates this command only for a CommandAction whose type is SqlHomeStart or SqlHomeStop; every
   * other action gets null.
   */
  public static class Builder implements CommandBuilder
  {

    public Command getCommand(ActionType action, Strategy strategy)
    {

      if (!(action instanceof CommandAction))
        return null;

      if (action.getType().equals(CRSCommandActionType.SqlHomeStart.toString())
          || action.getType().equals(
              CRSCommandActionType.SqlHomeStop.toString()))
      {
        return new StopStartSqlHomeCommand(((CommandAction) action));
      }
      else
      {
        return null;
      }
    }
  }
}
