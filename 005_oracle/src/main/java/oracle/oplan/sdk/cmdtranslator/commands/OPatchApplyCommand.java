package oracle.oplan.sdk.cmdtranslator.commands;

import java.util.ArrayList;
import java.util.List;

import model.common.Host;
import model.common.OracleHome;
import model.patchmodel.GenericPatch;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.OpatchAction;
import oracle.opatch.system.automation.jaxb.Strategy;
import oracle.oplan.sdk.ExecutionMode;
import oracle.oplan.sdk.cmdtranslator.CommandBuilder;
import oracle.oplan.sdk.cmdtranslator.CommandContext;
import oracle.oplan.sdk.cmdtranslator.CommandUtils;
import oracle.oplan.sdk.oplan.OPlan;

/**
 * Applies the patches for a home's type to the home (opatch action "apply"), in patch id order.
 * With the DCLI strategy each command runs on all the home's hosts through dcli.
 */
public class OPatchApplyCommand extends SimpleShellCommand {
    protected Strategy s;

    public OPatchApplyCommand(ActionType automationAction, Strategy strategy) {
        super(automationAction);
        this.s = strategy;
    }

    /**
     * @return the patches for the home: by its type, or in EM mode by its owner; sorted by id
     */
    protected List<GenericPatch> getHomePatches(OracleHome oh) {
        List<GenericPatch> patches;
        if (ExecutionMode.EM.equals(OPlan.getInstance().getOPlanEnv().getExecutionMode()))
            patches = CommandUtils.getPatchesByOHOwnerForEM(oh);
        else
            patches = OPlan.getInstance().getOPlanEnv().getPatchesBag().getPatchesForTargetType(oh.getHomeType());
        return CommandUtils.sortPatchesById(patches);
    }

    protected String getOPatchCommand(OracleHome oh, GenericPatch patch) {
        return oh.getPath() + "/OPatch/opatch apply " + patch.getPatchLocation() + " -oh " + oh.getPath() + " -local -silent";
    }

    public List<String> getShellCommands(CommandContext context) {
        OracleHome oh = context.getFirstTarget(OracleHome.class);
        List<String> cmds = new ArrayList<String>();
        for (GenericPatch patch : getHomePatches(oh)) {
            String cmd = getOPatchCommand(oh, patch);
            if (Strategy.DCLI.equals(s))
                cmd = CommandUtils.dcliPrefix(cmd, context.getTargets(Host.class), oh.getOwner());
            cmds.add(cmd);
        }
        return cmds;
    }

    public static class Builder implements CommandBuilder<OPatchApplyCommand> {
        public OPatchApplyCommand getCommand(ActionType action, Strategy strategy) {
            if (action instanceof OpatchAction && "apply".equals(action.getType()))
                return new OPatchApplyCommand(action, strategy);
            return null;
        }
    }
}
