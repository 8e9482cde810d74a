/*
 * Adds prepatch.sh and postpatch.sh hooks around an OPatch apply on database homes, and produces
 * steps only when combined GI and RAC patching is requested. During step generation, each target's
 * home is resolved through a CRS context and the custom/scripts folder of every applicable patch
 * is searched. The hits are stored in a map keyed by home path and script name. When shell
 * commands are requested for a context, the hits for that context's home are turned into "-dbhome"
 * commands, with pre scripts placed before the inherited commands and post scripts after them.
 * Step generation has to run before shell commands are built, or the null script fields suppress
 * all hooks.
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
import oracle.oplan.sdk.cmdtranslator.commands.OPatchApplyCommand;
import oracle.oplan.sdk.exec.api.ExecutionStep;
import oracle.oplan.sdk.graphlib.ConfigGraph;
import oracle.oplan.sdk.oplan.OPlan;

public class PatchRACDBHomeCommand extends OPatchApplyCommand {
    
    /**
     * Holds the scripts found for the last target scanned. It stays null until
     * generateExecutionSteps scans at least one target, and it is used as the fallback for
     * unrecorded homes.
     */
    private List<String> preScript;
    private List<String> postScript;

    /**
     * Scripts found for each home, keyed by the home path and the script file name.
     */
    private final Map<String, List<String>> scriptsByHome = new HashMap<>();
    
    public PatchRACDBHomeCommand(ActionType automationAction,Strategy strategy) {
        super(automationAction,strategy);
        this.s = strategy;
    }
    
    /**
     * When GI and RAC patching is not requested together, nothing is scanned and an empty list is
     * returned. Otherwise every target is scanned before the inherited step generation runs, and
     * the fields keep only the final target's lists.
     */
    @Override
    public List<ExecutionStep> generateExecutionSteps(ConfigGraph configGraph, List<? extends AbstractBaseTarget> actsOnlyOnTargets) {
        List<ExecutionStep> steps = new ArrayList<>();
        if (DBCommandUtils.isGIAndRACPatchingRequested()) {
            for (AbstractBaseTarget target: actsOnlyOnTargets) {
                preScript = createPrePostScript(configGraph, target, "prepatch.sh");
                postScript = createPrePostScript(configGraph, target, "postpatch.sh");
            }
            steps = super.generateExecutionSteps(configGraph, actsOnlyOnTargets);
        }
        return steps;
    }

    /**
     * Collects, for the context's first Oracle home, each patch whose patchLocation +
     * "/custom/scripts/" + fileName is an existing non-directory file. Patches are checked in id
     * order. A home with no matching patch still gets an empty list stored for it.
     */
    private List<String> createPrePostScript(ConfigGraph configGraph, AbstractBaseTarget target, String fileName){
        List<String> filePath = new ArrayList<String>();

        CRSContextPopulator contextPopulator = new CRSContextPopulator();
        CommandContext context = contextPopulator.populateContext(configGraph, target);
        // The clone fix is applied before the home is taken, so the key uses the home path of the
        // adjusted context.
        if (automationAction.isActsOnClone()) {
            contextPopulator.fixCloneContext(context);
        }

        OracleHome oh = context.getFirstTarget(OracleHome.class);

        List<GenericPatch> patches = getPatches(oh);
        for (GenericPatch patch : patches){
            Logger.getLogger(PatchRACDBHomeCommand.class.getName()).info("PatchRoot: " +patch.getPatchLocation());
            String path = patch.getPatchLocation() + "/custom/scripts/" + fileName;
            File f = new File(path);
            if(f.exists() && !f.isDirectory()){
                filePath.add(path);
                Logger.getLogger(PatchRACDBHomeCommand.class.getName()).info("path: " +path);
            }
        }
        // The key is home path, "|" and script name; for home /u01/db this gives
        // "/u01/db|postpatch.sh". getScriptsForHome must form it the same way, and a repeated scan
        // of a home replaces its entry.
        scriptsByHome.put(oh.getPath() + "|" + fileName, filePath);
        return filePath;
    }

    /**
     * Returns the patches for the given home sorted by id; in EM mode they are
     * looked up by the home owner, otherwise by the home type.
     */
    private List<GenericPatch> getPatches(OracleHome oh){
        List<GenericPatch> patchList;
        if ( ! OPlan.getInstance().getOPlanEnv().getExecutionMode().equals(ExecutionMode.EM)) {
            // Outside EM mode, the home type is mapped through the CRS applicability enum; a type
            // that is not an exact constant name makes valueOf throw IllegalArgumentException.
            patchList = OPlan.getInstance().getOPlanEnv().getPatchesBag().getPatchesForTargetType(CRSApplicabilityTarget.OPlanRecognizedCRSApplicabilityTarget.valueOf(oh.getHomeType()).toString());
        } else {
            patchList = CommandUtils.getPatchesByOHOwnerForEM(oh);
        }
        // The sort fixes the order of the collected scripts, which carries into the order of the
        // emitted commands.
        return CommandUtils.sortPatchesById(patchList);
    }
    
    @Override
    public List<String> getShellCommands(CommandContext context) {
        
        List<String> cmds = new ArrayList<>();
            
        // The inherited commands form the middle of the result.
        cmds = super.getShellCommands(context);
        if (preScript != null){
            for(String pre: getScriptsForHome(context, "prepatch.sh", preScript)) {
                StringBuilder cmd = getPrePostScriptCommand(context, pre);
                Logger.getLogger(PatchOnlyRACDBHomeCommand.class.getName()).info("cmd: " + cmd.toString());
                // Inserting each pre script at index 0 reverses their order: scripts [A, B] end up
                // as [B, A, ...inherited].
                cmds.add(0, cmd.toString());
            }
        }
        
        if (postScript != null){
            for(String post: getScriptsForHome(context, "postpatch.sh", postScript)) {
                StringBuilder cmd = getPrePostScriptCommand(context, post);
                Logger.getLogger(PatchOnlyRACDBHomeCommand.class.getName()).info("cmd: " + cmd.toString());
                // Post scripts are appended after the inherited commands in their collected order.
                cmds.add(cmd.toString());
            }
        }
        return cmds;
    }

    /**
     * Returns the scripts found for the home of the given context, or the fallback when none
     * were recorded for it.
     */
    private List<String> getScriptsForHome(CommandContext context, String fileName, List<String> fallback) {
        OracleHome oh = context.getFirstTarget(OracleHome.class);
        // An empty list recorded for a scanned home is returned as is, so the fallback is used
        // only for homes absent from the map.
        List<String> scripts = scriptsByHome.get(oh.getPath() + "|" + fileName);
        return scripts != null ? scripts : fallback;
    }

    /**
     * Builds "<script> -dbhome <home path>" from the context's first Oracle home.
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
    
    public static class Builder implements CommandBuilder<OPatchApplyCommand> {
        @Override
        public PatchRACDBHomeCommand getCommand(ActionType action,  Strategy strategy) {
            // Returns a command only for an OpatchAction whose type equals "PatchRACDBHome"; every
            // other action gets null.
            if ((action instanceof OpatchAction) && (action.getType().equals("PatchRACDBHome"))) {
                return new PatchRACDBHomeCommand(action,strategy);
            } else
                return null;  
        }
    }
}
