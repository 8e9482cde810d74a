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
import oracle.install.ivw.crs.driver.job.GridPatchStartDatabasesJob;
import oracle.install.library.util.InstallDataDrivenJob;

/**
 * Starts the databases on a node after patching.
 */
public class StartDatabasesJob extends InstallDataDrivenJob<CRSSetupBean, Boolean> {
    public static final Logger logger = Logger.getLogger(StartDatabasesJob.class.getName());

    public StartDatabasesJob(JobContext jobContext, JobStatus jobStatus, String description) {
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

        // Pick the node to start the databases on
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
        // databases were started.
        startDatabases(setupBean, node);

        setStatus(Status.SUCCEEDED);
        return null;
    }

    /**
     * Retries the whole job.
     * @throws Exception
     */
    public void retry() throws Exception {
        // Reruns all of execImpl, starting every listed database on the same node again.
        call();
    }

    /**
     * Starts the databases on the given node
     */
    private void startDatabases(CRSSetupBean setupBean, String node) throws Exception {
        // Every database in the grid patch settings is handed to the job together with the single
        // target node.
        Map<String, DBSettings> databasesMap = setupBean.getGridPatchSettings().getDbDetails();
        // Show "Finalizing patching on node : X"
        String startDBDesc =
            Application.getInstance().getString(ResourceURL.resURL(
                    DriverConstants.STRING_RESOURCE_BUNDLE_NAME, "startDBJob.text"),
                    "Finalizing patching on node : ") + node;
        String startDBId = "startDB";
        GridPatchStartDatabasesJob startDBJob = new GridPatchStartDatabasesJob(startDBId, startDBDesc, setupBean, databasesMap, node);
        // Run the job execution and start the databases
        startDBJob.call();
    }
}
