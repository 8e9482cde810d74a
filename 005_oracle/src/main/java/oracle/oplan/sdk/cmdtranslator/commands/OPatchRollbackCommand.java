/*
 * Reuses the apply command's flow, including the dcli wrapping under the DCLI strategy, but
 * changes two things. The patch order is reversed, and each command rolls a patch back by its id.
 */
package oracle.oplan.sdk.cmdtranslator.commands;

import java.util.Collections;
import java.util.List;

import model.common.OracleHome;
import model.patchmodel.GenericPatch;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.OpatchAction;
import oracle.opatch.system.automation.jaxb.Strategy;
import oracle.oplan.sdk.cmdtranslator.CommandBuilder;

/**
 * Rolls the patches for a home's type back from the home (opatch action "rollback"), the last
 * applied first.
 */
public class OPatchRollbackCommand extends OPatchApplyCommand {

    public OPatchRollbackCommand(ActionType automationAction, Strategy strategy) {
        super(automationAction, strategy);
    }

    protected List<GenericPatch> getHomePatches(OracleHome oh) {
        // The parent returns a new list sorted by id, so reversing it leaves the patch bag
        // untouched. Example: ids 9, 10 and 123 are applied as 9, 10, 123 and rolled back as 123,
        // 10, 9.
        List<GenericPatch> patches = super.getHomePatches(oh);
        Collections.reverse(patches);
        return patches;
    }

    protected String getOPatchCommand(OracleHome oh, GenericPatch patch) {
        // Rollback names the patch by its id, not by its staged location as apply does.
        return oh.getPath() + "/OPatch/opatch rollback -id " + patch.getId() + " -oh " + oh.getPath() + " -local -silent";
    }

    public static class Builder implements CommandBuilder<OPatchRollbackCommand> {
        public OPatchRollbackCommand getCommand(ActionType action, Strategy strategy) {
            if (action instanceof OpatchAction && "rollback".equals(action.getType()))
                return new OPatchRollbackCommand(action, strategy);
            return null;
        }
    }
}
