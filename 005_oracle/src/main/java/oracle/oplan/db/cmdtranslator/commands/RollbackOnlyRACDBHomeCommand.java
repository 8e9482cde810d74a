/*
 * Runs an OPatch rollback on an Oracle home and wraps it with any custom prepatch.sh and
 * postpatch.sh scripts shipped in the home's patches. When GI patching is not requested,
 * generateExecutionSteps scans each target's home for these scripts and records them per home. It
 * then hands step creation to the parent. getShellCommands later places the scripts found for the
 * context's home before and after the parent's rollback commands. Scripts are only added once
 * generateExecutionSteps has run, because the pre and post fields stay null until then.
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

public class RollbackOnlyRACDBHomeCommand extends OPatchRollbackCommand {

    /**
     * Hold the result of the last target scanned; they are non-null only after a scan and serve as
     * a fallback for homes with no recorded entry.
     */
    private List<String> preScript;
    private List<String> postScript;

    /** Scripts found per script name and Oracle home path. */
    private final Map<String, List<String>> scriptsByHome = new HashMap<>();

    public RollbackOnlyRACDBHomeCommand(ActionType automationAction, Strategy strategy) {
        super(automationAction, strategy);
        this.s = strategy;
    }

    @Override
    public List<ExecutionStep> generateExecutionSteps(ConfigGraph g, List<? extends AbstractBaseTarget> actsOnlyOnTargets) {
        List<ExecutionStep> steps = new ArrayList<>();
        // When GI patching is requested, no scan happens and an empty step list is returned.
        if (!DBCommandUtils.isGIPatchingRequested()) {
            // The fields are overwritten per target; each home's scripts are also kept for its
            // own commands.
            for (AbstractBaseTarget v : actsOnlyOnTargets) {
                preScript = createPrePostScript(g, v, "prepatch.sh");
                postScript = createPrePostScript(g, v, "postpatch.sh");
            }
            steps = super.generateExecutionSteps(g, actsOnlyOnTargets);
        }
        return steps;
    }

    private List<String> createPrePostScript(ConfigGraph g, AbstractBaseTarget t, String fileName) {
        List<String> filePath = new ArrayList<>();
        CRSContextPopulator contextPopulator = new CRSContextPopulator();
        // The context is built for the target and switched to the clone when the action acts on
        // the clone, so the home path used as the key matches that context.
        CommandContext context = contextPopulator.populateContext(g, t);
        if (automationAction.isActsOnClone())
            contextPopulator.fixCloneContext(context);

        OracleHome oh = context.getFirstTarget(OracleHome.class);

        List<GenericPatch> patches = getPatches(oh);

        for(GenericPatch patch : patches) {
            Logger.getLogger(RollbackOnlyRACDBHomeCommand.class.getName()).info("PatchRoot: "+patch.getPatchLocation());
            String path = patch.getPatchLocation()+"/custom/scripts/"+fileName;
            File f = new File(path);
            // Only an existing regular file counts, so a patch without the script adds nothing;
            // the list may be empty but is never null.
            if (f.exists() && !f.isDirectory()) {
                filePath.add(path);
                Logger.getLogger(RollbackOnlyRACDBHomeCommand.class.getName()).info("path: "+path);
            }
        }
        // Key is the file name, a space and the home path, for example "prepatch.sh /a/home".
        scriptsByHome.put(fileName + " " + oh.getPath(), filePath);
        return filePath;
    }

    private List<String> getScriptsForHome(CommandContext context, String fileName, List<String> fallback) {
        List<String> scripts = scriptsByHome.get(fileName + " " + context.getFirstTarget(OracleHome.class).getPath());
        // A home that was never scanned gets the last scanned list instead.
        return scripts != null ? scripts : fallback;
    }

    private List<GenericPatch> getPatches(OracleHome oh){
        List<GenericPatch> patchList = null;
        // Outside EM mode, patches come from the bag by the applicability target named after the
        // home type; enum valueOf throws if no constant has that name. In EM mode they are found
        // by home owner. Either way they are sorted by id.
        if (!OPlan.getInstance().getOPlanEnv().getExecutionMode().equals(ExecutionMode.EM)) {
            patchList = OPlan.getInstance().getOPlanEnv().getPatchesBag().getPatchesForTargetType(CRSApplicabilityTarget.OPlanRecognizedCRSApplicabilityTarget.valueOf(oh.getHomeType()).toString());
        } else {
            patchList = CommandUtils.getPatchesByOHOwnerForEM(oh);
        }
        return CommandUtils.sortPatchesById(patchList);
    }

    @Override
    public List<String> getShellCommands(CommandContext context) {
        List<String> cmds = new ArrayList<>();

        List<String> singletonList = super.getShellCommands(context);
        if (null != singletonList) {
            cmds.addAll(singletonList);
        }

        if(preScript!=null) {
            for(String pre: getScriptsForHome(context, "prepatch.sh", preScript)) {
                StringBuilder cmd = getPrePostScriptCommand(context, pre);
                Logger.getLogger(RollbackOnlyRACDBHomeCommand.class.getName()).info("cmd: "+cmd.toString());
                // Each pre script is inserted at index 0, so scripts A then B end up as B, A,
                // rollback: reverse patch order, all ahead of the rollback.
                cmds.add(0, cmd.toString());
            }
        }

        if (postScript!=null) {
            for(String post: getScriptsForHome(context, "postpatch.sh", postScript)) {
                StringBuilder cmd = getPrePostScriptCommand(context, post);
                Logger.getLogger(RollbackOnlyRACDBHomeCommand.class.getName()).info("cmd: "+cmd.toString());
                // Post scripts are appended after the rollback in patch order.
                cmds.add(cmd.toString());
            }
        }

        return cmds;
    }

    /**
     * Produces "<script> -dbhome <home path>".
     */
    private StringBuilder getPrePostScriptCommand(CommandContext context, String scriptPath) {
        OracleHome oh = context.getFirstTarget(OracleHome.class);
        StringBuilder cmd = new StringBuilder(scriptPath);
        cmd.append(" ");
        cmd.append("-dbhome");
        cmd.append(" ");
        cmd.append(oh.getPath());
        return cmd;
    }

    public static class Builder implements CommandBuilder<OPatchRollbackCommand>{
        @Override
        public RollbackOnlyRACDBHomeCommand getCommand(ActionType action, Strategy strategy) {
            if(action instanceof OpatchAction && action.getType().equals("RollbackOnlyRACDBHome")){
                return new RollbackOnlyRACDBHomeCommand(action, strategy);
            }
            return null;
        }

    }

}
