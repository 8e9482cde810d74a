/*
 * Loads the class named by the job's command and runs it in this JVM, setting the job's status
 * around it. A class implementing Callable is built through its public no-argument constructor and
 * called, and what call returns is the job's result. Any other class must have a public main
 * taking a String array, invoked without an instance with the resolved arguments, and the result
 * stays null. Failures are rethrown as PilotException after the status is set to FAILED.
 */
package oracle.install.commons.pilot.job;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.JobSettings;
import oracle.install.commons.pilot.bean.JobStatus;
import oracle.install.commons.pilot.bean.VariableSettings;
import oracle.install.commons.pilot.driver.JobVariableLoader;
import oracle.install.commons.pilot.exception.PilotException;
import oracle.install.commons.pilot.resource.PilotErrorCode;
import oracle.install.commons.util.progress.Status;

/**
 * A job (JAVA_CLASS) whose command names a Java class that is no job of the pilot: a Callable is
 * made with its constructor without arguments and called; any other class has its main method run
 * with the job's arguments (name, then value; ${variables} replaced). An exception fails the job.
 */
public class NativeExecutionJob extends DataDrivenJob<Object> {

    private static final Logger logger = Logger.getLogger(NativeExecutionJob.class.getName());

    public NativeExecutionJob(JobContext jobContext, JobStatus jobStatus, String description) {
        super(jobContext, jobStatus, description);
    }

    public Object call() throws Exception {
        setStatus(Status.INPROGRESS);
        JobSettings jobSettings = getJobStatus().getJobSettings();
        Object result = null;
        try {
            Class<?> jobClass = Class.forName(jobSettings.getCommand());
            if (Callable.class.isAssignableFrom(jobClass)) {
                // A missing or non-public no-argument constructor ends in the
                // ReflectiveOperationException branch below; a constructor that throws ends in the
                // InvocationTargetException branch.
                Callable<?> callable = (Callable<?>)jobClass.getConstructor().newInstance();
                try {
                    result = callable.call();
                } catch (Exception e) {
                    // An exception from call itself is wrapped here with the job id and command.
                    setStatus(Status.FAILED);
                    throw new PilotException(e, PilotErrorCode.JOB_EXECUTION_FAILED_ERR, getId(), jobSettings.getCommand());
                }
            } else {
                Method main = jobClass.getMethod("main", String[].class);
                List<String> args = getArguments(jobSettings);
                // Only this branch records the final arguments on the job settings.
                jobSettings.setFinalArgs(args);
                // The cast makes the array main's single argument instead of spreading it as the
                // varargs of invoke.
                main.invoke(null, (Object)args.toArray(new String[0]));
            }
        } catch (InvocationTargetException e) {
            setStatus(Status.FAILED);
            throw new PilotException(e.getCause(), PilotErrorCode.JOB_EXECUTION_FAILED_ERR, getId(), jobSettings.getCommand());
        } catch (ReflectiveOperationException e) {
            logger.log(Level.SEVERE, "Could not run the class of job " + getId(), e);
            setStatus(Status.FAILED);
            throw new PilotException(e, PilotErrorCode.UNABLE_TO_CREATE_JOB_ERR, getId(), jobSettings.getCommand());
        }
        setStatus(Status.SUCCEEDED);
        return result;
    }

    public void retry() throws Exception {
        call();
    }

    private List<String> getArguments(JobSettings jobSettings) throws PilotException {
        List<String> args = new ArrayList<String>();
        if (jobSettings.getArgs() != null) {
            JobVariableLoader loader = JobVariableLoader.getInstance();
            for (VariableSettings arg : jobSettings.getArgs().values()) {
                // Same name-then-value order and variable resolution as a plain command job's
                // arguments.
                args.add(loader.replaceVariables(arg.getName(), getJobContext().getGlobalVariableMap(),
                                                 jobSettings.getArgs(), jobSettings.getEnvVariables()));
                if (arg.isValueExpected() && arg.getValue() != null) {
                    args.add(loader.replaceVariables(arg.getValue(), getJobContext().getGlobalVariableMap(),
                                                     jobSettings.getArgs(), jobSettings.getEnvVariables()));
                }
            }
        }
        return args;
    }
}
