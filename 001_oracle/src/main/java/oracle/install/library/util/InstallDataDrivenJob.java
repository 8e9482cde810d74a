package oracle.install.library.util;

import oracle.install.commons.pilot.PilotCheckPointer;
import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.JobStatus;
import oracle.install.commons.pilot.bean.SubmittedJobInfo;
import oracle.install.commons.pilot.exception.PilotException;
import oracle.install.commons.pilot.job.DataDrivenJob;
import oracle.install.commons.util.progress.Status;

/**
 * Abstract class that is to be inherited by jobs(plugins or DBInstaller) that can be data driven
 * Note: subclasses override execImpl to do the work; call sets the status around it.
 */
public abstract class InstallDataDrivenJob<S, T> extends DataDrivenJob<T> {
	
	public InstallDataDrivenJob(JobContext jobContext, JobStatus jobStatus, String description) {
		super(jobContext, jobStatus, description);		
	}

	/**
	 * Status is set to INPROGRESS before execImpl runs. execImpl must move it to another status,
	 * or the run is treated as a failure.
	 */
	public T call() throws Exception {
		setStatus(Status.INPROGRESS);

		try {
	        T result =  execImpl();
	        
	        Status status = getStatus();
	        if (status == Status.INPROGRESS){
	        	// This is thrown inside the try, so the catch below also marks the job FAILED.
	        	throw new Exception("Unable to finish Pilot job");
	        }        
	        return result;
		}catch(Throwable e){
			setStatus(Status.FAILED);
			throw e;
		} 
	}

	public abstract T execImpl() throws Exception;
	
	/**
	 * Override createCheckpoint in order to also checkpoint the setupBean stored in customProperties. User can override this if the jobContext is not the right context.
	 */
	@Override
	public boolean createCheckpoint(SubmittedJobInfo submittedJobInfo, JobContext jobContext)
		throws PilotException {
		// The base checkpoint runs first; the setup bean checkpoint still runs if it failed.
		boolean success = super.createCheckpoint(submittedJobInfo, jobContext);
		boolean setupBeanCheckpointSuccess = true;
		
		if(jobContext.getCustomProperties() != null) {	
			// The cast is unchecked because of erasure, so a bean of the wrong type is not
			// detected here.
			S setupBean = (S) jobContext.getCustomProperties().get("PLUGIN_SETUP_BEAN_PROPERTY");
			setupBeanCheckpointSuccess = PilotCheckPointer.getInstance().createObjectCheckpoint(submittedJobInfo,jobContext,setupBean);
		}
		
		// The result is true only when both the job checkpoint and the setup bean checkpoint
		// succeed.
		return success && setupBeanCheckpointSuccess;
	}

	/**
	 * This method is to be used by plugins to set the setupBean as a context property. User can override this if the jobContext is not the right context.
	 */
	protected void setSetupBean(S setupBean) {
		JobContext jobContext = getJobContext();
		PluginHelper.setSetupBean(setupBean, jobContext);
	}
	
	/**
	 * This method is to be used by plugins to get the setupBean from context property. User can override this if the jobContext is not the right context.
	 */
	protected S getSetupBean() throws Exception {
		JobContext jobContext = getJobContext();
		return PluginHelper.getSetupBean(jobContext);
	}
	
}
