/*
 * Builds the shell commands for rolling back patches on a RAC database home and adds each patch's
 * custom pre- and post-patch scripts around them. Steps are generated only when both GI and RAC
 * patching are requested. Before the base rollback steps are built, each target's home is resolved
 * and the `custom/scripts` folder of every applicable patch is searched for `prepatch.sh` and
 * `postpatch.sh`. The matches are stored per script name and home path. `getShellCommands` later
 * wraps the base commands with those scripts, each called with `-dbhome` and the home path.
 */
package oracle.oplan.db.cmdtranslator.commands;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import model.common.AbstractBaseTarget;
import model.common.OracleHome;
import model.patchmodel.GenericPatch;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.OpatchAction;
import oracle.opatch.system.automation.jaxb.Strategy;
import oracle.oplan.db.cmdtranslator.DBCommandUtils;
import oracle.oplan.db.engine.CRSContextPopulator;
import oracle.oplan.db.patch.CRSApplicabilityTarget;
import oracle.oplan.sdk.ExecutionMode;
import oracle.oplan.sdk.cmdtranslator.CommandBuilder;
import oracle.oplan.sdk.cmdtranslator.CommandContext;
import oracle.oplan.sdk.cmdtranslator.CommandUtils;
import oracle.oplan.sdk.cmdtranslator.commands.OPatchRollbackCommand;
import oracle.oplan.sdk.exec.api.ExecutionStep;
import oracle.oplan.sdk.graphlib.ConfigGraph;
import oracle.oplan.sdk.oplan.OPlan;

/**
 * Command generator for Rollback Oracle RAC Home.
 */
public class RollbackRACDBHomeCommand extends OPatchRollbackCommand {
    /**
     * Both fields hold the last target's script lists. They are used as the fallback when a home
     * has no entry in `scriptsByHome`, and stay null until steps are generated.
     */
    private List<String> preScript;
    private List<String> postScript;

    /** Scripts found per script name and Oracle home path. */
    private final Map<String, List<String>> scriptsByHome = new HashMap<>();

    public RollbackRACDBHomeCommand(ActionType automationAction, Strategy strategy) {
        super(automationAction, strategy);
        this.s = strategy;
    }

    @Override
    public List<ExecutionStep> generateExecutionSteps(ConfigGraph configGraph, List<? extends AbstractBaseTarget> actsOnlyOnTargets) {
        List<ExecutionStep> steps = new ArrayList<>();
        // When this check fails, an empty list is returned and the base class generates nothing.
        if (DBCommandUtils.isGIAndRACPatchingRequested()) {
            // Each pass replaces both lists; each home's scripts are also kept for its own
            // commands.
            for (AbstractBaseTarget target : actsOnlyOnTargets) {
                // If `actsOnlyOnTargets` is empty, both fields keep their earlier values; on a new
                // instance they stay null, so `getShellCommands` adds no scripts.
                preScript = createPrePostScript(configGraph, target, "prepatch.sh");
                postScript = createPrePostScript(configGraph, target, "postpatch.sh");
            }
            steps = super.generateExecutionSteps(configGraph, actsOnlyOnTargets);
        }
        return steps;
    }

    /**
     * Resolves the target's home through a CRS context, fixed for the clone when the action acts
     * on a clone. It keeps every patch whose script file exists as a regular file, in patch-id
     * order, and records the list under the key "name path".
     */
    private List<String> createPrePostScript(ConfigGraph configGraph, AbstractBaseTarget target, String fileName) {
        List<String> filePath = new ArrayList<>();

        // populate context
        CRSContextPopulator contextPopulator = new CRSContextPopulator();
        CommandContext context = contextPopulator.populateContext(configGraph, target);
        if (automationAction.isActsOnClone()) {
            contextPopulator.fixCloneContext(context);
        }

        OracleHome oh = context.getFirstTarget(OracleHome.class);
        List<GenericPatch> patches = getPatches(oh);

        for (GenericPatch patch : patches) {
            Logger.getLogger(RollbackRACDBHomeCommand.class.getName()).info("PatchRoot: " + patch.getPatchLocation());
            // For example, patch location `/stage/123` and `prepatch.sh` give
            // `/stage/123/custom/scripts/prepatch.sh`.
            String path = patch.getPatchLocation() + "/custom/scripts/" + fileName;
            File scriptFile = new File(path);
            if (scriptFile.exists() && !scriptFile.isDirectory()) {
                filePath.add(path);
                Logger.getLogger(RollbackRACDBHomeCommand.class.getName()).info("path: " + path);
            }
        }

        // The key is, for example, "prepatch.sh /u01/db". A later target on the same home replaces
        // the entry.
        scriptsByHome.put(fileName + " " + oh.getPath(), filePath);
        return filePath;
    }

    /**
     * Builds the same key from the context's home. If that home was never searched, the
     * last-searched target's list is returned instead.
     */
    private List<String> getScriptsForHome(CommandContext context, String fileName, List<String> fallback) {
        List<String> scripts = scriptsByHome.get(fileName + " " + context.getFirstTarget(OracleHome.class).getPath());
        return scripts != null ? scripts : fallback;
    }

    private List<GenericPatch> getPatches(OracleHome oh) {
        List<GenericPatch> patchList;
        // Outside EM mode, the home type must equal a constant name of the CRS applicability enum,
        // or `valueOf` throws `IllegalArgumentException`.
        if (!OPlan.getInstance().getOPlanEnv().getExecutionMode().equals(ExecutionMode.EM)) {
            patchList = OPlan.getInstance().getOPlanEnv().getPatchesBag().getPatchesForTargetType(
                CRSApplicabilityTarget.OPlanRecognizedCRSApplicabilityTarget.valueOf(oh.getHomeType()).toString());

        } else {
            patchList = CommandUtils.getPatchesByOHOwnerForEM(oh);
        }

        // Sorting by id fixes the order in which scripts are found and later emitted.
        return CommandUtils.sortPatchesById(patchList);
    }

    @Override
    public List<String> getShellCommands(CommandContext context) {
        List<String> cmds = new ArrayList<>();

        // A null result from the base class is treated as no base commands.
        List<String> superCmds = super.getShellCommands(context);

        if (null != superCmds) {
            cmds.addAll(superCmds);
        }

        if (preScript != null) {
            for (String pre : getScriptsForHome(context, "prepatch.sh", preScript)) {
                StringBuilder cmd = getPrePostScriptCommand(context, pre);
                Logger.getLogger(RollbackRACDBHomeCommand.class.getName()).info("cmd: " + cmd.toString());
                // Pre scripts are added only when there is at least one other command. Each is
                // inserted at index 0, so their order reverses: base [R] with scripts A, B gives
                // [B, A, R].
                if (cmds.size() != 0) {
                    cmds.add(0, cmd.toString());
                }
            }
        }

        if (postScript != null) {
            for (String post : getScriptsForHome(context, "postpatch.sh", postScript)) {
                StringBuilder cmd = getPrePostScriptCommand(context, post);
                Logger.getLogger(RollbackRACDBHomeCommand.class.getName()).info("cmd: " + cmd.toString());
                // Post scripts are appended after everything else, in patch-id order, even when
                // there are no base commands.
                cmds.add(cmd.toString());
            }
        }

        return cmds;
    }

    /**
     * Produces `<scriptPath> -dbhome <homePath>`, for example
     * `/stage/123/custom/scripts/postpatch.sh -dbhome /u01/db`.
     */
    private StringBuilder getPrePostScriptCommand(CommandContext context, String scriptPath) {
        OracleHome oh = context.getFirstTarget(OracleHome.class);
        final StringBuilder cmd = new StringBuilder(scriptPath);
        cmd.append(" ");
        cmd.append("-dbhome");
        cmd.append(" ");
        cmd.append(oh.getPath());
        return cmd;
    }

    public static class Builder implements CommandBuilder<OPatchRollbackCommand> {

        @Override
        public RollbackRACDBHomeCommand getCommand(ActionType action, Strategy strategy) {
            // Any other action, or a non-OPatch action, gets null.
            if (action instanceof OpatchAction && action.getType().equals("RollbackRACDBHome")) {
                return new RollbackRACDBHomeCommand(action, strategy);
            }
            return null;
        }

    }
}
