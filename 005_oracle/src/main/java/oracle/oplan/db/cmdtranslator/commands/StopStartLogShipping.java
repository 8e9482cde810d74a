/*
 * Builds steps that stop or start redo transport from the primary database of a Data Guard setup.
 * Each target must be a RACDatabase, and its dataguard status string picks the path. For a
 * standby, the step is moved to the primary's host and runs against the primary, whether RAC or
 * single-instance. For a primary with at least one secondary, the step runs on the target's own
 * context. Each step gets a launch line followed by a typed command: dgmgrl with a state change
 * when the broker is in use, or sqlplus with a log_archive_dest_state_2 change when it is not.
 */
package oracle.oplan.db.cmdtranslator.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import model.common.AbstractBaseTarget;
import model.common.OracleHome;
import model.db_crs.DB;
import model.db_crs.RACDBInstance;
import model.db_crs.RACDatabase;
import model.db_crs.SIDatabase;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.CommandAction;
import oracle.opatch.system.automation.jaxb.Strategy;
import oracle.oplan.db.cmdtranslator.DBCommandUtils;
import oracle.oplan.db.engine.CRSContextPopulator;
import oracle.oplan.sdk.OPlanException;
import oracle.oplan.sdk.cmdtranslator.Command;
import oracle.oplan.sdk.cmdtranslator.CommandBuilder;
import oracle.oplan.sdk.cmdtranslator.CommandContext;
import oracle.oplan.sdk.cmdtranslator.CommandUtils;
import oracle.oplan.sdk.exec.api.ExecutionStep;
import oracle.oplan.sdk.graphlib.ConfigGraph;
import oracle.oplan.sdk.oplan.SystemModelUtils;

/**
 * Creates execution steps to stop or start log shipping from the primary database of a Data Guard configuration.
 */
public class StopStartLogShipping extends Command {
    /**
     * Static so that Builder can log too.
     */
    static Logger logger = Logger.getLogger(StopStartLogShipping.class.getName());

    /**
     * StartLogShipping or StopLogShipping; it picks which broker state or destination state is
     * set.
     */
    private final CRSCommandActionType type;

    private final Strategy strat;

    public StopStartLogShipping(ActionType automationAction, CRSCommandActionType type, Strategy strat) {
        super(automationAction);
        assert CRSCommandActionType.StartLogShipping.equals(type) || CRSCommandActionType.StopLogShipping.equals(type);

        this.type = type;
        this.strat = strat;
    }

    /**
     * Returns two commands: a launch line that sets ORACLE_HOME and ORACLE_SID, then the typed
     * DGMGRL or SQL command. Example: broker in use, stop, database boston, home /u01/db gives
     * "ORACLE_HOME=/u01/db ORACLE_SID=<sid> /u01/db/bin/dgmgrl /" followed by "edit database
     * boston set state='LOG-TRANSPORT-OFF';".
     */
    private List<ExecutionStep.Command> getLogShippingCommand(ExecutionStep es, boolean usingBorker, AbstractBaseTarget primary) {
        List<ExecutionStep.Command> executionCmds = new ArrayList<ExecutionStep.Command>();
        String dbName = null;
        OracleHome oracleHome = null;
        if (primary instanceof SIDatabase) {
            logger.info("The Primary database is SI database");
            SIDatabase siDB = (SIDatabase) primary;
            oracleHome = siDB.getRuns_from();
            dbName = siDB.getName();
        } else if (primary instanceof RACDatabase) {
            logger.info("The Primary database is RAC database");
            RACDatabase racDB = (RACDatabase) primary;
            dbName = racDB.getName();

            // A RAC primary takes the Oracle home of its first instance; with no instances the
            // home stays unset.
            List<RACDBInstance> racInsts = racDB.getDbInstances();
            if (racInsts != null && racInsts.size() > 0) {
                oracleHome = racInsts.get(0).getRuns_from();
            }

        } else {
            logger.info("Target is not database");
        }

        // The SID is worked out from both the step and the primary, so the step has to be created
        // first.
        String OracleSid = DBCommandUtils.getOracleSID(es, primary);
        if (usingBorker) {
            logger.info("Data guard broker is configed");
            String cmd = "ORACLE_HOME=" + oracleHome.getPath() + " ORACLE_SID=" + OracleSid + " " + oracleHome.getPath() + "/bin/dgmgrl /";
            executionCmds.add(new ExecutionStep.Command(cmd));

            String dgmgrlCommand = "";

            if (CRSCommandActionType.StopLogShipping.equals(type)) {
                dgmgrlCommand = "edit database " + dbName + " set state='LOG-TRANSPORT-OFF';";

            } else if (CRSCommandActionType.StartLogShipping.equals(type)) {
                dgmgrlCommand = "edit database " + dbName + " set state='ONLINE';";
            }
            ExecutionStep.Command dgmgrlCmd = new ExecutionStep.Command(dgmgrlCommand, ExecutionStep.Command.CommandType.DGMGRL);
            executionCmds.add(dgmgrlCmd);

        } else {
            logger.info("Data guard broker have not been configed");
            String cmd = "ORACLE_HOME=" + oracleHome.getPath() + " ORACLE_SID=" + OracleSid + " " + oracleHome.getPath()
                         + "/bin/sqlplus / as sysdba";
            executionCmds.add(new ExecutionStep.Command(cmd));

            String sqlCommand = "";
            if (CRSCommandActionType.StopLogShipping.equals(type)) {
                // Only archive destination 2 is changed; scope=both applies the change both in
                // memory and in the server parameter file.
                sqlCommand = "alter system set log_archive_dest_state_2=defer scope=both;";

            } else if (CRSCommandActionType.StartLogShipping.equals(type)) {
                sqlCommand = "alter system set log_archive_dest_state_2=enable scope=both;";
            }

            ExecutionStep.Command sqlCmd = new ExecutionStep.Command(sqlCommand, ExecutionStep.Command.CommandType.SQL);
            executionCmds.add(sqlCmd);
        }

        return executionCmds;

    }

    @Override
    protected List<ExecutionStep> generateExecutionSteps(ConfigGraph g, List<? extends AbstractBaseTarget> actsOnlyOnTargets) {
        // One populator serves every target in this loop.
        List<ExecutionStep> steps = new ArrayList<ExecutionStep>();
        CRSContextPopulator contextPopulator = new CRSContextPopulator();
        for (AbstractBaseTarget abt : actsOnlyOnTargets) {
            // The assert fires only with assertions enabled, and the explicit check still rejects
            // any other type.
            assert abt instanceof RACDatabase;
            if (!(abt instanceof RACDatabase)) {
                throw new OPlanException("StopStartlogshipping action can act only on RACDBInstance, but found: "
                                         + abt.getClass().getName());
            }
            RACDatabase db = (RACDatabase) abt;

            CommandContext cc = contextPopulator.populateContext(g, abt);

            // For clone actions, the context is adjusted before steps are built from it.
            if (automationAction.isActsOnClone()) {
                contextPopulator.fixCloneContext(cc);
            }
            // The status is matched case-insensitively as a substring. "standby" is tested first,
            // so a status that contains both words is handled as a standby. A null status or any
            // other value adds no step.
            if (db.getDataguardStatus() != null && db.getDataguardStatus().toLowerCase().contains("standby")) {
                // This is a standby database.
                logger.info("Current Database is a standby database with dataguardstatus value " + db.getDataguardStatus());
                // The step is built from the standby's context, but the host is set below to the
                // primary's host.
                ExecutionStep es = CommandUtils.getBasicExecutionStep(automationAction, cc, null);
                DB primaryDB = db.getDBsystemInterface().getPrimary();
                // A RAC primary is used before a single-instance one, and its first instance's
                // host runs the step. If the primary has neither, no step is added.
                if (primaryDB.getRAC() != null) {
                    es.getCommand().addAll(getLogShippingCommand(es, primaryDB.getUsingDataGuardBroker(), primaryDB.getRAC()));
                    es.setHost(primaryDB.getRAC().getDbInstances().get(0).getHost());
                    steps.add(es);
                    logger.info("Change host to host of primary database " + primaryDB.getRAC().getDbInstances().get(0).getHost().getName());
                } else if (primaryDB.getSI() != null) {
                    es.getCommand().addAll(getLogShippingCommand(es, primaryDB.getUsingDataGuardBroker(), primaryDB.getSI()));
                    es.setHost(primaryDB.getSI().getHost());
                    steps.add(es);
                }

            } else if (db.getDataguardStatus() != null && db.getDataguardStatus().toLowerCase().contains("primary")) {
                // This is a primary database.
                List<DB> secondaryDB = db.getDBsystemInterface().getSecondary();

                // A primary with no secondaries gets no step. Here the broker flag comes from the
                // target's system interface, while the standby path reads it from the primary DB.
                if (secondaryDB != null && secondaryDB.size() > 0) {
                    logger.info("Current Database is a primary database with dataguardstatus value " + db.getDataguardStatus());
                    ExecutionStep es = CommandUtils.getBasicExecutionStep(automationAction, cc, null);
                    es.getCommand().addAll(getLogShippingCommand(es, db.getDBsystemInterface().getUsingDataGuardBroker(), db));
                    steps.add(es);
                }

            }
        }
        return steps;
    }

    @Override
    protected List<? extends AbstractBaseTarget> getApplicableTargets(ConfigGraph g) {
        // Resolves the model class named by actsOn and gets those targets for the action's stripe.
        Class<? extends AbstractBaseTarget> type = SystemModelUtils.getClassForType(automationAction.getActsOn());
        return g.getTargets(type, automationAction.getStripe());
    }

    public static class Builder implements CommandBuilder {
        @Override
        public Command getCommand(ActionType a, Strategy s) {
            // Builds the command only for a CommandAction typed as StartLogShipping or
            // StopLogShipping, and returns null otherwise.
            if (a instanceof CommandAction
                && (a.getType().equals(CRSCommandActionType.StartLogShipping.toString())
                    || a.getType().equals(CRSCommandActionType.StopLogShipping.toString()))) {
                logger.info(" crate stop start log shipping command" + a.getType());
                return new StopStartLogShipping(a, CRSCommandActionType.valueOf(a.getType()), s);
            }
            return null;
        }
    }
}
