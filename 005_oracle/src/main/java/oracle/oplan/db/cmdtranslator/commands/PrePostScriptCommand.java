/*
 * Turns PrePostScript automation commands into shell command lines for a context's Oracle home. A
 * source of "rootpre.sh" becomes the home's clone/rootpre.sh when that file exists under the
 * original home. Any other source is resolved to a path under the custom/scripts folder of a
 * custom/server patch, then its trimmed parameters are appended and placeholders are replaced.
 * isCommandApplicableForPatchesInContext reports whether bundle or engineered-system patches are
 * present, and findScript throws when no bundle patch exists or no patch location fits.
 */
package oracle.oplan.db.cmdtranslator.commands;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import model.common.OracleHome;
import model.db_crs.CRSCluster;
import model.patchmodel.CompositePatch;
import model.patchmodel.EngineeredSystemPatch;
import model.patchmodel.GenericPatch;
import model.patchmodel.OPatchSingleton;
import model.patchmodel.PatchBundle;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.Command;
import oracle.opatch.system.automation.jaxb.CommandAction;
import oracle.opatch.system.automation.jaxb.Strategy;
import oracle.oplan.db.patch.CRSApplicabilityTarget;
import oracle.oplan.sdk.ExecutionMode;
import oracle.oplan.sdk.cmdtranslator.CommandBuilder;
import oracle.oplan.sdk.cmdtranslator.CommandContext;
import oracle.oplan.sdk.cmdtranslator.CommandUtils;
import oracle.oplan.sdk.cmdtranslator.commands.GenericShellCommand;
import oracle.oplan.sdk.oplan.OPlan;
import oracle.oplan.sdk.oplan.OPlanInternalException;
import oracle.oplan.sdk.patch.PatchPackagesBag;

/**
 * Class to handle pre/post patch scripts.
 * 
 * The script named by an automation command of type PrePostScript is looked up
 * in the custom/scripts directory of the patch located under custom/server;
 * rootpre.sh is taken from the clone directory of the Oracle home when present.
 * 
 * @see PrePostRACPatchScriptCommand
 * 
 */
public class PrePostScriptCommand extends GenericShellCommand {
    
    /**
     * Is appended directly to a home path; with "/" as separator, home /u01/db gives
     * /u01/db/clone/rootpre.sh.
     */
    private static final String ROOTPRE_SCRIPT_PATH = File.separator + "clone" + File.separator
            + "rootpre.sh";
    private Logger logger = Logger.getLogger(PrePostScriptCommand.class.getName());

    public PrePostScriptCommand(CommandAction automationAction) {
        super(automationAction);
    }

    /**
     * Throws unless at least one bundle patch is present. Outside EM mode it searches the patches
     * for the rac target type rather than the home's own type, and in EM mode it searches by home
     * owner. The first singleton or composite patch whose location contains "custom/server" wins,
     * and the file's existence is not checked. For example, location /stage/custom/server/9,
     * script x.sh and separator "/" give /stage/custom/server/9/custom/scripts/x.sh.
     */
    protected String findScript(String script, CommandContext context) {
        
        //At least one bundle patch is required
        List<PatchBundle> bps = OPlan.getInstance().getOPlanEnv().getPatchesBag().getBundlePatches();
        if (bps.size() == 0) {
            throw new OPlanInternalException("oplan needs at least one bundle");
        }
        
        OracleHome oh = context.getFirstTarget(OracleHome.class);
        List<GenericPatch> patches;
        if ( ! OPlan.getInstance().getOPlanEnv().getExecutionMode().equals(ExecutionMode.EM)) {
            patches = OPlan.getInstance().getOPlanEnv().getPatchesBag().getPatchesForTargetType(CRSApplicabilityTarget.OPlanRecognizedCRSApplicabilityTarget.rac.toString());
        } else {
            patches = CommandUtils.getPatchesByOHOwnerForEM(oh);
        }
        for (GenericPatch patch : patches) {
            if ((patch instanceof OPatchSingleton) || (patch instanceof CompositePatch)) { // only singleton and composite patches located under custom/server are searched
                if (patch.getPatchLocation().contains("custom/server")) {
                    // The separator comes from the home, so the joined path follows that home's
                    // platform.
                    String fileSeparator = CommandUtils.getFileSeparator(oh);
                    return patch.getPatchLocation() + fileSeparator + "custom" + fileSeparator + "scripts" + fileSeparator + script;
                }
            }
        }
        
        //Can't find the script so report error.
        CRSCluster crs = OPlan.getInstance().getSystemInstance().getTargetsOfType(CRSCluster.class).get(0);
        String version = crs.getVersion();

        // Only versions starting with "12.1.0" get the unsupported-step message; all others get
        // the generic one.
        if (version.startsWith("12.1.0")){
            throw new OPlanInternalException("This step is not supported for 12c. Please remove it from the automation.xmls in the patch and try again.");
        }
        throw new OPlanInternalException("Can't find custom/scripts dir in patches.");
    }
    
    /**
     * Returns true when any bundle patch exists. Without bundles, it needs at least one engineered
     * system patch, and a null list counts as empty.
     */
    public boolean isCommandApplicableForPatchesInContext() {
        PatchPackagesBag bag = OPlan.getInstance().getOPlanEnv().getPatchesBag();
        List<PatchBundle> bps = bag.getBundlePatches();

        if( bps.size() == 0 ) {
            List<EngineeredSystemPatch> eps = bag.getEngineeredSystemPatches();
            if( eps == null || eps.size()==0) {
                logger.fine("There are no bundle patches or engineered system patches in the context. Hence, " + getClass().getName() +
                    " will not return any steps.");
                return false;
            }
        }
        return true;
    }

    protected String getSource(Command command, CommandContext context) {
        // Trims the source before it is used as the script name.
        return findScript(command.getSource().getValue().trim(), context);
    }

    /**
     * Returns null, not an empty list, when no command is added: for example, when there are no
     * automation commands, or when the only one is rootpre.sh and that file is absent.
     */
    public List<String> getShellCommands(CommandContext context) {
        ArrayList<String> cmds = null;

        for (Command command : automationCommands) {
            StringBuilder builder = new StringBuilder();
            if (command.getSource().getValue().trim().equals("rootpre.sh")) {
                // skip adding the rootpre.sh script if it is absent
                OracleHome oh = context.getFirstTarget(OracleHome.class);
                // Existence is checked under the original Oracle home, but the added path is built
                // from the context home's own path.
                if ((new File(oh.getOriginalOracleHome().getPath() + ROOTPRE_SCRIPT_PATH))
                        .exists()) {
                    if (cmds == null) {
                        cmds = new ArrayList<String>();
                    }
                    cmds.add(oh.getPath() + ROOTPRE_SCRIPT_PATH);
                }
            } else {
                builder.append(getSource(command, context));
                for (String arg : command.getParameter()) {
                    builder.append(" ").append(arg.trim());
                }
                if (cmds == null) {
                    cmds = new ArrayList<String>();
                }
                // Parameters are trimmed and joined with single spaces, and replaceParams runs
                // once over the whole line.
                cmds.add(replaceParams(builder.toString(), context));
            }
        }
        return cmds;
    }

    public static class Builder implements CommandBuilder {
       
        private Logger logger = Logger.getLogger(PrePostScriptCommand.class.getName());

        @Override
        public oracle.oplan.sdk.cmdtranslator.Command getCommand(ActionType action, Strategy strategy) {
            logger.log(Level.FINEST, "In construct");

            // Returns a command only for a CommandAction whose type equals the PrePostScript
            // constant's string; any other action yields null.
            if (action instanceof CommandAction
                    && action.getType().equals(CRSCommandActionType.PrePostScript.toString())) {

                return new PrePostScriptCommand((CommandAction) action);
            }
            return null;
        }
    }
}
