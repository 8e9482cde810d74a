package oracle.ops.verification.framework.engine.concurrent;

import java.io.File;

import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.util.Assert;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
* A concurrent operation can be one of the following:
*
* <ul>
* <li>
* An operation that is launched via a NodeRunnable class for all the involved
* nodes in the local node
* </li>
* <li>
* An operation which is done on remote node and the results are fetched to
* the local node
* </li>
* </ul>
*
* This handler makes sure that the concurrent operations are done in a proper
* way
*/
public class ConcurrentOperationHandler implements ConcurrentOperationConstants
{
  /**
   * An instance of the concurrent operation handler
   */
  private static ConcurrentOperationHandler m_instance = null;

  // CHECKSTYLE:OFF

  /**
   * Native system implement which would help in returning appropriate
   * results
   */
  private NativeSystem m_native;

  // CHECKSTYLE:ON

  /**
   * Sets up the concurrent operation handler
   *
   */
  private ConcurrentOperationHandler()
    throws InvalidPathException
  {
    // register the appropriate native system
    m_native = new SystemFactory().CreateSystem();
    // Any existing concurrent directory must be writable and is then removed recursively, so each
    // handler starts with an empty directory.
    String concurrentOperationDir = getConcurrentOperationDirLocation();
    File concurrentDir = new File(concurrentOperationDir);

    if (concurrentDir.exists())
    {
      Assert.assertWritableDir(concurrentOperationDir);
      Trace.out(concurrentOperationDir + " " + "directory already exists. cleaning it up.");
      m_native.removeDirRecurse(m_localNode, concurrentOperationDir);
    }
    // Throws InvalidPathException if the directory cannot be written or created after the cleanup.
    Assert.assertWritableOrCreatableDir(concurrentOperationDir);
    Trace.out(concurrentOperationDir + " " + "directory is setup for current session");
  }

  /**
   * Method to get an instance of ConcurrentOperationHandler
   *
   * @return Concurrent operation handler to do all ops in a proper manner
   */
  public static synchronized ConcurrentOperationHandler getInstance()
    throws VerificationException
  {
    // The handler is created once under the class lock, so the cleanup runs only on the first
    // call. If construction fails, m_instance stays null and the next call tries again.
    if (m_instance == null)
    {
      try
      {
        m_instance = new ConcurrentOperationHandler();
      }
      catch (InvalidPathException ie)
      {
        throw new VerificationException(ie);
      }
    }

    return m_instance;
  }

  /**
   * Returns the concurrent operation dir location
   *
   * @return The location of the concurrent operation handler
   */
  public static String getConcurrentOperationDirLocation()
  {
    // Example: if getCVUSubDirPath() returns "/x/cvu/" and FSEP is "/", this gives
    // "/x/cvu/concurrent/". No separator is inserted before the directory name.
    return VerificationUtil.getCVUSubDirPath() + CONCURRENT_DIR_NAME + FSEP;
  }

  /**
   * Returns the location where files specific to node should be kept
   *
   *
   * @param node Node for which directory location has to be determined.
   * @return Unique directory for the input node
   * @throws InvalidPathException if the directory path is not valid
   */
  public static String getConcurrentOperationDirectoryForNode(String node)
    throws InvalidPathException
  {
    // One subdirectory per node, e.g. node "n1" gives ".../concurrent/n1/", so files with the same
    // name from different nodes get separate paths.
    String nodeConcurrentDir = getConcurrentOperationDirLocation() + node + FSEP;
    Assert.assertWritableOrCreatableDir(nodeConcurrentDir);

    return nodeConcurrentDir;
  }

  /**
   * Copies a remote file (i.e. file that resides on a different node)
   * to the localnode and checks that the copied file exists.
   *
   * @param node Node on which the file to be copied resides
   * @param remoteFileToCopy file residing on node that has to be copied
   * @return The path of the copied file
   * @throws InvalidPathException if the file is not bound to a right path
   */
  public String copyRemoteFile(String node, String remoteFileToCopy)
    throws InvalidPathException, VerificationException
  {
    Assert.assertNode(node);
    Assert.assertPath(remoteFileToCopy);

    // Only the base name is kept, so two remote files with the same name on one node map to the
    // same destination path.
    String destinationPath = getConcurrentOperationDirectoryForNode(node) + new File(remoteFileToCopy).getName();
    m_native.copyFile(node, remoteFileToCopy, "localnode", destinationPath);

    // The existence check is the only confirmation of the copy. A missing file is reported with
    // the node-qualified source, the destination and the local node.
    if (! (new File(destinationPath)).exists())
    {
      throw new VerificationException(s_fMsgBundle.getMessage("7709", false,
                                                              new String[]
                                                              {
                                                              node + ":" +
                                                              remoteFileToCopy,
                                                              destinationPath,
                                                              m_localNode
      }));
    }

    return destinationPath;
  }
}
