/*
 * Reads a component's checkpoint index and sessions held on another node by copying the files from
 * that node into a local temporary directory and opening the copies with the local readers. The
 * first call that needs the index creates the directory, copies the index file into it and builds
 * a CheckPointIndexSessionImpl over it; later calls reuse that object. A session request asks that
 * index for the session's path on the node and copies the file beside the index before opening it.
 * Each copy first checks that the file exists on the node.
 */
package oracle.cluster.impl.checkpoints;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import oracle.cluster.checkpoints.CheckPointConstants;
import oracle.cluster.checkpoints.CheckPointException;
import oracle.cluster.checkpoints.CheckPointSession;
import oracle.cluster.checkpoints.RemoteCheckPointIndexSession;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.trace.Trace;

/**
 * The checkpoint index of a component on another node (that node's own index,
 * ORACLE_BASE/checkpoints/COMPONENT/NODE there): its files are copied from the node into a
 * temporary directory of this one and read there.
 */
public class RemoteCheckPointIndexSessionImpl implements RemoteCheckPointIndexSession
{
  private final String m_node;
  private final String m_remoteDir;
  private File m_localDir = null;
  private CheckPointIndexSessionImpl m_index = null;

  public RemoteCheckPointIndexSessionImpl(String node, String oracleBase, String component)
  {
    m_node = node;
    // Only the path is computed here; the node is not contacted until the index is first needed.
    m_remoteDir = CheckPointIndexSessionImpl.getDir(oracleBase, component, node);
  }

  public String getNode()
  {
    return m_node;
  }

  public String[] getCheckPointSessionNames() throws CheckPointException
  {
    return getIndex().getCheckPointSessionNames();
  }

  public CheckPointSession getCheckPointSession(String sessionName) throws CheckPointException
  {
    // getIndex runs first, so m_localDir is already set when the session's local path is built
    // below.
    String remoteFile = getIndex().getSessionFile(sessionName);
    // A name the index does not know gives null rather than an exception, and nothing is copied.
    if (remoteFile == null)
      return null;
    // The copy is named after the session, so fetching the same session again writes to the same
    // local file.
    File localFile = new File(m_localDir, sessionName + ".xml");
    fetch(remoteFile, localFile);
    return new CheckPointSessionImpl(localFile.getPath(), null);
  }

  private CheckPointIndexSessionImpl getIndex() throws CheckPointException
  {
    // m_index is set only after the index copy succeeds, so a failed copy leaves it null and the
    // next call tries again with a new temporary directory.
    if (m_index == null)
    {
      try
      {
        m_localDir = Files.createTempDirectory("ckpt_" + m_node).toFile();
        // The directory is registered before its files, and deleteOnExit deletes in reverse order
        // of registration, so the files are removed first and the directory is empty when its turn
        // comes.
        m_localDir.deleteOnExit();
      }
      catch (IOException ioe)
      {
        throw new CheckPointException(ioe.getMessage());
      }
      File localIndex = new File(m_localDir, CheckPointConstants.S_INDEXFILE);
      fetch(new File(m_remoteDir, CheckPointConstants.S_INDEXFILE).getPath(), localIndex);
      m_index = new CheckPointIndexSessionImpl(m_localDir.getPath());
    }
    return m_index;
  }

  private void fetch(String remoteFile, File localFile) throws CheckPointException
  {
    Trace.out("Checkpoint: fetching " + remoteFile + " from " + m_node);
    try
    {
      // The existence check turns a missing file into an error that names both the file and the
      // node.
      if (!new ClusterCmd().fileExists(m_node, remoteFile))
        throw new CheckPointException("The checkpoint file " + remoteFile +
                                      " does not exist on node " + m_node);
      new ClusterCmd().copyFileFromNode(m_node, remoteFile, localFile.getPath());
    }
    catch (ClusterException ce)
    {
      throw new CheckPointException(ce.getMessage());
    }
    // Reached only after a successful copy.
    localFile.deleteOnExit();
  }
}
