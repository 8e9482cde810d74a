/*
 * Turns job status changes into one-line progress messages for the progress listener that matches
 * the current UI type. Jobs report changes through propertyChange. The monitor reads the job's
 * status, looks up a localized line by resource key with the job id as argument {0}, and passes it
 * to the listener's showStatus. Failed and revert-failed jobs also have their error messages
 * handed to ExceptionManager.advise. The listener is looked up again on every event, and no
 * message is shown when the factory returns no listener. One shared instance is reached through
 * getInstance.
 */
package oracle.install.commons.pilot;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.JobSettings;
import oracle.install.commons.pilot.driver.JobExecutionEngine;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.exception.ErrorMessage;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.html.HTMLToPlainTextConverter;
import oracle.install.commons.util.message.ContentType;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;

public class PilotProgressMonitor implements AppOperationListener, 
                                                                     PropertyChangeListener {
    
    /**
     * Shared instance, created on the first getInstance call and returned by every later call.
     */
    private static PilotProgressMonitor instance;
    
    /**
     * Bundle holding the status line templates, fetched once when the single instance is
     * constructed.
     */
    private Resource resource = Application.getInstance().getResource("oracle.install.commons.pilot.resource.PilotStringResourceBundle"); 
    
    public static PilotProgressMonitor getInstance() {
        if(instance == null) {
            instance = new PilotProgressMonitor();    
        }
        return instance;
    }
   
    /**
     * Private so that getInstance is the only way to obtain a monitor.
     */
    private PilotProgressMonitor() {
       
    }
    
    /**
     * @see AppOperationListener#update(AppOperationEvent)
     */
    @Override
    public void update(AppOperationEvent e) {
        PilotProgressListener progressListener = 
            PilotProgressListenerFactory.getInstance().getJobAppPgoressListener(
                    PilotApplicationHelper.getInstance().getJobApplicationUIType());
        JobContext jobContext = e.getJobContext();
        // Events that lack a type or a job context are ignored before any dispatch.
        if (e.getType() == null || jobContext == null) {
            return;
        }
        switch (e.getType()) {
        default:
            break;
        }
    }
    
    /**
     * Invoked via Job change event.
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Fetched on each event, so a change of UI type between events selects a different
        // listener. It may be null, and every branch below checks for that.
        PilotProgressListener progressListener = 
            PilotProgressListenerFactory.getInstance().getJobAppPgoressListener(
                    PilotApplicationHelper.getInstance().getJobApplicationUIType());
        Object source = evt.getSource();
        // Only Job sources are handled; events from other beans are ignored.
        if (source instanceof Job) {
            Job job = (Job) source;
            Status status = job.getStatus();
            String description = job.getDescription();
            // Jobs with a null or empty description report nothing.
            if (description != null && description.length() > 0) {
                // A composite job that has children stays silent, so only leaf jobs and composites
                // with no children produce lines.
                if (job instanceof CompositeJob && ((CompositeJob) job).getJobs().size() != 0){
                    return;
                }
                switch (status) {
                // Full and partial success share one completion line. With the template shown, a
                // job whose id is backup yields Completed backup job.
                case SUCCEEDED : 
                case SUCCEEDED_PARTIALLY :
                    if (progressListener != null) {
                        progressListener.showStatus(resource.getString( "JobAppProgressMonitor.jobcompleted_status",
                                "Completed {0} job", 
                                new Object[] { job.getId() }));
                    }                    
                    break;
                case FAILED :
                    if (progressListener != null) {
                        // Detail lines come first. For each error message that carries extra
                        // details, the detail content is shown, converted from HTML to plain text
                        // when its content type is HTML. Messages without extra details add no
                        // line here.
                        if (job.getErrorMessages() != null) {
                            HTMLToPlainTextConverter converter = new HTMLToPlainTextConverter();
                            String error;
                            for (ErrorMessage message : job.getErrorMessages()) {
                                if(message.getErrorInfo() != null && message.getErrorInfo().getExtraDetails() != null) {
                                    error = message.getErrorInfo().getExtraDetails().getContent();
                                    if(message.getErrorInfo().getExtraDetails().getContentType() == ContentType.HTML) {
                                        error = converter.convert(error);
                                    }
                                    progressListener.showStatus(error);
                                }
                            }
                            // All error messages, with or without details, are then passed to
                            // ExceptionManager.advise.
                            ExceptionManager.advise(job.getErrorMessages());
                        }
                        // The summary failure line is shown last. It is shown even when the job
                        // has no error messages.
                        progressListener.showStatus(resource.getString( "JobAppProgressMonitor.jobfailed_status",
                                "Execution of {0} failed", 
                                new Object[] { job.getId() }));
                    }
                    break;
                case REVERTED :
                // Full and partial reverts share one completion line.
                case REVERTED_PARTIALLY:
                    if (progressListener != null) {
                        progressListener.showStatus(resource.getString( "JobAppProgressMonitor.revertcompleted_status",
                                "Reverted {0} job", 
                                new Object[] { job.getId() }));
                    }
                    break;
                case REVERT_FAILED :
                    if (progressListener != null) {
                        // Unlike FAILED, the summary line comes first, and the error messages are
                        // only advised, not printed as separate lines.
                        progressListener.showStatus(resource.getString( "JobAppProgressMonitor.jobrevertfailed_status",
                                "Revert operation of job {0} failed",
                                new Object[] { job.getId() }));
                        {
                            if (job.getErrorMessages() != null) {
                                ExceptionManager.advise(job.getErrorMessages());
                            }
                        }
                    }
                    break;
                case REVERT_INPROGRESS:
                    if (progressListener != null) {
                        progressListener.showStatus(resource.getString( "JobAppProgressMonitor.jobrevertstarted_status",
                                "Reverting {0} job",         
                                new Object[] { job.getId() }));
                    }
                    break;
                case INPROGRESS :
                    if (progressListener != null) {
                        // A dashed line is printed before each start line, marking where a job's
                        // output begins.
                        progressListener.showStatus("-----------------");
                        progressListener.showStatus(resource.getString( "JobAppProgressMonitor.jobstarted_status",
                                "Running {0} job", 
                                new Object[] { job.getId() }));
                    }                        
                    break;
                case IGNORED: 
                    if (progressListener != null) {
                        // The not-applicable notice appears only when the engine exists, has
                        // settings for this job, and reports that the user did not skip it. A
                        // user-skipped job, or one with no settings, produces no line.
                        JobExecutionEngine jobEngine = JobExecutionEngine.getInstance();
                        if (null != jobEngine) {
                            JobSettings jobSettings = jobEngine.getJobSettings(job);
                            if (null != jobSettings && !jobEngine.isJobSkippedByUser(jobSettings)) {
                                progressListener.showStatus(resource.getString( "JobAppProgressMonitor.jobignored_status",
                                        "Skipping. Job is detected as not applicable.", 
                                        new Object[] {}));
                            }
                        }
                    }
                    break;
                // Any other status shows nothing.
                default:
                    break;
                }
            }
        }
    }
}
