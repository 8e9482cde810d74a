/*
 * Builds, for each target of the action, one shell line per automation command, and bundles the
 * lines into a single step through the inherited getExecutionStep(context). Each line is assembled
 * in a fixed order: environment exports, then a cd, then the script path, then the trimmed
 * parameters. Variable replacement runs last, over the whole line. generateExecutionSteps first
 * builds each target's context and, for an action on a clone, swaps in the clone homes before any
 * line is made. That way relative script paths resolve against the clone.
 */
package oracle.oplan.sdk.cmdtranslator.commands;

import java.util.ArrayList;
import java.util.List;

import model.common.AbstractBaseTarget;
import model.common.OracleHome;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.Command;
import oracle.opatch.system.automation.jaxb.CommandAction;
import oracle.opatch.system.automation.jaxb.Strategy;
import oracle.oplan.sdk.cmdtranslator.CommandBuilder;
import oracle.oplan.sdk.cmdtranslator.CommandContext;
import oracle.oplan.sdk.cmdtranslator.CommandUtils;
import oracle.oplan.sdk.engine.ContextPopulator;
import oracle.oplan.sdk.exec.api.ExecutionStep;
import oracle.oplan.sdk.graphlib.ConfigGraph;
import oracle.oplan.sdk.oplan.OPlan;
import oracle.oplan.sdk.oplan.VariableResolver;

/**
 * Runs the shell commands of a command action (type "shell"): each with its environment and
 * working directory, its script (relative to the home unless absolute) and parameters,
 * ${...} variables filled from the target's context.
 */
public class GenericShellCommand extends SimpleShellCommand {
    /**
     * One shell line comes from each entry, in list order, for every target.
     */
    protected List<Command> automationCommands;

    public GenericShellCommand(CommandAction commandAction) {
        super(commandAction);
        automationCommands = commandAction.getCommand();
    }

    public GenericShellCommand(ActionType automationAction, List<Command> automationCommands) {
        super(automationAction);
        this.automationCommands = automationCommands;
    }

    /**
     * @return the script of the command as the automation gives it
     */
    protected String getSource(Command c) {
        return c.getSource().getValue().trim();
    }

    /**
     * @return the script of the command, relative paths taken from the context's home
     */
    protected String getSource(Command c, CommandContext context) {
        String src = getSource(c);
        OracleHome oh = context.getFirstTarget(OracleHome.class);
        // A source starting with "/" or "$" is kept as given, so a variable reference is left for
        // replaceParams. Without a home in the context the path also stays relative. Example: home
        // /u01/db and source "bin/x.sh" give "/u01/db/bin/x.sh", with "\" as separator for a
        // Windows x64 home.
        if (oh == null || src.startsWith("/") || src.startsWith("$"))
            return src;
        return oh.getPath() + CommandUtils.getFileSeparator(oh) + src;
    }

    protected String replaceParams(String cmd, CommandContext context) {
        return VariableResolver.replaceContextProperties(cmd, context);
    }

    public List<String> getShellCommands(CommandContext context) {
        List<String> cmds = new ArrayList<String>();
        for (Command c : automationCommands) {
            StringBuilder sb = new StringBuilder();
            // Exports and the cd come before the script on the same line, so they hold for the
            // script when it runs.
            for (Command.EnvVar e : c.getEnvVar())
                sb.append("export ").append(e.getName()).append("=").append(e.getValue()).append("; ");
            if (c.getCurrentWorkingDir() != null)
                sb.append("cd ").append(c.getCurrentWorkingDir()).append("; ");
            sb.append(getSource(c, context));
            for (String arg : c.getParameter())
                sb.append(" ").append(arg.trim());
            // Replacement covers the assembled line, so ${...} in export values, the working
            // directory, the source and the parameters are all filled from the context.
            cmds.add(replaceParams(sb.toString(), context));
        }
        return cmds;
    }

    /**
     * @return the step for the target, or null when there is nothing to run
     */
    protected ExecutionStep getExecutionStep(ConfigGraph g, AbstractBaseTarget target) {
        ContextPopulator populator = OPlan.getInstance().getContextPopulator();
        CommandContext context = populator.populateContext(g, target);
        // The clone swap must happen before the lines are made, because getSource reads the
        // context's first home.
        if (automationAction.isActsOnClone())
            populator.fixCloneContext(context);
        return getExecutionStep(context);
    }

    /**
     * Each target goes through getExecutionStep(g, target), so overriding that method changes the
     * step per target. Targets that yield null are left out of the result.
     */
    @Override
    protected List<ExecutionStep> generateExecutionSteps(ConfigGraph g, List<? extends AbstractBaseTarget> actsOnlyOnTargets) {
        List<ExecutionStep> steps = new ArrayList<ExecutionStep>();
        for (AbstractBaseTarget target : actsOnlyOnTargets) {
            ExecutionStep es = getExecutionStep(g, target);
            if (es != null)
                steps.add(es);
        }
        return steps;
    }

    public static class Builder implements CommandBuilder<GenericShellCommand> {
        public GenericShellCommand getCommand(ActionType action, Strategy strategy) {
            // Any other action gets null, which tells the caller this builder does not handle it.
            if (action instanceof CommandAction && "shell".equals(action.getType()))
                return new GenericShellCommand((CommandAction)action);
            return null;
        }
    }
}
