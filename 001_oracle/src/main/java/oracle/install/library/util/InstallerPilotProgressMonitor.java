/*
 * Mirrors a pilot application's runtime jobs into an installer composite job so that the installer
 * progress UI can track them. It reacts only to the JOBS_LIST_POPULATED event. On that event the
 * installer job is reset and emptied, the runtime job tree is grafted into it with a status
 * listener on every job, descriptions are resolved from the job settings, and the job is
 * calibrated. The single shared instance needs its composite job and progress UI set before events
 * arrive, and InstallerPilotManager.init does this for each run.
 */
package oracle.install.library.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.pilot.AppOperationEvent;
import oracle.install.commons.pilot.AppOperationListener;
import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.JobSettings;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.ProgressUI;
import oracle.install.commons.util.progress.Status;

public class InstallerPilotProgressMonitor implements AppOperationListener{
    private static final String CLASS_NAME = InstallerPilotProgressMonitor.class.getName();

    private static Logger logger = Logger.getLogger(CLASS_NAME);

    private static final InstallerPilotProgressMonitor instance = new InstallerPilotProgressMonitor();

    private CompositeJob compositeJob;

    private ProgressUI<?> progressUI;

    /**
     * One listener object is shared by every attached job, so all their status changes reach the
     * same handler.
     */
    private final PilotStatusChangeListener statusChangeListener = new PilotStatusChangeListener();

    private InstallerPilotProgressMonitor() {}

    public static InstallerPilotProgressMonitor getInstance() {
        return instance;
    }

    public void setCompositeJob(CompositeJob compositeJob) {
        this.compositeJob = compositeJob;
    }

    public void setProgressUI(ProgressUI<?> progressUI) {
        this.progressUI = progressUI;
    }

    @Override
    public void update(AppOperationEvent e) {
        JobContext jobContext = e.getJobContext();
        AppOperationEvent.Type type = e.getType();

        if (type != null && jobContext != null) {
            switch (type) {
                case JOBS_LIST_POPULATED:
                    logger.log(Level.INFO, "Jobs list populated.");
                    if (compositeJob != null) {
                        compositeJob.reset();
                        // Clearing first means a repeated event or a later run replaces the jobs
                        // instead of appending to them.
                        compositeJob.removeAll();
                    }
                    CompositeJob runtimeCompositeJob = jobContext.getRunTimeCompositeJob();
                    if (compositeJob != null && runtimeCompositeJob != null) {
                        final List<Job> runtimeJobs = runtimeCompositeJob.getJobs() != null
                                ? runtimeCompositeJob.getJobs() : new ArrayList<Job>();
                        if (runtimeJobs != null && !runtimeJobs.isEmpty()) {
                            addPropertyListener(runtimeJobs, compositeJob);
                        }
                        // Descriptions are matched to runtime jobs by id, using the settings tree
                        // of the same context.
                        HashMap<String, String> map = flattenJobs(jobContext.getJobs());
                        setJobsDescription(map, runtimeJobs);
                        compositeJob.calibrate();

                        // If every runtime job has already SUCCEEDED, the whole installer job is
                        // marked SUCCEEDED. An empty runtime list also leaves the flag true and so
                        // gets the same result.
                        boolean allSuccessful = true;
                        for (Job job : runtimeJobs) {
                            if (job.getStatus() != Status.SUCCEEDED) {
                                allSuccessful = false;
                                break;
                            }
                        }
                        if (allSuccessful) {
                            compositeJob.setStatus(Status.SUCCEEDED);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Moves a job tree under parent and attaches the status listener to each job at every depth. A
     * composite's children are copied aside and detached before the composite is added. Once the
     * whole level is in parent, the recursive call adds them back under that composite, so each
     * child goes through add and gets its listener. For example, with [A, C{x, y}], A and C are
     * added to parent, then x and y are added back into C.
     */
    public void addPropertyListener(List<Job> jobs, CompositeJob parent) {
        if (jobs != null && !jobs.isEmpty()) {
            logger.log(Level.INFO, "JobPropertyListener added for " + jobs.size());

            Map<CompositeJob, List<Job>> auxCompJobs = new HashMap<>();
            for (Job job : jobs) {
                List<Job> childJobs = new ArrayList<>();

                if (job instanceof CompositeJob) {
                    CompositeJob compJob = (CompositeJob) job;
                    childJobs.addAll(compJob.getJobs());
                    auxCompJobs.put(compJob, childJobs);
                    compJob.removeAll();
                }
                logger.log(Level.INFO, "Adding job (" + job.getId() + ") into composite job (" + parent.getId() + ")");

                parent.add(job, true);
                job.addPropertyChangeListener(Job.STATUS_PROPERTY, statusChangeListener);
            }

            for (Job job : jobs) {
                if (job instanceof CompositeJob) {
                    CompositeJob compJob = (CompositeJob) job;
                    if (auxCompJobs.containsKey(compJob)) {
                        List<Job> childJobs = auxCompJobs.get(compJob);
                        if (childJobs != null && !childJobs.isEmpty()) {
                            addPropertyListener(childJobs, compJob);
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets each job's description from the map by its String id, logging a warning for ids not in
     * the map, and recurses into composite children. Jobs whose id is not a String are skipped
     * together with their children.
     */
    private void setJobsDescription(HashMap<String, String> map, List<Job> jobs) {
        for (Job job : jobs) {
            if (job.getId() != null && job.getId() instanceof String) {
                String jobId = (String)job.getId();
                if (map.containsKey(jobId)) {
                    String description = map.get(jobId);
                    job.setDescription(description);
                } else {
                    logger.log(Level.WARNING, "Key not found, cannot set descrption to job");
                }
                if (job instanceof CompositeJob) {
                    CompositeJob compJob = (CompositeJob) job;
                    setJobsDescription(map, compJob.getJobs());
                }
            }
        }
    }

    /**
     * Maps id to description for the top-level settings and their direct children only. Deeper
     * descendants get no entry and hit the warning in setJobsDescription. A later duplicate id
     * overwrites the earlier entry.
     */
    private HashMap<String, String> flattenJobs(List<JobSettings> jobSettingsList) {
        HashMap<String, String> map = new HashMap<>();
        String key = "", val = "";
        for (JobSettings jobSettings : jobSettingsList) {
            key = jobSettings.getId();
            val = getDescriptionFromJobSettings(jobSettings);
            map.put(key, val);
            if (jobSettings.getChildJobs().size() > 0) {
                for (JobSettings child : jobSettings.getChildJobs()) {
                    key = child.getId();
                    val = getDescriptionFromJobSettings(child);
                    map.put(key, val);
                }
            }
        }
        return map;
    }

    private String getDescriptionFromJobSettings(JobSettings jobSettings) {
        String description = jobSettings.getDescription();

        //** Description format:
        //** String Key@ResourceBundle@Default Value

        if (description != null && !description.isEmpty() && description.indexOf("@") > 0) {
            String[] tokens = description.split("@");
            if (tokens != null && tokens.length == 3) {
                String stringKey = tokens[0];
                String resourceBundleName = tokens[1];
                String defaultValue = tokens[2];
                Resource resource = Application.getInstance().getResource(resourceBundleName);
                description = resource.getString(stringKey, defaultValue);
            }
        }
        return description;
    }
}
