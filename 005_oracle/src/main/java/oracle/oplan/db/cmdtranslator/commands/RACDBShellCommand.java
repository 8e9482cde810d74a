/*
 * Produces shell steps for racDBshell actions, one per target, except for RAC database instances
 * whose database is of type "racone". Both constructors also store the command list in
 * automationCommands after the superclass call.
 */
package oracle.oplan.db.cmdtranslator.commands;

import java.util.ArrayList;
import java.util.List;

import model.common.AbstractBaseTarget;
import model.db_crs.RACDBInstance;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.Command;
import oracle.opatch.system.automation.jaxb.CommandAction;
import oracle.opatch.system.automation.jaxb.Strategy;
import oracle.oplan.sdk.cmdtranslator.CommandBuilder;
import oracle.oplan.sdk.cmdtranslator.commands.GenericShellCommand;
import oracle.oplan.sdk.exec.api.ExecutionStep;
import oracle.oplan.sdk.graphlib.ConfigGraph;

public class RACDBShellCommand extends GenericShellCommand {
    
    /**
     * Takes the commands straight from the action.
     */
    public RACDBShellCommand(CommandAction commandAction) {
        super(commandAction);
        automationCommands = commandAction.getCommand();
    }
    
    /**
     * Uses the explicitly given command list together with the action.
     */
    public RACDBShellCommand(ActionType automationAction, List<Command> automationCommands) {
        super( automationAction, automationCommands);
        this.automationCommands = automationCommands;
    }

    
    /**
     * Generates an execution step for each target, skipping instances
     * of RAC One Node databases.
     */
    @Override
    public List<ExecutionStep> generateExecutionSteps(ConfigGraph configGraph, List<? extends AbstractBaseTarget> actsOnlyOnTargets) {
       List<ExecutionStep> executionSteps = new ArrayList<ExecutionStep>();
           for (AbstractBaseTarget target: actsOnlyOnTargets) {
               // Only RACDBInstance targets are checked; every other target goes straight to step
               // creation.
               if((target instanceof RACDBInstance)){
                       RACDBInstance dbInst = (RACDBInstance) target;
                       // The comparison is exact and case-sensitive, so only the string "racone"
                       // causes the skip.
                       if ("racone".equals(dbInst.getDbRAC().getDatabaseType())) {
                           continue;
                       }
               }
               ExecutionStep es = getExecutionStep(configGraph, target);
               // A null step is dropped, so the result may hold fewer steps than there are
               // targets.
               if (es != null)
                   executionSteps.add(es);
           }
       return executionSteps;
    }
    
    public static class Builder implements CommandBuilder<RACDBShellCommand>{

        @Override
        public RACDBShellCommand getCommand(ActionType action, Strategy strategy) {
            // Requires a CommandAction whose non-null type equals "racDBshell" exactly; any other
            // action yields null.
            if (action instanceof CommandAction  && (action.getType() != null) &&  (action.getType().equals("racDBshell")))
            {
                return new RACDBShellCommand((CommandAction)action);
            }
            return null;
                }
    }
}
