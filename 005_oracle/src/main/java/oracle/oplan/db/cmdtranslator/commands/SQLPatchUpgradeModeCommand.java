/*
 * Generates one SQL*Plus execution step per target RAC database: start it in upgrade mode, or set
 * `cluster_database` to false or to true followed by a shutdown. For each target, a CRS context is
 * built (fixed for a clone, or reset for a physical standby). The step's commands write a small
 * SQL file with shell `echo` into `$ORACLE_HOME/cfgtoollogs/oplan` and run it through SQL*Plus as
 * sysdba. A step is produced only when SQL should run for the target, SQL patch upgrade mode is
 * on, and the primary target is a RAC database.
 */
package oracle.oplan.db.cmdtranslator.commands;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import model.common.AbstractBaseTarget;
import model.common.OracleHome;
import model.db_crs.RACDatabase;
import model.patchmodel.GenericPatch;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.CommandAction;
import oracle.opatch.system.automation.jaxb.Strategy;
import oracle.oplan.db.cmdtranslator.DBCommandUtils;
import oracle.oplan.db.cmdtranslator.SqlCommandUtils;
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

/**
 * Command generator for SqlPatchStartupUpgradeMode, SqlPatchDisableCluster and SqlPatchEnableCluster
 * on RAC databases.
 *    1. For SqlPatchStartupUpgradeMode: starts the database in upgrade mode and, for a pluggable
 *       database, opens all pluggable databases in upgrade mode.
 *    2. For SqlPatchDisableCluster: executes alter system set cluster_database=false
 *       scope=spfile; on the database.
 *    3. For SqlPatchEnableCluster: executes alter system set cluster_database=true
 *       scope=spfile; on the database and shuts it down.
 */

public class SQLPatchUpgradeModeCommand extends Command {
    CommandAction automationAction;
    Logger logger = Logger.getLogger(SQLPatchUpgradeModeCommand.class.getName());
    /**
     * Static and shared by all instances. It is null until `getExecutionStep` sets it, so the
     * three script generators must run after that assignment.
     */
    private static String OPLAN_LOG = null;


    public SQLPatchUpgradeModeCommand(CommandAction automationAction) {
        super(automationAction);
        this.automationAction = automationAction;
    }


    /**
     * Targets for which no step is built are skipped, so the result can be shorter than the target
     * list or empty.
     */
    protected List<ExecutionStep> generateExecutionSteps(ConfigGraph configGraph, List<? extends AbstractBaseTarget> actsOnlyOnTargets) {
        List<ExecutionStep> steps = new ArrayList<ExecutionStep>();
        CRSContextPopulator contextPopulator = new CRSContextPopulator();
        for (AbstractBaseTarget target : actsOnlyOnTargets) {

            CommandContext context = contextPopulator.populateContext(configGraph, target);
            // if 'acts_on_clone' property is set on the action, fix the context for the clone
            if (automationAction.isActsOnClone()) {
                contextPopulator.fixCloneContext(context);

            }
            // Build the SQL*Plus step for the target
            ExecutionStep executionStep = getExecutionStep(context);
            if (executionStep != null) {
                steps.add(executionStep);
            }
        }
        return steps;
    }

    /**
     * Returns null unless all three conditions hold. In that case `cmds` stays empty, so the loop
     * at the end never touches the null step.
     */
    private ExecutionStep getExecutionStep(CommandContext context) {
        OracleHome oh = context.getFirstTarget(OracleHome.class);
        AbstractBaseTarget primaryTarget = context.getPrimaryTarget();
        // The patch list is always taken for the RAC applicability type, whatever the target's own
        // type.
        List<GenericPatch> patches = OPlan.getInstance().getOPlanEnv().getPatchesBag().getPatchesForTargetType(CommandUtils
            .getApplicabilityTargetType(CRSApplicabilityTarget.OPlanRecognizedCRSApplicabilityTarget.rac.toString()));
        // `$ORACLE_HOME` is left for the shell to expand when the command runs; with a Unix
        // separator this is `$ORACLE_HOME/cfgtoollogs/oplan`.
        OPLAN_LOG = "$ORACLE_HOME" + File.separator + "cfgtoollogs" + File.separator + "oplan";
        boolean isSQLPatchUpgradeMode = DBCommandUtils.isSQLPatchUpgradeMode();
        ExecutionStep executionStep = null;
        List<String> cmds = new ArrayList<String>();
        if (DBCommandUtils.shouldExecuteSqlCommand(primaryTarget, patches, automationAction)) {
            if (isSQLPatchUpgradeMode) {
                if (primaryTarget instanceof RACDatabase) {
                    // a physical standby database is handled in its own context
                    if (DBCommandUtils.isPhysicalStandbyDatabase(primaryTarget)) {
                        // The standby gets a new context, so the home and primary target are read
                        // again before the step is built.
                        context = DBCommandUtils.resetContextForStandbyDB(primaryTarget);
                        oh = context.getFirstTarget(OracleHome.class);
                        primaryTarget = context.getPrimaryTarget();
                    }
                    executionStep = CommandUtils.getBasicExecutionStep(automationAction, context, null);
                    if (automationAction.isActsOnClone() && DBCommandUtils.isRemoteDB(primaryTarget)) {
                        logger.info("Current step is running on remote db " + primaryTarget.getDisplayName() +
                            ". Set acts_on_clone property to null");
                        // The step of a remote database acting on a clone has `acts_on_clone`
                        // cleared on its automation action.
                        executionStep.getAutomationAction().setActsOnClone(null);
                    }
                    String oracleSid = SqlCommandUtils.getOracleSIDForActiveInstance(executionStep, primaryTarget);

                    List<String> tempCmds = new ArrayList<String>();
                    String actionType = automationAction.getType();
                    // Example for home `/u01/db` and SID `orcl1`: `cd $ORACLE_HOME;
                    // ORACLE_HOME=/u01/db ORACLE_SID=orcl1 ./bin/sqlplus / as sysdba @`. Each
                    // generator appends its SQL file path after the `@`.
                    String sqlPlusCmd =
                        "cd $ORACLE_HOME; ORACLE_HOME=" + oh.getPath() + " ORACLE_SID=" + oracleSid + " ./bin/sqlplus / as sysdba @";
                    // Any other action type leaves `tempCmds` empty, so the step is returned with
                    // no commands added here.
                    if (CRSCommandActionType.SqlPatchDisableCluster.toString().equals(actionType)) {
                        // export ORACLE_HOME before running the disable-cluster script
                        tempCmds.add("export ORACLE_HOME=" + oh.getPath());
                        tempCmds.addAll(generateSqlPatchClusterDisableCommand(sqlPlusCmd));
                    } else if (CRSCommandActionType.SqlPatchStartupUpgradeMode.toString().equals(actionType)) {
                        tempCmds.addAll(generateDBStartupInUpgradeModeCommand(sqlPlusCmd, primaryTarget));
                    } else if (CRSCommandActionType.SqlPatchEnableCluster.toString().equals(actionType)) {
                        tempCmds.addAll(generateSqlPatchClusterEnableCommand(sqlPlusCmd));
                    }
                    if (tempCmds != null && !tempCmds.isEmpty()) {
                        cmds.addAll(tempCmds);
                    }
                }
            }
        }

        for (String cmd : cmds) {
            executionStep.getCommand().add(new ExecutionStep.Command(cmd));
        }
        return executionStep;
    }

    /**
     * Creates the log folder first. The first `echo` uses `>`, so an older file is overwritten;
     * the closing `quit` makes SQL*Plus exit after the `alter`.
     */
    private List<String> generateSqlPatchClusterDisableCommand(String sqlPlusCmd) {
        List<String> cmds = new ArrayList<String>();

        String dataPatchfileForSetClusterFalse = OPLAN_LOG + File.separator + "dataPatchfileForSetClusterFalse.sql";
        cmds.add("mkdir -p " + OPLAN_LOG);
        cmds.add("echo 'alter system set cluster_database=false scope=spfile;' > " + dataPatchfileForSetClusterFalse);
        cmds.add("echo 'quit' >> " + dataPatchfileForSetClusterFalse);
        cmds.add(sqlPlusCmd + dataPatchfileForSetClusterFalse);
        return cmds;
    }

    /**
     * Writes the file without creating the folder, then runs `alter`, `shutdown` and `quit` in one
     * SQL*Plus session.
     */
    private List<String> generateSqlPatchClusterEnableCommand(String sqlPlusCmd) {
        List<String> cmds = new ArrayList<String>();
        String dataPatchfileForSetClusterTrue = OPLAN_LOG + File.separator + "dataPatchfileForSetClusterTrue.sql";
        cmds.add("echo 'alter system set cluster_database=true scope=spfile;' > " + dataPatchfileForSetClusterTrue);
        //since cluster_database is true, shutdown db will shutdown all instance
        cmds.add("echo 'shutdown' >> " + dataPatchfileForSetClusterTrue);
        cmds.add("echo 'quit' >> " + dataPatchfileForSetClusterTrue);
        cmds.add(sqlPlusCmd + dataPatchfileForSetClusterTrue);
        return cmds;
    }

    /**
     * `startup upgrade` is written first. For a pluggable database, all PDBs are then opened in
     * upgrade mode before `quit`.
     */
    private List<String> generateDBStartupInUpgradeModeCommand(String sqlPlusCmd, AbstractBaseTarget db) {
        List<String> cmds = new ArrayList<String>();
        String dataPatchfileForStartupUpgrade = OPLAN_LOG + File.separator + "dataPatchfileForStartupUpgrade.sql";
        cmds.add("echo 'startup upgrade' > " + dataPatchfileForStartupUpgrade);
        if (SqlCommandUtils.isPDB(db)) {
            cmds.add("echo 'alter pluggable database all open upgrade;' >> " + dataPatchfileForStartupUpgrade);
        }
        cmds.add("echo 'quit' >> " + dataPatchfileForStartupUpgrade);
        cmds.add(sqlPlusCmd + dataPatchfileForStartupUpgrade);
        return cmds;
    }

    /**
     * Targets are all graph targets of the action's acts-on type within the action's stripe.
     */
    protected List<? extends AbstractBaseTarget> getApplicableTargets(ConfigGraph configGraph) {
        Class<? extends AbstractBaseTarget> type = SystemModelUtils.getClassForType(automationAction.getActsOn());
        return configGraph.getTargets(type, automationAction.getStripe());
    }

    // inner class for the CommandBuilder implementation
    public static class Builder implements CommandBuilder {

        @Override
        public Command getCommand(ActionType action, Strategy strategy) {
            // Exactly three action types map here, and only for a `CommandAction`; anything else
            // gets null.
            if (action instanceof CommandAction && (action.getType().equals(CRSCommandActionType.SqlPatchDisableCluster
                .toString()) || action.getType().equals(CRSCommandActionType.SqlPatchEnableCluster.toString()) ||
                action.getType().equals(CRSCommandActionType.SqlPatchStartupUpgradeMode.toString()))) {
                return new SQLPatchUpgradeModeCommand((CommandAction) action);
            }
            return null;
        }
    }

}
