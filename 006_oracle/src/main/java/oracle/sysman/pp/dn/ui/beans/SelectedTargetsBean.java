package oracle.sysman.pp.dn.ui.beans;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The delete-node page's node shuttle: all nodes of the chosen cluster, the nodes left on the
 * available side and the nodes selected for deletion (host names), and the working folder of a
 * selected node where one is given.
 */
public class SelectedTargetsBean
{
  private List m_totalNodes = new ArrayList();
  private List m_availableNodes = new ArrayList();
  private List m_selectedNodes = new ArrayList();
  private final Map m_workDirs = new HashMap();

  public List getTotalNodesInCluster()
  {
    return m_totalNodes;
  }

  public void setTotalNodesInCluster(List nodes)
  {
    m_totalNodes = nodes != null ? nodes : new ArrayList();
  }

  public List getAvailableNodeList()
  {
    return m_availableNodes;
  }

  /** The available side of the shuttle (as getAvailableNodeList). */
  public List getAvailNodesInCluster()
  {
    return m_availableNodes;
  }

  public void setAvailableNodeList(List nodes)
  {
    m_availableNodes = nodes != null ? nodes : new ArrayList();
  }

  public List getSelectedNodeList()
  {
    return m_selectedNodes;
  }

  /** The selected side of the shuttle (as getSelectedNodeList). */
  public List getSelNodesInCluster()
  {
    return m_selectedNodes;
  }

  public void setSelectedNodeList(List nodes)
  {
    m_selectedNodes = nodes != null ? nodes : new ArrayList();
  }

  /** The working folder given for the selected node; null where none is. */
  public String getWorkDirForSelTarget(String nodeName)
  {
    return (String)m_workDirs.get(nodeName);
  }

  public void setWorkDirForSelTarget(String nodeName, String workDir)
  {
    m_workDirs.put(nodeName, workDir);
  }
}
