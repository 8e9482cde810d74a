/*
 * Produces srvctl relocate database commands that move a running RAC One Node database off the
 * node of each Oracle home target. For each target, skipStepForRACAndInActiveRACOneDB finds the
 * instance running from that home on that host and stores it in activeRACDBInst. getShellCommands
 * reads that field, so it must be called only after the skip check has returned false for the same
 * context. Homes of plain RAC databases, databases with no type and stopped RAC One instances get
 * no step, and includeTargetByVersion accepts every target.
 */
package oracle.oplan.db.cmdtranslator.commands;

import java.util.ArrayList;
import java.util.List;

import model.BaseClass;
import model.common.AbstractBaseTarget;
import model.common.Host;
import model.common.OracleHome;
import model.db_crs.RACDBInstance;
import model.db_crs.RACDatabase;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.LifecycleAction;
import oracle.opatch.system.automation.jaxb.Strategy;
import oracle.oplan.db.engine.CRSContextPopulator;
import oracle.oplan.sdk.ExecutionMode;
import oracle.oplan.sdk.cmdtranslator.Command;
import oracle.oplan.sdk.cmdtranslator.CommandBuilder;
import oracle.oplan.sdk.cmdtranslator.CommandContext;
import oracle.oplan.sdk.cmdtranslator.CommandUtils;
import oracle.oplan.sdk.exec.api.ExecutionStep;
import oracle.oplan.sdk.graphlib.ConfigGraph;
import oracle.oplan.sdk.oplan.OPlan;

public class OracleHomeRACOneLifecycle extends Command {

    /**
     * Only "relocateout" (in any case) searches for another node. Any other value relocates the
     * database to the target's own host.
     */
    protected String type = "relocateout";
    protected Strategy s = Strategy.MANUAL;
    /**
     * Shared state: written by each skip check and read by getShellCommands for the same target.
     */
    private RACDBInstance activeRACDBInst=null;

    public OracleHomeRACOneLifecycle(ActionType automationAction, String type, Strategy s) {
        super(automationAction);
        this.type = type;
        this.s = s;
    }       
   
    /**
     * Returns true (skip) when no instance matches, the type is null or "rac", or the type is
     * "racone" and isRunning is "no". A running "racone" instance, or any other non-null type,
     * gives false.
     */
    private boolean skipStepForRACAndInActiveRACOneDB(CommandContext context){
        OracleHome oh = context.getTarget(OracleHome.class);
        Host host = context.getTarget(Host.class);
        RACDatabase racDB = null;
        // Cleared first so that an instance from the previous target cannot carry over.
        activeRACDBInst = null;

        for (BaseClass bc : OPlan.getInstance().getConfigGraph().getSystemInstance().getEntities()) {
            if (bc instanceof RACDatabase) {
                racDB = (RACDatabase) bc;

                // The break leaves only the inner loop, so a match in a later RACDatabase replaces
                // an earlier one, unless the earlier one is a running "racone" instance.
                for (RACDBInstance racDBInst : racDB.getDbInstances()) {
                    if (racDBInst.getRuns_from().getPath().equals(oh.getPath())
                            && racDBInst.getHost().getHostName().equals(host.getHostName())) {
                        activeRACDBInst = racDBInst;
                        break;
                    }
                }
                // The outer scan stops at the first running "racone" match; any isRunning value
                // other than "no" counts as running here.
                if (activeRACDBInst != null && "racone".equals(activeRACDBInst.getDbRAC().getDatabaseType())
                        && !"no".equals(activeRACDBInst.getIsRunning())) {
                    break;
                }
            }
        }
        // For example, "racone" with isRunning "yes" gives false and a step is built; "racone"
        // with "no", or "rac", gives true and the home is skipped.
        if (activeRACDBInst == null
                || (activeRACDBInst.getDbRAC().getDatabaseType() == null
                    || activeRACDBInst.getDbRAC().getDatabaseType().equals("rac")
                    || (activeRACDBInst.getDbRAC().getDatabaseType().equals("racone") && activeRACDBInst.getIsRunning()
                        .equals("no")))) {
        	
        	return true;
            }
            
        return false;
    }

    public List<String> getShellCommands(CommandContext context) {
        OracleHome oh = context.getTarget(OracleHome.class);
        Host host = context.getTarget(Host.class);
        List<String> cmds = new ArrayList<String>();
     
	//Find a free host to relocate the database
        if ("relocateout".equalsIgnoreCase(type)) {
            // Uses the host of the first instance of the same database whose isRunning is exactly
            // "no". If there is none, the target's own host is kept.
            for (RACDBInstance inActiveRACOneDBInst : activeRACDBInst.getDbRAC().getDbInstances()) {
                if ("no".equals(inActiveRACOneDBInst.getIsRunning())) {
                    host = inActiveRACOneDBInst.getHost();
                    break;
                }
            }
        }
        // For example, home /u01/db, database orcl and free node n2 give "ORACLE_HOME=/u01/db
        // /u01/db/bin/srvctl relocate database -d orcl -n n2 -w 30 -v".
        String relocateCmd = "ORACLE_HOME=" + oh.getPath() + " " + oh.getPath() + "/bin/srvctl relocate database -d "
                + activeRACDBInst.getDbRAC().getDatabaseName() + " -n " + host.getHostName() + " -w 30 -v" ;

        cmds.add(relocateCmd);
        return cmds;
    }

    public ExecutionStep getExecutionStep(CommandContext context) {
        // Exactly one relocate line is added per step.
        ExecutionStep executionStep = CommandUtils.getBasicExecutionStep(automationAction, context, null);
        for (String cmd : getShellCommands(context)) {
            executionStep.getCommand().add(new ExecutionStep.Command(cmd));
        }
        return executionStep;
    }

    List<String> processed = new ArrayList<String>();

    @SuppressWarnings("unchecked")
    @Override
    public List<ExecutionStep> generateExecutionSteps(ConfigGraph g, List<? extends AbstractBaseTarget> actsOnlyOnTargets) {
        List<ExecutionStep> steps = new ArrayList<ExecutionStep>();
        CRSContextPopulator contextPopulator = new CRSContextPopulator();
        // Other phases yield an empty list.
        if (CommandUtils.shouldShutdownRACInstance(this.getPatchingPhase())) {

            List<OracleHome> ohs = (List<OracleHome>) actsOnlyOnTargets;
            for (OracleHome target : ohs) {
                CommandContext context = contextPopulator.populateContext(g, target);               
                // Dont execute lifecycle step for RAC and InActive RACOneDB
                if (skipStepForRACAndInActiveRACOneDB(context)) {
                    continue;
                }

                // After switching to the clone, a clone whose path equals its original's path is
                // skipped.
                if (this.automationAction.isActsOnClone()) {
                    contextPopulator.fixCloneContext(context);
                    OracleHome oh = context.getFirstTarget(OracleHome.class);
                    if (oh.getOriginalOracleHome() != null && oh.getOriginalOracleHome().getPath().equals(oh.getPath()))
                        continue;
                }
                ExecutionStep step = getExecutionStep(context);
                /* Modify the host if strategy is DCLI */
                if (s.equals(Strategy.DCLI))
                    step.setHost(g.getLocalHost());
                steps.add(step);
            }
        }
        return steps;
    }

    @Override
    protected List<? extends AbstractBaseTarget> getApplicableTargets(ConfigGraph g) {
        // Candidates are all OracleHome targets in the action's stripe.
        return g.getTargets(OracleHome.class, automationAction.getStripe());
    }

    @Override
    protected boolean includeTargetByVersion(ConfigGraph configGraph, AbstractBaseTarget target, ExecutionMode mode) {
        // Accepts every target, whatever its version and execution mode.
        return true;
    }

    public static class Builder implements CommandBuilder<OracleHomeRACOneLifecycle> {

        @Override
        public OracleHomeRACOneLifecycle getCommand(ActionType action, Strategy s) {
            // Handles only actsOn "OracleHomeRACOne"; any other action gets null.
            if (action instanceof LifecycleAction && action.getActsOn() != null && action.getActsOn().equals("OracleHomeRACOne")) {
                return new OracleHomeRACOneLifecycle(action, action.getType(), s);
            }
            return null;
        }
    }
}
