package oracle.install.driver.util;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.ProgressUI;
import oracle.install.commons.util.progress.Status;
import oracle.install.library.util.MachineInfo;
import oracle.ops.mgmt.cluster.ClusterCmd;

/**
 * Copies a home to the remote nodes through the cluster library (ClusterCmd), without
 * the files that the exclude list names. With node trimming this node is left out of the nodes
 * (when the local host was given with the remote ones).
 */
public class RemoteCopyJob extends Job implements Callable<Void>
{
  private static final Logger logger = Logger.getLogger(RemoteCopyJob.class.getName());

  private final String oracleHome;
  private final String oracleBase;
  private final String[] nodes;
  private final String excludeFilePath;
  private final boolean nodeTrimming;
  private ProgressUI<?> progressBar;

  public RemoteCopyJob(Object id, String description, float weightage, String oracleHome, String oracleBase,
                       String[] nodes, String excludeFilePath, boolean nodeTrimming)
  {
    super(id, description, weightage);
    this.oracleHome = oracleHome;
    this.oracleBase = oracleBase;
    this.nodes = nodes;
    this.excludeFilePath = excludeFilePath;
    this.nodeTrimming = nodeTrimming;
  }

  /**
   * The progress view that is told of the copy.
   */
  public void setProgressBar(ProgressUI<?> progressBar)
  {
    this.progressBar = progressBar;
  }

  public Callable<?> getWork()
  {
    return this;
  }

  public Void call() throws Exception
  {
    setStatus(Status.INPROGRESS);
    List<String> targets = new ArrayList<String>();
    for (String node : nodes)
    {
      if (!nodeTrimming || !MachineInfo.getInstance().isLocalHost(node))
        targets.add(node);
    }
    String message = "Copying " + oracleHome + " (base " + oracleBase + ") to the nodes " + targets;
    logger.log(Level.INFO, message);
    if (progressBar != null)
      progressBar.log(Level.INFO, message);
    if (!targets.isEmpty())
      new ClusterCmd().transferDirToNodes(oracleHome, targets.toArray(new String[targets.size()]), oracleHome,
                                          excludeFilePath);
    setStatus(Status.SUCCEEDED);
    return null;
  }
}
