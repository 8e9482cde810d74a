/*
 * Produces crsctl stop crs steps for each target's Oracle home, but only in non-rolling upgrade
 * deployment mode; in any other mode it returns an empty list. Step generation is delegated to
 * SimpleShellCommand, with getShellCommands supplying the command line. The first generated step
 * is then dropped whenever two or more exist.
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

public class StopCrsCommand extends SimpleShellCommand {
    Logger logger = Logger.getLogger(StopCrsCommand.class.getName());
    /**
     * Holds the action as a CommandAction; set once in the constructor.
     */
    CommandAction automationAction;

    public StopCrsCommand(CommandAction automationAction) {
        super(automationAction);
        this.automationAction = automationAction;
    }

    @Override
    public List<ExecutionStep> generateExecutionSteps(ConfigGraph configGraph,
            List<? extends AbstractBaseTarget> actsOnlyOnTargets) {
        List<ExecutionStep> executionSteps = new ArrayList<ExecutionStep>();

        // Outside non-rolling upgrade mode no steps are produced at all.
        if(isNonRollingDeploymentMode())
        {
            // Three steps from the superclass leave the two at positions 1 and 2; a single step is
            // kept as is.
            executionSteps = super.generateExecutionSteps(configGraph, actsOnlyOnTargets);

            // Drop the first step when more than one is generated
            if(executionSteps.size() > 1)
                executionSteps.remove(0);
        }

        return executionSteps;
    }
    /**
     * Builds one command from the first OracleHome in the context; for example, /u01/grid gives
     * /u01/grid/bin/crsctl stop crs. The returned one-element list cannot be modified.
     */
    @Override
    public List<String> getShellCommands(CommandContext context) {
        logger.log(Level.FINE, "Generating stopcrs command.");
        OracleHome oh = context.getFirstTarget(OracleHome.class);
        String crsHome = oh.getPath();
        logger.log(Level.FINE, "OracleHome path = " + crsHome);
        String cmd = crsHome + "/bin/crsctl stop crs";
        return Collections.singletonList(cmd);
    }

    /**
     * The runtime property wins whenever it is set: only it is compared, ignoring case, so any
     * other runtime value returns false even if the auto property matches. The auto property is
     * read only when the runtime one is null, and a null auto value returns false.
     */
    private boolean isNonRollingDeploymentMode(){
        String runtimeDeploymentSubType = OPlan.getInstance().getOPlanEnv().getProperty("runtimeDeploymentSubType");
        String autoDeploymentSubType = OPlan.getInstance().getOPlanEnv().getProperty("autoDeploymentSubType");
        if(runtimeDeploymentSubType != null)
        {
            if(DeploymentSubType.NON_ROLLING_UPGRADE.toString().equalsIgnoreCase(runtimeDeploymentSubType))
                return true;
        }
        else if(DeploymentSubType.NON_ROLLING_UPGRADE.toString().equalsIgnoreCase(autoDeploymentSubType))
            return true;
        return false;
    }

    public static class Builder implements CommandBuilder<StopCrsCommand> {
        @Override
        public StopCrsCommand getCommand(ActionType actionType, Strategy strategy) {
            // Matches only the StopCRS action type; every other action gets null.
            if (actionType instanceof CommandAction
                    && actionType.getType().equals(CRSCommandActionType.StopCRS.toString())) {
                return new StopCrsCommand((CommandAction) actionType);
            }
            return null;
        }
    }

}
