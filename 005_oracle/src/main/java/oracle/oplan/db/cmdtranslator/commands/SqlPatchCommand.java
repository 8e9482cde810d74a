/*
 * Turns the five SQL patch action types into one datapatch step per target for which
 * shouldExecuteSqlCommand accepts the database. Each target's CRS context is built and adjusted
 * for a clone home when the action acts on a clone. When the database is a physical standby, the
 * context is replaced by one built for the standby. The command line combines the home path and
 * the active instance SID. It also gets -oh with the clone home path when an action parameter asks
 * for it and the database is not remote.
 */
package oracle.oplan.db.cmdtranslator.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import model.common.AbstractBaseTarget;
import model.common.OracleHome;
import model.db_crs.RACDatabase;
import model.db_crs.SIDatabase;
import model.patchmodel.GenericPatch;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.CommandAction;
import oracle.opatch.system.automation.jaxb.Strategy;
import oracle.oplan.db.cmdtranslator.DBCommandUtils;
import oracle.oplan.db.cmdtranslator.SqlCommandUtils;
import oracle.oplan.db.cookies.CRSMakeCloneHome;
import oracle.oplan.db.engine.CRSContextPopulator;
import oracle.oplan.db.patch.CRSApplicabilityTarget;
import oracle.oplan.sdk.cmdtranslator.Command;
import oracle.oplan.sdk.cmdtranslator.CommandBuilder;
import oracle.oplan.sdk.cmdtranslator.CommandContext;
import oracle.oplan.sdk.cmdtranslator.CommandUtils;
import oracle.oplan.sdk.exec.api.ExecutionStep;
import oracle.oplan.sdk.graphlib.ConfigGraph;
import oracle.oplan.sdk.oplan.OPlan;
import oracle.oplan.sdk.oplan.SystemModelUtils;

public class SqlPatchCommand extends Command {
    /**
     * Parameter value that, compared ignoring case, requests the clone home path on the datapatch
     * command line.
     */
    private static final String ohOption = "-oh";

    /**
     * Typed as CommandAction, unlike the inherited field of the same name, so getCommand() can be
     * used to read the action's parameters.
     */
    CommandAction automationAction;

     Logger logger = Logger.getLogger(SqlPatchCommand.class.getName());

    public SqlPatchCommand(CommandAction automationAction) {
        super(automationAction);
        this.automationAction = automationAction;
    }

    /**
     * Null steps are dropped, so targets rejected in getExecutionStep add nothing to the list.
     */
    @Override
    protected List<ExecutionStep> generateExecutionSteps(ConfigGraph configGraph,
            List<? extends AbstractBaseTarget> actsOnlyOnTargets) {

        List<ExecutionStep> steps = new ArrayList<ExecutionStep>();
        CRSContextPopulator contextPopulator = new CRSContextPopulator();
        for (AbstractBaseTarget target : actsOnlyOnTargets) {
            CommandContext context = contextPopulator.populateContext(configGraph, target);

            if (automationAction.isActsOnClone()) {
                contextPopulator.fixCloneContext(context);
            }

            ExecutionStep executionStep = getExecutionStep(context);

            if (executionStep != null)
                steps.add(executionStep);
        }
        return steps;
    }

    /**
     * Returns null when the database is rejected for the RAC-applicable patches; otherwise returns
     * a step holding exactly one command.
     */
    private ExecutionStep getExecutionStep(CommandContext context) {
        OracleHome oh = context.getFirstTarget(OracleHome.class);
        AbstractBaseTarget db = context.getPrimaryTarget();
        List<GenericPatch> patches = OPlan.getInstance().getOPlanEnv().getPatchesBag().getPatchesForTargetType(CommandUtils.getApplicabilityTargetType(CRSApplicabilityTarget.OPlanRecognizedCRSApplicabilityTarget.rac.toString()));
        if (DBCommandUtils.shouldExecuteSqlCommand(db, patches, automationAction)) {
            
            // resetting target and context if db is physical stand by database
            if (DBCommandUtils.isPhysicalStandbyDatabase(db)) 
            {
                // All three locals are replaced, so the step, the SID lookup, the remote checks
                // and getCloneHome below work from the standby's context, not the original one.
                context = DBCommandUtils.resetContextForStandbyDB(db);
                oh = context.getFirstTarget(OracleHome.class);
                db = context.getPrimaryTarget();
            }
            
            ExecutionStep executionStep = CommandUtils.getBasicExecutionStep(automationAction, context, null);
            // Applies only when the action acts on a clone and the database is remote; the same
            // remote test later keeps -oh off the command line.
            if (automationAction.isActsOnClone() && DBCommandUtils.isRemoteDB(db)) {
                logger.info("Current step is running on remote db " + db.getDisplayName() + ". Set acts_on_clone property to null");
                executionStep.getAutomationAction().setActsOnClone(null);
            }
            
            List<String> cmds = new ArrayList<String>();

            StringBuilder cmd = new StringBuilder();
            String oracleSid = SqlCommandUtils.getOracleSIDForActiveInstance(executionStep, db);
            if (db instanceof SIDatabase || db instanceof RACDatabase) {

                // Example: home /u01/db and SID orcl1 give ORACLE_HOME=/u01/db ORACLE_SID=orcl1
                // /u01/db/OPatch/datapatch.
                cmd.append("ORACLE_HOME=" + oh.getPath() + " ORACLE_SID=" + oracleSid + " " + oh.getPath() + "/OPatch/datapatch");
            }

            // Every parameter of every command is checked, so each -oh occurrence appends its own
            // " -oh <clone path>" pair. A single -OH parameter turns the example above into
            // .../OPatch/datapatch -oh followed by the clone home path.
            List<oracle.opatch.system.automation.jaxb.Command> automationCommands = automationAction.getCommand();
            for (oracle.opatch.system.automation.jaxb.Command command : automationCommands) {
                for (String param : command.getParameter()) {
                    if (ohOption.equalsIgnoreCase(param) && !DBCommandUtils.isRemoteDB(context.getPrimaryTarget())) {
                        cmd.append(" ").append(ohOption).append(" ").append(getCloneHome(context));
                    }
                }
            }
            cmds.add(cmd.toString());

            for (String cmdText : cmds) {
                executionStep.getCommand().add(new ExecutionStep.Command(cmdText));
            }
            return executionStep;
        } else
            return null;
    }

    @Override
    protected List<? extends AbstractBaseTarget> getApplicableTargets(ConfigGraph configGraph) {
        Class<? extends AbstractBaseTarget> type = SystemModelUtils.getClassForType(automationAction.getActsOn());
        return configGraph.getTargets(type, automationAction.getStripe());
    }

    /**
     * Asks the clone-home helper for the clone path of the context's home, using the RAC or
     * single-instance variant to match the database; any other target type gives null. The cast
     * requires OPlan's make-clone-home object to be a CRSMakeCloneHome.
     */
    private String getCloneHome(CommandContext context) {
        OracleHome oh = context.getFirstTarget(OracleHome.class);
        AbstractBaseTarget db = context.getPrimaryTarget();
        String clonePath = null;
        if (db instanceof RACDatabase) {
            RACDatabase racDB = (RACDatabase) db;
            clonePath = ((CRSMakeCloneHome) OPlan.getInstance().getMakeCloneHome()).getClonePathforRAC(racDB, oh);
        } else if (db instanceof SIDatabase) {
            SIDatabase siDB = (SIDatabase) db;
            clonePath = ((CRSMakeCloneHome) OPlan.getInstance().getMakeCloneHome()).getClonePathforSIDB(siDB, oh);
        }
        return clonePath;
    }

    public static class Builder implements CommandBuilder {

        @Override
        public Command getCommand(ActionType actionType, Strategy strategy) {
            // Accepts a CommandAction whose type equals one of the five SqlPatch action names; any
            // other action gets null.
            if (actionType instanceof CommandAction
                    && (actionType.getType().equals(CRSCommandActionType.SqlPatch.toString())
                            || actionType.getType().equals(CRSCommandActionType.SqlPatchApply.toString())
                            || actionType.getType().equals(CRSCommandActionType.SqlPatchRollback.toString())
                            || actionType.getType().equals(CRSCommandActionType.SqlPatchSwitchback.toString())
                            || actionType.getType().equals(CRSCommandActionType.SqlPatchRestore.toString())))
                return new SqlPatchCommand((CommandAction) actionType);
            return null;
        }
    }
}
