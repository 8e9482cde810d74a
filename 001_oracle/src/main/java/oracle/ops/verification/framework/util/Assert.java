package oracle.ops.verification.framework.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.verification.InvalidPathException;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Checks of the arguments of the framework's operations: node names and paths of this machine.
 * Each check returns quietly when it holds and throws otherwise.
 */
public class Assert
{
  /**
   * @throws VerificationException when the node name is empty or holds a blank
   */
  public static void assertNode(String node) throws VerificationException
  {
    if (!VerificationUtil.isStringGood(node) || node.trim().matches(".*\\s.*"))
    {
      throw new VerificationException("Invalid node name \"" + node + "\"");
    }
  }

  /**
   * @throws InvalidPathException when the path is empty or not absolute
   */
  public static void assertPath(String path) throws InvalidPathException
  {
    if (!VerificationUtil.isStringGood(path) || !new File(path.trim()).isAbsolute())
    {
      throw new InvalidPathException("Invalid path \"" + path + "\": an absolute path is required");
    }
  }

  /**
   * @throws InvalidPathException when the path is not valid or names something that is not a
   *           directory
   */
  public static void assertDir(String path) throws InvalidPathException
  {
    assertPath(path);
    File dir = new File(path.trim());
    if (dir.exists() && !dir.isDirectory())
    {
      throw new InvalidPathException("Path \"" + path + "\" is not a directory");
    }
  }

  /**
   * @throws InvalidPathException unless the path is an existing directory that can be written
   */
  public static void assertWritableDir(String path) throws InvalidPathException
  {
    assertDir(path);
    File dir = new File(path.trim());
    if (!dir.isDirectory() || !dir.canWrite())
    {
      throw new InvalidPathException("Directory \"" + path + "\" does not exist or is not writable");
    }
  }

  /**
   * Creates the directory (with its parents) where it does not exist yet.
   *
   * @throws InvalidPathException when the directory cannot be created or written
   */
  public static void assertWritableOrCreatableDir(String path) throws InvalidPathException
  {
    assertDir(path);
    File dir = new File(path.trim());
    if (!dir.exists())
    {
      Trace.out("Creating directory " + dir);
      if (!dir.mkdirs() && !dir.isDirectory())
      {
        throw new InvalidPathException("Directory \"" + path + "\" could not be created");
      }
    }
    assertWritableDir(path);
  }

  /** the free space the work area needs when CV_DESTLOC_MIN_SPACE_MB does not say */
  private static final long DEFAULT_DESTLOC_MIN_SPACE_MB = 50;

  /**
   * @throws VerificationException when the file system of the work area (or of its nearest
   *         existing parent) has less free space than CV_DESTLOC_MIN_SPACE_MB megabytes
   */
  public static void assertFreeSpaceForCVUWorkDir(String workDir) throws VerificationException
  {
    long required = DEFAULT_DESTLOC_MIN_SPACE_MB;
    double configured = VerificationUtil.parseStringToNumber(
      VerificationUtil.getConfiguredValue(VerificationConstants.CV_DESTLOC_MIN_SPACE_MB, true));
    if (configured > 0)
    {
      required = (long) configured;
    }
    File dir = new File(workDir).getAbsoluteFile();
    while (dir != null && !dir.exists())
    {
      dir = dir.getParentFile();
    }
    if (dir == null)
    {
      throw new VerificationException("The work area " + workDir + " is on no file system");
    }
    long freeMB = dir.getUsableSpace() / (1024 * 1024);
    Trace.out("Free space in " + dir + ": " + freeMB + "MB, required " + required + "MB");
    if (freeMB < required)
    {
      throw new VerificationException("The work area " + workDir + " has " + freeMB
                                      + "MB free space, less than the " + required
                                      + "MB required");
    }
  }

  /**
   * Checks each node name and turns it to lower case, in the array.
   *
   * @throws VerificationException for a name that is no node name
   */
  public static void assertAndConvertNodesToLower(String[] nodeList) throws VerificationException
  {
    for (int i = 0; i < nodeList.length; i++)
    {
      assertNode(nodeList[i]);
      nodeList[i] = nodeList[i].trim().toLowerCase();
    }
  }

  /**
   * @throws VerificationException unless the tool runs from the configured clusterware home (or
   *         the home of the high availability configuration) of this node
   */
  public static void assertCommandFromConfiguredHome() throws VerificationException
  {
    String cvHome = VerificationUtil.getCVHome();
    for (String home : new String[] { VerificationUtil.getCRSHome(), VerificationUtil.getHAHome() })
    {
      try
      {
        if (VerificationUtil.isStringGood(home)
            && new File(home).getCanonicalPath().equals(new File(cvHome).getCanonicalPath()))
        {
          return;
        }
      }
      catch (java.io.IOException e)
      {
        Trace.out("Failed to resolve " + home + ": " + e.getMessage());
      }
    }
    throw new VerificationException("This command must be run from the configured clusterware home; it runs from "
                                    + cvHome);
  }

  /**
   * @throws VerificationException when a node is not a node of the cluster (olsnodes), or the
   *         cluster's nodes cannot be found
   */
  public static void assertClusterNodes(String[] nodeList) throws VerificationException
  {
    List<String> clusterNodes = new ArrayList<String>();
    try
    {
      for (String node : VerificationUtil.getNodelistFromOlsnodesWithException())
      {
        clusterNodes.add(node.toLowerCase());
      }
    }
    catch (NodelistNotFoundException e)
    {
      throw new VerificationException(e.getMessage(), e);
    }
    List<String> others = new ArrayList<String>();
    for (String node : nodeList)
    {
      if (!clusterNodes.contains(VerificationUtil.getNodeName(node).toLowerCase()))
      {
        others.add(node);
      }
    }
    if (!others.isEmpty())
    {
      throw new VerificationException("The nodes " + VerificationUtil.strList2List(others)
                                      + " are not nodes of the cluster " + clusterNodes);
    }
  }
}
