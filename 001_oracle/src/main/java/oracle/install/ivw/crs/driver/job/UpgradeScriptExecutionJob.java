/*
 * Runs one batch of root upgrade scripts, with one runUpgradeScript call per map entry, when the
 * executor is a RootScriptExecutor, and otherwise hands the work to the generic script job. Each
 * entry's node list goes to the executor together with the whole cluster node list, the earlier
 * home and the batch flags. A false result or an InstallException records error messages and marks
 * the batch failed. Progress grows by an equal share per entry, and unless continue-on-failure is
 * set the first failure ends the loop.
 */
package oracle.install.ivw.crs.driver.job;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.SetupMode;
import oracle.install.commons.base.util.ScriptExecutionErrorCode;
import oracle.install.commons.base.util.ScriptExecutionJob;
import oracle.install.commons.base.util.ScriptExecutor;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.progress.ProgressUI;
import oracle.install.commons.util.progress.Status;
import oracle.install.ivw.common.util.RootScriptExecutor;
import oracle.install.library.util.InstallException;

/**
 * Runs the upgrade root scripts on the nodes of one batch of a clusterware upgrade (or of a
 * standalone server's), through the root script executor: the stack moves from the earlier home
 * to the new one on those nodes; the last batch finishes the cluster's upgrade (its unreachable
 * nodes left out when asked).
 */
public class UpgradeScriptExecutionJob extends ScriptExecutionJob
{
  private static final Logger logger = Logger.getLogger(UpgradeScriptExecutionJob.class.getName());

  private final List<String> clusterNodes;
  private final String oldCRSHome;
  private final boolean haUpgrade;
  private final boolean lastBatch;
  private final boolean ignoreUnreachableNodes;
  private final boolean firstBatch;
  private final int previousBatchNo;
  private final SetupMode setupMode;

  /**
   * A standalone server's upgrade: its one node is the whole of it.
   */
  public UpgradeScriptExecutionJob(Object id, String description, float weightage, ScriptExecutor<?> executor,
                                   LinkedHashMap<File, List<String>> scriptNodesMap, List<String> nodes,
                                   String oldCRSHome, boolean haUpgrade, ProgressUI<?> progressUI, SetupMode setupMode)
  {
    // Passes lastBatch and firstBatch as true, ignoreUnreachableNodes and continueOnFailure as
    // false, and 0 as the previous batch number, so the one run counts as both first and last
    // batch and stops at the first failure.
    this(id, description, weightage, executor, scriptNodesMap, nodes, oldCRSHome, haUpgrade, true, false, false, true, 0,
         progressUI, setupMode);
  }

  public UpgradeScriptExecutionJob(Object id, String description, float weightage, ScriptExecutor<?> executor,
                                   LinkedHashMap<File, List<String>> scriptNodesMap, List<String> clusterNodes,
                                   String oldCRSHome, boolean haUpgrade, boolean lastBatch,
                                   boolean ignoreUnreachableNodes, boolean continueOnFailure, boolean firstBatch,
                                   int previousBatchNo, ProgressUI<?> progressUI, SetupMode setupMode)
  {
    super(id, description, weightage, executor, scriptNodesMap, continueOnFailure);
    this.clusterNodes = clusterNodes;
    this.oldCRSHome = oldCRSHome;
    this.haUpgrade = haUpgrade;
    this.lastBatch = lastBatch;
    this.ignoreUnreachableNodes = ignoreUnreachableNodes;
    this.firstBatch = firstBatch;
    this.previousBatchNo = previousBatchNo;
    this.setupMode = setupMode;
    setProgressUI(progressUI);
  }

  public Void call() throws Exception
  {
    // The superclass run cannot see the old home, the batch flags or the cluster node list,
    // because they are private to this class.
    if (!(getScriptExecutor() instanceof RootScriptExecutor))
      return super.call();
    setStatus(Status.INPROGRESS);
    RootScriptExecutor executor = (RootScriptExecutor)getScriptExecutor();
    Map<File, List<String>> scriptNodesMap = getScriptNodesMap();
    logger.log(Level.INFO, "{0}upgrade from {1} ({2} batch{3}, {4} mode) on {5}",
               new Object[] { haUpgrade ? "Standalone server " : "Cluster ", oldCRSHome,
                              firstBatch ? "first" : "after batch " + previousBatchNo, lastBatch ? ", the last" : "",
                              setupMode, scriptNodesMap.values() });
    // Each entry earns an equal share: four entries step by 0.25. An empty map runs the loop zero
    // times, so progress is never set and the status is SUCCEEDED.
    float step = scriptNodesMap.isEmpty() ? 1f : 1f / scriptNodesMap.size();
    float progress = 0f;
    boolean failed = false;
    for (Map.Entry<File, List<String>> entry : scriptNodesMap.entrySet())
    {
      boolean status;
      try
      {
        // The full cluster node list goes with every entry, while the entry's own list names where
        // to run. The script file serves only to label errors and to fetch the executor's output.
        status = executor.runUpgradeScript(clusterNodes, oldCRSHome, entry.getValue(), lastBatch, ignoreUnreachableNodes);
      }
      catch (InstallException e)
      {
        DefaultErrorMessage message = new DefaultErrorMessage(e);
        // The executor's output for that script path is attached to the exception's message. The
        // false status then adds SCRIPT_EXECUTION_FAILED as well, so a thrown entry yields two
        // messages.
        message.getErrorInfo().setExtraDetails(executor.getResultAsContent(entry.getKey().getPath()));
        addStatusMessage(message);
        status = false;
      }
      if (!status)
      {
        failed = true;
        DefaultErrorMessage message =
          new DefaultErrorMessage(ScriptExecutionErrorCode.SCRIPT_EXECUTION_FAILED, new Object[] { entry.getKey().getPath() });
        addStatusMessage(message);
        // Breaking here skips the remaining entries and leaves progress at its value from before
        // the failing entry.
        if (!getContinueOnFailure())
          break;
      }
      progress += step;
      setProgress(progress);
    }
    // One failed entry makes the whole batch FAILED, even if later entries succeeded.
    setStatus(failed ? Status.FAILED : Status.SUCCEEDED);
    return null;
  }
}
