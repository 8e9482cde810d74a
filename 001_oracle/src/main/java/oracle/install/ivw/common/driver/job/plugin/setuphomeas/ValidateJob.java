/*
 * Passes without checking any settings: execImpl sets the status to INPROGRESS, reads the job
 * context, sets SUCCEEDED and returns null. retry sets the resume flag and reruns the job through
 * call(), in the same way as InitializeJob.
 */
package oracle.install.ivw.common.driver.job.plugin.setuphomeas;

import java.util.logging.Logger;

import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.JobStatus;
import oracle.install.commons.util.progress.Status;
import oracle.install.ivw.common.bean.SetupHomeAsSettings;
import oracle.install.library.util.InstallDataDrivenJob;

public class ValidateJob extends InstallDataDrivenJob<SetupHomeAsSettings, Boolean> {
    public static final Logger logger = Logger.getLogger(ValidateJob.class.getName());
    
    private boolean isResume = false;

    public ValidateJob(JobContext jobContext, JobStatus jobStatus, String description) {
        super(jobContext, jobStatus, description);
    }

    public void retry() throws Exception {
        isResume = true;
        call();
    }

    @Override
    public Boolean execImpl() throws Exception {
        setStatus(Status.INPROGRESS);
        getJobContext(); 
        setStatus(Status.SUCCEEDED);
        
        return null;        
    }
}
