/*
 * Builds a tree of runnable jobs from job settings and runs, resumes or reverts it on a shared
 * five-thread pool, handling locks, checkpoints and status events along the way. run validates
 * first, then prepareForSubmission turns the JobSettings tree into a root CompositeDataDrivenJob
 * through populateJobs and populateJob, which copy a job once per node when it lists runOnNodes.
 * submit then queues the whole operation on the pool. Inside that task, executeJobs walks sibling
 * jobs in order, takes their locks and calls executeJob, which runs each job's work on another
 * pool thread with an optional timeout; a failed run triggers a cleanup pass for runAlways jobs
 * and possibly a full revert. Listeners added by addListners copy job status and progress back
 * into the JobSettings and JobStatus beans, and the public report methods turn per-node execution
 * results into plain text or HTML.
 */
package oracle.install.commons.pilot.driver;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.pilot.AppOperationEvent;
import oracle.install.commons.pilot.AppOperationListener;
import oracle.install.commons.pilot.Checkpointable;
import oracle.install.commons.pilot.PilotApplicationHelper;
import oracle.install.commons.pilot.PilotApplicationLogHandler;
import oracle.install.commons.pilot.PilotProgressListener;
import oracle.install.commons.pilot.PilotProgressListenerFactory;
import oracle.install.commons.pilot.PilotProgressMonitor;
import oracle.install.commons.pilot.bean.AppSettings;
import oracle.install.commons.pilot.bean.ExecutionInfo;
import oracle.install.commons.pilot.bean.ExecutionPauseType;
import oracle.install.commons.pilot.bean.ExecutionResult;
import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.JobSettings;
import oracle.install.commons.pilot.bean.JobStatus;
import oracle.install.commons.pilot.bean.JobType;
import oracle.install.commons.pilot.bean.LockSettings;
import oracle.install.commons.pilot.bean.OperationType;
import oracle.install.commons.pilot.bean.PILOTSettings;
import oracle.install.commons.pilot.bean.SubmittedJobInfo;
import oracle.install.commons.pilot.engine.app.AppService;
import oracle.install.commons.pilot.exception.PilotException;
import oracle.install.commons.pilot.job.CommandExecutionJob;
import oracle.install.commons.pilot.job.CompositeDataDrivenJob;
import oracle.install.commons.pilot.job.DataDrivenJob;
import oracle.install.commons.pilot.job.JobBuilder;
import oracle.install.commons.pilot.job.NativeExecutionJob;
import oracle.install.commons.pilot.job.PerlExecutionJob;
import oracle.install.commons.pilot.job.RemoteCommandExecutionJob;
import oracle.install.commons.pilot.job.SQLExecutionJob;
import oracle.install.commons.pilot.job.TimeoutJob;
import oracle.install.commons.pilot.resource.PilotErrorCode;
import oracle.install.commons.pilot.util.FileSystem;
import oracle.install.commons.pilot.util.StringUtils;
import oracle.install.commons.pilot.util.lockmanager.LockAction;
import oracle.install.commons.pilot.util.lockmanager.LockManagerHelper;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.BaseException;
import oracle.install.commons.util.exception.ErrorInfo;
import oracle.install.commons.util.exception.ErrorMessage;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.html.HTMLToPlainTextConverter;
import oracle.install.commons.util.message.Content;
import oracle.install.commons.util.message.ContentType;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.JobHelper;
import oracle.install.commons.util.progress.Retriable;
import oracle.install.commons.util.progress.Status;
import oracle.install.commons.util.resource.StringResourceBundle;

/**
 * One instance, reached through getInstance, owns the thread pool and the map of running
 * submissions, so every caller shares the same five threads and the same abort registry.
 */
public class JobExecutionEngine {
	private static final Logger logger = Logger
			.getLogger(JobExecutionEngine.class.getName());

	/**
	 * Set by the first getInstance call and reused afterwards; the private constructor means this
	 * field is the only way an engine comes into being.
	 */
	private static JobExecutionEngine engine;
	

    /**
     * Fixed pool of five threads used for two kinds of task: the outer task queued by submit for a
     * whole operation, and the inner task queued by executeJob for a single job's work. A running
     * submission therefore holds one thread for its outer task and one more for whichever job is
     * running, and a revert-on-failure submits a further outer task while the first one waits.
     */
    private ExecutorService service;
    /**
     * Maps the root JobStatus of each submission to its Future so abortJob can find and cancel it;
     * the weak keys let an entry drop out once nothing else holds that JobStatus.
     */
    private Map<JobStatus, Future<Boolean>> jobFutureMap = new WeakHashMap<JobStatus, Future<Boolean>>();
    /**
     * Dialog resource bundle used for the per-node report text and for the nothing-to-revert
     * status message shown during a revert.
     */
    private Resource resource;

	/**
	 * Creates the engine on first use and then keeps returning that same object.
	 */
	public static JobExecutionEngine getInstance() {
		if (engine == null) {
			engine = new JobExecutionEngine();
		}
		return engine;
	}

	/**
	 * The pool size is fixed at five and the resource bundle is loaded once here, so Application
	 * must already be set up before the first getInstance call.
	 */
	private JobExecutionEngine() {
        service = Executors.newFixedThreadPool(5);
        resource = Application.getInstance().getResource("oracle.install.commons.pilot.resource.PilotDialogResID");
    }
    
    /**
     * Cancels the submission that submit registered under this JobStatus, passing force through as
     * the interrupt flag. It returns true only when the Future was still running and cancel
     * accepted the request. A null status, a status that was never registered, or a submission
     * that has already finished all return false; only the unregistered case is logged.
     */
    public boolean abortJob(JobStatus jobStatus, boolean force){
        if(null != jobStatus){
            if(jobFutureMap.get(jobStatus) != null){
                Future<Boolean> future = jobFutureMap.get(jobStatus);
                if(!future.isDone()) {
                    boolean result = future.cancel(force);
                    // ABORTED is written to the settings whenever the Future was not yet done,
                    // even if cancel returned false, so the settings can read ABORTED while the
                    // task is still running.
                    jobStatus.getJobSettings().setStatus(Status.ABORTED);
                    return result;
                }
            } else {
                logger.log(Level.INFO, "Unable to find job status object");
            }
        }
        return false;
    }

    /**
     * Stops the pool from taking new tasks, while tasks already queued still run. Any later run or
     * submit on this engine will be refused by the executor.
     */
    public void shutdown(){
        service.shutdown();
    }

	/**
	 * Main entry point. It resets runAlways jobs, copies global variable values into the job
	 * settings and validates. Unless validation fails or checkOnlyMode is set, it then builds the
	 * runtime job tree and submits it. Validation problems are not thrown: they are recorded on
	 * the submission's JobStatus and mark it FAILED. The same submittedJobInfo comes back in every
	 * case, so callers read the outcome from it. A PilotException is thrown only when building or
	 * submitting fails, or when no job is left to run.
	 */
	public SubmittedJobInfo run(PILOTSettings pilotSettings,
			SubmittedJobInfo submittedJobInfo, JobContext jobContext,
			boolean waitForCompletion, boolean checkOnlyMode) throws PilotException {

        //For RESUME or EXECUTE, jobs marked as runAlways are set back to PENDING
        updateJobStatus(pilotSettings, submittedJobInfo, jobContext.getJobs());
        //update jobContext.getJobs() with global variable values for matching global vars
        JobVariableLoader.getInstance()
				.updateGlobalVarValuesToJobs(jobContext.getJobs(), jobContext,
						true);

        // VALIDATION_STARTED is fired here and VALIDATION_COMPLETED below on every path, so
        // listeners always see the pair even when validation throws.
        jobContext.fireAppOperationEvent(new AppOperationEvent(
				AppOperationEvent.Type.VALIDATION_STARTED, jobContext));
        StatusMessages<? extends ErrorMessage> messages = null;
        PilotException ex = null;
        boolean validationFailed = false;
        // A PilotException from validation is caught instead of passed on, so the completion event
        // still fires and the error reaches the caller through the JobStatus like any other
        // validation failure.
        try {
			messages = validate(jobContext, checkOnlyMode);
		} catch (PilotException e) {
			ex = e;
		}
        
        // Either a non-empty message list or a thrown exception counts as failure; an empty or
        // null list with no exception lets the run go on.
        if((messages != null && !messages.isEmpty()) || ex != null){
            validationFailed = true;
            JobStatus jobStatus = submittedJobInfo.getJobStatus();
            // Before prepareForSubmission runs the submission may have no JobStatus yet, so an
            // empty one is created just to carry the failure messages.
            if(jobStatus == null){
                jobStatus = new JobStatus();
                submittedJobInfo.setJobStatus(jobStatus);
            }
            // When validate threw, messages was never assigned, so the wrapped exception becomes
            // the only recorded message.
            if(ex != null){
                jobStatus.getExecutionResult().addStatusMessage(
						new ValidationStatusMessage(ex));
            } else {
                for(ErrorMessage message : messages){
                   jobStatus.getExecutionResult().addStatusMessage(message);
                }
            }
            submittedJobInfo.setStatus(Status.FAILED);
        }
        // messages is null here when validation threw, so listeners of VALIDATION_COMPLETED must
        // accept a null message list.
        jobContext.fireAppOperationEvent(new AppOperationEvent(
				AppOperationEvent.Type.VALIDATION_COMPLETED, jobContext,
				messages));

        // checkOnlyMode stops after validation: no job tree is built and nothing is submitted.
        if (!validationFailed) {
			if (!checkOnlyMode) {
				prepareForSubmission(submittedJobInfo, jobContext);
				EnumSet<OperationType> operationsToPermform = pilotSettings
						.getOperationsToPerform();
				// Controls which jobs are prompted for secret arguments. A full REVERT
				// (revertOnlyFailedJob false) walks every job, including ones that already
				// succeeded, so every job is included; any other operation collects only the jobs
				// that are still due.
				boolean loadOnlyJobToBeExecuted = true;
				if (operationsToPermform != null
						&& operationsToPermform.contains(OperationType.REVERT)) {
					if (!pilotSettings.isRevertOnlyFailedJob()) {
						loadOnlyJobToBeExecuted = false;
					}
				}

				// prepareForSubmission leaves the runtime job unset when populateJobs produced
				// nothing, for example when every job is skipped by the user, and that case ends
				// the run with NO_JOBS_TO_EXECUTE_ERR before anything is queued.
				if (jobContext.getRunTimeCompositeJob() == null
						|| jobContext.getRunTimeCompositeJob().getJobs() == null
						|| jobContext.getRunTimeCompositeJob().getJobs()
								.isEmpty()) {
					throw new PilotException(
							PilotErrorCode.NO_JOBS_TO_EXECUTE_ERR);
				}

				// Flattened in pre-order over the runtime tree, so the prompt order matches
				// execution order, parents before their children.
				List<JobSettings> jobSettingsList = getJobSettingsList(jobContext
						.getRunTimeCompositeJob().getJobs(), jobContext, true,
						loadOnlyJobToBeExecuted);
				// Prompting happens only outside the web UI and only when the system property
				// oracle.install.pilot.disablePromptForPasswords is not "true". It comes before
				// submission so that no job starts and then stops for input.
				if (PilotApplicationHelper.getInstance()
						.getJobApplicationUIType() != PilotApplicationHelper.PilotApplicationUIType.WEB_APP
						&& !Boolean
								.getBoolean("oracle.install.pilot.disablePromptForPasswords")) {
					// Prompt for the secret arguments before the execution starts
					JobVariableLoader.getInstance().promptSecreteArgs(
							jobSettingsList, jobContext, false, true);
				}

				// The listener type follows the UI type, so the two status lines below go to the
				// console or to a window as the application decides.
				PilotProgressListener progressListener = PilotProgressListenerFactory
						.getInstance().getJobAppPgoressListener(
								PilotApplicationHelper.getInstance()
										.getJobApplicationUIType());

				Resource resource = Application
						.getInstance()
						.getResource(
								"oracle.install.commons.pilot.resource.PilotStringResourceBundle");
				// The session id printed here is the submission's job id, which lets a user match
				// this console output to a later resume.
				progressListener.showStatus(resource.getString(
						"JobExecutionEngine.executionSessionID.msg",
						"Session id of the current execution is: ",
						new Object[0]) + submittedJobInfo.getJobId());
				progressListener.showStatus(resource
						.getString(
								"JobExecutionEngine.logLocation.msg",
								"Log file location: {0}",
								new Object[] { PilotApplicationLogHandler
										.getLogFile().getAbsolutePath() }));

				// Published only after the job tree exists, so listeners that receive the
				// SubmittedJobInfo can already see its JobStatus.
				jobContext
						.fireAppOperationEvent(new AppOperationEvent(
								AppOperationEvent.Type.ACTIVE_SESSION_ID_PUBLISHED,
								jobContext, submittedJobInfo));

				// With waitForCompletion false this returns as soon as the task is queued, and
				// submittedJobInfo then holds a run that is still in progress.
				submit(pilotSettings, jobContext, waitForCompletion);
			}
		}
        return submittedJobInfo;
    }

	/**
	 * Walks the whole settings tree depth-first. For a RESUME or EXECUTE request, every job
	 * flagged runAlways is set back to PENDING, so it runs again even after an earlier success.
	 * Example: a runAlways cleanup job left SUCCEEDED by the last session is PENDING again before
	 * the job tree is built. Nothing changes for a REVERT-only request or when the settings or the
	 * operation set are null.
	 */
	private void updateJobStatus(PILOTSettings pilotSettings,
			SubmittedJobInfo submittedJobInfo, List<JobSettings> jobs) {
		if (jobs != null && pilotSettings != null
				&& pilotSettings.getOperationsToPerform() != null) {
			EnumSet<OperationType> operationsToPermform = pilotSettings
					.getOperationsToPerform();
			if (operationsToPermform.contains(OperationType.RESUME)
					|| operationsToPermform.contains(OperationType.EXECUTE)) {
				for (JobSettings job : jobs) {
					if (job.isRunAlways()) {
						logger.log(Level.INFO, "Since job:" + job.getId()
								+ " is marked as runAlways set to true, marking job status "
								+ "as PENDING to be able to execute again.");
						// Only the settings bean is changed here; populateJob later copies this
						// status onto the newly built Job.
						job.setStatus(Status.PENDING);
					}
					if (job.getChildJobs() != null) {
						updateJobStatus(pilotSettings, submittedJobInfo,
								job.getChildJobs());
					}
				}
			}
		}
	}
	
	/**
	 * The disk-space check runs first. The application service validates only when the checkpoint
	 * directory has enough room, and its result then replaces the collection, so a disk failure is
	 * reported without running service validation.
	 */
	public StatusMessages<? extends ErrorMessage> validate(JobContext jobContext, boolean checkOnlyMode)
            throws PilotException {
        StatusMessages statusMessages = new StatusMessages();
        statusMessages.addAll(validateDiskSpace());
        if (statusMessages.isEmpty()) {
            statusMessages = AppService.getInstance().validate(jobContext, checkOnlyMode);
        }

		return statusMessages;
	}
    
    /**
     * Finds a job's settings in two steps. First it asks the job itself, because data-driven jobs
     * carry their JobSettings. If that gives nothing, it searches the settings tree depth-first
     * for an id equal to jobId, ignoring case. It returns null when jobId is null or nothing
     * matches. Children of a listed entry are searched before that entry's later siblings.
     */
    private JobSettings getJobSettings(String jobId, Job job, List<JobSettings> jobs){
        if(jobId != null){
            //Identify jobSettings object for the job
            JobSettings jobSettings = getJobSettings(job);
            if(jobSettings != null){
                return jobSettings;
            }
            if(jobs != null){
                for(JobSettings listedJobSettings : jobs){
                    if(jobId.equalsIgnoreCase(listedJobSettings.getId())){
                        return listedJobSettings;
                    }
                    if(listedJobSettings.getChildJobs() != null){
                        JobSettings foundJob = getJobSettings(jobId, job, listedJobSettings.getChildJobs());
                        if(foundJob != null){
                            return foundJob;
                        }
                    }
                }
            }
        }
        return null;
    }
    
    /**
     * Only DataDrivenJob and CompositeDataDrivenJob carry a JobStatus, so any other Job type, or
     * null, gives null, and callers then fall back to the id search.
     */
    public JobSettings getJobSettings(Job job){
        if(job != null && DataDrivenJob.class.isAssignableFrom(job.getClass())){
            return ((DataDrivenJob)job).getJobStatus().getJobSettings();
        } else if(job != null && CompositeDataDrivenJob.class.isAssignableFrom(job.getClass())){
            return ((CompositeDataDrivenJob)job).getJobStatus().getJobSettings();
        }
            return null;
    }

    /**
     * Flattens jobs in pre-order, each parent before its descendants. A job is dropped together
     * with its whole subtree when its settings are missing, when the user skipped it, or, with
     * onlyJobToBeExecuted, when it is not due, because continue skips the descent into its
     * children. Example: composite A with leaves B and C, all due, gives [A, B, C]. It returns
     * null only when jobs is null.
     */
    private List<JobSettings> getJobSettingsList(List<Job> jobs, JobContext jobContext, boolean recursive, boolean onlyJobToBeExecuted){
        List<JobSettings> jobSettingsList = null;
        if(jobs != null){
            jobSettingsList = new ArrayList<JobSettings>();
            for(Job job : jobs){
                JobSettings jobSettings = getJobSettings(job.getId().toString(), job, jobContext.getJobs());
                if (jobSettings != null && !isJobSkippedByUser(jobSettings) && 
                		(!onlyJobToBeExecuted || isJobToBeExecuted(jobSettings))) {
                    jobSettingsList.add(jobSettings);
                }else{
                    continue;
                }
                // Only CompositeJob instances are descended into, and only when recursive is true;
                // otherwise the list holds just the given level.
                if(recursive && job instanceof CompositeJob){
                    List<JobSettings> childJobSettingsList = getJobSettingsList(((CompositeJob)job).getJobs(),
                                                                                jobContext, recursive, onlyJobToBeExecuted);
                    if(childJobSettingsList != null && !childJobSettingsList.isEmpty()){
                        jobSettingsList.addAll(childJobSettingsList);
                    }
                }
            }
        }
        return jobSettingsList;
    }

	/**
	 * Builds the runtime root. It expands the top-level settings into jobs, swaps jobContext's
	 * settings list for the expanded keys, and wraps the jobs in a composite whose made-up
	 * settings carry the context name as id and the COMPOSITE_JOB type. It returns null when the
	 * context has no settings or nothing survives skipping and node filtering, and
	 * prepareForSubmission treats null as nothing to run.
	 */
	private CompositeDataDrivenJob populateJobs(SubmittedJobInfo submittedJobInfo, JobContext jobContext) throws PilotException {
		CompositeDataDrivenJob compositeJob = null;
		if (jobContext != null && jobContext.getJobs() != null) {
            LinkedHashMap<JobSettings, Job> jobs = populateJobs(submittedJobInfo, jobContext, jobContext.getJobs(), null, null, null);
            if (jobs != null && !jobs.isEmpty()) {
                //Update jobContext.getJobs() with runOnNodes processed Job list.
                jobContext.setJobs(new ArrayList<JobSettings>(jobs.keySet()));
                JobStatus compositeJobStatus = new JobStatus();
                JobSettings jobSettings = new JobSettings();
                jobSettings.setId(jobContext.getName());
                jobSettings.setType(JobType.COMPOSITE_JOB);
                compositeJobStatus.setJobSettings(jobSettings);

                compositeJob = new CompositeDataDrivenJob(jobContext, compositeJobStatus, jobContext.getName());
                compositeJob.setJobs(jobs.values().toArray(new Job[0]));
                // The root's JobStatus gets one child status per top-level job, in execution
                // order; a job type that carries no JobStatus is left out and only logged.
                List<JobStatus> jobStatus = new ArrayList<JobStatus>();
                for (Job job : jobs.values()) {
                    if (DataDrivenJob.class.isAssignableFrom(job.getClass())) {
                        jobStatus.add(((DataDrivenJob) job).getJobStatus());
                    } else if (CompositeDataDrivenJob.class.isAssignableFrom(job.getClass())) {
                        jobStatus.add(((CompositeDataDrivenJob) job).getJobStatus());
                    } else {
                        logger.log(Level.WARNING, "childJob:" + job.getDescription() + " is not Data driven job. So not adding jobStatus obect. " +
                                "Its an object of: " + job.getClass().getName());
                    }
                }
                compositeJobStatus.setChildJobsStatus(jobStatus);
                compositeJob.calibrate();
                // Listeners are added last, after calibrate, so status and progress on the root
                // reach the root JobStatus and the progress monitor.
                addListners(submittedJobInfo, compositeJob, jobContext, compositeJobStatus);
            }
		}
        return compositeJob;
    }
    
    /**
     * Expands each settings entry in order through populateJob and merges the results in insertion
     * order, so iterating the map gives execution order. runOnNode and allNodes are the node
     * context inherited from an enclosing per-node composite and are null at the top level;
     * parentJobSettings lets a child marked sameAsParent take its execution info from the parent.
     * It returns null for a null or empty list, and an empty map when every entry was skipped.
     */
    public LinkedHashMap<JobSettings, Job> populateJobs(SubmittedJobInfo submittedJobInfo, 
                                                        JobContext jobContext,
                                                        List<JobSettings> jobSettingsList, 
                                                        String runOnNode,
                                                        List<String> allNodes,
                                                        JobSettings parentJobSettings) throws PilotException {
        LinkedHashMap<JobSettings, Job> jobs = null;
        if (jobSettingsList != null && !jobSettingsList.isEmpty()) {
            jobs = new LinkedHashMap<JobSettings, Job>();
            for (JobSettings jobSettings : jobSettingsList) {
                //Copy the execution info from the parent when the child job is marked as same as parent.
                if(parentJobSettings != null && 
                   jobSettings.getExecutionInfo().getSameAsParent()){
                   JobBuilder.copyExecutionInfoFromParent(parentJobSettings.getExecutionInfo(), 
                                                          jobSettings.getExecutionInfo());
                }
                
                //Populate the job for the given node
                LinkedHashMap<JobSettings, Job> jobsToAdd = populateJob(submittedJobInfo, jobContext, jobSettings, runOnNode, allNodes);
                if (jobsToAdd != null && !jobsToAdd.isEmpty()) {
                    jobs.putAll(jobsToAdd);
                }
            }
        }
        return jobs;
    }

    /**
     * Turns one settings entry into zero or more jobs, keyed by their settings, which may be new.
     * A composite with runOnNodes is copied once per node into JOBID-node composites. A composite
     * without node copying becomes one composite, renamed with the inherited node if there is one.
     * A leaf becomes one DataDrivenJob through buildJob. It returns null when the user skipped the
     * job or this node filters it out, and a composite with no surviving children is left out of
     * the map.
     */
    private LinkedHashMap<JobSettings, Job> populateJob(SubmittedJobInfo submittedJobInfo, JobContext jobContext,
            JobSettings jobSettings, String runOnNode, List<String> allNodes) throws PilotException {
		LinkedHashMap<JobSettings, Job> jobs = null;
		if (jobSettings != null && !isJobSkippedByUser(jobSettings)) {
			jobs = new LinkedHashMap<JobSettings, Job>();
            JobStatus jobStatus = new JobStatus();
            jobStatus.setJobSettings(jobSettings);
			Job job = null;
            CompositeDataDrivenJob compositeJob;
            LinkedHashMap<JobSettings, Job> childJobs;
			// Gathers this job's own target nodes after variable expansion; it stays empty when
			// the settings list no runOnNodes.
			List<String> nodesList = new ArrayList<String>();
			ExecutionInfo executionInfo = jobSettings.getExecutionInfo();
			if (executionInfo != null && executionInfo.getRunOnNodes() != null
					&& !executionInfo.getRunOnNodes().isEmpty()) {
                for (String node : executionInfo.getRunOnNodes()) {
                    // Each runOnNodes entry may be a variable expression that expands to a
                    // comma-separated list. For example, an entry that expands to "host1, host2"
                    // adds host1 and host2 after trimming.
                    String nodeAfterVarReplace = JobVariableLoader.getInstance().replaceVariables(node, 
                                                                                                  jobContext.getGlobalVariableMap(), 
                                                                                                  jobSettings.getArgs(), 
                                                                                                  jobSettings.getEnvVariables());
                    // An entry that expands to null or blank adds no node, so a job whose node
                    // variable is empty acts as if it had no runOnNodes.
                    if(nodeAfterVarReplace != null && !nodeAfterVarReplace.trim().isEmpty()){
                        String[] nodeList = nodeAfterVarReplace.split(",");
                        for(String nodeName:nodeList){
                            nodesList.add(nodeName.trim());
                        }
                    }
				}
                // Node filtering applies only inside a per-node parent, where runOnNode is set; at
                // the top level a job keeps its full node list and is copied per node below.
                if(nodesList != null && !nodesList.isEmpty() && runOnNode != null && !runOnNode.isEmpty()){
                    //if nodesList contains nodes which are not in allNodes list then raise an exception.
                    if(allNodes != null && !allNodes.containsAll(nodesList)){
                        throw new PilotException(PilotErrorCode.CONFLICTING_NODES_INFO_FOR_RUN_ON_NODES_ERR,
                                                 jobSettings.getId(),
                                                 nodesList,
                                                 allNodes);
                    }
                    //If nodesList doesn't contain the runOnNodes then we come out of method without populating that job
                    if(!nodesList.contains(runOnNode)){
                        return null;
                    } else {
                        //if it contains then we set the runOnNodes list so that job creation stage will
                        //do right job id updation and updation to ExecutionInfo. Since job specs can be reused
                        //after the execution, this step is essential to avoid jobid like <JOB-ID>-host1-host1.
                        //For eg. Second execution of the job specs in a single JVM like plugin executing other plugins.
                        nodesList.clear();
                        nodesList.add(runOnNode);
                    }
                }
            }
            // A settings entry with children is built as a composite; one without children falls
            // to the leaf branch at the end.
            if (jobSettings.getChildJobs() != null && !jobSettings.getChildJobs().isEmpty()) {
				if (nodesList != null && !nodesList.isEmpty() && 
                        //When the job appended with the node name already, we should not be doing this again.
                        //   Example:
                        //  a. <JOB-ID> -> <ORIG_RUN_ONNODES> -> [host1,host2] 
                        //      - Run this job for execution. For this creates <JOB-ID>-host1, <JOB-ID>-host2.jobSettings objects 
                        //         and modify their id and runOnNodes properties.
                        //  b. <JOB-ID> -> <ORIG_RUN_ONNODES> -> [host1,host2] 
						//      - Now again start the run for the same <JOB-ID>. At this point jobprocessing starts with 
                        //         <JOB-ID>-host1 and <JOB-ID>-host2 objects.
                        //This check makes sure that no jobIds like <JOB-ID>-host1-host1 be formed as part of the execution. 
                        (nodesList.size() != 1 || !jobSettings.getId().endsWith("-"+nodesList.get(0)) ) ) {
					// Each node gets a fresh JobSettings copy, so the original entry is left as it
					// was. The copies, not the original, become keys of the returned map and
					// therefore end up in jobContext's settings list. Example: JOBID with nodes
					// [host1, host2] gives composites JOBID-host1 and JOBID-host2.
					for (String node : nodesList) {
						JobSettings nodeJobSettings = new JobSettings();
						String id = jobSettings.getId() + "-" + node;
                        //Update description from resource with the node name for easy access
						String desc = Application.getInstance().getDefaultResource().getString(jobSettings.getId() + ".description", jobSettings.getId());
						desc = desc + " (" + node + ")";
						
                        //1. Copy jobSettings to the nodeJobSettings
						nodeJobSettings.setId(id);
                        JobBuilder.copyJobSettings(jobSettings, nodeJobSettings);
                        //2. update jobsettings object with jobId <jobId>-<node>.
                        JobBuilder.updateJobId(id, nodeJobSettings);
                        //3. update jobsettings with corresponding node in executioninfo
                        nodeJobSettings.getExecutionInfo().setRunOnNodes(new ArrayList<String>(Arrays.asList(node)));
                        
                        JobStatus nodeJobStatus = new JobStatus();
                        
                        //4. populate jobstatus object with the node job settings.
                        nodeJobStatus.setJobSettings(nodeJobSettings);
                        
                        //5. construct composite job object.
                        compositeJob = new CompositeDataDrivenJob(jobContext, nodeJobStatus, desc);
                        
                        //6. Populate its child jobs
                        childJobs = populateJobs(submittedJobInfo, jobContext, nodeJobSettings.getChildJobs(), node, nodesList, nodeJobSettings);
                        
                        //7. Assign job list and status list to composite job and jobsettings bean.
                        if (childJobs != null && !childJobs.isEmpty()) {
                            //Set all the child jobs as children to the parent compositejob
                            compositeJob.setJobs(childJobs.values().toArray(new Job[0]));
                            List<JobStatus> childJobStatus = new ArrayList<JobStatus>();
                            for (Job childJob : childJobs.values()) {
                                if (DataDrivenJob.class.isAssignableFrom(childJob.getClass())) {
                                    childJobStatus.add(((DataDrivenJob) childJob).getJobStatus());
                                } else if (CompositeDataDrivenJob.class.isAssignableFrom(childJob.getClass())) {
                                    childJobStatus.add(((CompositeDataDrivenJob) childJob).getJobStatus());
                                } else {
                                    logger.log(Level.WARNING, "childJob:" + childJob.getDescription() + " is not Data driven job. So not adding jobStatus obect. " +
                                            "Its an object of: " + childJob.getClass().getName());
                                }
                            }
                            //set childjobs
                            nodeJobSettings.setChildJobs(new ArrayList<JobSettings>(childJobs.keySet()));
                            //set jobstatus to the child jobs status
                            nodeJobStatus.setChildJobsStatus(childJobStatus);
                        } else {
                            // A per-node composite whose children were all skipped or filtered out
                            // is dropped, and nothing is put in the map for that node.
                            compositeJob = null;
                        }
                        //8. RevertObject construction
                        if (compositeJob != null) {
                            // The revert job is built with the same node context. It is attached
                            // only when it expands to exactly one job, because a job holds a
                            // single revert job; a revert spec that is skipped, or that copies
                            // itself across several nodes, is only logged.
                            if (nodeJobSettings.isRevertible() && nodeJobSettings.getRevertJob() != null) {
                                LinkedHashMap<JobSettings, Job> revertJobs = populateJob(submittedJobInfo,
                                                                                         jobContext,
                                                                                         nodeJobSettings.getRevertJob(),
                                                                                         node, 
                                                                                         nodesList);
                                if (revertJobs != null && revertJobs.size() == 1) {
                                    Job revertJob =  revertJobs.values().toArray(new Job[0])[0];
                                    compositeJob.setRevertJob(revertJob);
                                    if (revertJob instanceof DataDrivenJob) {
                                        compositeJob.getJobStatus().setRevertJobStatus(
                                                ((DataDrivenJob) revertJob).getJobStatus());
                                    } else if (revertJob instanceof CompositeDataDrivenJob) {
                                        compositeJob.getJobStatus().setRevertJobStatus(
                                                ((CompositeDataDrivenJob) revertJob).getJobStatus());
                                    }
                                } else {
                                    logger.log(Level.WARNING,
                                               "Either revert job construction failed or more than " +
                                               "one revert job constructed. So not adding it to revert job bean.");
                                }
                            }
                            // Here listeners are added before the saved status is applied, so the
                            // setStatus call below already goes through the status listeners.
                            addListners(submittedJobInfo, compositeJob, jobContext, nodeJobStatus);
                            if (nodeJobSettings.getStatus() != null) {
                                compositeJob.setStatus(nodeJobSettings.getStatus());
                            }
                            // Keyed by the per-node copy, which becomes the settings entry that
                            // later id lookups resolve to.
                            jobs.put(nodeJobSettings, compositeJob);
                        }
					}
				} else {
					String desc = Application.getInstance().getDefaultResource().getString(jobSettings.getId() +
							".description", jobSettings.getId());
					// Inside a per-node parent the original settings object itself is renamed to
					// id-node, not copied, which is why a second run over the same specs reaches
					// this point with the suffix already present.
					if (runOnNode != null && !runOnNode.isEmpty()) {
						//update node properties to have node specific jobsettings
						String id = jobSettings.getId() + "-" + runOnNode;
						jobSettings.setId(id);
						nodesList = new ArrayList<String>(Arrays.asList(runOnNode));
                        updateJobForNode(jobSettings, nodesList);
						desc = desc + " (" + runOnNode + ")";
					}
					//construct composite job object.
					compositeJob = new CompositeDataDrivenJob(jobContext, jobStatus, desc);
					//Populate its child jobs
					childJobs = populateJobs(submittedJobInfo, jobContext, jobSettings.getChildJobs(), runOnNode, allNodes, jobSettings);
                    //Assign job list and status list to composite job and jobsettings bean.
                    if(childJobs != null && !childJobs.isEmpty()){
                        //Set all the child jobs as children to the parent compositejob
                        compositeJob.setJobs(childJobs.values().toArray(new Job[0]));
                        List<JobStatus> childJobStatus = new ArrayList<JobStatus>();
                        for(Job childJob : childJobs.values()){
                            if (DataDrivenJob.class.isAssignableFrom(childJob.getClass())) {
                                childJobStatus.add(((DataDrivenJob) childJob).getJobStatus());    
                            } else if (CompositeDataDrivenJob.class.isAssignableFrom(childJob.getClass())) {
                                childJobStatus.add(((CompositeDataDrivenJob) childJob).getJobStatus());
                            } else {
                                logger.log(Level.WARNING, "childJob:" + childJob.getDescription() + " is not Data driven job. So not adding jobStatus obect. " +
                                        "Its an object of: " + childJob.getClass().getName());
                            }
                        }
                        //set childjobs
                        jobSettings.setChildJobs(new ArrayList<JobSettings>(childJobs.keySet()));
                        //set jobstatus to the child jobs status
                        jobStatus.setChildJobsStatus(childJobStatus);
                    } else {
                        // A composite with no surviving children is discarded, so this entry adds
                        // nothing to the map.
                        compositeJob = null;
                    }
    				if(compositeJob != null){
                        if (jobSettings.isRevertible() && jobSettings.getRevertJob() != null) {
                            LinkedHashMap<JobSettings, Job> revertJobs = populateJob(submittedJobInfo, 
                                                                                     jobContext, 
                                                                                     jobSettings.getRevertJob(), 
                                        runOnNode, allNodes);
                            if(revertJobs != null && revertJobs.size() == 1){
                                Job revertJob =  revertJobs.values().toArray(new Job[0])[0];
                                compositeJob.setRevertJob(revertJob);
                                if(revertJob instanceof DataDrivenJob){
                                    compositeJob.getJobStatus().setRevertJobStatus(((DataDrivenJob)revertJob).getJobStatus());
                                } else if(revertJob instanceof CompositeDataDrivenJob){
                                    compositeJob.getJobStatus().setRevertJobStatus(((CompositeDataDrivenJob)revertJob).getJobStatus());
                                }
                            } else {
                                logger.log(Level.WARNING, "Either revert job construction failed or more than " +
                                        "one revert job constructed. So not adding it to revert job bean.");
                            }
                        }
    					// The status is restored before addListners here, the reverse of the
    					// per-node branch above, so the initial setStatus is not seen by this
    					// job's status listeners.
    					if(jobSettings.getStatus() != null){
    						compositeJob.setStatus(jobSettings.getStatus()); 
                        }
    					addListners(submittedJobInfo, compositeJob, jobContext, jobStatus);
    					jobs.put(jobSettings, compositeJob);
    				}
                }
			} else {
                // Leaf branch: renames the settings for the inherited node when there is one, then
                // builds a single executable job.
                String desc = Application.getInstance().getDefaultResource().getString(jobSettings.getId() + ".description", jobSettings.getId());
				// The settings are renamed in place, as for composites, so JOBID becomes
				// JOBID-host1 under a host1 parent.
				if (runOnNode != null && !runOnNode.isEmpty()) {
					//update node specific properties to the jobsettings
					String id = jobSettings.getId() + "-" + runOnNode;
					jobSettings.setId(id);
					nodesList = new ArrayList<String>(Arrays.asList(runOnNode));
                    updateJobForNode(jobSettings, nodesList);
					desc = desc + " (" + runOnNode + ")";
				}
				//build a data driven job
                job = buildJob(jobContext, jobStatus, runOnNode, desc);
				if (job != null) {
                    // A revert job is attached only to DataDrivenJob results, and under the same
                    // exactly-one-job rule as for composites.
                    if (jobSettings.isRevertible() && jobSettings.getRevertJob() != null) {
                        if (job instanceof DataDrivenJob) {
                            LinkedHashMap<JobSettings, Job> revertJobs =
                                populateJob(submittedJobInfo, jobContext,
                                                                                     jobSettings.getRevertJob(),
                                        runOnNode, allNodes);
                            if (revertJobs != null && revertJobs.size() == 1) {
                                Job revertJob =  revertJobs.values().toArray(new Job[0])[0];
                                ((DataDrivenJob) job).setRevertJob(revertJob);
                                if (revertJob instanceof DataDrivenJob) {
                                    ((DataDrivenJob)job).getJobStatus().setRevertJobStatus(((DataDrivenJob) revertJob).getJobStatus());
                                } else if (revertJob instanceof CompositeDataDrivenJob) {
                                    ((DataDrivenJob)job).getJobStatus().setRevertJobStatus(((CompositeDataDrivenJob) revertJob).getJobStatus());
                                }
                            } else {
                                logger.log(Level.WARNING, "Either revert job construction failed or more than " +
                                        "one revert job constructed. So not adding it to revert job bean.");
                            }
                        } else {
                            logger.log(Level.WARNING,
                                       "Built job (" + job.getId() + ") is not instance of Datadriven job. " +
                                       "So not constructing revert job.");
                        }
                    }
					// A status saved from an earlier run, such as SUCCEEDED during a resume, is
					// set on the fresh job so executeJobs can tell that it need not run again.
					if (jobSettings.getStatus() != null) {
                        job.setStatus(jobSettings.getStatus());
                    }
					addListners(submittedJobInfo, job, jobContext, jobStatus);
					//put the job into the map
					jobs.put(jobSettings, job);
				}
			} 
		} else {
            // Reached when the user has skipped the job, so it and its whole subtree are left out
            // of the runtime tree.
            logger.log(Level.INFO, "Execute job is set to false. So not adding job:"+jobSettings.getId() +" to the execution list");
        }
		return jobs;
	}

	/**
	 * Applies a node rename that the caller has already set on the id: JobBuilder.updateJobId
	 * receives the new id, and the execution info is pinned to exactly the given node list.
	 * ExecutionInfo is created when the settings have none, so the node is always recorded.
	 */
	private void updateJobForNode(JobSettings jobSettings, List<String> nodeList) {
		JobBuilder.updateJobId(jobSettings.getId(), jobSettings);
        //1. Update all the nodes present in execution info. This job will run on only one node always.
        // Set the correct node name which is passed as nodelist in the parent.
        ExecutionInfo executionInfo = jobSettings.getExecutionInfo();
        if(executionInfo == null){
            executionInfo = new ExecutionInfo();
        }
        executionInfo.setRunOnNodes(nodeList);
        jobSettings.setExecutionInfo(executionInfo);
	}

    /**
     * Picks the Job class from the job type. Every type not listed, including JAVA_CLASS and a
     * composite type reaching this leaf path, goes through reflection. A null type is rewritten to
     * JAVA_CLASS on the settings, so later readers see that type. An empty or null description
     * falls back to the job id. It returns null only when the status carries no settings.
     */
    private DataDrivenJob buildJob(JobContext jobContext, JobStatus jobStatus, String runOnNode, String description) throws PilotException {
        DataDrivenJob job = null;
        //build a data driven job
        JobSettings jobSettings = jobStatus.getJobSettings();
        if (jobSettings != null) {
            if (description == null || description.isEmpty()) {
                description = jobSettings.getId();
            }

            if (jobSettings.getType() != null) {
                switch (jobSettings.getType()) {
                case PERL_SCRIPT:
                    job = new PerlExecutionJob(jobContext, jobStatus,
                                               description);
                    break;
                case PLAIN_COMMAND:
                    job = new CommandExecutionJob(jobContext, jobStatus,
                                                  description);
                    break;
                case REMOTE_JOB:
                    job = new RemoteCommandExecutionJob(jobContext, jobStatus,
                                                        description);
                    break;
                case SQL_COMMAND:
                    job = new SQLExecutionJob(jobContext, jobStatus,
                                              description);
                    break;
                default:
                    job = createJavaClassTypeObj(jobContext, jobStatus, description);
                }
            } else {
                logger.log(Level.INFO,
                           "Since job type is null, resetting it to JAVA_CLASS "
                           + "type for job:", jobSettings.getId());
                jobSettings.setType(JobType.JAVA_CLASS);
                job = createJavaClassTypeObj(jobContext, jobStatus, description);
            }
        }
        return job;
    }

    /**
     * Loads the class named by the settings' command; Class.forName also initializes it, which
     * runs its static initializers. A DataDrivenJob subclass is built through its public
     * (JobContext, JobStatus, String) constructor. Any other class that loads, whatever its type,
     * leads to a NativeExecutionJob with the same arguments. The cast on loading is unchecked, so
     * the type is only tested by isAssignableFrom.
     */
    private DataDrivenJob createJavaClassTypeObj(JobContext jobContext,
                                                 JobStatus jobStatus,
                                                 String description) throws PilotException {
        DataDrivenJob job = null;
        JobSettings jobSettings = jobStatus.getJobSettings();
        try {
            Class<? extends Job> classObj =
                (Class<? extends Job>)Class.forName(jobSettings.getCommand());
            if (DataDrivenJob.class.isAssignableFrom(classObj)) {
                job =
                        (DataDrivenJob)classObj.getConstructor(JobContext.class, JobStatus.class,
                            String.class).newInstance(jobContext, jobStatus,
                                                                       description);
            } else {
                job =
                        new NativeExecutionJob(jobContext, jobStatus,
                               description);
            }

        } catch (ClassNotFoundException e) {
            // Every reflection failure is handled the same way: logged with its cause and turned
            // into UNABLE_TO_CREATE_JOB_ERR carrying the id and command. InvocationTargetException
            // here wraps an exception thrown by the job's own constructor.
            logger.log(Level.SEVERE,
                    "Class not found exception occurred while creating a job object for jod id:" +
                    jobSettings.getId() + " path:" +
                    jobSettings.getCommand(), e);
            throw new PilotException(e,
                                     PilotErrorCode.UNABLE_TO_CREATE_JOB_ERR,
                                     jobSettings.getId(),
                                     jobSettings.getCommand());
        } catch (InstantiationException e) {
            logger.log(Level.SEVERE,
                    "InstantiationException occurred while creating a job object for jod id:" +
                    jobSettings.getId() + " path:" +
                    jobSettings.getCommand(), e);
            throw new PilotException(e,
                                     PilotErrorCode.UNABLE_TO_CREATE_JOB_ERR,
                                     jobSettings.getId(),
                                     jobSettings.getCommand());
        } catch (IllegalAccessException e) {
            logger.log(Level.SEVERE,
                    "IllegalAccessException occurred while creating a job object for jod id:" +
                    jobSettings.getId() + " path:" +
                    jobSettings.getCommand(), e);
            throw new PilotException(e,
                                     PilotErrorCode.UNABLE_TO_CREATE_JOB_ERR,
                                     jobSettings.getId(),
                                     jobSettings.getCommand());
        } catch (IllegalArgumentException e) {
            logger.log(Level.SEVERE,
                    "IllegalArgumentException occurred while creating a job object for jod id:" +
                    jobSettings.getId() + " path:" +
                    jobSettings.getCommand(), e);
            throw new PilotException(e,
                                     PilotErrorCode.UNABLE_TO_CREATE_JOB_ERR,
                                     jobSettings.getId(),
                                     jobSettings.getCommand());
        } catch (InvocationTargetException e) {
            logger.log(Level.SEVERE,
                    "InvocationTargetException occurred while creating a job object for jod id:" +
                    jobSettings.getId() + " path:" +
                    jobSettings.getCommand(), e);
            throw new PilotException(e,
                                     PilotErrorCode.UNABLE_TO_CREATE_JOB_ERR,
                                     jobSettings.getId(),
                                     jobSettings.getCommand());
        } catch (NoSuchMethodException e) {
            logger.log(Level.SEVERE,
                    "NoSuchMethodException occurred while creating a job object for jod id:" +
                    jobSettings.getId() + " path:" +
                    jobSettings.getCommand(), e);
            throw new PilotException(e,
                                     PilotErrorCode.UNABLE_TO_CREATE_JOB_ERR,
                                     jobSettings.getId(),
                                     jobSettings.getCommand());
        } catch (SecurityException e) {
            logger.log(Level.SEVERE,
                    "SecurityException occurred while creating a job object for jod id:" +
                    jobSettings.getId() + " path:" +
                    jobSettings.getCommand(), e);
            throw new PilotException(e,
                                     PilotErrorCode.UNABLE_TO_CREATE_JOB_ERR,
                                     jobSettings.getId(),
                                     jobSettings.getCommand());
        }
        return job;
    }

    /**
     * Connects a job to its status bean. Status changes are copied into jobStatus's JobSettings
     * and also sent to PilotProgressMonitor; progress changes are copied into the ExecutionResult.
     * A Checkpointable job also gets a context listener that loads a checkpoint when it starts or
     * starts reverting, and writes one when it finishes executing or reverting. Nothing is
     * registered when job or jobStatus is null.
     */
    private void addListners(final SubmittedJobInfo submittedJobInfo,
                             final Job job,
                             final JobContext jobContext, 
                             final JobStatus jobStatus) {
        if (job != null && jobStatus != null) {
            job.addPropertyChangeListener("Job.status",
                                          new PropertyChangeListener() {
                                              public void propertyChange(PropertyChangeEvent evt) {
                                                  Object source = evt.getSource();
                                                  if (source instanceof Job) {
                                                      Job task = (Job)source;
                                                      Status status = task.getStatus();
                                                      // The status is read from the source job when the
                                                      // event arrives, not taken from the event's new
                                                      // value, and written into the settings so a later
                                                      // resume can see how the job ended.
                                                      jobStatus.getJobSettings().setStatus(status);
                                                  }
                                              }
                                          });
            job.addPropertyChangeListener("Job.status", PilotProgressMonitor.getInstance());

            job.addPropertyChangeListener("Job.progress",
                new PropertyChangeListener() {
                    public void propertyChange(PropertyChangeEvent evt) {
                        Object source = evt.getSource();
                        if(source instanceof Job){
                            Job task = (Job)source;
                            float progress = task.getProgress();
                            jobStatus.getExecutionResult().setProgress(progress);
                        } 
                    }
                });
            if(job instanceof Checkpointable){
                jobContext.addAppOperationListener(
                        new AppOperationListener() {
							@Override
							public void update(AppOperationEvent e) {
								// The context listener sees events for every job in the context,
								// so the identity check with the current job limits it to this
								// job. This depends on executeJob and revert setting the current
								// job before they fire JOB_STARTED or JOB_REVERT_STARTED.
								if (jobContext.getCurrentJob() == job) {
									if (e.getType() == AppOperationEvent.Type.JOB_STARTED
											|| e.getType() == AppOperationEvent.Type.JOB_REVERT_STARTED) {
										// Load the checkpoint
										((Checkpointable) job).loadCheckpoint(jobContext);
									} else if (e.getType() == AppOperationEvent.Type.JOB_EXECUTED
											|| e.getType() == AppOperationEvent.Type.JOB_REVERT_COMPLETED) {
										// create the checkpoint
										try {
											((Checkpointable) job).createCheckpoint(
													submittedJobInfo, jobContext);
										} catch (PilotException e1) {
											// A failed checkpoint write goes to the job's own
											// exception handling instead of out of the event
											// dispatch, so the other listeners are still called.
											job.handleException(e1);
										}
									}
								}
							}
                        }
                );
            }
        }
    }
	
	/**
	 * Decides whether ACQUIRE_AND_RELEASE locks can be left out for a job. Going forward, a
	 * composite qualifies only if every descendant does. A leaf qualifies when it will not run: it
	 * is not due, or, during a cleanup pass, it is not runAlways. A leaf whose settings cannot be
	 * found never qualifies. For revert, a job qualifies when JobHelper reports that it cannot be
	 * reverted. Example: a composite with one SUCCEEDED child and one PENDING child does not
	 * qualify.
	 */
	private boolean canSkipAcquireAndReleaseLock(Job job, JobContext jobContext, boolean isRevert, boolean pluginFailed){
		if(!isRevert){
			if(job instanceof CompositeJob){
				boolean requiresExecution = false;
				for (Job childJob : ((CompositeJob) job).getJobs()) {
					// The first child that needs its locks decides the answer and ends the loop; a
					// composite with no children qualifies.
					requiresExecution = !canSkipAcquireAndReleaseLock(childJob, jobContext, isRevert, pluginFailed);
					if(requiresExecution){
						break;
					}
				}
				return !requiresExecution;
			} else {
				JobSettings jobSettings = getJobSettings(job.getId().toString(), job, jobContext.getJobs());
				if(jobSettings != null){
					// when the plugin failed, only jobs marked as runAlways are executed
                    return pluginFailed ? !jobSettings.isRunAlways() : !isJobToBeExecuted(jobSettings);
				}else{
					return false;
				}
			}
		} else {
			return !JobHelper.isRevertPossible(job);
		}
	}
	
	/**
	 * Collects, in tree order, the ACQUIRE locks of a job that is being passed over, so they can
	 * be taken just before the next job that does run. A later RELEASE of the same lock, by
	 * LockSettings equality, removes the pending acquire. Example: skipped job1 acquires L and
	 * skipped job2 releases L, which leaves nothing pending. The map passed in is changed and
	 * returned, and a new one is made when it is null. Children are visited only if the job's own
	 * settings are found.
	 */
	private LinkedHashMap<LockSettings, JobSettings> getLocksToBeJustAcquired(Job job, JobContext jobContext, LinkedHashMap<LockSettings, JobSettings> locksToBeJobAcquired){
		JobSettings jobSettings = getJobSettings(job.getId().toString(), job, jobContext.getJobs());
		if(locksToBeJobAcquired == null){
			locksToBeJobAcquired = new LinkedHashMap<LockSettings, JobSettings>();
		}
		if (jobSettings != null) {
			List<LockSettings> locks = jobSettings.getRequiredLocks();
			if(locks != null && !locks.isEmpty()){
				for(LockSettings lock : locks){
					if(lock.getLockAction() == LockAction.ACQUIRE){
						locksToBeJobAcquired.put(lock, jobSettings);
					} else if(lock.getLockAction() == LockAction.RELEASE){
						locksToBeJobAcquired.remove(lock);
					}
				}
			}
			if(job instanceof CompositeJob){
				for (Job childJob : ((CompositeJob) job).getJobs()) {
					getLocksToBeJustAcquired(childJob, jobContext, locksToBeJobAcquired);
				}
			}
		}
		return locksToBeJobAcquired;
	}

	/**
	 * Runs a list of sibling jobs in order. For each job it marks it IGNORED, treats it as already
	 * done, or runs it. Locks of jobs passed over wait in locksPendingToBeAcquired; the job's own
	 * locks are then taken, executeJob runs it (coming back here for composites), and the
	 * release-type locks it holds are freed. The loop stops at the first lock failure, and at the
	 * first job failure unless runOnlyCleanup is set. The result is the last job's outcome, or
	 * false after a lock failure.
	 */
	private boolean executeJobs(List<Job> jobs, JobContext jobContext, boolean runOnlyCleanup, 
			LinkedHashMap<LockSettings, JobSettings> locksPendingToBeAcquired, Set<LockSettings> acquiredLocks){
		boolean overallSuccess = true;
        if(jobs != null && jobContext != null){
            for(Job job : jobs){
				JobSettings jobSettings = getJobSettings(job.getId().toString(), job, jobContext.getJobs());
				if(jobSettings != null){
					// Tracks only the pending locks taken in this iteration, so exactly those can
					// be removed from the pending map afterwards.
					LinkedHashMap<LockSettings, JobSettings> additionalAcquiredLocks = new LinkedHashMap<LockSettings, JobSettings>();
                    // Created on first need. The same set is then passed to executeJob and its
                    // recursion, so ancestors, descendants and later siblings all share one record
                    // of held locks.
                    if(acquiredLocks == null){
                       acquiredLocks = new LinkedHashSet<LockSettings>(); 
                    }
					// Worked out before the job runs, from its state at that moment, and reused in
					// the release steps below so acquire and release use the same set of actions.
					boolean skipAcquireAndReleaseLocks = canSkipAcquireAndReleaseLock(job, jobContext, false, runOnlyCleanup);
					// set when the remaining jobs must not be executed any more
					boolean stopExecution = false;
                    try{
						// User-skipped job: its ACQUIRE locks are deferred. Its status becomes
						// IGNORED only from PENDING, FAILED, REVERTED or REVERTED_PARTIALLY, so a
						// job that already SUCCEEDED keeps that status. The execute=false flag is
						// also pushed down to all of its descendants first.
						if(isJobSkippedByUser(jobSettings)){
                            locksPendingToBeAcquired = getLocksToBeJustAcquired(job, jobContext, locksPendingToBeAcquired);
							logger.log(Level.INFO, "Job is marked as not required to be executed:"+jobSettings.getId());
							Status jobStatus = job.getStatus() ;
							if(jobStatus == Status.PENDING || jobStatus == Status.FAILED ||
								jobStatus == Status.REVERTED || jobStatus == Status.REVERTED_PARTIALLY){
								logger.log(Level.INFO, "Since job is marked as not required to be executed, setting " +
										"status to IGNORED. Previous status was:" + jobStatus);
								updateChildJobExecuteProperty(jobSettings);
                                JobHelper.setStatusRecursively(job, Status.IGNORED);
							}
						} else if(job instanceof CompositeJob && 
									(!isCompositeJobToBeExecuted(job, jobContext))){
                            locksPendingToBeAcquired = getLocksToBeJustAcquired(job, jobContext, locksPendingToBeAcquired);
							updateCompositeJobStatus(job, jobContext);
                            logger.log(Level.INFO, "Composite job is not required to run. Id:"+job.getId() + " status:"+job.getStatus());
						} else if (!isJobToBeExecuted(jobSettings)) {
                            // Even if the job is marked to be executed, its job status
                            // may indicate that it shouldn't be rerun.
                            locksPendingToBeAcquired = getLocksToBeJustAcquired(job, jobContext, locksPendingToBeAcquired);
                            logger.log(Level.INFO, "Job status indicate its not required to run. Id:"+job.getId() + " status:"+job.getStatus());
                        } else {
                            //Before executing the job, lets canRunJob() and determine whether we should really proceed with the job execution.
                            boolean canRunJob = true;
                            if (DataDrivenJob.class.isAssignableFrom(job.getClass())) {
                                Job originalCurrentJob = jobContext.getCurrentJob();
                                jobContext.setCurrentJob(job);
                                //decide whether this job need to be skipped as part of the execution
                                canRunJob = ((DataDrivenJob)job).canRunJob(); 
                                jobContext.setCurrentJob(originalCurrentJob);
                            }
                            if(!canRunJob){
                                logger.log(Level.INFO, "Job is detected to be skipped throught canRunJob: "
                                           +job.getId());
                                locksPendingToBeAcquired = getLocksToBeJustAcquired(job, jobContext, locksPendingToBeAcquired);
                                // When canRunJob declines, execute is set to false on the
                                // settings, so later resumes treat this job and its descendants as
                                // skipped by the user. The status only changes to IGNORED from
                                // PENDING.
                                if(job.getStatus() == Status.PENDING){
                                    logger.log(Level.INFO, "Since job '"+ job.getId() +"' is not required to be executed, " +
                                                "setting status to IGNORED");
                                    jobSettings.setExecute(false); // sets the execute value to false
                                    updateChildJobExecuteProperty(jobSettings);
                                    JobHelper.setStatusRecursively(job, Status.IGNORED);
                                }
                            } else {
                                // Deferred locks are taken with ACQUIRE alone, since that is the
                                // only kind getLocksToBeJustAcquired collects.
                                EnumSet<LockAction> actions = EnumSet.of(LockAction.ACQUIRE);
                                boolean lockAcquireSuccessful = true;
                                // Deferred locks are taken one by one in the order they were
                                // deferred, each under the settings of the job that declared it.
                                // The first failure stops the loop and leaves that lock and the
                                // rest pending. No deferred locks are taken during a cleanup pass.
                                if(!runOnlyCleanup && locksPendingToBeAcquired != null && !locksPendingToBeAcquired.isEmpty()){
                                    Iterator<LockSettings> iterator = locksPendingToBeAcquired.keySet().iterator();
                                    while(iterator.hasNext()){
                                        LockSettings lock = iterator.next();
                                        List<LockSettings> locksToAcquire = new ArrayList<LockSettings>();
                                        locksToAcquire.add(lock);
                                        //acquire the lock
                                        lockAcquireSuccessful = LockManagerHelper.getInstance().acquireLocks(locksPendingToBeAcquired.get(lock),
                                                              jobContext, locksToAcquire, actions);
                                        if(lockAcquireSuccessful){
                                            acquiredLocks.add(lock);
                                            additionalAcquiredLocks.put(lock, locksPendingToBeAcquired.get(lock));
                                        } else {
                                            break;
                                        }
                                    }
                                    //since the pending locks have been acquired. need to remove them from
                                    //pending to be acquired LinkedHashMap to clean up.
                                    for(LockSettings acquiredLock : additionalAcquiredLocks.keySet()){
                                        locksPendingToBeAcquired.remove(acquiredLock);
                                    }
                                }
                                // A job's own locks are taken only after the deferred ones
                                // succeeded, and only when it may run in this pass. During a
                                // cleanup pass a job that is not runAlways skips this step but
                                // still goes to executeJob, which then declines to run it.
                                if(lockAcquireSuccessful && (!runOnlyCleanup || (runOnlyCleanup && jobSettings.isRunAlways()))){
                                    if(!skipAcquireAndReleaseLocks){
                                        // ACQUIRE_AND_RELEASE locks are requested only when this
                                        // job or one of its descendants will actually run.
                                        actions.add(LockAction.ACQUIRE_AND_RELEASE);    
                                    }
                                    lockAcquireSuccessful = LockManagerHelper.getInstance().acquireLocks(jobSettings,
                                                              jobContext, jobSettings.getRequiredLocks(), actions);
                                    // What counts as held: ACQUIRE locks always, and
                                    // ACQUIRE_AND_RELEASE locks only when they were requested.
                                    // RELEASE locks are never added here, because they refer to a
                                    // lock some earlier job acquired.
                                    if(lockAcquireSuccessful && jobSettings.getRequiredLocks()!= null){
                                        for(LockSettings lock : jobSettings.getRequiredLocks()){
                                            if(lock.getLockAction() == LockAction.ACQUIRE || 
                                               (lock.getLockAction() == LockAction.ACQUIRE_AND_RELEASE && !skipAcquireAndReleaseLocks)){
                                                acquiredLocks.add(lock);    
                                            }
                                        }
                                    }
                                }
                                // A lock failure stops the loop even during a cleanup pass, unlike
                                // a job failure.
                                if(!lockAcquireSuccessful){
                                    overallSuccess = false;
                                    stopExecution = true;
                                } else {									
									// Each run overwrites overallSuccess, so during a cleanup pass
									// a later success replaces an earlier failure in the returned
									// value.
									overallSuccess = executeJob(job, jobContext, runOnlyCleanup, 
											locksPendingToBeAcquired, acquiredLocks);
									if(!overallSuccess && !runOnlyCleanup){
										stopExecution = true;
									}
                                }
                            }
                        }
					} catch(Throwable e){ //NOPMD
                        //In case of exception, release the acquired locks and rethrow
						if(!overallSuccess){
							// After a failure every held lock is released, including ones taken by
							// earlier siblings or ancestors through the shared set, and the set is
							// emptied.
							EnumSet<LockAction> actions = EnumSet.of(LockAction.RELEASE, LockAction.ACQUIRE);
                            if(!skipAcquireAndReleaseLocks){
                                actions.add(LockAction.ACQUIRE_AND_RELEASE);
                            }
                            List<LockSettings> locksToRelease = new ArrayList<LockSettings>();
                            locksToRelease.addAll(acquiredLocks);
                            LockManagerHelper.getInstance().releaseLocks(jobSettings, jobContext, 
                                    locksToRelease, actions);
							acquiredLocks.clear();
						} else {
							// Otherwise only this job's RELEASE and ACQUIRE_AND_RELEASE locks that
							// are actually held are released, and ACQUIRE locks stay held for the
							// jobs after it.
							EnumSet<LockAction> actions = EnumSet.of(LockAction.RELEASE);
                            if(!skipAcquireAndReleaseLocks){
                                actions.add(LockAction.ACQUIRE_AND_RELEASE);
                            }
                            List<LockSettings> locksToRelease = new ArrayList<LockSettings>();
                            if(jobSettings.getRequiredLocks()!= null){
                                for(LockSettings lock : jobSettings.getRequiredLocks()){
                                    if((lock.getLockAction() == LockAction.ACQUIRE_AND_RELEASE ||
                                        lock.getLockAction() == LockAction.RELEASE) && 
                                       acquiredLocks.contains(lock)){
                                        locksToRelease.add(lock);
                                    }
                                }
                            }
                            LockManagerHelper.getInstance().releaseLocks(jobSettings, jobContext, 
                                    locksToRelease, actions);
                            for(LockSettings lock : locksToRelease){
                                acquiredLocks.remove(lock);
                            }
						}
                        throw e;
					}
					// Normal path, same rules: on failure everything held is released and the
					// record is cleared. On success only this job's release-type locks still held
					// are released. Example: job1 declares ACQUIRE L and job2 declares RELEASE L;
					// L is held from before job1 until job2 succeeds.
					if(!overallSuccess){
						EnumSet<LockAction> actions = EnumSet.of(LockAction.RELEASE, LockAction.ACQUIRE);
						if(!skipAcquireAndReleaseLocks){
							actions.add(LockAction.ACQUIRE_AND_RELEASE);
						}
						List<LockSettings> locksToRelease = new ArrayList<LockSettings>();
						locksToRelease.addAll(acquiredLocks);
						LockManagerHelper.getInstance().releaseLocks(jobSettings, jobContext, 
								locksToRelease, actions);
						acquiredLocks.clear();
					} else {
						EnumSet<LockAction> actions = EnumSet.of(LockAction.RELEASE);
						if(!skipAcquireAndReleaseLocks){
							actions.add(LockAction.ACQUIRE_AND_RELEASE);
						}
						List<LockSettings> locksToRelease = new ArrayList<LockSettings>();
						if(jobSettings.getRequiredLocks() != null){
							for(LockSettings lock : jobSettings.getRequiredLocks()){
								if((lock.getLockAction() == LockAction.ACQUIRE_AND_RELEASE ||
									lock.getLockAction() == LockAction.RELEASE) && acquiredLocks.contains(lock)){
									locksToRelease.add(lock);
								}
							}
						}
						LockManagerHelper.getInstance().releaseLocks(jobSettings, jobContext, 
								locksToRelease, actions);
						for(LockSettings lock : locksToRelease){
							acquiredLocks.remove(lock);
						}
					}
					// The locks have been released above, so breaking here leaves nothing held for
					// the jobs that were not run.
					if(stopExecution){
						break;
					}
				} else {
					logger.log(Level.INFO, "JobSettings object is null for job:"+job.getId());
				}
			}
		}
		return overallSuccess;
	}

	/**
	 * Runs one job's work, or retryJob when isRetry is true, on a pool thread and waits for it,
	 * with a time limit when one is set. The timeout is chosen in this order: a per-job
	 * command-line value, then a TimeoutJob's own value, then the settings value; zero or less
	 * means wait forever. On timeout it cancels with interrupt, polls until the task finishes or
	 * the cancellation limit runs out, runs the TimeoutJob hook, and throws
	 * JOB_EXECUTION_TIMEOUT_ERR. Otherwise the job's own throwable is rethrown unchanged.
	 */
	private void executeJob(final Job job, final JobSettings jobSettings, final boolean isRetry) throws Throwable {
		// The command-line lookup below uses this formatted form of the id, not the raw id.
		String jobId = StringUtils.formatLogMessage(job.getId().toString());
		boolean result = true;
		long timeoutInSecs = 0L;
		PilotApplicationHelper pilotAppHelper = PilotApplicationHelper.getInstance();
		
		// Get the timeout in seconds from command line
		// If not specify then get it from job
		// timeout in seconds specified in command line takes precedence
		// over the timeout in seconds specified in job
		boolean timeoutSpecifiedInCmdLine = pilotAppHelper.isJobPropertySpecifiedInCmdLine(jobId, "timeoutInSecs");
		if (timeoutSpecifiedInCmdLine) {
			// Even when the command line sets a timeout, the value is read from jobSettings; the
			// command-line check only decides that a TimeoutJob's own value is bypassed.
			timeoutInSecs = jobSettings.getTimeoutInSecs();
			logger.log(Level.INFO, "Timeout in seconds from cmdline for job " + jobId + ": " + timeoutInSecs);

        } else if (job instanceof TimeoutJob) {
			timeoutInSecs = ((TimeoutJob)job).getTimeoutInSecs();
			logger.log(Level.INFO, "Timeout in seconds for TimeoutJob " + jobId + ": " + timeoutInSecs);
		} else {
			timeoutInSecs = jobSettings.getTimeoutInSecs();
			logger.log(Level.INFO, "Timeout in seconds for job " + jobId + ": " + timeoutInSecs);
		}

		// Run the job in a separate thread
		List<Throwable> futureThrowable = new ArrayList<Throwable>();
		List<Boolean> futureDone = new ArrayList<Boolean>();
		boolean timeoutOccurred = false;
		// The task catches everything and always returns true, so job errors never come out as
		// ExecutionException; they are read from futureThrowable, and result turns false only on
		// timeout.
		Future<Boolean> future = service.submit(new Callable<Boolean>() {
			public Boolean call() throws Exception {
			    try {
					if (!isRetry) {
						Callable<?> work = job.getWork();
						work.call();
					} else {
						job.retryJob();
					}
				} catch(Throwable e) {
					futureThrowable.add(e);
				} finally {
					futureDone.add(true);
				}
			    return true;					    
			}
		});
		
		try {
			// Is the timeout for the job specified?
			if (timeoutInSecs > 0L) {
			    try {
					// The wait and the timeout are both measured from this call, so time the task
					// spent queued behind busy pool threads counts toward the limit.
					result = future.get(timeoutInSecs, TimeUnit.SECONDS).booleanValue();
				} catch (TimeoutException e) {
					logger.log(Level.SEVERE, "Timeout exception occurred while executing job: " + jobId, e);
					result = false;
					timeoutOccurred = true;
					logger.log(Level.INFO, "Cancelling execution of job: " + jobId);
					// Cancelling with interrupt only asks the worker thread to stop; the job ends
					// early only if its work responds to the interrupt.
					future.cancel(true);
					
					// Wait for the job to be cancelled
					logger.log(Level.INFO, "Waiting for cancellation of job: " + jobId);
					
					// Wait a long time (default 1 hour) for cancellation of job if user
					// has not specified timeout for the JobCancellationTimeoutInSecs
					long jobCancellationTimeoutInSecs = 3600L;
					if (job instanceof TimeoutJob) {
						TimeoutJob timeoutJob = (TimeoutJob)job;
						jobCancellationTimeoutInSecs = timeoutJob.getJobCancellationTimeoutInSecs();
					}
					logger.log(Level.INFO, "Job cancellation timeout in seconds for job " + jobId + ": " + jobCancellationTimeoutInSecs);
					
					// Wait for job cancellation to happen by polling in intervals of 1 second
					long jobCancellationTotalTimeInSecs = 0L;
					long jobCancellationSleepTimeInMillis = 1000L;
					// Polls once a second. With a limit of 5 it gives up after the fifth sleep,
					// when the total reaches 5. A limit of zero or less still sleeps once before
					// giving up, since the test comes after the first sleep.
					while (true) {
						if (!futureDone.isEmpty()) {
							logger.log(Level.INFO, "Completed cancellation of job: " + jobId);
							break;
						} else {							
							// An interrupt of this waiting thread ends the loop with
							// InterruptedException, and the finally block below still runs the
							// timeout hook.
							Thread.sleep(jobCancellationSleepTimeInMillis);
							
							// Increment job cancellation total time
							jobCancellationTotalTimeInSecs = jobCancellationTotalTimeInSecs + (jobCancellationSleepTimeInMillis/1000L);
							if (jobCancellationTotalTimeInSecs >= jobCancellationTimeoutInSecs) {
								logger.log(Level.SEVERE, "Cancellation has timed out for job: " + jobId);
								logger.log(Level.INFO, "Completed cancellation of job: " + jobId);
								break;
							}
						}						
					}
				}
			} else {
				// Wait indefinitely for job to complete
				result = future.get().booleanValue();
			}
		} finally {
			// Run the runOnTimeout task if task implements TimeoutJob
			if (timeoutOccurred) {
				// The hook runs only after a timeout and in the finally block, so it runs even if
				// the cancellation wait was interrupted.
				if (job instanceof TimeoutJob) {
					logger.log(Level.INFO, "Executing runOnTimeout task for job: " + jobId);
					TimeoutJob timeoutJob = (TimeoutJob)job;
					timeoutJob.runOnTimeout();
					logger.log(Level.INFO, "Completed execution of runOnTimeout task for job: " + jobId);
				} else {
					logger.log(Level.INFO, "No runOnTimeout implementation for job: " + jobId);
				}
			}
		}

		//On timeout, the failure is reported as a timeout error wrapping the job exception if any.
        //Otherwise the exception thrown by the job is rethrown as such.
        if (!result ||
            !futureThrowable.isEmpty()) {
			// A timeout takes priority: the job's first throwable, if any, becomes the cause of
			// the timeout error, including one thrown as the cancel interrupted it.
			if (timeoutOccurred) {
			    if (!futureThrowable.isEmpty()) {
				    Throwable t = futureThrowable.get(0);
			        throw new PilotException(t, PilotErrorCode.JOB_EXECUTION_TIMEOUT_ERR,job.getId(), timeoutInSecs);
			    } else {
                    throw new PilotException(PilotErrorCode.JOB_EXECUTION_TIMEOUT_ERR,job.getId(), timeoutInSecs);
                }
            } else if (!futureThrowable.isEmpty()) {
			    // Only the first captured throwable is rethrown; since the task catches
			    // everything, there is at most one.
			    Throwable t = futureThrowable.get(0);
			    throw t;
			}
        }

	}

	
	/**
	 * Runs one job and, for a composite, its children through executeJobs, then reports whether it
	 * ended SUCCEEDED, SUCCEEDED_PARTIALLY or IGNORED with no child failure. The job's own work
	 * runs when it is PENDING and has work; otherwise a retry-enabled job with a Retriable is
	 * retried. During a cleanup pass only runAlways jobs do either. Errors from the work are
	 * recorded on the ExecutionResult and handed to job.handleException rather than thrown. The
	 * result's output is then scanned for variable blocks.
	 */
	private boolean executeJob(Job job, JobContext jobContext, boolean runOnlyCleanup, 
			LinkedHashMap<LockSettings, JobSettings> locksPendingToBeAcquired, Set<LockSettings> acquiredLocks){
		boolean overallSuccess = true;
		JobSettings jobSettings = getJobSettings(job.getId().toString(), job, jobContext.getJobs());
		if (jobSettings != null) {
            boolean canRunJob = true;
            boolean jobSkippedByUser = isJobSkippedByUser(jobSettings);
            if(!jobSkippedByUser && DataDrivenJob.class.isAssignableFrom(job.getClass())){
                Job originalCurrentJob = jobContext.getCurrentJob();
                jobContext.setCurrentJob(job);
                //decide whether this job need to be skipped as part of the execution
                canRunJob =((DataDrivenJob)job).canRunJob();
                jobContext.setCurrentJob(originalCurrentJob);
            }
            if (!jobSkippedByUser && canRunJob) {
            	if(isJobToBeExecuted(jobSettings)){
                    // The job is made current before JOB_STARTED fires, which is what lets its
                    // checkpoint listener recognise the event; it is not set back afterwards.
                    jobContext.setCurrentJob(job);
                    JobStatus jobStatus = null;
                    if (DataDrivenJob.class.isAssignableFrom(job.getClass())) {
                        jobStatus = ((DataDrivenJob)job).getJobStatus();
                    } else if (CompositeDataDrivenJob.class.isAssignableFrom(job.getClass())) {
                        jobStatus = ((CompositeDataDrivenJob)job).getJobStatus();
                    } else {
                        logger.log(Level.WARNING,
                                   "job:" + job.getDescription() + " is not Data driven job.");
                    }

                    if (jobStatus != null) {
                        // The submitted date is stamped even if the job's work is not run below.
                        jobStatus.setSubmittedDate(JobHelper.getDateTime());
                    }
                    Retriable retriable = job.getRetriable();
                    Callable<?> work = job.getWork();
                    Status status = job.getStatus();
                    // First choice: a PENDING job with work runs normally. During a cleanup pass
                    // only runAlways jobs qualify.
                    if (status == Status.PENDING && work != null && (!runOnlyCleanup || jobSettings.isRunAlways())) {
                        long startTime = 0L;
                        Object jobID = job.getId();
                        try {
                            jobContext.fireAppOperationEvent(new AppOperationEvent(AppOperationEvent.Type.JOB_STARTED,
                                    jobContext));
                            // waitForConfirmation blocks this task until the user confirms.
                            // Outside the web UI that happens before the work for BEFORE_EXECUTION
                            // and BEFORE_AND_AFTER_EXECUTION.
                            ExecutionPauseType pauseType = jobSettings.getExecutionInfo().getPauseType();
                            if (PilotApplicationHelper.getInstance().getJobApplicationUIType() != PilotApplicationHelper.PilotApplicationUIType.WEB_APP
                                    && pauseType != null
                                    && (pauseType == ExecutionPauseType.BEFORE_EXECUTION
                                    || pauseType == ExecutionPauseType.BEFORE_AND_AFTER_EXECUTION)) {
                                JobExecutionHelper.getInstance().waitForConfirmation(jobSettings,
                                        ExecutionPauseType.BEFORE_EXECUTION);
                            }
                            Date date = JobHelper.getDateTime();
                            logger.log(Level.INFO, "Job :" + jobID + "[ Start Time : " + JobHelper.dateFormat.format(date) + "]");
                            startTime = date.getTime();
                            boolean isRetry = false;
                            executeJob(job, jobSettings, isRetry);
                            Status statusAfterExecution = job.getStatus();
                            // The after-execution pause happens only when the job ended SUCCEEDED
                            // or SUCCEEDED_PARTIALLY, so a failed job never stops to wait for the
                            // user.
                            if ((statusAfterExecution == Status.SUCCEEDED || statusAfterExecution == Status.SUCCEEDED_PARTIALLY)
                                    && PilotApplicationHelper.getInstance().getJobApplicationUIType() != PilotApplicationHelper.PilotApplicationUIType.WEB_APP
                                    && pauseType != null
                                    && (pauseType == ExecutionPauseType.AFTER_EXECUTION
                                    || pauseType == ExecutionPauseType.BEFORE_AND_AFTER_EXECUTION)) {
                                JobExecutionHelper.getInstance().waitForConfirmation(jobSettings,
                                        ExecutionPauseType.AFTER_EXECUTION);
                            }
                        } catch (Throwable jobException) {
                            if (jobStatus != null) {
                                jobStatus.getExecutionResult().addException(jobException);
                            }
                            job.handleException(jobException);
                        } finally {
                            Date date = JobHelper.getDateTime();
                            logger.log(Level.INFO, "Job : " + jobID + "[ End Time : " + JobHelper.dateFormat.format(date) + "]");
                            long endTime = date.getTime();
                            logger.log(Level.INFO, "Job : " + jobID + " - Time Elapsed : " + (endTime - startTime) / 1000L + "seconds.");
                            jobContext.fireAppOperationEvent(new AppOperationEvent(AppOperationEvent.Type.JOB_EXECUTED,
                                    jobContext));
                        }
                    } else if (job.isRetryEnabled() && retriable != null && (!runOnlyCleanup || jobSettings.isRunAlways())) {
                        long startTime = 0L;
                        Object jobID = job.getId();
                        try {
                            jobContext.fireAppOperationEvent(new AppOperationEvent(AppOperationEvent.Type.JOB_STARTED,
                                    jobContext));
                            Date date = JobHelper.getDateTime();
                            logger.log(Level.INFO, "Job :" + jobID + "[ Start Time : " + JobHelper.dateFormat.format(date) + "]");
                            startTime = date.getTime();
                            boolean isRetry = true;
                            executeJob(job, jobSettings, isRetry);
                        } catch (Throwable jobException) {
                            if (jobStatus != null) {
                                jobStatus.getExecutionResult().addException(jobException);
                            }
                            job.handleException(jobException);
                        } finally {
                            Date date = JobHelper.getDateTime();
                            logger.log(Level.INFO, "Job : " + jobID + "[ End Time : " + JobHelper.dateFormat.format(date) + "]");
                            long endTime = date.getTime();
                            logger.log(Level.INFO, "Job : " + jobID + " - Time Elapsed : " + (endTime - startTime) / 1000L + "seconds.");
                            jobContext.fireAppOperationEvent(new AppOperationEvent(AppOperationEvent.Type.JOB_EXECUTED,
                                    jobContext));
                        }
                    } else if (runOnlyCleanup) {
                        logger.log(Level.INFO, "Job:" + job.getId() + " has not been executed because run only cleanup job " +
                                "is set to true and  job is not marked as cleanup job. Job status:" + job.getStatus());
                    } else if (jobSettings.getType() != JobType.COMPOSITE_JOB && jobSettings.isRetriable()) {
                        logger.log(Level.WARNING, "Retriable is set to true. But either retriable object is null or " +
                                "work object is null for job:" + job.getId().toString());
                        PilotException e = new PilotException(PilotErrorCode.RETRIABLE_OBJECT_NOT_SET_ERR,
                                new Object[] { job.getId() });
                        if (jobStatus != null) {
                            jobStatus.getExecutionResult().addException(e);
                        }
                        job.handleException(e);
                    } else {
                        logger.log(Level.WARNING, "Job:" + job.getId() + " has not been executed because of the job status:"
                                + job.getStatus());
                    }
                    // Output is scanned on every branch, including jobs that did not run this
                    // time, so variables a job printed earlier can still be loaded.
                    if (jobStatus != null) {
                        loadOutputToPilot(jobStatus.getExecutionResult(), jobContext);
                    }
                    // A composite runs its children only if at least one direct child's settings
                    // is due; otherwise it is simply marked SUCCEEDED.
                    if (job instanceof CompositeJob) {
                        boolean requiresExecution = false;
                        for (JobSettings childJob : jobSettings.getChildJobs()) {
                            if (isJobToBeExecuted(childJob)) {
                                requiresExecution = true;
                                break;
                            }
                        }
                        if (requiresExecution) {
                            // Children share the deferred-lock map and the held-lock set with this
                            // level, so a lock taken by a parent is released by whichever
                            // descendant declares RELEASE.
                            boolean childJobSuccess = executeJobs(((CompositeJob) job).getJobs(), jobContext,
                                    runOnlyCleanup, locksPendingToBeAcquired, acquiredLocks);
                            if (!childJobSuccess) {
                                overallSuccess = false;
                            }
                        } else {
                            job.setStatus(Status.SUCCEEDED);
                        }
                    }
                    if (jobStatus != null) {
                        jobStatus.setCompletedDate(JobHelper.getDateTime());
                    }
                    // Final check on the job's own status. Example: a child failure can leave the
                    // composite FAILED, which gives false, while IGNORED counts as success.
                    Status s = job.getStatus();
                    if (s != Status.SUCCEEDED && s != Status.SUCCEEDED_PARTIALLY && s != Status.IGNORED) {
                        overallSuccess = false;
                    }
                } else {
                    logger.log(Level.INFO, "Job status indicate its not required to run. Id:" + job.getId() + " status:"
                            + job.getStatus());
                }
            } else {
                // Distinguishes a job the user skipped from one whose canRunJob declined; the
                // latter is given execute=false so later resumes skip it too.
                if (jobSkippedByUser) {
                    logger.log(Level.INFO, "Job is marked as not required to be executed:" + jobSettings.getId());
                } else {
                    logger.log(Level.INFO, "Job: " + job.getId() + " found not be executed.");
                    jobSettings.setExecute(false);
                }
                // Only a PENDING job, and its whole subtree, is turned to IGNORED; a job with any
                // other status keeps it.
                if (job.getStatus() == Status.PENDING) {
                    logger.log(Level.INFO, "Since job '" + job.getId() + "' is not required to be executed, " +
                            "setting status to IGNORED");
                    updateChildJobExecuteProperty(jobSettings);
                    JobHelper.setStatusRecursively(job, Status.IGNORED);
                }
            }
        } else {
            logger.log(Level.INFO, "JobSettings object is null for job:" + job.getId());
        }
        return overallSuccess;
    }

    /**
     * Reverts only the given job, as used when only the failed job is reverted. The search starts
     * at the runtime root so that every ancestor's revert locks are taken on the way down to it.
     */
    private boolean revert(Job job, JobContext jobContext, CompositeDataDrivenJob compositeJob) {
        JobSettings jobSettings = getJobSettings(job.getId().toString(), job, jobContext.getJobs());
        String jobId = jobSettings.getId();
        return applyLocksAndRevertJob(jobId, compositeJob, jobContext);
    }

    /**
     * Descends from jobToLock looking for the settings whose id equals jobToRevert exactly, with
     * case counting here, and passes that job to revert(job, jobContext). Each composite on the
     * way takes its RELEASE and ACQUIRE_AND_RELEASE locks, searches its children last to first,
     * stops at the first false, and always frees its ACQUIRE and ACQUIRE_AND_RELEASE locks in
     * finally. A result is the lock or revert outcome of the last node visited, so a tree without
     * a match still returns a lock outcome.
     */
    private boolean applyLocksAndRevertJob(String jobToRevert, Job jobToLock, JobContext jobContext) {
        jobToLock.getId().toString();
        JobSettings jobSettings = getJobSettings(jobToLock.getId().toString(), jobToLock, jobContext.getJobs());
        if (jobSettings != null) {
            if (jobSettings.getId().equals(jobToRevert)) {
                return revert(jobToLock, jobContext);
            }
            if (jobToLock instanceof CompositeJob) {
                boolean isLocked = false;
                CompositeJob compositeJobToLock = (CompositeJob) jobToLock;
                // Revert uses the mirror of forward locking: locks that forward execution releases
                // are taken before reverting, and locks that it acquires are freed afterwards.
                EnumSet<LockAction> actions = EnumSet.of(LockAction.RELEASE, LockAction.ACQUIRE_AND_RELEASE);
                boolean acquiredLock = LockManagerHelper.getInstance().acquireLocks(jobSettings, jobContext,
                        jobSettings.getRequiredLocks(), actions);
                if (!acquiredLock) {
                    isLocked = false;
                } else {
                    try {
                        isLocked = true;
                        List<Job> childJobs = compositeJobToLock.getJobs();
                        if (childJobs != null) {
                            // walk the child jobs in reverse order
                            for (int i = childJobs.size() - 1; i >= 0; i--) {
                                isLocked = applyLocksAndRevertJob(jobToRevert, childJobs.get(i), jobContext);
                                if (!isLocked) {
                                    break;
                                }
                            }
                        }
                    } finally {
                        actions = EnumSet.of(LockAction.ACQUIRE, LockAction.ACQUIRE_AND_RELEASE);
                        LockManagerHelper.getInstance().releaseLocks(jobSettings, jobContext,
                                jobSettings.getRequiredLocks(), actions);
                    }
                }
                return isLocked;
            }
            // A leaf that does not match only checks that its RELEASE locks can be taken and then
            // frees its ACQUIRE locks; the result tells the parent loop whether to go on.
            EnumSet<LockAction> actions = EnumSet.of(LockAction.RELEASE);
            boolean isLocked = LockManagerHelper.getInstance().acquireLocks(jobSettings, jobContext,
                    jobSettings.getRequiredLocks(), actions);
            actions = EnumSet.of(LockAction.ACQUIRE);
            LockManagerHelper.getInstance().releaseLocks(jobSettings, jobContext, jobSettings.getRequiredLocks(),
                    actions);
            return isLocked;
        }
        return false;
    }

    /**
     * Copies the parent's execute flag down to every descendant at every depth. Example: a parent
     * with execute=false makes all of its children and grandchildren count as skipped by the user.
     */
    private void updateChildJobExecuteProperty(JobSettings parentJobSettings) {
        List<JobSettings> childJobs = parentJobSettings.getChildJobs();
        if (null != childJobs) {
            for (JobSettings jobSettings : childJobs) {
                jobSettings.setExecute(parentJobSettings.isExecute());
                List<JobSettings> childJobsInner = jobSettings.getChildJobs();
                if (childJobsInner != null && childJobsInner.size() > 0) {
                    updateChildJobExecuteProperty(jobSettings);
                }
            }
        }
    }

    /**
     * Marks a composite SUCCEEDED from the bottom up when none of its leaf descendants is due. It
     * returns false at the first due leaf and leaves that composite and its ancestors unchanged,
     * although inner composites already checked keep their SUCCEEDED. An empty composite counts as
     * done; a non-composite argument returns false.
     */
    private boolean updateCompositeJobStatus(Job job, JobContext jobContext) {
        if (job instanceof CompositeJob) {
            for (Job childJob : ((CompositeJob) job).getJobs()) {
                boolean update = false;
                if (childJob instanceof CompositeJob) {
                    update = updateCompositeJobStatus(childJob, jobContext);
                } else {
                    JobSettings childJobSettings = getJobSettings(childJob.getId().toString(), childJob,
                            jobContext.getJobs());
                    update = !isJobToBeExecuted(childJobSettings);
                }
                if (!update) {
                    return false;
                }
            }
            job.setStatus(Status.SUCCEEDED);
            return true;
        }
        return false;
    }

    /**
     * Reverts a subtree children first, last child to first, then the job itself when JobHelper
     * says it can be reverted. Before reverting it takes RELEASE locks, plus ACQUIRE_AND_RELEASE
     * unless they can be skipped; afterwards it frees ACQUIRE locks, plus ACQUIRE_AND_RELEASE. A
     * job the user skipped takes and frees its locks but reverts nothing below it. The result is
     * false after a lock failure, after the first failing child, or when its own revert fails.
     */
    private boolean revert(Job job, JobContext jobContext) {
        boolean overallSuccess = true;
        JobSettings jobSettings = getJobSettings(job.getId().toString(), job, jobContext.getJobs());
        if (jobSettings != null) {
            boolean skipAcquireAndReleaseJobLocks = canSkipAcquireAndReleaseLock(job, jobContext, true, false);
            EnumSet<LockAction> actions = EnumSet.of(LockAction.RELEASE);
            if (!skipAcquireAndReleaseJobLocks) {
                actions.add(LockAction.ACQUIRE_AND_RELEASE);
            }
            boolean acquiredLock = LockManagerHelper.getInstance().acquireLocks(jobSettings, jobContext,
                    jobSettings.getRequiredLocks(), actions);
            // A lock failure skips the revert but still reaches the release at the end of the
            // method.
            if (!acquiredLock) {
                overallSuccess = false;
            } else if (!isJobSkippedByUser(jobSettings)) {
                if (job instanceof CompositeJob) {
                    CompositeJob compositeJob = (CompositeJob) job;
                    if (compositeJob.getJobs() != null) {
                        List<Job> jobs = compositeJob.getJobs();
                        // revert the child jobs in reverse order
                        for (int i = jobs.size() - 1; i >= 0; i--) {
                            boolean childJobSuccess = revert(jobs.get(i), jobContext);
                            if (!childJobSuccess) {
                                overallSuccess = false;
                                break;
                            }
                        }
                    }
                }
                // After a child's revert fails, this job's locks are freed and it returns at once
                // without reverting the job itself, so its parents stop as well.
                if (!overallSuccess) {
                    actions = EnumSet.of(LockAction.ACQUIRE);
                    if (!skipAcquireAndReleaseJobLocks) {
                        actions.add(LockAction.ACQUIRE_AND_RELEASE);
                    }
                    LockManagerHelper.getInstance().releaseLocks(jobSettings, jobContext, jobSettings.getRequiredLocks(),
                            actions);
                    return overallSuccess;
                }
                if (JobHelper.isRevertPossible(job)) {
                    jobContext.setCurrentJob(job);
                    JobStatus jobStatus = null;
                    if (DataDrivenJob.class.isAssignableFrom(job.getClass())) {
                        jobStatus = ((DataDrivenJob) job).getJobStatus();
                    } else if (CompositeDataDrivenJob.class.isAssignableFrom(job.getClass())) {
                        jobStatus = ((CompositeDataDrivenJob) job).getJobStatus();
                    } else {
                        logger.log(Level.WARNING, "job:" + job.getDescription() + " is not Data driven job.");
                    }
                    Object jobID = job.getId();
                    long startTime = 0L;
                    try {
                        jobContext.fireAppOperationEvent(new AppOperationEvent(
                                AppOperationEvent.Type.JOB_REVERT_STARTED, jobContext));
                        Date date = JobHelper.getDateTime();
                        logger.log(Level.INFO, "Job :" + jobID + " revert operation [ Start Time : "
                                + JobHelper.dateFormat.format(date) + "]");
                        startTime = date.getTime();
                        // revertJob's return is the first signal; a REVERT_FAILED status overrides
                        // a true return.
                        overallSuccess = job.revertJob();
                        if (job.getStatus() == Status.REVERT_FAILED) {
                            overallSuccess = false;
                        }
                        // A failure that left no error messages gets JOB_REVERT_FAILED_ERR, thrown
                        // into the catch below, so the failure is recorded with text.
                        if (!overallSuccess && (job.getErrorMessages() == null || job.getErrorMessages().isEmpty())) {
                            throw new PilotException(PilotErrorCode.JOB_REVERT_FAILED_ERR, job.getDescription());
                        }
                    } catch (Throwable jobException) {
                        // The exception goes to the revert job's own status when there is one,
                        // otherwise to the job's status.
                        if (jobStatus != null) {
                            if (jobStatus.getRevertJobStatus() != null) {
                                jobStatus.getRevertJobStatus().getExecutionResult().addException(jobException);
                            } else {
                                jobStatus.getExecutionResult().addException(jobException);
                            }
                        }
                        job.handleException(jobException);
                        overallSuccess = false;
                    } finally {
                        Date date = JobHelper.getDateTime();
                        logger.log(Level.INFO, "Job : " + jobID + " revert operation [ End Time : "
                                + JobHelper.dateFormat.format(date) + "]");
                        long endTime = date.getTime();
                        logger.log(Level.INFO, "Job : " + jobID + " - Time Elapsed : " + (endTime - startTime) / 1000L
                                + "seconds.");
                        // JOB_REVERT_COMPLETED fires on every outcome, so a Checkpointable job
                        // writes a checkpoint after a failed revert too.
                        jobContext.fireAppOperationEvent(new AppOperationEvent(
                                AppOperationEvent.Type.JOB_REVERT_COMPLETED, jobContext));
                    }
                }
            }
            actions = EnumSet.of(LockAction.ACQUIRE);
            if (!skipAcquireAndReleaseJobLocks) {
                actions.add(LockAction.ACQUIRE_AND_RELEASE);
            }
            LockManagerHelper.getInstance().releaseLocks(jobSettings, jobContext, jobSettings.getRequiredLocks(),
                    actions);
        }
        return overallSuccess;
    }

    /**
     * Loads variables from a result's own output and then from each per-node result, following
     * nested node results down to any depth.
     */
    private void loadOutputToPilot(ExecutionResult executionResult, JobContext jobContext) {
        if (executionResult != null && jobContext != null) {
            if (executionResult.getOutput() != null) {
                loadOutputToPilot(executionResult.getOutput(), jobContext);
            }
            if (executionResult.getNodesResult() != null) {
                for (ExecutionResult nodeResult : executionResult.getNodesResult().values()) {
                    loadOutputToPilot(nodeResult, jobContext);
                }
            }
        }
    }

    /**
     * Variables go to the context only when at least one key=value pair was found; output without
     * a marked block changes nothing.
     */
    private void loadOutputToPilot(List<String> output, JobContext jobContext) {
        if (output != null && output.size() > 0) {
            Properties properties = new Properties();
            readInputBlock(output, properties);
            if (!properties.isEmpty()) {
                JobVariableLoader.getInstance().loadJobVariables(jobContext, properties);
            }
        }
    }

    // Reads the key=value lines between the PILOT_INPUT_BEGIN and PILOT_INPUT_END markers
    private void readInputBlock(List<String> output, Properties properties) {
        // Finds only the first BEGIN and first END markers in the list. Each line strictly between
        // them that contains '=' is split at its first '=' into key and value. Then the rest of
        // the output after END is searched again for more blocks, so several blocks all load into
        // the same Properties and a later key replaces an earlier one. Example: lines "A=1" and
        // "B=x=y" between the markers give A=1 and B=x=y.
        if (oracle.install.commons.util.StringUtils.containsIgnoreCase(output, "PILOT_INPUT_BEGIN:\n")
                && oracle.install.commons.util.StringUtils.containsIgnoreCase(output, "PILOT_INPUT_END:\n")) {
            int beginIndex = oracle.install.commons.util.StringUtils.indexOfIgnoreCase(output, "PILOT_INPUT_BEGIN:\n");
            int endIndex = oracle.install.commons.util.StringUtils.indexOfIgnoreCase(output, "PILOT_INPUT_END:\n");
            // If the first END comes before the first BEGIN the output is only reported as
            // malformed, and no later block is read.
            if (beginIndex < endIndex) {
                for (int i = beginIndex + 1; i < endIndex; i++) {
                    String varAndValue = output.get(i);
                    if (varAndValue != null && !varAndValue.isEmpty() && varAndValue.contains("=")) {
                        // The line is trimmed only as a whole, so spaces around '=' stay: " A = 1"
                        // gives the key "A " and the value " 1".
                        varAndValue = varAndValue.trim();
                        String key = varAndValue.substring(0, varAndValue.indexOf("="));
                        String value = varAndValue.substring(varAndValue.indexOf("=") + 1);
                        if (value.endsWith("\n")) {
                            value = value.substring(0, value.length() - 1);
                        }
                        logger.log(Level.INFO, "Loading key:" + key + " value:" + value);
                        properties.put(key, value);
                    } else {
                        logger.log(Level.WARNING, "Variable name and values are not properly formatted for pilot " +
                                "application to load: " + varAndValue);
                    }
                }
                // Searching resumes on the line after END, on a sub-list view, so the indexes in
                // the recursive call start again from zero.
                endIndex++;
                int nextIndex = endIndex;
                if (nextIndex < output.size()) {
                    readInputBlock(output.subList(nextIndex, output.size()), properties);
                }
            } else {
                logger.log(Level.WARNING, "Input for Pilot application is not well formatted.");
            }
        }
    }

    /**
     * A job is due when it is not IGNORED, is not skipped by the user, and is flagged rerun or
     * runAlways or has not yet SUCCEEDED or SUCCEEDED_PARTIALLY. Examples: SUCCEEDED without flags
     * is not due; FAILED is due; IGNORED stays not due even with runAlways. Null settings are
     * never due.
     */
    private boolean isJobToBeExecuted(JobSettings jobSettings) {
        if (jobSettings != null) {
            Status s = jobSettings.getStatus();
            if ((jobSettings.isRerun() || jobSettings.isRunAlways()
                    || (s != Status.SUCCEEDED && s != Status.SUCCEEDED_PARTIALLY)) && s != Status.IGNORED
                    && !isJobSkippedByUser(jobSettings)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True as soon as any leaf below is due, however deep; a composite with no children, or with
     * leaves whose settings cannot be found, is not due.
     */
    private boolean isCompositeJobToBeExecuted(Job job, JobContext jobContext) {
        for (Job childJob : ((CompositeJob) job).getJobs()) {
            boolean execute = false;
            if (childJob instanceof CompositeJob) {
                execute = isCompositeJobToBeExecuted(childJob, jobContext);
            } else {
                JobSettings childJobSettings = getJobSettings(childJob.getId().toString(), childJob,
                        jobContext.getJobs());
                execute = isJobToBeExecuted(childJobSettings);
            }
            if (execute) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null settings count as skipped, so a job without settings is never run.
     */
    public boolean isJobSkippedByUser(JobSettings jobSettings) {
        if (jobSettings != null && jobSettings.isExecute()) {
            return false;
        }
        return true;
    }

    /**
     * Builds the runtime tree, loads the execution profile and stores the root as the runtime
     * composite. It then picks which JobStatus stands for the submission: the root for JOB_APP,
     * unknown or missing app types, and the first top-level job for JOB_DEF and TOOL, where that
     * job must be a DataDrivenJob. It fires JOBS_LIST_POPULATED, makes the submission's status
     * follow the root job's status, and asks AppService to prepare execution. When populateJobs
     * returns null nothing is set, and run then reports that there are no jobs.
     */
    private JobContext prepareForSubmission(final SubmittedJobInfo submittedJobInfo, JobContext jobContext)
            throws PilotException {
        JobExecutionEngine jobExecutionEngine = getInstance();
        CompositeDataDrivenJob compositeJob = jobExecutionEngine.populateJobs(submittedJobInfo, jobContext);
        if (compositeJob != null) {
            AppService appService = AppService.getInstance();
            appService.loadExecutionProfile(jobContext);
            jobContext.setRunTimeCompositeJob(compositeJob);
            AppSettings appSettings = AppService.getInstance().getApp(jobContext, true);
            if (appSettings != null && appSettings.getType() != null) {
                switch (appSettings.getType()) {
                case JOB_APP:
                    submittedJobInfo.setJobStatus(compositeJob.getJobStatus());
                    break;
                case JOB_DEF:
                case TOOL:
                    // The cast expects the first top-level job of a JOB_DEF or TOOL app to be a
                    // leaf DataDrivenJob, not a composite.
                    if (compositeJob.getJobs() != null && compositeJob.getJobs().get(0) != null) {
                        submittedJobInfo.setJobStatus(((DataDrivenJob) compositeJob.getJobs().get(0)).getJobStatus());
                    }
                    break;
                default:
                    submittedJobInfo.setJobStatus(compositeJob.getJobStatus());
                    break;
                }
            } else {
                submittedJobInfo.setJobStatus(compositeJob.getJobStatus());
            }
            jobContext.fireAppOperationEvent(new AppOperationEvent(AppOperationEvent.Type.JOBS_LIST_POPULATED,
                    jobContext));
            // Ties the submission's status to the root job, so SubmittedJobInfo changes as the run
            // progresses and ends with the root's final status.
            compositeJob.addPropertyChangeListener("Job.status", new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent evt) {
                    Object source = evt.getSource();
                    if (source instanceof Job) {
                        Job task = (Job) source;
                        Status status = task.getStatus();
                        submittedJobInfo.setStatus(status);
                    }
                }
            });
            AppService.getInstance().prepareForExecution(jobContext);
        }
        return jobContext;
    }

    /**
     * Queues the whole operation on the pool and registers its Future for abortJob. The task may
     * first revert, either the entire tree or, with revertOnlyFailedJob, the last leaf or the
     * nearest revertible job before it. For RESUME or EXECUTE it then runs the top-level jobs
     * under the context-wide locks; on failure it runs a cleanup pass of runAlways jobs and may
     * queue a full revert. With waitForCompletion it blocks and stores the result and full
     * progress on the root status. It returns null when no runtime job was prepared.
     */
    public JobStatus submit(final PILOTSettings pilotSettings, final JobContext jobContext, boolean waitForCompletion)
            throws PilotException {
        if (jobContext.getRunTimeCompositeJob() != null) {
            CompositeDataDrivenJob compositeJob = jobContext.getRunTimeCompositeJob();
            final JobStatus jobStatus = compositeJob.getJobStatus();
            Future<Boolean> future = service.submit(new Callable<Boolean>() {
                public Boolean call() throws Exception {
                    jobStatus.setSubmittedDate(JobHelper.getDateTime());
                    EnumSet<OperationType> operationsToPermform = pilotSettings.getOperationsToPerform();
                    // A null or empty operation set does nothing and the task returns false.
                    if (operationsToPermform != null && !operationsToPermform.isEmpty()) {
                        CompositeDataDrivenJob compositeJob = jobContext.getRunTimeCompositeJob();
                        if (operationsToPermform.contains(OperationType.REVERT)
                                && JobHelper.isRevertPossible(compositeJob)) {
                            boolean revertSuccessful = true;
                            Job jobToRevert = null;
                            // With revertOnlyFailedJob, the target is found by following the last
                            // child down to a leaf, the point where a stopped run ended; if that
                            // leaf cannot be reverted, the nearest earlier revertible job is used
                            // instead.
                            if (pilotSettings.isRevertOnlyFailedJob()) {
                                Job lastJob = getLastJob(compositeJob);
                                if (lastJob != null) {
                                    if (JobHelper.isRevertPossible(lastJob)) {
                                        jobToRevert = lastJob;
                                    } else {
                                        jobToRevert = JobHelper.getPreviousRevertibleJob(
                                                new CompositeJob[] { compositeJob }, lastJob);
                                    }
                                    CommandLineArgumentHandler cmdHandler = CommandLineArgumentHandler.getInstance();
                                    boolean isSilent = cmdHandler.isArgumentPassed("silent");
                                    // In silent mode, a target that neither FAILED nor
                                    // REVERT_FAILED is reported as nothing to revert and skipped;
                                    // outside silent mode it is reverted whatever its status.
                                    if (jobToRevert != null && jobToRevert.getStatus() != Status.FAILED
                                            && jobToRevert.getStatus() != Status.REVERT_FAILED && isSilent) {
                                        PilotProgressListener progressListener = PilotProgressListenerFactory
                                                .getInstance().getJobAppPgoressListener(
                                                        PilotApplicationHelper.getInstance().getJobApplicationUIType());
                                        progressListener.showStatus(JobExecutionEngine.this.resource.getString(
                                                "RevertLastFailedJob.nothingToRevert.text",
                                                "There is no failed job to revert", new Object[0]));
                                        jobToRevert = null;
                                    }
                                }
                            } else {
                                jobToRevert = compositeJob;
                            }
                            if (jobToRevert != null) {
                                // Context-wide locks use the same revert mirror as per-job locks:
                                // RELEASE and ACQUIRE_AND_RELEASE are taken now, ACQUIRE and
                                // ACQUIRE_AND_RELEASE are freed in finally.
                                EnumSet<LockAction> actions = EnumSet.of(LockAction.RELEASE,
                                        LockAction.ACQUIRE_AND_RELEASE);
                                if (LockManagerHelper.getInstance().acquireLocks(null, jobContext,
                                        jobContext.getRequiredLocks(), actions)) {
                                    try {
                                        // The revert status is attached only when none is set yet,
                                        // so a status already linked to the root is kept.
                                        if (jobStatus.getRevertJobStatus() == null) {
                                            if (jobToRevert instanceof DataDrivenJob) {
                                                jobStatus.setRevertJobStatus(((DataDrivenJob) jobToRevert).getJobStatus());
                                            } else if (jobToRevert instanceof CompositeDataDrivenJob) {
                                                jobStatus.setRevertJobStatus(
                                                        ((CompositeDataDrivenJob) jobToRevert).getJobStatus());
                                            }
                                        }
                                        jobContext.fireAppOperationEvent(new AppOperationEvent(
                                                AppOperationEvent.Type.JOBS_REVERT_STARTED, jobContext));
                                        // Compared by identity: the root is reverted as a whole
                                        // subtree, and any other target is reached by descending
                                        // from the root with applyLocksAndRevertJob.
                                        if (jobToRevert == compositeJob) {
                                            revertSuccessful = revert(jobToRevert, jobContext);
                                        } else {
                                            revertSuccessful = revert(jobToRevert, jobContext, compositeJob);
                                        }
                                        jobContext.fireAppOperationEvent(new AppOperationEvent(
                                                AppOperationEvent.Type.JOBS_REVERT_COMPLETED, jobContext));
                                        if (jobStatus.getRevertJobStatus() != null) {
                                            jobStatus.getRevertJobStatus().getExecutionResult()
                                                    .setSuccess(revertSuccessful);
                                        }
                                    } finally {
                                        actions = EnumSet.of(LockAction.ACQUIRE, LockAction.ACQUIRE_AND_RELEASE);
                                        LockManagerHelper.getInstance().releaseLocks(null, jobContext,
                                                jobContext.getRequiredLocks(), actions);
                                    }
                                } else {
                                    revertSuccessful = false;
                                }
                                // A failed revert ends the task with false, so a request that
                                // combines REVERT with EXECUTE does not go on to execute.
                                if (!revertSuccessful) {
                                    return revertSuccessful;
                                }
                            }
                        }
                        // A REVERT-only request, or one with no runtime job, ends here with true
                        // after any revert.
                        if ((!operationsToPermform.contains(OperationType.RESUME)
                                && !operationsToPermform.contains(OperationType.EXECUTE)) || compositeJob == null) {
                            return true;
                        }
                        if (operationsToPermform.contains(OperationType.RESUME)) {
                            jobContext.fireAppOperationEvent(new AppOperationEvent(
                                    AppOperationEvent.Type.JOBS_RESUME_STARTED, jobContext));
                        } else {
                            jobContext.fireAppOperationEvent(new AppOperationEvent(
                                    AppOperationEvent.Type.JOBS_EXECUTION_STARTED, jobContext));
                        }
                        boolean result = true;
                        // Context-wide locks are taken before any job runs. The null arguments
                        // make executeJobs start with no deferred locks and an empty held-lock
                        // record.
                        EnumSet<LockAction> actions = EnumSet.of(LockAction.ACQUIRE, LockAction.ACQUIRE_AND_RELEASE);
                        boolean acquiredLock = LockManagerHelper.getInstance().acquireLocks(null, jobContext,
                                jobContext.getRequiredLocks(), actions);
                        if (!acquiredLock) {
                            result = false;
                        } else {
                            result = executeJobs(compositeJob.getJobs(), jobContext, false, null, null);
                        }
                        if (operationsToPermform.contains(OperationType.RESUME)) {
                            jobContext.fireAppOperationEvent(new AppOperationEvent(
                                    AppOperationEvent.Type.JOBS_RESUME_COMPLETED, jobContext));
                        } else {
                            jobContext.fireAppOperationEvent(new AppOperationEvent(
                                    AppOperationEvent.Type.JOBS_EXECUTION_COMPLETED, jobContext));
                        }
                        // On failure, jobs marked runAlways run in a separate cleanup pass; its
                        // result is not used, so the task still returns false.
                        if (!result) {
                            Resource resource = Application.getInstance().getResource(
                                    "oracle.install.commons.pilot.resource.PilotStringResourceBundle");
                            logger.log(Level.INFO, "Plugin execution returned status as false. Running cleanup jobs");
                            PilotProgressListener progressListener = PilotProgressListenerFactory.getInstance()
                                    .getJobAppPgoressListener(PilotApplicationHelper.getInstance()
                                            .getJobApplicationUIType());
                            jobContext.fireAppOperationEvent(new AppOperationEvent(
                                    AppOperationEvent.Type.JOBS_FINALIZE_STARTED, jobContext));
                            progressListener.showStatus("");
                            progressListener.showStatus(resource.getString("JobExecutionEngine.finalize.inprogress",
                                    "**** Executing jobs which need to be run always... ****", new Object[0]));
                            // Read before the cleanup pass changes the current job, so this is the
                            // job that was running when execution stopped; its settings decide
                            // revertAllOnFailure below.
                            Job job = jobContext.getCurrentJob();
                            executeJobs(compositeJob.getJobs(), jobContext, true, null, null);
                            progressListener.showStatus("");
                            progressListener.showStatus(resource.getString("JobExecutionEngine.pluginExecution.failed",
                                    "******** PLUGIN EXECUTION FAILED ********", new Object[0]));
                            jobContext.fireAppOperationEvent(new AppOperationEvent(
                                    AppOperationEvent.Type.JOBS_FINALIZE_COMPLETED, jobContext));
                            // Both the context and the failed job's settings must allow
                            // revert-all-on-failure. The full revert is queued as a new task and
                            // waited for, while this task keeps its own pool thread and its
                            // context locks.
                            if (jobContext.isRevertAllOnFailure()) {
                                JobSettings settings = getJobSettings(job.getId().toString(), job, jobContext.getJobs());
                                if (settings.isRevertAllOnFailure()) {
                                    PILOTSettings revertSettings = new PILOTSettings();
                                    revertSettings.setPluginName(jobContext.getName());
                                    revertSettings.setOperationsToPerform(EnumSet.of(OperationType.REVERT));
                                    revertSettings.setRevertOnlyFailedJob(false);
                                    submit(revertSettings, jobContext, true);
                                }
                            }
                        }
                        // The context-wide locks are freed only if they were taken, and only after
                        // cleanup and any revert have finished.
                        if (acquiredLock) {
                            actions = EnumSet.of(LockAction.RELEASE, LockAction.ACQUIRE_AND_RELEASE);
                            LockManagerHelper.getInstance().releaseLocks(null, jobContext,
                                    jobContext.getRequiredLocks(), actions);
                        }
                        return result;
                    }
                    return false;
                }
            });
            // Keyed by the root JobStatus, the same object run places on the submission when the
            // app type is JOB_APP, so abortJob can find the Future from that status.
            jobFutureMap.put(jobStatus, future);
            if (waitForCompletion) {
                try {
                    // Errors from the task, or an interrupt while waiting, come back as a
                    // PilotException; the boolean result and progress 1.0 are stored only when the
                    // wait completes.
                    boolean result = future.get().booleanValue();
                    jobStatus.getExecutionResult().setSuccess(result);
                    jobStatus.getExecutionResult().setProgress(1.0F);
                } catch (InterruptedException | ExecutionException e) {
                    logger.log(Level.WARNING, StringUtils.formatLogMessage(
                            "Exception occurred while executing plugin:" + jobStatus.getJobSettings().getId()));
                    throw new PilotException(e);
                }
            }
            return jobStatus;
        }
        return null;
    }

    /**
     * Follows the last child at each level. Example: A with children B and C, where C has children
     * D and E, gives E. A non-composite, or a composite with no children, returns itself; null
     * gives null.
     */
    private Job getLastJob(Job job) {
        if (job != null && job instanceof CompositeJob) {
            List<Job> childJobs = ((CompositeJob) job).getJobs();
            if (childJobs != null && !childJobs.isEmpty()) {
                return getLastJob(childJobs.get(childJobs.size() - 1));
            }
        }
        return job;
    }

    /**
     * Same report with no extra exit codes counted as success, so only exit code 0 with a
     * successful result passes.
     */
    public String getExtraDetailsString(String script, Map<String, ExecutionResult> resultSet, Throwable e,
            boolean htmlFormat) {
        return getExtraDetailsString(script, resultSet, e, htmlFormat, null);
    }

    /**
     * Builds a per-node report. It starts with summary lines for succeeded and failed or
     * unexecuted nodes, adds an exception section with its causes when e is given, then details
     * for each failed node under an unexecuted or failed heading. Plain text also gets
     * succeeded-node details and a raw status and exit-code line for every node. In HTML the node
     * names in the summary link to anchors written before each node's details.
     */
    public String getExtraDetailsString(String script, Map<String, ExecutionResult> resultSet, Throwable e,
            boolean htmlFormat, List<Integer> successfulExitCodes) {
        StringBuffer stringBuffer = new StringBuffer();
        List<String> succeededNodes = new ArrayList<String>();
        List<String> failedNodes = new ArrayList<String>();
        // Without an exception and with every node passing, only the success summary is written
        // and failedNodes stays empty, so no failed-node details follow.
        if (e == null && getStatus(resultSet, successfulExitCodes)) {
            succeededNodes = getSucceededNodes(resultSet, successfulExitCodes);
            stringBuffer.append(resource.getString("ExecutionJob.successful.nodes.message",
                    "Execution of {0} script is successful on nodes : {1}",
                    new Object[] { script, getNodeList(succeededNodes, false) }));
            stringBuffer.append(htmlFormat ? "<br><br>" : "\n\n");
        } else {
            succeededNodes = getSucceededNodes(resultSet, successfulExitCodes);
            if (succeededNodes.size() > 0) {
                stringBuffer.append(resource.getString("ExecutionJob.successful.nodes.message",
                        "Execution of {0} script is successful on nodes : {1}",
                        new Object[] { script, getNodeList(succeededNodes, false) }));
                stringBuffer.append(htmlFormat ? "<br><br>" : "\n\n");
            }
            failedNodes = getFailedNodes(resultSet, successfulExitCodes);
            if (failedNodes.size() > 0) {
                stringBuffer.append(resource.getString("ExecutionJob.failed.nodes.message",
                        "Execution of {0} script is failed/unexecuted on nodes : {1}",
                        new Object[] { script, getNodeList(failedNodes, htmlFormat) }));
                stringBuffer.append(htmlFormat ? "<br><br>" : "\n\n");
            }
        }
        if (e != null) {
            ArrayList<String> causes = new ArrayList<String>();
            // The exception's own localized message is printed first, then each collected cause on
            // its own dash line.
            ExceptionManager.enumCauses(e, causes);
            String title = resource.getString("ExecutionJob.exception.details", "Exception Details:", new Object[0]);
            stringBuffer.append(htmlFormat ? "<b>" : "");
            stringBuffer.append(title);
            stringBuffer.append(htmlFormat ? "</b>" : "");
            stringBuffer.append(htmlFormat ? "<br>" : "\n");
            stringBuffer.append(htmlFormat ? "&nbsp;-&nbsp;" : " - ");
            stringBuffer.append(e.getLocalizedMessage());
            if (!causes.isEmpty()) {
                for (String cause : causes) {
                    stringBuffer.append(htmlFormat ? "<br>" : "\n");
                    stringBuffer.append(htmlFormat ? "&nbsp;-&nbsp;" : " - ");
                    stringBuffer.append(cause);
                }
            }
            stringBuffer.append(htmlFormat ? "<br>" : "\n");
            stringBuffer.append(htmlFormat ? "<br>" : "\n");
        }
        // Nodes that never ran, marked by exit code -999, get the unexecuted heading; other
        // failures get the failed-node heading.
        if (failedNodes.size() > 0) {
            List<String> unexecutedNodes = getUnexecutedNodesInFailedNodes(failedNodes, resultSet);
            for (String node : failedNodes) {
                if (unexecutedNodes != null && unexecutedNodes.contains(node)) {
                    stringBuffer.append(htmlFormat ? "<a name=\"" + node + "\"></a>" : "");
                    String nodeStatusMsg = resource.getString("ExecutionJob.unexecuted.node.status",
                            "Status of unexecuted node:", new Object[0]);
                    stringBuffer.append(htmlFormat ? "<b>" + nodeStatusMsg + "</b>" : nodeStatusMsg);
                    stringBuffer.append(node);
                    stringBuffer.append(getDetailsFromExecutionResult(resultSet.get(node), htmlFormat));
                    stringBuffer.append(htmlFormat ? "<br><br>" : "\n\n");
                } else {
                    stringBuffer.append(htmlFormat ? "<a name=\"" + node + "\"></a>" : "");
                    String nodeStatusMsg = resource.getString("ExecutionJob.failed.node.execution.status",
                            "Execution status of failed node:", new Object[0]);
                    stringBuffer.append(htmlFormat ? "<b>" + nodeStatusMsg + "</b>" : nodeStatusMsg);
                    stringBuffer.append(node);
                    stringBuffer.append(getDetailsFromExecutionResult(resultSet.get(node), htmlFormat));
                    stringBuffer.append(htmlFormat ? "<br><br>" : "\n\n");
                }
            }
        }
        // Only plain-text reports list succeeded-node details and the raw per-node lines; HTML
        // reports stop after the failed nodes.
        if (!htmlFormat) {
            if (succeededNodes.size() > 0) {
                for (String node : succeededNodes) {
                    stringBuffer.append(htmlFormat ? "<a name=\"" + node + "\"></a>" : "");
                    String nodeStatusMsg = resource.getString("ExecutionJob.succeeded.node.execution.status",
                            "Execution status of succeeded node:", new Object[0]);
                    stringBuffer.append(htmlFormat ? "<b>" + nodeStatusMsg + "</b>" : nodeStatusMsg);
                    stringBuffer.append(node);
                    stringBuffer.append(getDetailsFromExecutionResult(resultSet.get(node), htmlFormat));
                    stringBuffer.append(htmlFormat ? "<br><br>" : "\n\n");
                }
            }
            // Lists every node in the result set, including ones already described above, with the
            // stored success flag and exit code.
            for (String node : resultSet.keySet()) {
                stringBuffer.append(" Execution status of " + node + " is:" + resultSet.get(node).isSuccess() + "\n");
                stringBuffer.append(" Execution exit code of " + node + " is:" + resultSet.get(node).getExitCode()
                        + "\n");
            }
        }
        return stringBuffer.toString();
    }

    public List<String> getFailedNodes(Map<String, ExecutionResult> resultSet) {
        return getFailedNodes(resultSet, null);
    }

    /**
     * A node fails when its result is not successful, or when its exit code is non-zero and not in
     * the allowed list. Examples with allowed codes [3]: exit 3 with success true passes; exit 0
     * with success false fails; exit -999 fails. A null result set gives an empty list.
     */
    public List<String> getFailedNodes(Map<String, ExecutionResult> resultSet, List<Integer> successfultExitCodes) {
        List<String> failedNodes = new ArrayList<String>();
        if (resultSet != null) {
            for (String node : resultSet.keySet()) {
                ExecutionResult nodeStatus = resultSet.get(node);
                if ((nodeStatus.getExitCode() != 0
                        && (successfultExitCodes == null || !successfultExitCodes.contains(nodeStatus.getExitCode())))
                        || !nodeStatus.isSuccess()) {
                    failedNodes.add(node);
                }
            }
        }
        return failedNodes;
    }

    /**
     * Picks failed nodes whose exit code is -999, in the result set's order.
     */
    public List<String> getUnexecutedNodesInFailedNodes(List<String> failedNodes,
            Map<String, ExecutionResult> resultSet) {
        List<String> unexecutedNodes = new ArrayList<String>();
        if (resultSet != null && failedNodes != null) {
            for (String node : resultSet.keySet()) {
                ExecutionResult nodeStatus = resultSet.get(node);
                // -999 marks a node on which the job was not executed
                if (nodeStatus.getExitCode() == -999 && failedNodes.contains(node)) {
                    unexecutedNodes.add(node);
                }
            }
        }
        return unexecutedNodes;
    }

    public List<String> getSucceededNodes(Map<String, ExecutionResult> resultSet) {
        return getSucceededNodes(resultSet, null);
    }

    /**
     * The complement of getFailedNodes with the same exit codes, in the result set's order; a null
     * result set gives an empty list.
     */
    public List<String> getSucceededNodes(Map<String, ExecutionResult> resultSet, List<Integer> successfulExitCodes) {
        List<String> succeededNodes = new ArrayList<String>();
        if (resultSet != null) {
            List<String> failedNodes = getFailedNodes(resultSet, successfulExitCodes);
            for (String node : resultSet.keySet()) {
                if (failedNodes != null && failedNodes.contains(node)) {
                    continue;
                }
                succeededNodes.add(node);
            }
        }
        return succeededNodes;
    }

    /**
     * For [a, b] this gives "[a, b]"; in HTML each name links to "#name" and the separator is ",
     * &nbsp;".
     */
    private String getNodeList(List<String> nodeList, boolean htmlFormat) {
        int n = nodeList.size();
        StringBuffer buffer = new StringBuffer();
        buffer.append("[");
        for (int i = 0; i < n; i++) {
            String node = nodeList.get(i);
            // The href targets match the name anchors that getExtraDetailsString writes before
            // each node's details.
            buffer.append(htmlFormat ? "<a href=\"#" + node + "\">" : "");
            buffer.append(node);
            buffer.append(htmlFormat ? "</a>" : "");
            if (i + 1 != n) {
                buffer.append(htmlFormat ? ", &nbsp;" : ", ");
            }
        }
        buffer.append("]");
        return buffer.toString();
    }

    /**
     * True when no node failed, which includes a null or empty result set.
     */
    private boolean getStatus(Map<String, ExecutionResult> resultSet, List<Integer> successfulExitCodes) {
        return getFailedNodes(resultSet, successfulExitCodes).size() == 0;
    }

    /**
     * Builds rows for errors, standard output and, for failing nodes, exception details. In HTML
     * these sit in a table, with '<' and '>' escaped and newlines turned into <br>. List values
     * are printed with the brackets from List.toString removed, so ["a", "b"] becomes "a, b".
     */
    public String getDetailsFromExecutionResult(ExecutionResult nodeStatus, boolean htmlFormat) {
        StringBuffer messageBuffer = new StringBuffer();
        messageBuffer.append(htmlFormat ? "&nbsp;<table border=\"0\">" : " ");
        String errorHeading = resource.getString("ExecutionJob.errors.text", "Errors", new Object[0]);
        List<String> errorString = nodeStatus.getErrors();
        if (errorString != null && errorString.size() > 0) {
            String errors = errorString.toString();
            // Removes the opening and closing bracket that List.toString adds around the entries.
            errors = errors.substring(1, errors.length() - 1);
            if (htmlFormat) {
                errors = errors.replaceAll("<", "&lt;");
                errors = errors.replaceAll(">", "&gt;");
            }
            messageBuffer.append(htmlFormat ? "<tr>" : "\n");
            messageBuffer.append(htmlFormat ? "<td valign=\"top\" align=\"left\" nowrap>" : "")
                    .append(htmlFormat ? "&nbsp;" + errorHeading + "&nbsp;" : " " + errorHeading + " ")
                    .append(htmlFormat ? "</td>" : "");
            messageBuffer.append(htmlFormat ? "<td>" : "");
            messageBuffer.append(htmlFormat ? "&nbsp;:&nbsp;" : " : ");
            messageBuffer.append(htmlFormat ? errors.replaceAll("\n", "<br>") : errorString);
            messageBuffer.append(htmlFormat ? "</td>" : "");
            messageBuffer.append(htmlFormat ? "</tr>" : "");
        }
        String stdOutHeader = resource.getString("ExecutionJob.standard.output.text", "Standard output", new Object[0]);
        List<String> outputList = nodeStatus.getOutput();
        if (outputList != null && outputList.size() > 0) {
            String outputString = outputList.toString();
            outputString = outputString.substring(1, outputString.length() - 1);
            if (htmlFormat) {
                outputString = outputString.replaceAll("<", "&lt;");
                outputString = outputString.replaceAll(">", "&gt;");
            }
            messageBuffer.append(htmlFormat ? "<tr>" : "\n");
            messageBuffer.append(htmlFormat ? "<td valign=\"top\" align=\"left\" nowrap>" : "")
                    .append(htmlFormat ? "&nbsp;" + stdOutHeader + "&nbsp;" : " " + stdOutHeader + " ")
                    .append(htmlFormat ? "</td>" : "");
            messageBuffer.append(htmlFormat ? "<td>" : "");
            messageBuffer.append(htmlFormat ? "&nbsp;:&nbsp;" : " : ");
            messageBuffer.append(htmlFormat ? outputString.replaceAll("\n", "<br>") : outputString);
            messageBuffer.append(htmlFormat ? "</td>" : "");
            messageBuffer.append(htmlFormat ? "</tr>" : "");
        }
        // This test uses a plain non-zero exit or failure flag and ignores any extra allowed exit
        // codes, so a node passing only through such a code still shows its exceptions.
        if (nodeStatus.getExitCode() != 0 || !nodeStatus.isSuccess()) {
            String exceptionHeader = resource.getString("ExecutionJob.exception.details", "Exception details",
                    new Object[0]);
            List<Throwable> exceptionsList = nodeStatus.getException();
            if (exceptionsList != null && exceptionsList.size() > 0) {
                String exceptionString = "";
                for (Throwable e : exceptionsList) {
                    // An exception with ErrorInfo is shown as message, cause and action plus any
                    // extra details; any other exception shows only its message. Each entry starts
                    // on a new line.
                    if (e instanceof BaseException && ((BaseException) e).getErrorInfo() != null) {
                        exceptionString = exceptionString + "\n" + getDetails(((BaseException) e).getErrorInfo());
                        String extraDetails = getExtraDetails(((BaseException) e).getErrorInfo());
                        if (extraDetails != null && !extraDetails.isEmpty()) {
                            exceptionString = exceptionString + "\n" + extraDetails;
                        }
                    } else {
                        exceptionString = exceptionString + "\n" + e.getMessage();
                    }
                }
                // Escaping is done after the text is joined, so markup-like text in messages shows
                // literally and cannot break the table.
                if (htmlFormat) {
                    exceptionString = exceptionString.replaceAll("<", "&lt;");
                    exceptionString = exceptionString.replaceAll(">", "&gt;");
                }
                messageBuffer.append(htmlFormat ? "<tr>" : "\n");
                messageBuffer.append(htmlFormat ? "<td valign=\"top\" align=\"left\" nowrap>" : "")
                        .append(htmlFormat ? "&nbsp;" + exceptionHeader + "&nbsp;" : " " + exceptionHeader + " ")
                        .append(htmlFormat ? "</td>" : "");
                messageBuffer.append(htmlFormat ? "<td>" : "");
                messageBuffer.append(htmlFormat ? "&nbsp;:&nbsp;" : " : ");
                messageBuffer.append(htmlFormat ? exceptionString.replaceAll("\n", "<br>") : exceptionString);
                messageBuffer.append(htmlFormat ? "</td>" : "");
                messageBuffer.append(htmlFormat ? "</tr>" : "");
            }
        }
        messageBuffer.append(htmlFormat ? "</table>" : "");
        return messageBuffer.toString();
    }

    /**
     * Formats the extra details of an error as a title line and the content. Plain-text content is
     * always shown; other types only when the setting ErrorMessage.extraDetails.printHTMLDetails
     * is on, which it is by default. HTML content is converted to plain text first. A blank title
     * becomes the localized "More Details", printed in upper case by %S, for example "*MORE
     * DETAILS*". With no content an empty string is returned.
     */
    private String getExtraDetails(ErrorInfo errorInfo) {
        StringWriter detailsBuffer = new StringWriter();
        if (errorInfo != null) {
            Content extraDetails = errorInfo.getExtraDetails();
            if (extraDetails != null) {
                Resource stringResource = Application.getInstance().getResource(StringResourceBundle.class.getName());
                ContentType contentType = extraDetails.getContentType();
                if (contentType == ContentType.PLAIN_TEXT
                        || Application.getInstance().getBoolean("ErrorMessage.extraDetails.printHTMLDetails", true)) {
                    String content = extraDetails.getContent();
                    if (content != null && content.trim().length() > 0) {
                        String title = extraDetails.getTitle();
                        title = (title != null && title.trim().length() != 0) ? title
                                : stringResource.getString("ErrorMessage.details.titles.extraDetails", "More Details",
                                        new Object[0]);
                        if (contentType == ContentType.HTML) {
                            content = new HTMLToPlainTextConverter().convert(content);
                        }
                        // A PrintWriter over a StringWriter writes straight through without its
                        // own buffer, so the text is in detailsBuffer without a flush.
                        PrintWriter out = new PrintWriter(detailsBuffer);
                        out.printf("*%S*\n", title);
                        out.printf("%s\n", content);
                    }
                }
            }
        }
        return detailsBuffer.toString();
    }

    /**
     * Formats an error as its message line, followed by indented cause and action lines when those
     * are not blank, with the headings in upper case. Example: message "m", cause "c", no action
     * gives "m", then "   CAUSE: c". A null ErrorInfo gives an empty string.
     */
    private String getDetails(ErrorInfo errorInfo) {
        String details = "";
        if (errorInfo != null) {
            Resource stringResource = Application.getInstance().getResource(StringResourceBundle.class.getName());
            StringWriter detailsBuffer = new StringWriter();
            PrintWriter out = new PrintWriter(detailsBuffer);
            out.printf("%s\n", errorInfo.getMessage());
            String cause = errorInfo.getCause();
            String action = errorInfo.getAction();
            if (cause != null && cause.trim().length() > 0) {
                out.printf("   %S: %s\n",
                        stringResource.getString("ErrorMessage.details.titles.cause", "Cause", new Object[0]), cause);
            }
            if (action != null && action.trim().length() > 0) {
                out.printf("   %S: %s\n",
                        stringResource.getString("ErrorMessage.details.titles.action", "Action", new Object[0]), action);
            }
            details = detailsBuffer.toString();
        }
        return details;
    }

    /**
     * Checks the checkpoint directory for free space. The default need is 50; a system property
     * such as "200M" sets it to 200. A value without the trailing M, such as "2G", is ignored, and
     * a non-numeric value before M is logged and the default kept. It returns null when there is
     * enough space, otherwise one INSUFFICIENT_DISK_SPACE_ERR message carrying the directory, the
     * free space and the required space.
     */
    private StatusMessages<ValidationStatusMessage> validateDiskSpace() throws PilotException {
        StatusMessages<ValidationStatusMessage> statusMessages = null;
        // required free space in MB, can be overridden with a value like "100M"
        long requiredSpace = 50L;
        // The checkpoint directory is the location measured, since checkpoint files are written
        // there during execution.
        String checkpointDir = PilotApplicationHelper.getInstance().getCheckpointDir().getPath();
        long freeDiskSpace = FileSystem.getFreeDiskSpace(checkpointDir);
        String expectedVal = System.getProperty("oracle.install.commons.pilot.requiredDiskSpace");
        if (null != expectedVal && expectedVal.endsWith("M")) {
            expectedVal = expectedVal.substring(0, expectedVal.length() - 1);
            try {
                requiredSpace = Long.valueOf(expectedVal);
            } catch (NumberFormatException e) {
                logger.log(Level.WARNING, String.format("Unsupported value: %s . %s", expectedVal, e.getMessage()));
            }
        }
        // Per the log message below, free and required space are both meant in MB, so a free
        // figure of 40 against the default of 50 fails validation.
        if (freeDiskSpace < requiredSpace) {
            statusMessages = new StatusMessages<ValidationStatusMessage>();
            statusMessages.add(new ValidationStatusMessage(PilotErrorCode.INSUFFICIENT_DISK_SPACE_ERR,
                    new Object[] { checkpointDir, Long.valueOf(freeDiskSpace), Long.valueOf(requiredSpace) }));
            logger.log(Level.SEVERE, String.format("The location %s does not have required disk space for writing " +
                    "checkpoint file. Available space:%s MB, Required space: %s MB",
                    checkpointDir, Long.valueOf(freeDiskSpace), Long.valueOf(requiredSpace)));
        }
        return statusMessages;
    }
}
