/*
 * Creates shell steps that run a patch's custom prepatch.sh or postpatch.sh against each target's
 * Oracle home, for the four RAC pre/post apply and rollback action types. For each target,
 * checkIfStepValid resolves the home, collects existing script files from the applicable patches
 * into scriptList, and reports whether that list is non-empty. generateExecutionSteps then sets
 * the script field to each listed path before requesting a step, and getShellCommands reads that
 * field to build the command. scriptList is never cleared, so a later target's steps cover every
 * script collected so far, with duplicates skipped.
 */
package oracle.oplan.db.cmdtranslator.commands;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import model.common.AbstractBaseTarget;
import model.common.OracleHome;
import model.patchmodel.GenericPatch;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.CommandAction;
import oracle.opatch.system.automation.jaxb.Strategy;
import oracle.oplan.db.engine.CRSContextPopulator;
import oracle.oplan.db.patch.CRSApplicabilityTarget;
import oracle.oplan.sdk.ExecutionMode;
import oracle.oplan.sdk.cmdtranslator.CommandBuilder;
import oracle.oplan.sdk.cmdtranslator.CommandContext;
import oracle.oplan.sdk.cmdtranslator.CommandUtils;
import oracle.oplan.sdk.cmdtranslator.commands.GenericShellCommand;
import oracle.oplan.sdk.exec.api.ExecutionStep;
import oracle.oplan.sdk.graphlib.ConfigGraph;
import oracle.oplan.sdk.oplan.OPlan;

/**        
 Purpose :- 
            This code snippet adds execution step of types preRACPatchApplyshell, postRACPatchApplyshell,
            preRACPatchRollbackshell, postRACPatchRollbackshell to executionSteps              
**/

public class PrePostRACPatchScriptCommand extends GenericShellCommand {

    /**
     * Holds the action type; it decides both the script name searched for and how the patches are
     * looked up.
     */
    private String type;
    /**
     * Holds paths gathered across all targets, each kept once.
     */
    private List<String> scriptList = new ArrayList<>();
    /**
     * Holds the script path for the step being built; getShellCommands uses whatever value was set
     * last.
     */
    private String script;
    
    /**
     * The constructor is private, so instances come only from the Builder.
     */
    private PrePostRACPatchScriptCommand(CommandAction commandAction) {
        super(commandAction);
        type = commandAction.getType();
    }
    
    @Override
    public List<ExecutionStep> generateExecutionSteps(ConfigGraph configGraph, List<? extends AbstractBaseTarget> actsOnlyOnTargets) {
 
    	List<ExecutionStep> executionSteps = new ArrayList<>();
    	// Each valid target produces one step for every entry currently in scriptList, and null
    	// steps are dropped.
    	for (AbstractBaseTarget target: actsOnlyOnTargets) {
            if(checkIfStepValid(configGraph, target)){
            	for(int i=0; i<scriptList.size(); i++){
            		// script must be set before getExecutionStep, because the command text is
            		// built from this field.
            		script = scriptList.get(i);
                    ExecutionStep es = getExecutionStep(configGraph, target);
                    if (es != null)
                        executionSteps.add(es);
            	}
            }
      }
      return executionSteps;
  }

    /**
     * Builds the CRS context, adjusted for clones when needed, and adds each patch's existing
     * custom/scripts file to scriptList. It returns true when scriptList is non-empty, which
     * includes scripts found for earlier targets.
     */
    private boolean checkIfStepValid(ConfigGraph configGraph, AbstractBaseTarget target){
        CRSContextPopulator contextPopulator = new CRSContextPopulator();
        CommandContext context = contextPopulator.populateContext(configGraph, target);
        if (automationAction.isActsOnClone()) {
            contextPopulator.fixCloneContext(context);
        }
        
        OracleHome oh = context.getFirstTarget(OracleHome.class);
        List<GenericPatch> patches = getPatches(oh);
        // Only the two post types, compared ignoring case, switch to postpatch.sh; every other
        // type, including preRACPatchRollbackshell, searches for prepatch.sh.
        String filename = "prepatch.sh";
        if(type.equalsIgnoreCase("postRACPatchApplyshell") || type.equalsIgnoreCase("postRACPatchRollbackshell"))
        	filename = "postpatch.sh";
        for (GenericPatch patch : patches){
            Logger.getLogger(PrePostRACPatchScriptCommand.class.getName()).info("PatchRoot: " +patch.getPatchLocation());
            String path = patch.getPatchLocation() + "/custom/scripts/" + filename;
            File f = new File(path);
            if(f.exists() && !f.isDirectory()){
            	// The contains check keeps a path from being listed twice when several targets
            	// share the same patch.
            	if(!scriptList.contains(path))
            		scriptList.add(path);
            }
        }
        
        Logger.getLogger(PrePostRACPatchScriptCommand.class.getName()).info("isValid: " +scriptList.size());
        return scriptList.size()>0;
    }
    
    /**
     * Returns the patches for the given home. For apply steps they are sorted by id
     * and, in EM mode, looked up by the home owner; rollback steps use the patches
     * for the home type as they are.
     */
    private List<GenericPatch> getPatches(OracleHome oh){
        List<GenericPatch> patches;
        // Apply types use the EM or home-type lookup sorted by id. Rollback types always use the
        // home-type lookup unsorted, even in EM mode. Enum.valueOf throws IllegalArgumentException
        // for a home type that is not a constant name.
        if(type.equalsIgnoreCase("postRACPatchApplyshell") || type.equalsIgnoreCase("preRACPatchApplyshell")){
            List<GenericPatch> patchList;
            if ( ! OPlan.getInstance().getOPlanEnv().getExecutionMode().equals(ExecutionMode.EM)) {
                patchList = OPlan.getInstance().getOPlanEnv().getPatchesBag().getPatchesForTargetType(CRSApplicabilityTarget.OPlanRecognizedCRSApplicabilityTarget.valueOf(oh.getHomeType()).toString());
            } else {
                patchList = CommandUtils.getPatchesByOHOwnerForEM(oh);
            }
            patches = CommandUtils.sortPatchesById(patchList);
        }else
            patches = OPlan.getInstance().getOPlanEnv().getPatchesBag().getPatchesForTargetType(CRSApplicabilityTarget.OPlanRecognizedCRSApplicabilityTarget.valueOf(oh.getHomeType()).toString());

        return patches;
    }
    
    /**
     * Emits a single command, "<script> -dbhome <home path>". script must already be set, since
     * new StringBuilder(null) throws NullPointerException.
     */
    public List<String> getShellCommands(CommandContext context) {
    	OracleHome oh = context.getFirstTarget(OracleHome.class);
    	List<String> cmds = new ArrayList<>();
        StringBuilder cmd = new StringBuilder(script);
        cmd.append(" ");
        cmd.append("-dbhome");
        cmd.append(" ");
        cmd.append(oh.getPath());
        Logger.getLogger(PrePostRACPatchScriptCommand.class.getName()).info("cmd: " + cmd.toString());
        cmds.add(cmd.toString());
        
        return cmds;
    }
    
    public static class Builder implements CommandBuilder<PrePostRACPatchScriptCommand> {

        @Override
        public PrePostRACPatchScriptCommand getCommand(ActionType action, Strategy strategy) {
            // Accepts a CommandAction whose type exactly matches one of the four RAC script types;
            // this comparison is case-sensitive, unlike the ones in checkIfStepValid. A null type
            // or any other action yields null.
            if (action instanceof CommandAction  && (action.getType() != null) &&  (action.getType().equals("preRACPatchApplyshell") ||action.getType().equals("postRACPatchApplyshell") || action.getType().equals("preRACPatchRollbackshell") || action.getType().equals("postRACPatchRollbackshell")))
                return new PrePostRACPatchScriptCommand((CommandAction) action);
            return  null;
        }
    }
}
