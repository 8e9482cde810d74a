/*
 * Turns a start or stop dbconsole action into shell steps. Each RAC instance or single-instance
 * database target gets a command that runs emctl start or stop dbconsole, but only when two
 * dbconsole directories exist under its Oracle home; otherwise the command prints a skip message.
 * Nothing is generated unless CommandUtils.shouldShutdownRACInstance accepts the current patching
 * phase. The DCLI strategy gathers the commands for all instances of one RAC database into a
 * single step and wraps each command with a dcli prefix over the context's hosts. Any other
 * strategy makes one step per target.
 */
package oracle.oplan.db.cmdtranslator.commands;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.common.AbstractBaseTarget;
import model.common.Host;
import model.common.OracleHome;
import model.db_crs.RACDBInstance;
import model.db_crs.SIDatabase;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.CommandAction;
import oracle.opatch.system.automation.jaxb.Strategy;
import oracle.oplan.db.engine.CRSContextPopulator;
import oracle.oplan.sdk.ExecutionMode;
import oracle.oplan.sdk.OPlanException;
import oracle.oplan.sdk.cmdtranslator.Command;
import oracle.oplan.sdk.cmdtranslator.CommandBuilder;
import oracle.oplan.sdk.cmdtranslator.CommandContext;
import oracle.oplan.sdk.cmdtranslator.CommandUtils;
import oracle.oplan.sdk.exec.api.ExecutionStep;
import oracle.oplan.sdk.graphlib.ConfigGraph;
import oracle.oplan.sdk.oplan.SystemModelUtils;

/**
 * Creates execution steps to start/stop dbconsole instance running on a database.
 *
 */
public class StopStartDbConsole extends Command {

    /**
     * Holds StartDbConsole or StopDbConsole; it picks the word "start" or "stop" in the emctl
     * call.
     */
    private final CRSCommandActionType type;

    /**
     * DCLI selects grouped, dcli-prefixed steps; any other value, null included, selects one step
     * per target.
     */
    private final Strategy strat;

    public StopStartDbConsole(ActionType automationAction, CRSCommandActionType type, Strategy strat) {
        super(automationAction);
        // This check runs only with assertions enabled; Builder passes only these two values.
        assert CRSCommandActionType.StartDbConsole.equals(type) || CRSCommandActionType.StopDbConsole.equals(type);

        this.type = type;
        this.strat = strat;
    }

    /**
     * Uses only the first host of the Oracle home, so an empty host list throws from get(0).
     * Example: home /u01/db, host node1, database orcl tests
     * /u01/db/oc4j/j2ee/OC4J_DBConsole_node1*_orcl and /u01/db/node1*_orcl. If both exist, it
     * exports ORACLE_UNQNAME=orcl and runs /u01/db/bin/emctl start dbconsole.
     */
    private String getCommandForHost(String dbName, OracleHome oh) {
        String cmd = "if [ -d $(echo "
                     + oh.getPath()
                     + "/oc4j/j2ee/OC4J_DBConsole_"
                     + oh.getHosts().get(0).getHostName()
                     + "*_"
                     + dbName
                     + ") -a -d $(echo "
                     + oh.getPath()
                     + "/"
                     + oh.getHosts().get(0).getHostName()
                     + "*_"
                     + dbName
                     + ") ]; "
                     + "then  "
                     + "export ORACLE_UNQNAME="
                     + dbName
                     + "; "
                     + oh.getPath()
                     + "/bin/emctl "
                     + (CRSCommandActionType.StartDbConsole.equals(type) ? "start" : "stop")
                     + " dbconsole; "
                     + "else "
                     + "echo 'dbconsole not configured, hence skipping this step.'; "
                     + "fi";
        return cmd;
    }

    @Override
    protected List<ExecutionStep> generateExecutionSteps(ConfigGraph g, List<? extends AbstractBaseTarget> actsOnlyOnTargets) {
        // In a phase where RAC instances are not shut down, the action yields no steps at all.
        if (!CommandUtils.shouldShutdownRACInstance(getPatchingPhase())) {
            return Collections.<ExecutionStep> emptyList();
        } else {
            if (Strategy.DCLI.equals(strat))
                return generateDCLIExecutionSteps(g, actsOnlyOnTargets);
            else
                return generateNormalExecutionSteps(g, actsOnlyOnTargets);
        }
    }

    /**
     * Builds one step per target, each holding exactly one command, in target order.
     */
    protected List<ExecutionStep> generateNormalExecutionSteps(ConfigGraph g, List<? extends AbstractBaseTarget> actsOnlyOnTargets) {
        List<ExecutionStep> steps = new ArrayList<ExecutionStep>();
        for (AbstractBaseTarget abt : actsOnlyOnTargets) {
            if (!isValiedTarget(abt)) {
                throw new OPlanException("StopStartDbConsole action can act only on RACDBInstance, but found: "
                                         + abt.getClass().getName());
            }
            CommandContext cc = getCommandContext(abt, g);
            ExecutionStep es = CommandUtils.getBasicExecutionStep(automationAction, cc, null);
            String cmd = getCommandForTarget(abt, cc, es);
            es.getCommand().add(new ExecutionStep.Command(cmd));
            steps.add(es);
        }
        return steps;
    }

    /**
     * A RAC instance reports its owning database's name, so every instance of one database uses
     * the same name.
     */
    private String getDBName(AbstractBaseTarget abt) {
        if (abt instanceof RACDBInstance) {
            RACDBInstance racDB = ((RACDBInstance) abt);
            return racDB.getDbRAC().getDatabaseName();
        } else if (abt instanceof SIDatabase) {
            SIDatabase siDB = (SIDatabase) abt;
            return siDB.getDatabaseName();
        }
        throw new OPlanException("StopStartDbConsole action can act only on RACDBInstance and SIDatabase, but found: "
                                 + abt.getClass().getName());
    }

    private boolean isValiedTarget(AbstractBaseTarget abt) {
        if (abt instanceof RACDBInstance || abt instanceof SIDatabase) {
            return true;
        }
        return false;
    }

    /**
     * Steps are keyed by the owning RAC database for instances, and by the target itself for a
     * single-instance database. The first target of a key creates the step, and later targets add
     * their commands to it. Example: instances orcl1 and orcl2 of database orcl give one step with
     * two commands, and that step is built from orcl1's context.
     */
    protected List<ExecutionStep> generateDCLIExecutionSteps(ConfigGraph g, List<? extends AbstractBaseTarget> actsOnlyOnTargets) {
        Map<AbstractBaseTarget, ExecutionStep> db2step = new HashMap<AbstractBaseTarget, ExecutionStep>();
        List<ExecutionStep> steps = new ArrayList<ExecutionStep>();
        for (AbstractBaseTarget abt : actsOnlyOnTargets) {
            if (!isValiedTarget(abt)) {
                throw new OPlanException("StopStartDbConsole action can act only on RACDBInstance, but found: "
                                         + abt.getClass().getName());
            }

            CommandContext cc = getCommandContext(abt, g);

            AbstractBaseTarget mapObj = abt;
            if (abt instanceof RACDBInstance) {
                RACDBInstance inst = (RACDBInstance) abt;
                mapObj = inst.getDbRAC();
            }
            ExecutionStep es = db2step.get(mapObj);
            // Reuses the step already made for this database, or creates a new one from this
            // target's context.
            es = es != null ? es : CommandUtils.getBasicExecutionStep(automationAction, cc, null);

            // Keeps each grouped step in the result list only once, in first-seen order.
            if (!steps.contains(es))
                steps.add(es);

            String cmd = getCommandForTarget(abt, cc, es);
            es.getCommand().add(new ExecutionStep.Command(cmd));

            // Records only the first step for a key, so later instances keep appending to it.
            if (db2step.get(mapObj) == null) {
                db2step.put(mapObj, es);
            }
        }
        return steps;
    }

    /**
     * Uses a fresh populator for each target. When the action acts on a clone, the context is
     * adjusted before any step or command is built from it.
     */
    private CommandContext getCommandContext(AbstractBaseTarget abt, ConfigGraph g) {
        CRSContextPopulator contextPopulator = new CRSContextPopulator();
        CommandContext cc = contextPopulator.populateContext(g, abt);
        if (automationAction.isActsOnClone()) {
            contextPopulator.fixCloneContext(cc);
        }
        return cc;
    }

    private String getCommandForTarget(AbstractBaseTarget abt, CommandContext cc, ExecutionStep es) {
        String dbName = getDBName(abt);
        // The Oracle home is the context's first OracleHome target.
        String cmd = getCommandForHost(dbName, cc.getFirstTarget(OracleHome.class));
        if (Strategy.DCLI.equals(strat)) {
            // The step must already exist, because the dcli prefix takes its user together with
            // the context's hosts.
            cmd = CommandUtils.dcliPrefix(cmd, cc.getTargets(Host.class), es.getUser().getValue());
        }
        return cmd;
    }

    @Override
    protected List<? extends AbstractBaseTarget> getApplicableTargets(ConfigGraph g) {
        // Resolves the model class named by the action's actsOn value and gets those targets for
        // the action's stripe.
        Class<? extends AbstractBaseTarget> type = SystemModelUtils.getClassForType(automationAction.getActsOn());
        return g.getTargets(type, automationAction.getStripe());
    }

    @Override
    protected boolean includeTargetByVersion(ConfigGraph configGraph, AbstractBaseTarget abstractBaseTarget, ExecutionMode executionMode) {
        // Every target is accepted whatever its version.
        return true;
    }

    public static class Builder implements CommandBuilder {
        @Override
        public Command getCommand(ActionType a, Strategy s) {
            // Builds the command only for a CommandAction whose type string equals one of the two
            // dbconsole constants, and returns null otherwise.
            if (a instanceof CommandAction
                && (a.getType().equals(CRSCommandActionType.StartDbConsole.toString())
                    || a.getType().equals(CRSCommandActionType.StopDbConsole.toString()))) {
                return new StopStartDbConsole(a, CRSCommandActionType.valueOf(a.getType()), s);
            }
            return null;
        }
    }
}
