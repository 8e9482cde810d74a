package oracle.install.ivw.crs.driver.job;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Retriable;
import oracle.install.commons.util.progress.Status;
import oracle.install.ivw.common.bean.DBSettings;
import oracle.install.ivw.common.bean.DBStatusTrackSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.db.DatabaseUtil;

/**
 * Starts the databases on a node.
 * When user presses retry, retry() method is invoked, which runs the
 * database startup again.
 *
 */
public class GridPatchStartDatabasesJob extends CompositeJob
        implements Callable<Void>, Retriable<Job> {


    private final String CLASS_NAME = GridPatchStartDatabasesJob.class.getName();

    private Logger logger = Logger.getLogger(CLASS_NAME);

    // setup bean
    private CRSSetupBean setupBean;

    // node on which the databases are started
    private String node;

    // databases to start, keyed by name
    private Map<String, DBSettings> databasesMap;

    public GridPatchStartDatabasesJob(String startDBId, String startDBDesc, CRSSetupBean setupBean,
                                      Map<String, DBSettings> databasesMap, String node) {
        // The id and description passed to the super constructor are replaced right after by the
        // caller's values.
        super("startDB", null, 0.1f);
        setId(startDBId);
        setDescription(startDBDesc);
        setRetryEnabled(true);
        setRequired(true);
        // Registering this object as its own Retriable makes a user retry call retry() on this
        // job.
        setRetriable(this);
        this.setupBean = setupBean;
        this.databasesMap = databasesMap;
        this.node= node;


    }

    /**
     * Returns this job as its work.
     * @return The work.
     */
    @Override
    public Callable<?> getWork() {
        // The framework runs this object's call() as the job's work.
        return this;
    }

    /**
     * Startup the requested databases
     */
    public Void call(boolean retry) throws Exception {
        logger.entering(CLASS_NAME, "call");
        setStatus(Status.INPROGRESS);


        // Tracking state from earlier runs is passed in. The returned tracker replaces it, so a
        // retry continues from the latest tracked state.
        DBStatusTrackSettings statusTracking = setupBean.getGridPatchSettings().getDbStatusTrackSettings();

        DBStatusTrackSettings statusTracker = DatabaseUtil.startDatabases(databasesMap,
                                                                            node,
                                                                            statusTracking);

        // Only a non-null tracker is stored and marks the job SUCCEEDED.
        if (statusTracker != null) {
            setupBean.getGridPatchSettings().setDbStatusTrackSettings(statusTracker);
            setStatus(Status.SUCCEEDED);
        } else {
            logger.log(Level.WARNING, "status tracker is null");
        }

        logger.exiting(CLASS_NAME, "call");
        return null;
    }

    /**
     * Returns the retriable jobs of this job.
     * <p>
     * Subjobs that are retriable and PENDING or FAILED are added to the list;
     * without subjobs, this job is added if it is retriable and PENDING or FAILED.
     * </p>
     * @return The list of retriable jobs.
     */
    public List<Job> getRetriableJobs() {
        List<Job> retriableJobs = new ArrayList<Job>();
        List<Job> jobList = getJobs();
        // With subjobs, only the subjobs are candidates and never this job. Without subjobs, the
        // job offers itself.
        if (jobList.size() > 0) {
            for (Job job : jobList) {
                Status status = job.getStatus();
                if (job.isRetryEnabled() && (status == Status.PENDING || status == Status.FAILED)) {                    
                    logger.log(Level.INFO, "Selecting job named ''{0}'' for retry", job.getDescription());
                    retriableJobs.add(job);
                }
            }
        } else {
            Status status = getStatus();
            if (isRetryEnabled() && (status == Status.PENDING || status == Status.FAILED)) {
                retriableJobs.add(this);
            }
        }
        return retriableJobs;    }

    public void retry() throws Exception {
        // A retry runs the same database startup as the first attempt.
        call(true);
    }

    @Override
    public Void call() throws Exception {
        call(false);
        return null;
    }
}
