package oracle.install.commons.pilot.job;

import java.util.ArrayList;
import java.util.List;

import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.JobSettings;
import oracle.install.commons.pilot.bean.JobStatus;
import oracle.install.commons.pilot.engine.CommandExecutionEngine;
import oracle.install.commons.pilot.exception.PilotException;

/**
 * A job that runs a Perl script (PERL_SCRIPT): the job's command is the script, run by the perl of
 * the PERL variable (global or the environment's), else the perl on the path, with the job's
 * arguments, as a plain command job runs its command.
 */
public class PerlExecutionJob extends CommandExecutionJob {

    public PerlExecutionJob(JobContext jobContext, JobStatus jobStatus, String description) {
        super(jobContext, jobStatus, description);
    }

    protected CommandExecutionEngine.CommandExecutionSettings createExecutionSettings(JobSettings jobSettings)
        throws PilotException {
        CommandExecutionEngine.CommandExecutionSettings settings = super.createExecutionSettings(jobSettings);
        List<String> args = new ArrayList<String>();
        args.add(settings.getCommand());
        args.addAll(jobSettings.getFinalArgs());
        settings.setArgs(args);
        settings.setCommand(getPerl());
        return settings;
    }

    private String getPerl() {
        if (getJobContext().getGlobalVariableMap() != null
            && getJobContext().getGlobalVariableMap().get("PERL") != null
            && getJobContext().getGlobalVariableMap().get("PERL").getValue() != null) {
            return getJobContext().getGlobalVariableMap().get("PERL").getValue();
        }
        String perl = System.getenv("PERL");
        return (perl != null && !perl.isEmpty()) ? perl : "perl";
    }
}
