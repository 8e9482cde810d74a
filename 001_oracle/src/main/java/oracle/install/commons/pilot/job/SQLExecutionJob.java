package oracle.install.commons.pilot.job;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.JobSettings;
import oracle.install.commons.pilot.bean.JobStatus;
import oracle.install.commons.pilot.engine.CommandExecutionEngine;
import oracle.install.commons.pilot.exception.PilotException;
import oracle.install.commons.pilot.resource.PilotErrorCode;

/**
 * A job that runs a SQL script (SQL_COMMAND): the job's command is the script, run by the command-line client
 * of the ORACLE_HOME variable (global or the environment's) without a connection (the script
 * connects, its secret arguments answering the prompts), with the job's arguments as the script's.
 */
public class SQLExecutionJob extends CommandExecutionJob {

    public SQLExecutionJob(JobContext jobContext, JobStatus jobStatus, String description) {
        super(jobContext, jobStatus, description);
    }

    protected CommandExecutionEngine.CommandExecutionSettings createExecutionSettings(JobSettings jobSettings)
        throws PilotException {
        CommandExecutionEngine.CommandExecutionSettings settings = super.createExecutionSettings(jobSettings);
        String oracleHome = null;
        if (getJobContext().getGlobalVariableMap() != null
            && getJobContext().getGlobalVariableMap().get("ORACLE_HOME") != null) {
            oracleHome = getJobContext().getGlobalVariableMap().get("ORACLE_HOME").getValue();
        }
        if (oracleHome == null || oracleHome.isEmpty()) {
            oracleHome = System.getenv("ORACLE_HOME");
        }
        if (oracleHome == null || oracleHome.isEmpty()) {
            throw new PilotException(PilotErrorCode.UNABLE_TO_CREATE_SQL_EXECUTOR_OBJ_ERR, jobSettings.getId());
        }
        List<String> args = new ArrayList<String>();
        args.add("-S");
        args.add("-L");
        args.add("/nolog");
        args.add("@" + settings.getCommand());
        args.addAll(jobSettings.getFinalArgs());
        settings.setArgs(args);
        settings.setCommand(oracleHome + File.separator + "bin" + File.separator + "sqlplus");
        return settings;
    }
}
