package oracle.sysman.assistants.util.step;

import java.io.BufferedReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.install.commons.util.EventSupport;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.ProgressUpdateEvent;
import oracle.sysman.assistants.util.ProgressUpdateEventListener;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.wizard.ProgressPane;

public abstract class BasicStep
    implements ErrorListener
{
    private StepID  m_id;
    /**
     * This stays 0 until execute assigns it; progress and gotError do nothing while it is 0.
     */
    private int     m_totalProgressUnits = 0;     // total progress units for this step
    private boolean m_bDone              = false; // false if not yet executed, true if successful execution

    // list of error that will make this step to fail...
    private Vector  m_fatalErrors        = new Vector();

    private Vector m_ignorableErrors     = new Vector();
    /** instance of step progressor - gets passed around and used through one whole execution cycle */
    private static StepProgressor m_progressor;
    private int                 m_nCurrentProgress = 0;

    private String              m_loggingFolder    = null;

    private boolean             m_bSkipStep        = false;

    private boolean             m_bRequiredStep    = true;
    private boolean             m_bRetriableStep   = true;

    /**
     * reInit does not reset this count, so the log suffix keeps growing across re-executions.
     */
    private int                 m_nTryCount        = 0; // number of times the step got executed

    private boolean             m_bNeedProgress    = true;
    private MessageHandler      m_messageHandler;

    /**
     * This is static, so the choice between events and the progressor applies to every step.
     */
    protected static boolean    handleJobProgress  = true;

    private EventSupport<ProgressUpdateEvent> eventSupport = new EventSupport<ProgressUpdateEvent>();

    /**
     * These are added to the error handler on top of the step's own patterns on every execute, and
     * removed again afterwards.
     */
    private final String        COMMON_FATAL_ERRORS[]    = new String[] {
        "ORA-28353",
        "ORA-00600",
        "ORA-03113",
        "ORA-03114",
        "ORA-00603",
        "ORA-27300",
        "ORA-27301",
        "ORA-27302" };

    private final String        COMMON_IGNORABLE_ERRORS[] = new String[] {
        "ORA-32004",
        "ORA-32006" };

    public static final String[] KMS_CONFIGTYPE_FLOW_IGNORABLE_ERRORS = new String [] {
        "ORA-28417", 
        "ORA-28354",
        "ORA-28374",
        "ORA-28389",
        "ORA-46668",
        "ORA-28359"
    };
    
    //for next gen sh scripts and perl scripts where sysdba credentials are not passed as parameters
    private String m_scriptUser;
    private String m_scriptPassword;

    /**
     * @param id - Name to be given to the step.
     */
    protected BasicStep(StepID id)
    {
        m_id = id;
    }

    /**
     * Get the id of this step.
     *
     * @return The ID of the step.
     */
    public StepID getID()
    {
        return m_id;
    }

    public void setID(StepID id)
    {
        m_id = id;
    }

    /**
     * Set the static member of this class to be used by step
     *
     * @param progressor object who will be responsible for handling the progress related events
     *
     */
    public static void setProgressor(StepProgressor progressor)
    {
        m_progressor = progressor;
    }

    /**
     * Set the alert log file to be used by step
     *
     * @param logFile - alert log file name
     *
     */
    public static void setAlertLogFile(String logFile)
    {
        // The progressor is used only when job progress handling is off. It must be set through
        // setProgressor first, or this call throws NullPointerException.
        if (!handleJobProgress)
        {
            m_progressor.setAlertLogFile(logFile);
        }
    }

    /**
     * Notify that we have some progress within the current process.
     *
     * @param progUnit Number to be added to the current percent value.
     */
    public void progress(int progUnit)
    {
        int currProgress = 0;

        // Nothing is reported once the step has reached its total. Before execute sets the total
        // it is 0, so every call returns here.
        if (m_nCurrentProgress >= m_totalProgressUnits) return;

        // Progress is clamped to the step's total. For example, with total 100, current 95 and
        // progUnit 10, only 5 units are reported and current becomes 100.
        if (m_nCurrentProgress + progUnit > m_totalProgressUnits)
        {
            currProgress = m_totalProgressUnits - m_nCurrentProgress;
            m_nCurrentProgress = m_totalProgressUnits;
        }
        else
        {
            currProgress = progUnit;
            m_nCurrentProgress += progUnit;
        }

        // The event carries the cumulative percentage of this step; for example, 50 of 200 units
        // gives 25.0. The progressor instead receives only the delta just added.
        if (handleJobProgress)
        {
            fireProgressUpdateEvent(new ProgressUpdateEvent(this, ProgressUpdateEvent.Type.PROGRESS_UPDATED,
                    m_nCurrentProgress / (float) m_totalProgressUnits * 100));
        }
        else if (m_progressor != null)
        {
            m_progressor.progress(currProgress);
        }
    }

    public void progressByPercentage(int percent)
    {
        // Integer division truncates, so small totals may move nothing. For example, 30 units at 2
        // percent gives 60 / 100 = 0.
        progress((m_totalProgressUnits * percent) / 100);
    }

    /**
     * Set the member field to enable or disable Job Progress mechanism
     *
     * @param handleJobProgress true or false
     *
     */
    public void setHandleJobProgress(boolean handleJobProgress)
    {
        // This is an instance setter, but it writes the static flag, so it switches the progress
        // mode for every step at once.
        BasicStep.handleJobProgress = handleJobProgress;
    }

    public void addProgressUpdateEventListener(ProgressUpdateEventListener listener)
    {
        eventSupport.addEventListener(listener);
    }

    public void removeProgressUpdateEventListener(ProgressUpdateEventListener listener)
    {
        eventSupport.removeEventListener(listener);
    }

    public void fireProgressUpdateEvent(ProgressUpdateEvent e)
    {
        eventSupport.fireEvent(e);
    }

    /**
     * Set the error patterns that mark success / failure of this step
     *
     */
    protected void setFatalErrors(Vector errors)
    {
        m_fatalErrors = errors;
    }

    protected void setIgnorableErrors(Vector errors)
    {
        m_ignorableErrors = errors;
    }

    /**
    * Execute the workflow step. The execute operation is split into 2 sections.
    * The first section (done in executeImpl()) does the actual execution whereas the second
    * section reports progress.
    *
    * @throws StepExecutionException - If a required step fails.
    * @throws InterruptedException - If the thread is interrupted.
    */
    protected final void execute(StepContext context, int progressUnits) throws StepExecutionException, InterruptedException
    {
        // The try count is incremented before anything else. getStepLogFile reads it, so a retry
        // writes to a suffixed log file.
        Trace.out("Executing Step : " + m_id + ", Try count: " + ++m_nTryCount);
        // This must run before getStepLogFile, because it is what sets m_loggingFolder from the
        // context.
        configureSettings(context, true);

        // The progressor is not null-checked on this path, so it must already be set when job
        // progress handling is off.
        if (!handleJobProgress)
            m_progressor.setActivityLogFile(getStepLogFile());

        try
        {
            // The total is set before executeImpl, so progress calls made inside the step are
            // clamped against this value.
            m_totalProgressUnits = progressUnits;

            executeImpl(context);                               // Perform the actual execution of each workflow step

            // Only a successful first try pushes the bar to the step's end. A retried step leaves
            // the progress where it is.
            if (m_nTryCount == 1)                                // If first time execution was successful
                progress(m_totalProgressUnits - m_nCurrentProgress); // then move progress to step-end from the current step progress

            // Done is set only when executeImpl returns normally. A collected or swallowed
            // StepExecutionException leaves it false.
            m_bDone = true;
        }
        catch (StepExecutionException se)
        {
            // Error collection takes priority, even for required steps. Without it, a required
            // step rethrows, and an optional step shows the message and execution continues.
            if (context.getStepErrorHandler().isErrorCollectionEnabled())
                context.getStepErrorHandler().collectException(se);
            else if (isRequiredStep())
                throw se;
            else
                getMessageHandler()
                        .showMessage(se.getMessage(), MessageHandler.WARNING, 1, 1);
        }
        finally
        {
            // The error patterns installed at the start are removed even when an exception or
            // interrupt propagates out of the step.
            configureSettings(context, false);
        }
    }

    /**
     * A StepExecutionException thrown here is collected, rethrown or shown according to the rules
     * in execute.
     */
    protected abstract void executeImpl(StepContext context) throws StepExecutionException, InterruptedException;

    public final void callStep(BasicStep step, StepContext context, int percentageProgUnits)
            throws StepExecutionException, InterruptedException
    {
        // The sub-step gets a percentage share of this step's units. For example, a total of 200
        // at 25 percent gives it 50 units.
        step.execute(context, m_totalProgressUnits * percentageProgUnits / 100);
        // The parent's counter is advanced by the same share directly. This bypasses the clamp in
        // progress() and fires no event or progressor call.
        m_nCurrentProgress += m_totalProgressUnits * percentageProgUnits / 100;
    }

    /**
     * Perform the undoing all the state changes made by this workflow step.
     */
    public void undo() throws StepExecutionException
    {}

    public void cancel(StepContext context) throws StepExecutionException
    {
        // Cancel installs the error patterns but never calls configureSettings with false, so they
        // stay registered.
        configureSettings(context, true);
    }

    private void configureSettings(StepContext context, boolean bSet)
    {
        // The logging folder and message handler are refreshed on both set and clear.
        m_loggingFolder = context.getLoggingFolder();
        StepErrorHandler errHandler = context.getStepErrorHandler();

        if (bSet)
        {
            // configure error handler with default steps' fatal and ignorable errors and
            // common fatal and ignorable errors
            errHandler.setFatalErrors(m_fatalErrors);
            errHandler.setIgnorableErrors(m_ignorableErrors);

            if (COMMON_FATAL_ERRORS != null && COMMON_FATAL_ERRORS.length > 0)
                for (String error : COMMON_FATAL_ERRORS)
                {
                    errHandler.addFatalError(error);
                }

            if (COMMON_IGNORABLE_ERRORS != null && COMMON_IGNORABLE_ERRORS.length > 0)
                for (String error : COMMON_IGNORABLE_ERRORS)
                {
                    errHandler.addIgnorableError(error);
                }
        }
        else
        {
            // Based on our way of settting error handler, we should also clean it up
            // here. This (cleaning of error handler) will exclude user added fatal errors
            // for the step.
            errHandler.removeFatalErrors(m_fatalErrors);
            errHandler.removeIgnorableErrors(m_ignorableErrors);

            if (COMMON_FATAL_ERRORS != null && COMMON_FATAL_ERRORS.length > 0)
                for (String error : COMMON_FATAL_ERRORS)
                {
                    errHandler.removeFatalError(error);
                }

            if (COMMON_IGNORABLE_ERRORS != null && COMMON_IGNORABLE_ERRORS.length > 0)
                for (String error : COMMON_IGNORABLE_ERRORS)
                {
                    errHandler.removeIgnorableError(error);
                }
        }

        // This traces the previous handler, before it is replaced by the context's handler.
        Trace.out("messageHandler being set=" + m_messageHandler);
        m_messageHandler = context.getMessageHandler();
    }

    public boolean isDone()
    {
        return m_bDone;
    }

    public void reInit()
    {
        m_bDone = false;
    }

    public void setDone()
    {
        m_bDone = true;
    }


    public Vector getIgnorableErrors()
    {
        return m_ignorableErrors;
    }


    public Vector getFatalErrors()
    {
        return m_fatalErrors;
    }

    /**
     *  Gets triggered from SQLEngine whenaver SQLEngine gets an error from the output stream.
     */
    @Override
    public void gotError()
    {
        // This guard avoids division by zero when the step has not been given any units.
        if (m_totalProgressUnits <= 0) return;

        // Each error nudges progress by 1 percent, but only while the step is below 70 percent.
        // For example, 140 of 200 units is 70 percent, so no further nudge happens.
        if ((m_nCurrentProgress * 100 / m_totalProgressUnits) < 70) // If progress is within 70% of the Component's total extent,
        {
            progressByPercentage(1);                      // increment 1% to reflect movement in current sub-step
        }
    }

    /**
     *  Gets triggered from SQLEngine for fatal errors.
     */
    @Override
    public void handleFatalError(String error[])
    {
        StringBuffer msg = new StringBuffer();

        for (int i = 0; i < error.length; i++)
        {
            // Each error line is followed by a newline, including the last.
            msg.append(error[i] + "\n");
        }

        getMessageHandler().showMessage(msg.toString(), MessageHandler.FATAL, 1, 0);
    }

    /**
     * @param error
     * @return true if the user chose to continue with SQLEngine, otherwise false.
     */
    @Override
    public boolean handleNonIgnorableError(String error[])
    {
        StringBuffer msg = new StringBuffer();
        for (int i=0; i<error.length; i++) {
          msg.append(error[i] + "\n");
        }
        Trace.out(getMessageHandler() + ":messageHandler");
        Trace.out(msg + ":msg");
        // The method returns true only when the handler answers 2. With no handler, or any other
        // answer, the stop control is disabled and false is returned.
        if (getMessageHandler() != null) {
          if (getMessageHandler().showMessage(msg.toString(), MessageHandler.WARNING, 2, 2) == 2)
            return true;
        }
        // Only these two progressor types have their stop control disabled; any other progressor
        // is left as it is.
        if (m_progressor instanceof ProgressPane)
          ((ProgressPane) m_progressor).disableStop();
        else if (m_progressor instanceof ProgressDialog)
        ((ProgressDialog) m_progressor).disableStop();
        return false;
    }

    /**
     * Steps can call this method when the SQLEngine returns the success of the step operation.
     *
     * @param skippedStatus if the status of the sub-step was skipped, then pass in "true"
     *          to reflect the status in the ProgressPane.
     */
    @Override
    public void showProgressSubStep(boolean skippedStatus)
    {
        Trace.out("*** BasicStep::showProgressSubStep()");
        // The progressor is called regardless of handleJobProgress, so it must be set before
        // sub-steps report.
        m_progressor.progressToNextStep(skippedStatus);

        // Each completed sub-step advances this step by 2 percent of its units, subject to the
        // clamp.
        progressByPercentage(2);
    }

    /**
     * Steps can call this method when the SQLEngine returns the success of the step operation.
     *
     * @param progressItem String - of the Status message to be put up (from resources)
     */
    @Override
    public void showProgressSubStep(String progressItem, String Status)
    {
        Trace.out("*** BasicStep::showProgressSubStep()");
        m_progressor.progressToNextStep(progressItem, Status);

        progressByPercentage(2);
    }

    // Returns the name of the step log file
    public abstract String getStepLogFileName();

    public String getStepLogFile()
    {
        // The result is null until configureSettings has supplied a logging folder.
        if (m_loggingFolder == null)
            return null;

        String logFileName = getStepLogFileName();

        if (logFileName == null)
            return null;
        else
        {
            // add suffix in the log file name if the Step is being tried a second or more time

            int trySuffix =      getTryCount() - 1;
            int dotIndex = logFileName.lastIndexOf(".log");

            // A name starting with ".log", or without it, gets no suffix.
            if ((trySuffix > 0) && (dotIndex > 0))
                // add try-number as suffix to the log file
                logFileName = logFileName.substring(0, dotIndex) + trySuffix + "R.log";

            return m_loggingFolder + CommonAttributes.FILE_SEPARATOR + logFileName;
        }
    }

    public void setStepSkipped()
    {
        m_bSkipStep = true;
    }

    public boolean isStepSkipped()
    {
        return m_bSkipStep;
    }

    public boolean isRequiredStep()
    {
        return m_bRequiredStep;
    }

    public void setRequiredStep(boolean required)
    {
        m_bRequiredStep = required;
    }

    public boolean isRetriableStep()
    {
        return m_bRetriableStep;
    }

    public void setRetriableStep(boolean retriable)
    {
        m_bRetriableStep = retriable;
    }

    public int getTryCount()
    {
        return m_nTryCount;
    }

    protected MessageHandler getMessageHandler()
    {
        return m_messageHandler;
    }
    
    /** Turns off the step progress updating the progress bar, for steps
     * which handle the progress bar progression on their own.
     */   
    public void turnOffStepProgress() 
    {
        m_bNeedProgress = false;
    }

    /**
     * 
     * @return TRUE if step need progress, else FALSE 
     */
    public boolean doesStepNeedProgress()
    {
        return m_bNeedProgress;
    }
    
    /**
     * 
     * @param context StepContext to get logged information from.
     * @param loggingFolder Existing folder where logging is done
     * @param logPrefix Prefix for scriptlogfiles. This will be suffixed with _<num>_<pid> to maintain unique log at the location.
     * @param logCrdinality Uniquifying logs, especially while running the same script in parallel for different pdbs
     * @param script Script to run
     * @param scriptArgs Variable list of params to pass to the script as a varArg, passed similar to String[]
     * @throws IOException
     * @throws SQLFatalErrorException
     * @throws InterruptedException
     */
    public void executeScriptUsingPerlEngine(StepContext context, String loggingFolder, String logPrefix, int logCrdinality,
            String script, String... scriptArgs) throws IOException, SQLFatalErrorException, InterruptedException {
        executeScriptUsingPerlEngine(context, loggingFolder, logPrefix, logCrdinality, script, 0, 0, scriptArgs);
    }

    
    /**
     * 
     * @param context StepContext to get logged information from.
     * @param loggingFolder Existing folder where logging is done
     * @param logPrefix Prefix for scriptlogfiles. This will be suffixed with _<num>_<pid> to maintain unique log at the location.
     * @param logCrdinality Uniquifying logs, especially while running the same script in parallel for different pdbs
     * @param script Script to run
     * @param scriptArgs Variable list of params to pass to the script as a varArg, passed similar to String[] 
     * @secretArgsIndex secretArgsIndex to be redacted in the executed command log
     * @numSecretArgs Number of such arguments for redaction
     * @throws IOException
     * @throws SQLFatalErrorException
     * @throws InterruptedException
     */
    public void executeScriptUsingPerlEngine(StepContext context, String loggingFolder, String logPrefix, int logCrdinality,
            String script, int secretArgsIndex, int numSecretArgs, String... scriptArgs) throws IOException, SQLFatalErrorException, InterruptedException {
        
        // Running a script means it is not a SQL command, and no container filtering is applied.
        executeScriptOrCommandUsingPerlEngine(context, null, null, false, loggingFolder, logPrefix, logCrdinality,
                script, secretArgsIndex, numSecretArgs, scriptArgs);
    }

    
    /**
     * 
     * @param context StepContext to get logged information from.
     * @param loggingFolder Existing folder where logging is done
     * @param logPrefix Prefix for scriptlogfiles. This will be suffixed with _<num>_<pid> to maintain unique log at the location.
     * @param sqlScript Script to run with catcon perl, no other params can be passed
     * @param parallelism Degree of parallelism for the script run
     * @throws IOException
     * @throws SQLFatalErrorException
     * @throws InterruptedException
     */
    public void executeScriptUsingCatctlPerlEngine(StepContext context, String loggingFolder, String logPrefix,
            String sqlScript, int parallelism, String SysDBAUserName, String SysDBAPassword)
                    throws IOException, SQLFatalErrorException, InterruptedException {
        CommonUtils.executeScriptOrCommandUsingCatctlPerlEngine(context, loggingFolder, logPrefix, sqlScript,
                parallelism, SysDBAUserName, SysDBAPassword);
    }
    
    
    /**
     * 
     * @param context StepContext to get logged information from.
     * @param loggingFolder Existing folder where logging is done
     * @param logPrefix Prefix for scriptlogfiles. This will be suffixed with _<num>_<pid> to maintain unique log at the location.
     * @param logCrdinality Uniquifying logs, especially while running the same script in parallel for different pdbs
     * @param sqlCommand SQL Command to run
     * @param sqlArgs Variable list of params to pass to sql command as a varArg, passed similar to String[]
     * @throws IOException
     * @throws SQLFatalErrorException
     * @throws InterruptedException
     */
    public void executeSQLCommandUsingPerlEngine(StepContext context, List<String> runOnContainers, List<String> skipOnContainers, String loggingFolder, String logPrefix, int logCrdinality,
            String sqlCommand, String... sqlArgs) throws IOException, SQLFatalErrorException, InterruptedException {
        
        executeSQLCommandUsingPerlEngine(context, runOnContainers, skipOnContainers, loggingFolder, logPrefix, logCrdinality, sqlCommand, 0, 0, sqlArgs);
    }
    
    /**      
     * @param context  StepContext to get logged information from.
     * @param runOnContainers - container names (to insure) - run containers
     * @param skipOnContainers - container names (to exclude) - do not run containers
     *          runOnContainers and skipOnContainers needs to be handled independently and preferably only one of them will be supplied?
     * @param loggingFolder - Existing folder where logging is done
     * @param LogPrefix - Prefix for sqllog files. This will be suffixed with _<num>_<pid> to maintain unique log at the location.  
     * @param logCrdinality - Uniquifying logs, especially while running the same script in parallel for different pdbs
     * @param script - sql command to run
     * @param secretArgsIndex - secretArgsIndex to be redacted in the executed command log
     * @param numSecretArgs - Number of such arguments for redaction
     * @param scriptArgs - Variable list of params to pass to sqlcommand as a varArg, passed similar to String[]  
     * @throws IOException
     * @throws SQLFatalErrorException
     * @throws InterruptedException
     */
    public void executeScriptOrCommandUsingPerlEngine(StepContext context, List<String> runOnContainers, List<String> skipOnContainers, boolean isSQLCommand, String loggingFolder,
            String logPrefix, int logCrdinality, String script, int secretArgsIndex, int numSecretArgs,
            String... scriptArgs) throws IOException, SQLFatalErrorException, InterruptedException {
        // The credentials stored by setScriptCreds are passed along; they are null if it was never
        // called.
        CommonUtils.executeScriptOrCommandUsingPerlEngine(context, runOnContainers, skipOnContainers, isSQLCommand,
                loggingFolder, logPrefix, logCrdinality, script, secretArgsIndex, numSecretArgs, m_scriptUser,
                m_scriptPassword, scriptArgs);
    }
    
    public void executeScriptOrCommandUsingPerlEngine(StepContext context, List<String> runOnContainers,
            List<String> skipOnContainers, boolean isSQLCommand, String loggingFolder, String logPrefix,
            int logCrdinality, String script, List<String> catconArgs ,int secretArgsIndex, int numSecretArgs,
            String scriptUser, String scriptPassword, 
            String... scriptArgs) throws IOException, SQLFatalErrorException, InterruptedException {
        // This overload passes the caller's credentials and catcon arguments instead of the stored
        // ones.
        CommonUtils.executeScriptOrCommandUsingPerlEngine(context, runOnContainers, skipOnContainers, isSQLCommand,
                loggingFolder, logPrefix, logCrdinality, script, catconArgs, secretArgsIndex, numSecretArgs,
                scriptUser, scriptPassword, 
                scriptArgs);
    }
    
    /**      
     * @param context  StepContext to get logged information from.
     * @param runOnContainers - container names (to insure) - run containers
     * @param skipOnContainers - container names (to exclude) - do not run containers
     * @param loggingFolder - Existing folder where logging is done
     * @param LogPrefix - Prefix for sqllog files. This will be suffixed with _<num>_<pid> to maintain unique log at the location.  
     * @param logCrdinality - Uniquifying logs, especially while running the same script in parallel for different pdbs
     * @param sqlCommand - sql command to run
     * @param secretArgsIndex - secretArgsIndex to be redacted in the executed command log
     * @param numSecretArgs - Number of such arguments for redaction
     * @param sqlArgs - Variable list of params to pass to sqlcommand as a varArg, passed similar to String[]  
     * @throws IOException
     * @throws SQLFatalErrorException
     * @throws InterruptedException
     */
    public void executeSQLCommandUsingPerlEngine(StepContext context, List<String> runOnContainers, List<String> skipOnContainers, String loggingFolder, String logPrefix, int logCrdinality,
            String sqlCommand, int secretArgsIndex, int numSecretArgs, String... sqlArgs) throws IOException, SQLFatalErrorException, InterruptedException {
        
        executeScriptOrCommandUsingPerlEngine(context, runOnContainers, skipOnContainers, true, loggingFolder, logPrefix, logCrdinality, sqlCommand, secretArgsIndex, numSecretArgs, sqlArgs);
    }
    
    
    /**      
     * @param context  StepContext to get logged information from.
     * @param runOnContainers - container names 
     * @param loggingFolder - Existing folder where logging is done
     * @param LogPrefix - Prefix for sqllog files. This will be suffixed with _<num>_<pid> to maintain unique log at the location.  
     * @param logCrdinality - Uniquifying logs, especially while running the same script in parallel for different pdbs
     * @param script - sql command to run
     * @param secretArgsIndex - secretArgsIndex to be redacted in the executed command log
     * @param numSecretArgs - Number of such arguments for redaction
     * @param scriptArgs - Variable list of params to pass to sqlcommand as a varArg, passed similar to String[]  
     * @throws IOException
     * @throws SQLFatalErrorException
     * @throws InterruptedException
     */
    public void executeScriptOrCommandUsingPerlEngineOnContainers(StepContext context, List<String> runOnContainers, boolean isSQLCommand, String loggingFolder, String logPrefix, int logCrdinality,
            String script, int secretArgsIndex, int numSecretArgs, String... scriptArgs) throws IOException, SQLFatalErrorException, InterruptedException {
        // Passing null for the skip list leaves only the run-on list in effect.
        executeScriptOrCommandUsingPerlEngine(context, runOnContainers, null, isSQLCommand, loggingFolder, logPrefix, logCrdinality, script, secretArgsIndex, numSecretArgs, scriptArgs);
    }
    
    /**      
     * @param context  StepContext to get logged information from.
     * @param skipOnContainers - container names to exclude
     * @param loggingFolder - Existing folder where logging is done
     * @param LogPrefix - Prefix for sqllog files. This will be suffixed with _<num>_<pid> to maintain unique log at the location.  
     * @param logCrdinality - Uniquifying logs, especially while running the same script in parallel for different pdbs
     * @param script - sql command to run
     * @param secretArgsIndex - secretArgsIndex to be redacted in the executed command log
     * @param numSecretArgs - Number of such arguments for redaction
     * @param scriptArgs - Variable list of params to pass to sqlcommand as a varArg, passed similar to String[]  
     * @throws IOException
     * @throws SQLFatalErrorException
     * @throws InterruptedException
     */
    public void executeScriptOrCommandUsingPerlEngineExceptContainers(StepContext context, List<String> skipOnContainers, boolean isSQLCommand, String loggingFolder, String logPrefix, int logCrdinality, String script, int secretArgsIndex, int numSecretArgs, String... scriptArgs) throws IOException, SQLFatalErrorException, InterruptedException {
        // Passing null for the run list leaves only the skip list in effect.
        executeScriptOrCommandUsingPerlEngine(context, null, skipOnContainers, isSQLCommand, loggingFolder, logPrefix, logCrdinality, script, secretArgsIndex, numSecretArgs, scriptArgs);
    }
    
    
    /** Executes the program/script/opatch. No sys settings done, no sysdba password set. 
     *  It's left to programmer to fill in the args if any. Operation doesn't blow out on error 
     *  and left to process the response any way
     * @param context
     * @param commandArr
     * @return
     * @throws SQLFatalErrorException 
     * @throws InterruptedException 
     */
    public int executeProgram(StepContext context, String[] commandArr) throws IOException, SQLFatalErrorException, InterruptedException {
       
        // An empty stdin array means nothing is written to the program's input.
        return executeProgram(context, commandArr, new String[]{});
    }

    /** Feeds the inputs to the program and reads the response back after run.
     * Executes the program/script/opatch. No sys settings done, no sysdba password set. 
     *  It's left to programmer to fill in the args if any. Operation doesn't blow out on error 
     *  and left to process the response any way
     * @param context
     * @param commandArr
     * @param stdins
     * @return
     * @throws SQLFatalErrorException 
     * @throws InterruptedException 
     */
    public int executeProgram(StepContext context, String[] commandArr, String[] stdins) throws IOException, SQLFatalErrorException, InterruptedException {
       String oh = context.getCommonAttributes().getOracleHome();
       
       // Only ORACLE_HOME is placed on top of the inherited environment.
       return executeProgram(context, commandArr, Collections.singletonMap("ORACLE_HOME", oh), stdins);
    }
    
    public int executeProgram(StepContext context, String[] commandArr, Map<String, String> env) throws IOException, SQLFatalErrorException, InterruptedException {
        // Null stdins means nothing is written to the program's input.
        return executeProgram(context, commandArr, env, null);
    }
    
    public int executeProgram(StepContext context, String[] commandArr, Map<String, String> env, String[] stdins) throws IOException, SQLFatalErrorException, InterruptedException {
        
        // A null or empty command runs nothing and reports 0, the same value as a successful exit.
        if (commandArr == null || commandArr.length < 1){
            return 0;
        }
        
        // This space-joined string is used only for the log line and the host command; the process
        // itself gets the array unchanged.
        StringBuilder command = new StringBuilder();
        for (int i=0; i<commandArr.length; i++){
            command.append(commandArr[i]).append(" ");
        }

        // When the context operation is 3, the command is handed over as a "host" statement and
        // not started here. The 0 returned is then not an exit code.
        if (context.getContextOperation() == 3)
        {
            // hand the command to the SQL interface instead of running it here
            context.getStepSQLInterface().executeSql("host " + command);
            return 0;
        }


        String logFile = getStepLogFile();
        ProcessBuilder procBuilder = new ProcessBuilder(commandArr);
        // The given entries override same-named inherited variables; all other variables are
        // inherited unchanged.
        procBuilder.environment().putAll(env);
        // stderr is merged into stdout, so a single reader captures both into the log.
        procBuilder.redirectErrorStream(true);
        Process proc = procBuilder.start();

        //for any questions posed by the installer tools
        if (stdins != null && stdins.length > 0) {
            PrintWriter pWriter = new PrintWriter(proc.getOutputStream());
            for (int i = 0; i < stdins.length; i++) {
                pWriter.println(stdins[i]);
            }
            // Closing the writer closes the process's stdin, so the program sees end of input
            // after the last line.
            pWriter.close();
        }

        BufferedReader bReader =
            new BufferedReader(new InputStreamReader(proc.getInputStream()));

        PrintWriter pWriter = null;
        try {
            // The log is opened in append mode, so repeated programs within one try add to the same
            // step log.
            pWriter = new PrintWriter(new FileWriter(logFile, true));
            String oline;

            //make a note of the install-command that is going to be executed by the shell
            pWriter.println("executing program: " + command);

            // This loop reads until the process closes its output, which is why waitFor below does not
            // block on a full pipe.
            while ((oline = bReader.readLine()) != null) {
                pWriter.println(oline);
            }

            // The exit code is returned to the caller as is; a non-zero value raises no exception
            // here.
            int retVal = proc.waitFor();
            pWriter.println("Finished program: " + retVal);

            return retVal;
        } finally {
            if (pWriter != null) {
                pWriter.close();
            }
            proc.destroy();
            bReader.close();
        }
    }
    
    /**
     * The stored values are used by the script-running overloads that take no explicit
     * credentials.
     */
    public void setScriptCreds(String user, String password) {
        m_scriptUser = user;
        m_scriptPassword = password;
    }

    // Joins the container names with spaces and wraps them in single quotes
    private String makeArgumentForRun(ArrayList<String> runOnContainers) {
        String runOnStr = "";
        for (String container : runOnContainers) {
            runOnStr = runOnStr + container + " ";
        }
        runOnStr = runOnStr.substring(0, runOnStr.length() - 1);
        return "'" + runOnStr + "'";
    }

}
