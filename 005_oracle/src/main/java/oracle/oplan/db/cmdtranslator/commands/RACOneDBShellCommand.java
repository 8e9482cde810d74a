package oracle.oplan.db.cmdtranslator.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import model.common.AbstractBaseTarget;
import model.db_crs.RACDBInstance;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.Command;
import oracle.opatch.system.automation.jaxb.CommandAction;
import oracle.opatch.system.automation.jaxb.Strategy;
import oracle.oplan.sdk.cmdtranslator.CommandBuilder;
import oracle.oplan.sdk.cmdtranslator.CommandContext;
import oracle.oplan.sdk.cmdtranslator.commands.GenericShellCommand;
import oracle.oplan.sdk.exec.api.ExecutionStep;
import oracle.oplan.sdk.graphlib.ConfigGraph;

/**
 * Shell command for RAC One Node databases whose parameters "oldHostname" and "newHostname" are
 * replaced by host names taken from the active RAC instance.
 */
public class RACOneDBShellCommand extends GenericShellCommand {

    private static final int OLD_HOST=1;
    private static final int NEW_HOST=2;
    private static final String oldHostName="oldHostname";
    private static final String newHostName="newHostname";
    private static Logger logger = Logger.getLogger(RACOneDBShellCommand.class.getName());
    /**
     * Set by getShellCommands; getCmdString and getRelocationHost read it, so it must be set
     * before they run.
     */
    private RACDBInstance activeInstance=null;

    public RACOneDBShellCommand(CommandAction commandAction) {
        super(commandAction);
        super.automationCommands=commandAction.getCommand();
    }

    public RACOneDBShellCommand(ActionType automationAction, List<Command> automationCommands) {
        super(automationAction,automationCommands);
        super.automationCommands=automationCommands;
    }

    /**
     * Sets environment variables and working directory and generates the script text for the given command stub and
     * parameters.
     *
     * @param c the task stub that contains the command name
     * @return String representing the input script etc.
     */
    String getCmdString(Command c) {
        // set all the environmental variables
        StringBuilder cmdBuilder = new StringBuilder();
        for (Command.EnvVar e : c.getEnvVar()) {
            cmdBuilder.append("export " + e.getName() + "=" + e.getValue() + "; ");
        }
        // set the working directory
        if (c.getCurrentWorkingDir() != null) {
            cmdBuilder.append("cd " + c.getCurrentWorkingDir() + "; ");
        }
        // add the command script
        Logger.getLogger(RACOneDBShellCommand.class.getName()).info("getSource(c): "+getSource(c));
        cmdBuilder.append(getSource(c));
        // append the parameters
        for (String arg : c.getParameter()) {
            // Placeholders are resolved before trimming, so a parameter with surrounding spaces is
            // not treated as a placeholder.
            arg = updateRACOneShellCommand(arg);
            if (arg != null)
                cmdBuilder.append(" ").append(arg.trim());
        }
        return cmdBuilder.toString();
    }

    private String updateRACOneShellCommand(String cmd) {

        Logger.getLogger(RACOneDBShellCommand.class.getName()).info("cmd: "+cmd);
        // Exact, case-sensitive match on the whole parameter; any other parameter is returned
        // unchanged.
        if (cmd.equals(oldHostName))
            cmd=getRelocationHost(OLD_HOST);
        else if(cmd.equals(newHostName))
            cmd=getRelocationHost(NEW_HOST);
        logger.info("cmd: "+cmd);
        return cmd;
    }
    //Gets a hosrname of the server running the RACDBInstance,if target value=OLD_HOST
    //or gets the hostname of a RACDBInstance within the same cluster except the server part of the source RACDBInstance
    private String getRelocationHost(int hostType) {

        String hostName=null;
        switch (hostType) {
            case OLD_HOST :
                hostName=activeInstance.getHost().getHostName();
                break;

            // Returns null when the database has no instance other than the active one.
            case NEW_HOST :
                List<RACDBInstance> dbInst=activeInstance.getDbRAC().getDbInstances();
                for(RACDBInstance inst : dbInst) {
                    // Identity comparison: the first other instance in list order is chosen,
                    // whether or not it is running.
                    if(inst!=activeInstance) {
                        hostName=inst.getHost().getHostName();
                        break;
                    }
                }
        }
                logger.info("hostName: "+hostName);
                return hostName;
    }
    /**
     * Collects the show commands script string corresponding to each of the automationCommands in this class along with
     * its parameters and create them at the shell command execution time.
     *
     * @param context the dynamic context required for this command.
     * @return the shellcommands to be executed
     */

    @Override
    public List<String> getShellCommands(CommandContext context) {

         //populate the local activeInstance object
        activeInstance=(RACDBInstance)context.getPrimaryTarget();
        // activeInstance is assigned above first, because placeholder replacement in getCmdString
        // reads it; replaceParams then runs on the already resolved string.
        Logger.getLogger(RACOneDBShellCommand.class.getName()).info("activeInstance: "+activeInstance);
        List<String> cmds = new ArrayList<>();
        for (Command c : automationCommands) {
            String cmd = getCmdString(c);
            String updateCmd = replaceParams(cmd, context);
            cmds.add(updateCmd);
        }
        return cmds;
    }

    /**
     * Creates the required {@code ExecutionStep}s, skipping RAC database instances that are not running
     * RAC One Node instances.
     */

    @Override
    public List<ExecutionStep> generateExecutionSteps(ConfigGraph configGraph, List<? extends AbstractBaseTarget>
            actsOnlyOnTargets) {
        List<ExecutionStep> executionSteps = new ArrayList<>();
        Logger.getLogger(RACOneDBShellCommand.class.getName()).info("actsOnlyOnTargets size: "+actsOnlyOnTargets.size());
        for (AbstractBaseTarget v : actsOnlyOnTargets) {
            Logger.getLogger(RACOneDBShellCommand.class.getName()).info("v: "+v);
            // Targets that are not RACDBInstance always get a step; plain "rac" or untyped
            // databases and stopped ("no") RAC One Node instances are skipped.
            if(v instanceof RACDBInstance) {
                RACDBInstance dbInst=(RACDBInstance)v;
                //For plain rac or unknown database types, do nothing
                if(dbInst.getDbRAC().getDatabaseType()==null || "rac".equals(dbInst.getDbRAC().getDatabaseType()))
                    continue;
                else if("racone".equals(dbInst.getDbRAC().getDatabaseType())) {

                    //do nothing for the down instance
                    if("no".equals(dbInst.getIsRunning()))
                        continue;
                }
            }
                ExecutionStep es = getExecutionStep(configGraph, v);
                if (es != null)
                    executionSteps.add(es);


        }
        return executionSteps;
    }

    public static class Builder implements CommandBuilder<RACOneDBShellCommand>{
        @Override
        public RACOneDBShellCommand getCommand(ActionType action, Strategy strategy) {
            // Case-sensitive type match; null lets another builder handle the action.
            if(action instanceof CommandAction && action.getType()!=null && action.getType().equals("racOneDBshell")){
                return new RACOneDBShellCommand((CommandAction)action);
            }
            return null;
        }

    }
}
