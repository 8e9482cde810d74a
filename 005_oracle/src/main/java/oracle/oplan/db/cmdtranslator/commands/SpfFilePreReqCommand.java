/*
 * For each applicable target, builds at most one shell step that checks whether a RAC database
 * runs from an SPFILE. A step is built only in SQL patch upgrade mode, and only when the SQL
 * command should run for the RAC-applicable patches. The step writes a SQL*Plus script that spools
 * the init file type to spf.txt and runs it as sysdba. It then writes and runs a bash script that
 * reads spf.txt and exits 0 for SPFILE or 2 otherwise. getExecutionStep sets the shared log path
 * field before calling the two script-writing helpers, which read it.
 */
package oracle.oplan.db.cmdtranslator.commands;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import model.common.AbstractBaseTarget;
import model.common.OracleHome;
import model.db_crs.RACDatabase;
import model.patchmodel.GenericPatch;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.CommandAction;
import oracle.opatch.system.automation.jaxb.Strategy;
import oracle.oplan.db.cmdtranslator.DBCommandUtils;
import oracle.oplan.db.engine.CRSContextPopulator;
import oracle.oplan.db.patch.CRSApplicabilityTarget;
import oracle.oplan.sdk.cmdtranslator.Command;
import oracle.oplan.sdk.cmdtranslator.CommandBuilder;
import oracle.oplan.sdk.cmdtranslator.CommandContext;
import oracle.oplan.sdk.cmdtranslator.CommandUtils;
import oracle.oplan.sdk.engine.ContextPopulator;
import oracle.oplan.sdk.exec.api.ExecutionStep;
import oracle.oplan.sdk.graphlib.ConfigGraph;
import oracle.oplan.sdk.oplan.OPlan;
import oracle.oplan.sdk.oplan.SystemModelUtils;

public class SpfFilePreReqCommand extends Command {

    /**
     * Shared by every instance and null until getExecutionStep first sets it, so the two
     * script-writing helpers must not run before that.
     */
    private static String OPLAN_LOG = null;

    public SpfFilePreReqCommand(ActionType automationAction) {
        super(automationAction);
        this.automationAction = automationAction;
    }

    /**
     * Targets that fail the conditions in getExecutionStep add no step, so the result may be
     * empty.
     */
    @Override
    protected List<ExecutionStep> generateExecutionSteps(ConfigGraph configGraph, List<? extends AbstractBaseTarget> targets) {
        List<ExecutionStep> steps = new ArrayList<>();
        ContextPopulator contextPopulator = new CRSContextPopulator();
        for (AbstractBaseTarget target : targets) {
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
     * Returns null unless three conditions hold: the SQL command should run for the patches,
     * upgrade mode is on, and the primary target is a RACDatabase. The commands then go in this
     * order: export the home, create the log directory, write and run the SQL script, then write,
     * chmod and run the check script.
     */
    private ExecutionStep getExecutionStep(CommandContext context) {
        OracleHome oh = context.getFirstTarget(OracleHome.class);
        AbstractBaseTarget primaryTarget = context.getPrimaryTarget();
        boolean isSQLPatchUpgradeMode = DBCommandUtils.isSQLPatchUpgradeMode();
        ExecutionStep executionStep = null;
        List<GenericPatch> patches = OPlan.getInstance().getOPlanEnv().getPatchesBag().getPatchesForTargetType(CommandUtils.getApplicabilityTargetType(CRSApplicabilityTarget.OPlanRecognizedCRSApplicabilityTarget.rac.toString()));
        if (DBCommandUtils.shouldExecuteSqlCommand(primaryTarget, patches, automationAction) && isSQLPatchUpgradeMode && primaryTarget instanceof RACDatabase) {
           
            executionStep = CommandUtils.getBasicExecutionStep(automationAction, context, null);
            List<String> cmds = new ArrayList<>();
                       
            cmds.add("export ORACLE_HOME=" + oh.getPath());
            // The literal $ORACLE_HOME is left for the shell to expand; on a Unix separator this
            // gives $ORACLE_HOME/cfgtoollogs/oplan.
            OPLAN_LOG = "$ORACLE_HOME" + File.separator + "cfgtoollogs" + File.separator + "oplan";
            cmds.add("mkdir -p -m 775 " + OPLAN_LOG);
            String spfQueryFile = OPLAN_LOG + File.separator + "spfquery.sql";
            //Make a SQL command passed to validate if it is spfile.
            makeSpoolCommand(cmds, spfQueryFile);

            // The SID comes from the step and target, and the SQL file path is appended directly
            // after the @.
            String sqlPlusCmd = "cd $ORACLE_HOME; ORACLE_HOME=" + oh.getPath() + " ORACLE_SID="+ DBCommandUtils.getOracleSID(executionStep, primaryTarget) + " " + "./bin/sqlplus / as sysdba @";

            cmds.add(sqlPlusCmd + spfQueryFile);

            // The check script reads spf.txt, which the preceding SQL*Plus command spools, so it
            // has to follow that command.
            makeShellFileContentToSearchContent(cmds, OPLAN_LOG + File.separator + "checkSpfFile");
            cmds.add("chmod +x " + OPLAN_LOG + File.separator + "checkSpfFile");
            cmds.add(OPLAN_LOG + File.separator + "checkSpfFile");

            for (String cmd : cmds) {
                executionStep.getCommand().add(new ExecutionStep.Command(cmd));
            }
        }
        return executionStep;
    }

    /**
     * The first echo uses > to truncate any old script and the rest use >> to append. A CAT_VAL
     * equal to SPFILE exits 0; anything else prints the failure message and exits 2.
     */
    public void makeShellFileContentToSearchContent(List<String> cmd, String fileLoc) {
        cmd.add("echo '#!/bin/bash' > " + fileLoc);
        cmd.add("echo 'CAT_VAL=`cat " + OPLAN_LOG + File.separator + "spf.txt" + "`' >> " + fileLoc);
        cmd.add("echo 'if [ $CAT_VAL = \"SPFILE\" ]; then' >> " + fileLoc);
        cmd.add("echo '   exit 0' >> " + fileLoc);
        cmd.add("echo 'else' >> " + fileLoc);
        cmd.add("echo '  echo ' Datapatch pre check exiting with failure status, as database is not using Spfile.'' >> " + fileLoc);
        cmd.add("echo '   exit 2' >> " + fileLoc);
        cmd.add("echo 'fi' >> " + fileLoc);
    }

    /**
     * The generated script selects SPFILE when the spfile parameter has a value and PFILE when it
     * is null, spooling the bare value to spf.txt with headings off.
     */
    private void makeSpoolCommand(List<String> cmds, String fileLoc) {
        cmds.add("echo 'SET HEADING OFF' > " + fileLoc);
        cmds.add("echo 'SET SERVEROUTPUT OFF' >> " + fileLoc);
        cmds.add("echo 'SPOOL " + OPLAN_LOG + File.separator + "spf.txt' >> " + fileLoc);
        // The Java escapes become \" and \$ inside the shell's double quotes, so the file gets a
        // quoted column alias and a literal sys.v_$parameter without the shell expanding
        // $parameter.
        cmds.add("echo \"SELECT DECODE(value, NULL, 'PFILE', 'SPFILE') \\\"Init File Type\\\" FROM sys.v_\\$parameter WHERE name = 'spfile';\" >> " + fileLoc);
        cmds.add("echo 'SPOOL OFF' >> " + fileLoc);
        cmds.add("echo 'quit' >> " + fileLoc);
    }

    /**
     * Picks the graph targets of the class named by the action's acts-on type, limited to its
     * stripe.
     */
    @Override
    protected List<? extends AbstractBaseTarget> getApplicableTargets(ConfigGraph configGraph) {
        Class<? extends AbstractBaseTarget> type = SystemModelUtils.getClassForType(automationAction.getActsOn());
        return configGraph.getTargets(type, automationAction.getStripe());
    }

    public static class Builder implements CommandBuilder {

        @Override
        public Command getCommand(ActionType actionType, Strategy strategy) {
            // Only a CommandAction typed exactly SPFilePreReqForUpgradeMode yields this command;
            // anything else gets null.
            if (actionType instanceof CommandAction && actionType.getType().equals("SPFilePreReqForUpgradeMode")) {
                return new SpfFilePreReqCommand(actionType);
            }
            return null;
        }
    }
}
