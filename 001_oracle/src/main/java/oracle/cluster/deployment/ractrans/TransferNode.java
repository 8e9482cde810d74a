package oracle.cluster.deployment.ractrans;

import java.util.List;

/**
 * A node of the transfer hierarchy: it receives the files of the source directory under its
 * destination directory and passes them on to its child nodes.
 */
class TransferNode
{
  private final int m_id;
  private final String m_name;
  private final String m_sourceDir;
  private final String m_destDir;
  private final List<Integer> m_childNodeIDs;

  TransferNode(int id, String name, String sourceDir, String destDir, List<Integer> childNodeIDs)
  {
    m_id = id;
    m_name = name;
    m_sourceDir = sourceDir;
    m_destDir = destDir;
    m_childNodeIDs = childNodeIDs;
  }

  int getID()
  {
    return m_id;
  }

  String getName()
  {
    return m_name;
  }

  String getSourceDir()
  {
    return m_sourceDir;
  }

  String getDestDir()
  {
    return m_destDir;
  }

  /**
   * @return the IDs of the nodes this node passes the files on to, or null for a leaf
   */
  List<Integer> getChildNodeIDs()
  {
    return m_childNodeIDs;
  }
}
