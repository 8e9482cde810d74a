/*
 * Builds steps that start or stop managed recovery on physical standby databases that are not run
 * by the Data Guard broker. Each target must be a RACDatabase or SIDatabase, and DBCommandUtils
 * decides whether it is a physical standby and whether it uses the broker. Each target that
 * qualifies gets one step from its own context. For start in STANDALONE mode, the step launches
 * sqlplus and then sends a typed SQL command. In other modes, it echoes the statement and EXIT
 * into a new /tmp script and runs sqlplus with @ on it. For stop, the step holds only the sqlplus
 * launch line.
 */
package oracle.oplan.db.cmdtranslator.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.logging.Logger;

import model.common.AbstractBaseTarget;
import model.common.OracleHome;
import model.db_crs.RACDatabase;
import model.db_crs.SIDatabase;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.CommandAction;
import oracle.opatch.system.automation.jaxb.Strategy;
import oracle.oplan.db.cmdtranslator.DBCommandUtils;
import oracle.oplan.db.engine.CRSContextPopulator;
import oracle.oplan.sdk.ExecutionMode;
import oracle.oplan.sdk.OPlanException;
import oracle.oplan.sdk.cmdtranslator.Command;
import oracle.oplan.sdk.cmdtranslator.CommandBuilder;
import oracle.oplan.sdk.cmdtranslator.CommandContext;
import oracle.oplan.sdk.cmdtranslator.CommandUtils;
import oracle.oplan.sdk.exec.api.ExecutionStep;
import oracle.oplan.sdk.graphlib.ConfigGraph;
import oracle.oplan.sdk.oplan.OPlan;
import oracle.oplan.sdk.oplan.SystemModelUtils;

/**
 * Creates execution steps to start or stop redo apply on a standby database
 */
public class StopStartRedoApply extends Command {
    /**
     * Static so that Builder can log too.
     */
    static Logger logger = Logger.getLogger(StopStartLogShipping.class.getName());

    /**
     * StartRedoApply or StopRedoApply; only StartRedoApply adds the recovery statement.
     */
    private final CRSCommandActionType type;

    @SuppressWarnings("unused")
    private final Strategy strat;

    public StopStartRedoApply(ActionType automationAction, CRSCommandActionType type, Strategy strat) {
        super(automationAction);
        assert CRSCommandActionType.StartRedoApply.equals(type) || CRSCommandActionType.StopRedoApply.equals(type);

        this.type = type;
        this.strat = strat;
    }

    private List<ExecutionStep.Command> getRedoApplyCommand(ExecutionStep es, CommandContext cc) {
        List<ExecutionStep.Command> executionCmds = new ArrayList<ExecutionStep.Command>();
        String dbName = null;
        OracleHome oracleHome = null;
        // The standby is the context's primary target, and its Oracle home is the context's first
        // OracleHome for both database kinds.
        AbstractBaseTarget standby = cc.getPrimaryTarget();
        if (standby instanceof RACDatabase) {
            RACDatabase rac = (RACDatabase) standby;
            dbName = rac.getDatabaseName();
            oracleHome = cc.getFirstTarget(OracleHome.class);
        } else if (standby instanceof SIDatabase) {
            SIDatabase sidb = (SIDatabase) standby;
            dbName = sidb.getDatabaseName();
            oracleHome = cc.getFirstTarget(OracleHome.class);
        }

        // The SID is worked out from both the step and the standby, so the step must exist before
        // this call.
        String OracleSid = DBCommandUtils.getOracleSID(es, standby);

        logger.info("Data guard broker have not been configed");

        // Opens a local sysdba session with the home and SID set in the environment of that one
        // command.
        String sqlplusCmd = "ORACLE_HOME=" + oracleHome.getPath() + " ORACLE_SID=" + OracleSid + " " + oracleHome.getPath()
                            + "/bin/sqlplus / as sysdba";
        if (CRSCommandActionType.StartRedoApply.equals(type)) {
            String sqlCommand = "ALTER DATABASE RECOVER MANAGED STANDBY DATABASE DISCONNECT FROM SESSION;";
            // In STANDALONE mode the statement is sent as a typed SQL command to the sqlplus
            // session. Otherwise the statement and EXIT are written to a temp script and sqlplus
            // runs it with @. The order create, append, run matters, because the first echo
            // creates the step's own file.
            if (ExecutionMode.STANDALONE.equals(OPlan.getInstance().getOPlanEnv().getExecutionMode())) {
                executionCmds.add(new ExecutionStep.Command(sqlplusCmd));
                executionCmds.add(new ExecutionStep.Command(sqlCommand, ExecutionStep.Command.CommandType.SQL));
            } else {
                // Example: home "H" owned by oracle gives three commands: echo "ALTER DATABASE ...
                // FROM SESSION;" > /tmp/H_oracle_<id>.sql, then echo "EXIT;" >> the same file,
                // then the sqlplus line ending in @/tmp/H_oracle_<id>.sql.
                String tmpSqlFile = getTmpSqlFile(cc);
                executionCmds.add(new ExecutionStep.Command(wrapSqlSteps(sqlCommand, tmpSqlFile, true /* firstSqlCmd */)));
                executionCmds.add(new ExecutionStep.Command(wrapSqlSteps("EXIT;", tmpSqlFile)));
                sqlplusCmd = sqlplusCmd + " @" + tmpSqlFile;
                executionCmds.add(new ExecutionStep.Command(sqlplusCmd));
            }
        } else {
            // For StopRedoApply, the step holds only the sqlplus launch line.
            executionCmds.add(new ExecutionStep.Command(sqlplusCmd));
        }

        return executionCmds;

    }

    private String wrapSqlSteps(String cmd, String tmpSqlFile) {
        // by default append instead of overwrite
        return wrapSqlSteps(cmd, tmpSqlFile, false);
    }

    private String wrapSqlSteps(String cmd, String tmpSqlFile, boolean firstSqlCmd) {
        // true writes the file with > and so creates or truncates it; false appends with >>.
        if (firstSqlCmd)
            return "echo \"" + cmd + "\" > " + tmpSqlFile;
        else
            return "echo \"" + cmd + "\" >> " + tmpSqlFile;
    }

    /**
     * The path is /tmp/<home name without spaces>_<owner>_<random id>.sql. Example: home
     * "Ora Db Home1" with owner oracle gives /tmp/OraDbHome1_oracle_<random id>.sql, and a null
     * name gives /tmp/_oracle_<random id>.sql. Each call returns a new file name.
     */
    private String getTmpSqlFile(CommandContext context) {
        OracleHome oh = context.getFirstTarget(OracleHome.class);
        // Takes out spaces only; a null name becomes empty.
        String ohName = oh.getName() == null ? "" : oh.getName().replace(" ", "");
        String user = oh.getOwner();
        return "/tmp/" + ohName + "_" + user + "_" + UUID.randomUUID().toString() + ".sql";
    }

    @Override
    protected List<ExecutionStep> generateExecutionSteps(ConfigGraph g, List<? extends AbstractBaseTarget> actsOnlyOnTargets) {
        // One populator serves every target in this loop.
        List<ExecutionStep> steps = new ArrayList<ExecutionStep>();
        CRSContextPopulator contextPopulator = new CRSContextPopulator();
        for (AbstractBaseTarget abt : actsOnlyOnTargets) {
            // The assert fires only with assertions enabled, and the explicit check still rejects
            // any other type.
            assert abt instanceof RACDatabase || abt instanceof SIDatabase;
            if (!(abt instanceof RACDatabase) && !(abt instanceof SIDatabase)) {
                throw new OPlanException("StopStartRedoApply action can act only on RACDatabase and SIDatabase, but found: "
                                         + abt.getClass().getName());
            }

            CommandContext cc = contextPopulator.populateContext(g, abt);

            // For clone actions, the context is adjusted before any step is built from it.
            if (automationAction.isActsOnClone()) {
                contextPopulator.fixCloneContext(cc);
            }

            // Targets that are not physical standbys, and standbys that use the broker, produce no
            // step.
            if (DBCommandUtils.isPhysicalStandbyDatabase(abt)) {
                // This is a standby database.
                logger.info("Current Database is a standby database " + abt.getName());
                // add execution step only if db is not using broker
                if (!DBCommandUtils.isUsingBroker(abt)) {
                    ExecutionStep es = CommandUtils.getBasicExecutionStep(automationAction, cc, null);
                    es.getCommand().addAll(getRedoApplyCommand(es, cc));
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
            // Builds the command only for a CommandAction typed as StartRedoApply or
            // StopRedoApply, and returns null otherwise.
            if (a instanceof CommandAction
                && (a.getType().equals(CRSCommandActionType.StartRedoApply.toString())
                    || a.getType().equals(CRSCommandActionType.StopRedoApply.toString()))) {
                logger.info(" crate stop start log shipping command" + a.getType());
                return new StopStartRedoApply(a, CRSCommandActionType.valueOf(a.getType()), s);
            }
            return null;
        }
    }
}
