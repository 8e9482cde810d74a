/*
 * Produces crsctl stop HAS steps for each target's Oracle home through SimpleShellCommand, but
 * only in non-rolling upgrade deployment mode; otherwise it returns an empty list. Unlike the
 * stop-crs command, it returns the superclass's steps without dropping any.
 */
package oracle.oplan.db.cmdtranslator.commands;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import model.common.AbstractBaseTarget;
import model.common.OracleHome;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.CommandAction;
import oracle.opatch.system.automation.jaxb.DeploymentSubType;
import oracle.opatch.system.automation.jaxb.Strategy;
import oracle.oplan.sdk.cmdtranslator.CommandBuilder;
import oracle.oplan.sdk.cmdtranslator.CommandContext;
import oracle.oplan.sdk.cmdtranslator.commands.SimpleShellCommand;
import oracle.oplan.sdk.exec.api.ExecutionStep;
import oracle.oplan.sdk.graphlib.ConfigGraph;
import oracle.oplan.sdk.oplan.OPlan;

public class StopHasCommand extends SimpleShellCommand {
    Logger logger = Logger.getLogger(StopHasCommand.class.getName());
    /**
     * Holds the action as a CommandAction; set once in the constructor.
     */
    CommandAction automationAction;

    public StopHasCommand(CommandAction automationAction) {
        super(automationAction);
        this.automationAction = automationAction;
    }

    @Override
    public List<ExecutionStep> generateExecutionSteps(ConfigGraph configGraph,
            List<? extends AbstractBaseTarget> actsOnlyOnTargets) {
        List<ExecutionStep> executionSteps = new ArrayList<ExecutionStep>();

        // All steps from the superclass are returned unchanged; outside non-rolling upgrade mode
        // the list stays empty.
        if (isNonRollingDeploymentMode()) {
            executionSteps = super.generateExecutionSteps(configGraph, actsOnlyOnTargets);
        }

        return executionSteps;
    }

    /**
     * Example: an OracleHome at /u01/grid yields the single command /u01/grid/bin/crsctl stop HAS,
     * in an unmodifiable one-element list.
     */
    @Override
    public List<String> getShellCommands(CommandContext context) {
        logger.log(Level.FINE, "Generating stophas command.");
        OracleHome oh = context.getFirstTarget(OracleHome.class);
        String crsHome = oh.getPath();
        logger.log(Level.FINE, "OracleHome path = " + crsHome);
        String cmd = crsHome + "/bin/crsctl stop HAS";
        return Collections.singletonList(cmd);
    }

    /**
     * When runtimeDeploymentSubType is set, it alone decides, compared case-insensitively with
     * NON_ROLLING_UPGRADE. autoDeploymentSubType is consulted only when the runtime value is null,
     * and a null auto value gives false.
     */
    private boolean isNonRollingDeploymentMode() {
        String runtimeDeploymentSubType = OPlan.getInstance().getOPlanEnv().getProperty("runtimeDeploymentSubType");
        String autoDeploymentSubType = OPlan.getInstance().getOPlanEnv().getProperty("autoDeploymentSubType");
        if (runtimeDeploymentSubType != null) {
            if (DeploymentSubType.NON_ROLLING_UPGRADE.toString().equalsIgnoreCase(runtimeDeploymentSubType))
                return true;
        } else if (DeploymentSubType.NON_ROLLING_UPGRADE.toString().equalsIgnoreCase(autoDeploymentSubType))
            return true;
        return false;
    }

    public static class Builder implements CommandBuilder<StopHasCommand> {
        @Override
        public StopHasCommand getCommand(ActionType actionType, Strategy strategy) {
            // Matches only the StopHAS action type; every other action gets null.
            if (actionType instanceof CommandAction
                    && actionType.getType().equals(CRSCommandActionType.StopHAS.toString())) {
                return new StopHasCommand((CommandAction) actionType);
            }
            return null;
        }
    }

}
