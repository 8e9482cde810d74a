/*
 * Builds srvctl start/stop home commands for every Oracle home target and wraps each home's
 * commands in one execution step. generateExecutionSteps populates a CRS context per target and,
 * for clone actions, redirects that context to the clone. It then calls getExecutionStep, which
 * appends the shell lines built by getShellCommands. The command text depends on type, on whether
 * the global configuration root is a CRSCluster, and, when stopping a "rac" home, on the database
 * version. Steps are produced only in patching phases where shouldShutdownRACInstance holds.
 */
package oracle.oplan.db.cmdtranslator.commands;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import model.common.AbstractBaseTarget;
import model.common.Host;
import model.common.OracleHome;
import model.db_crs.CRSCluster;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.LifecycleAction;
import oracle.opatch.system.automation.jaxb.Strategy;
import oracle.oplan.db.cmdtranslator.DBCommandUtils;
import oracle.oplan.db.engine.CRSContextPopulator;
import oracle.oplan.sdk.cmdtranslator.Command;
import oracle.oplan.sdk.cmdtranslator.CommandBuilder;
import oracle.oplan.sdk.cmdtranslator.CommandContext;
import oracle.oplan.sdk.cmdtranslator.CommandUtils;
import oracle.oplan.sdk.exec.api.ExecutionStep;
import oracle.oplan.sdk.graphlib.ConfigGraph;
import oracle.oplan.sdk.oplan.OPlan;

public class AllRACOracleHomeLifeCycle extends Command {

	/**
	 * The srvctl verb inserted into the command. Only "stop" (in any case) adds the state-file
	 * removal, -f and the transactional option. The constructor always overwrites this default.
	 */
	protected String type = "start";
	protected Strategy s=Strategy.MANUAL;

	public AllRACOracleHomeLifeCycle(ActionType automationAction, String type, Strategy s) {
        super(automationAction);
        this.type = type;
        this.s=s;
    }
	

    /**
     * Builds the state-file name from the unique id with colons replaced by underscores. For a
     * clone it uses the original home's id plus "_clone", so id "a:b" on a clone gives
     * "a_b_clone".
     */
    private static String getUUID(OracleHome oh) {
		boolean clone = false;
		if (oh.getOriginalOracleHome() != null) {
			oh = oh.getOriginalOracleHome();
			clone = true;
		}
		String homeId = oh.getUniqueId().replace(':', '_');
		if (clone) {
			homeId += "_clone";
		}
		return homeId;
	}

	public List<String> getShellCommands(CommandContext context) {
		OracleHome oh = context.getTarget(OracleHome.class);
		Host host = context.getTarget(Host.class);
		List<String> cmds = new ArrayList<String>();
		Logger.getLogger(OracleHomeLifecycle.class.getName()).info("type: " + type);
		String uuid = getUUID(oh);
		// The state file sits in the home directory and is passed to srvctl with -s. On stop it is
		// deleted first, and rm -f does not fail if it is absent.
		File statefile = new File(oh.getPath(), uuid + ".stat");
		if (type.equalsIgnoreCase("stop")) {
			cmds.add("rm -f " + statefile.getAbsolutePath());
		}
		// For example, stopping a 12.x rac home /u01/db on node n1 in a cluster gives
		// "ORACLE_HOME=/u01/db /u01/db/bin/srvctl stop home -o /u01/db -n n1 -f -stopoption
		// TRANSACTIONAL -s /u01/db/<id>.stat".
		String cmd = "ORACLE_HOME=" + oh.getPath() + " " + oh.getPath() + "/bin/srvctl " + type + " home -o "
				+ oh.getPath();
		// -n is added only when the root of the global plan's graph, read from the OPlan
		// singleton, is a CRS cluster.
		if (OPlan.getInstance().getConfigGraph().getRootVertex() instanceof CRSCluster) {
			cmd += " -n " + host.getHostName();
		}
		// 11g srvctl takes the stop option as "-t", later versions as "-stopoption".
		if (type.equalsIgnoreCase("stop")) {
			cmd += " -f";
			if (oh.getHomeType().equals("rac")) {
				String version = DBCommandUtils.getRACDBVersionForCurrentHome(oh);
				// With no version found, the stop runs with only -f and no stop option.
				if (version != null) {
					if (version.startsWith("11")) {
						cmd += " -t TRANSACTIONAL";
					} else {
						cmd += " -stopoption TRANSACTIONAL";
					}
				} else {
					Logger.getLogger(AllRACOracleHomeLifeCycle.class.getName())
							.info("Unable to get the DB version, so not performing stop DB home in transactional mode");
				}
			}
		}
		cmd += " -s " + statefile.getAbsolutePath();
		cmds.add(cmd);
		return cmds;
	}
	
	public ExecutionStep getExecutionStep( CommandContext context ){
		// Shell lines are appended in order, so on stop the rm runs before srvctl.
		ExecutionStep executionStep = CommandUtils.getBasicExecutionStep(automationAction, context, null);
		for(String cmd : getShellCommands(context)){
			executionStep.getCommand().add(new ExecutionStep.Command(cmd));
		}
		return executionStep;
	}

	List<String> processed=new ArrayList<String>();	
	
	@SuppressWarnings("unchecked")
	@Override
	public List<ExecutionStep> generateExecutionSteps(ConfigGraph g, List<? extends AbstractBaseTarget> actsOnlyOnTargets) {
		List<ExecutionStep> steps = new ArrayList<ExecutionStep>();
		CRSContextPopulator contextPopulator = new CRSContextPopulator();
		// In other patching phases an empty list is returned.
		if(CommandUtils.shouldShutdownRACInstance(this.getPatchingPhase())){
		
		// Unchecked cast: callers must pass OracleHome targets, or iteration throws
		// ClassCastException.
		List<OracleHome> ohs = (List<OracleHome>)actsOnlyOnTargets;	
		for(OracleHome target : ohs){
			CommandContext context = contextPopulator.populateContext(g, target); 
				
				// A clone whose path equals its original's path gets no step.
				if(this.automationAction.isActsOnClone()) {        			
		        	contextPopulator.fixCloneContext(context);
		        	OracleHome oh = context.getFirstTarget(OracleHome.class);
		        	if(oh.getOriginalOracleHome()!=null && oh.getOriginalOracleHome().getPath().equals(oh.getPath()))
		        		continue;
		        }				
				ExecutionStep step = getExecutionStep(context);
                /*Modify the host if strategy is DCLI*/
                if(s.equals(Strategy.DCLI))
                    step.setHost(g.getLocalHost());
                steps.add(step);
		}
		}
		return steps;
	}
	
	@Override
	protected List<? extends AbstractBaseTarget> getApplicableTargets(ConfigGraph g) {
		// The candidates are all OracleHome targets in the action's stripe.
		return g.getTargets(OracleHome.class, automationAction.getStripe());
	}
	
	
	public static class Builder implements CommandBuilder<AllRACOracleHomeLifeCycle>{
		@Override
		public AllRACOracleHomeLifeCycle getCommand(ActionType action, Strategy s) {
			// Handles only actsOn "AllOracleHome"; any other action gets null.
			if(action instanceof LifecycleAction && action.getActsOn()!=null && action.getActsOn().equals("AllOracleHome")){
				return new AllRACOracleHomeLifeCycle(action,action.getType(),s);
			}
			return null;
		}		
	}
}
