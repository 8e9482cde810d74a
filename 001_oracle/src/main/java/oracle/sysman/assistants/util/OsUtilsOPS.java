package oracle.sysman.assistants.util;

import oracle.ops.mgmt.cluster.ClusterException;

/**
 * File services of the assistants on the nodes of a cluster. OsUtilsBaseOPS.getOsUtilsOPS() gives
 * the one of this host.
 */
public interface OsUtilsOPS
{
  /** copies a file of this node to a node; true when copied */
  public boolean copyFileToNode(String node, String localFile, String remoteFile);

  /** copies a file of a node to this node; true when copied */
  public boolean copyFileFromNode(String node, String remoteFile, String localFile);

  /** copies a file on a node beside itself (source and target both on that node); true when copied */
  public boolean copyAFile(String node, String sourceFile, String targetFile);

  /** deletes a file of a node; true when deleted */
  public boolean deleteFile(String node, String file);

  /** makes a symbolic link on a node to a file; true when made */
  public boolean createSymLink(String node, String target, String link) throws ClusterException;

  /** the entries of a directory of a node */
  public String[] listDirectories(String node, String directory)
    throws oracle.ops.mgmt.cluster.RemoteDirException, ClusterException;

  /** the time a file of a node was last changed (ms since 1970) */
  public long getLastModifiedTime(String node, String file) throws ClusterException;

  /** the time a file of this node was last changed (ms since 1970) */
  public long getLastModifiedTime(String file) throws ClusterException;

  /** whether the oratab of each node lists the SID for the home */
  public boolean isSIDPresent(String sid, String oracleHome, String[] nodes);

  /** removes a directory (with all it holds, when recursive) on the nodes; true when removed */
  public boolean deleteDirectory(String[] nodes, String directory, boolean recursive);
}
