/*
 * Limits the single-node home lifecycle command to LifecycleAction entries whose actsOn is exactly
 * "DatabaseHome". When GI patching is requested it drops all of its steps; otherwise
 * OracleHomeLifecycle generates them unchanged.
 */
package oracle.oplan.db.cmdtranslator.commands;

import java.util.ArrayList;
import java.util.List;

import model.common.AbstractBaseTarget;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.LifecycleAction;
import oracle.opatch.system.automation.jaxb.Strategy;
import oracle.oplan.db.cmdtranslator.DBCommandUtils;
import oracle.oplan.sdk.cmdtranslator.CommandBuilder;
import oracle.oplan.sdk.exec.api.ExecutionStep;
import oracle.oplan.sdk.graphlib.ConfigGraph;

public class DatabaseHomeLifecycle extends OracleHomeLifecycle{
	
	public DatabaseHomeLifecycle(ActionType automationAction,String type, Strategy s) {
		super(automationAction,type,s);
		this.type=type;
		this.s=s;
	}
	
	@Override
	public List<ExecutionStep> generateExecutionSteps(ConfigGraph g, List<? extends AbstractBaseTarget> actsOnlyOnTargets) {
		List<ExecutionStep> steps = new ArrayList<ExecutionStep>();
		// If GI patching is requested, the empty list is returned and this action contributes
		// nothing.
		if(!DBCommandUtils.isGIPatchingRequested()) {
			steps = super.generateExecutionSteps(g, actsOnlyOnTargets);
		}
		return steps;
	}

	public static class Builder implements CommandBuilder<OracleHomeLifecycle>{
		@Override
		public DatabaseHomeLifecycle getCommand(ActionType action, Strategy s) {
			// The match is exact and case-sensitive, and any other action gets null.
			if(action instanceof LifecycleAction && action.getActsOn()!=null && action.getActsOn().equals("DatabaseHome")){
				return new DatabaseHomeLifecycle(action,action.getType(),s);
			}
			return null;
		}		
	}
}
