/*
 * Emits one shell step per target from the action's commands, using the step builder inherited
 * from GenericShellCommand. RAC databases whose type is null or exactly "rac" are skipped; targets
 * that are not RACDatabase always go through. Only a CommandAction of type
 * StopAndStartRacOneDBshell yields this command.
 */
package oracle.oplan.db.cmdtranslator.commands;

import java.util.ArrayList;
import java.util.List;

import model.common.AbstractBaseTarget;
import model.db_crs.RACDatabase;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.Command;
import oracle.opatch.system.automation.jaxb.CommandAction;
import oracle.opatch.system.automation.jaxb.Strategy;
import oracle.oplan.sdk.cmdtranslator.CommandBuilder;
import oracle.oplan.sdk.cmdtranslator.commands.GenericShellCommand;
import oracle.oplan.sdk.exec.api.ExecutionStep;
import oracle.oplan.sdk.graphlib.ConfigGraph;

public class StopAndStartRacOneDBShellCommand extends GenericShellCommand {

    /**
     * Uses the action's own command list as the commands for the generated steps.
     */
    public StopAndStartRacOneDBShellCommand(CommandAction commandAction) {
        super(commandAction);
        automationCommands = commandAction.getCommand();
    }

    /**
     * Variant that receives the command list separately from the action.
     */
    public StopAndStartRacOneDBShellCommand(ActionType automationAction, List<Command> automationCommands) {
        super(automationAction, automationCommands);
        this.automationCommands = automationCommands;
    }

    /**
     * Null steps from getExecutionStep are dropped, so the result can be shorter than the target
     * list or empty.
     */
    @Override
    public List<ExecutionStep> generateExecutionSteps(ConfigGraph configGraph,
            List<? extends AbstractBaseTarget> actsOnlyOnTargets) {
        List<ExecutionStep> executionSteps = new ArrayList<ExecutionStep>();
        for (AbstractBaseTarget target : actsOnlyOnTargets) {
            if (target instanceof RACDatabase) {
                RACDatabase dbInst = (RACDatabase) target;

                // Skip databases with no type or a plain "rac" type
                if (dbInst.getDatabaseType() == null || "rac".equals(dbInst.getDatabaseType()))
                    continue;
            }

            ExecutionStep executionStep = getExecutionStep(configGraph, target);
            if (executionStep != null)
                executionSteps.add(executionStep);
        }
        return executionSteps;
    }

    public static class Builder implements CommandBuilder<StopAndStartRacOneDBShellCommand> 
    {

        @Override
        public StopAndStartRacOneDBShellCommand getCommand(ActionType actionType, Strategy strategy) 
        {
            // The type is null-checked before equals, so an action without a type gets null
            // instead of an exception.
            if (actionType instanceof CommandAction && actionType.getType() != null
                    && actionType.getType().equals("StopAndStartRacOneDBshell")) 
            {
                return new StopAndStartRacOneDBShellCommand((CommandAction)actionType);
            }
            return null;
        }

    }

}
