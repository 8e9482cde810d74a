/*
 * Turns each target into at most one step holding that target's shell commands. For each target,
 * generateExecutionSteps builds the context from the graph and swaps in clone homes when the
 * action acts on a clone. It then asks the subclass's getShellCommands for the lines. Those lines
 * become the step's commands in the order given.
 */
package oracle.oplan.sdk.cmdtranslator.commands;

import java.util.ArrayList;
import java.util.List;

import model.common.AbstractBaseTarget;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.oplan.sdk.cmdtranslator.Command;
import oracle.oplan.sdk.cmdtranslator.CommandContext;
import oracle.oplan.sdk.cmdtranslator.CommandUtils;
import oracle.oplan.sdk.engine.ContextPopulator;
import oracle.oplan.sdk.exec.api.ExecutionStep;
import oracle.oplan.sdk.graphlib.ConfigGraph;
import oracle.oplan.sdk.oplan.OPlan;

/**
 * A command whose steps are the shell commands it makes for each target; a target without
 * commands gets no step.
 */
public abstract class SimpleShellCommand extends Command {

    public SimpleShellCommand(ActionType automationAction) {
        super(automationAction);
    }

    public abstract List<String> getShellCommands(CommandContext context);

    /**
     * @return the step with the shell commands for the context, or null when there are none
     */
    public ExecutionStep getExecutionStep(CommandContext context) {
        List<String> cmds = getShellCommands(context);
        // Both null and an empty list mean the target gets no step.
        if (cmds == null || cmds.isEmpty())
            return null;
        // Passing no user makes the step run as the owner of the context's first home, on the
        // context's first host.
        ExecutionStep step = CommandUtils.getBasicExecutionStep(automationAction, context, null);
        for (String cmd : cmds)
            step.getCommand().add(new ExecutionStep.Command(cmd));
        return step;
    }

    @Override
    protected List<ExecutionStep> generateExecutionSteps(ConfigGraph g, List<? extends AbstractBaseTarget> actsOnlyOnTargets) {
        List<ExecutionStep> steps = new ArrayList<ExecutionStep>();
        ContextPopulator populator = OPlan.getInstance().getContextPopulator();
        for (AbstractBaseTarget target : actsOnlyOnTargets) {
            CommandContext context = populator.populateContext(g, target);
            // The swap comes before getShellCommands, so the commands see the clone home in place
            // of the original.
            if (automationAction.isActsOnClone())
                populator.fixCloneContext(context);
            ExecutionStep step = getExecutionStep(context);
            if (step != null)
                steps.add(step);
        }
        return steps;
    }
}
