/*
 * Event published for a stage of loading, running, resuming, finalizing or reverting pilot jobs.
 * Each event carries the JobContext as its source, a Type constant saying which stage it reports,
 * and any extra values the publisher attaches.
 */
package oracle.install.commons.pilot;

import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.util.EventObject;
import oracle.install.commons.util.EventType;

public class AppOperationEvent extends EventObject<JobContext, AppOperationEvent.Type> {
	public static enum Type implements EventType {
		JOBS_XML_LOAD_STARTED,
		JOB_APP_LOADED,
		VARIABLES_LOAD_STARTED,
		VARIABLES_LOADED,
		EXECUTION_PROFILE_LOAD_STARTED,
		EXECUTION_PROFIILE_LOADED,
		CHECKPOINT_STARTED,
		CHECKPOINT_COMPLETED,
		JOBS_EXECUTION_STARTED,
		JOBS_EXECUTION_COMPLETED,
		JOBS_RESUME_STARTED,
		JOBS_RESUME_COMPLETED,
		JOBS_FINALIZE_STARTED,
		JOBS_FINALIZE_COMPLETED,
		JOBS_REVERT_STARTED,
		JOBS_REVERT_COMPLETED,
		JOBS_XML_GENERATED,
		PLUGIN_DELETED,
		VALIDATION_STARTED,
		VALIDATION_COMPLETED,
		JOB_STARTED,
		JOB_EXECUTED,
		JOB_REVERT_STARTED,
		JOB_REVERT_COMPLETED,
		JOBS_LIST_POPULATED,
		JOBS_LIST_MODIFIED,
		ACTIVE_SESSION_ID_PUBLISHED
	}

	/**
	 * Extra values whose meaning depends on the event type; getArgs returns this array as held.
	 */
	Object[] args;

	private JobContext jobContext;

	/**
	 * When no extra values are given, varargs makes args an empty array, not null.
	 */
	public AppOperationEvent(Type type, JobContext jobContext, Object... args) {
		// The context goes to the superclass as the event source and is also kept here so
		// getJobContext can return it with its concrete type.
		super(jobContext, type);
		this.jobContext = jobContext;
		this.args = args;
	}

	public JobContext getJobContext() {
		return jobContext;
	}

	public Object[] getArgs() {
		return args;
	}
}
