package oracle.install.ivw.crs.driver.job.plugin.switchgridhome;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.JobStatus;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.progress.Status;
import oracle.install.driver.oui.DriverConstants;
import oracle.install.ivw.common.bean.DBSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.driver.job.GridPatchStopDatabasesJob;
import oracle.install.library.util.InstallDataDrivenJob;

/**
 * Stops the databases on a node before patching.
 */
public class StopDatabasesJob extends InstallDataDrivenJob<CRSSetupBean, Boolean> {
    public static final Logger logger = Logger.getLogger(StopDatabasesJob.class.getName());

    public StopDatabasesJob(JobContext jobContext, JobStatus jobStatus, String description) {
        super(jobContext, jobStatus, description);
    }

    /**
     * The execImpl() method of InstallDataDrivenJob.
     * @return null
     * @throws Exception
     */
    @Override
    public Boolean execImpl() throws Exception {
        setStatus(Status.INPROGRESS);

        // Pick the node to stop the databases on
        String node = "";
        List<String> runOnNodes = getJobStatus().getJobSettings().getExecutionInfo().getRunOnNodes();
        logger.log(Level.INFO, "Nodes: " + runOnNodes);
        // Only the first run-on node is used. With none, node stays empty and is still passed on
        // and appended to the description.
        if (runOnNodes != null && !runOnNodes.isEmpty()) {
            node = runOnNodes.get(0);
        } else {
            logger.log(Level.INFO, "Run on nodes is null or empty.");
        }
        CRSSetupBean setupBean = getSetupBean();
        // Any failure from the database job propagates, so SUCCEEDED is set only after the
        // databases were stopped.
        stopDatabases(setupBean, node);

        setStatus(Status.SUCCEEDED);
        return null;
    }

    /**
     * Retries the whole job.
     * @throws Exception
     */
    public void retry() throws Exception {
        // Reruns all of execImpl, stopping every listed database on the same node again.
        call();
    }

    /**
     * Stops the databases on the given node
     */
    private void stopDatabases(CRSSetupBean setupBean, String node) throws Exception {
        // Every database in the grid patch settings is handed to the job together with the single
        // target node.
        Map<String, DBSettings> databasesMap = setupBean.getGridPatchSettings().getDbDetails();
        // Show "Preparing for patching on node : X"
        String stopDBDesc =
            Application.getInstance().getString(ResourceURL.resURL(
                    DriverConstants.STRING_RESOURCE_BUNDLE_NAME, "stopDBJob.text"),
                    "Preparing for patching on node : ") + node;
        String stopDBId = "stopDB";
        GridPatchStopDatabasesJob stopDBJob = new GridPatchStopDatabasesJob(stopDBId, stopDBDesc, setupBean, databasesMap, node);
        // Run the job execution and stop the databases
        stopDBJob.call();
    }
}
