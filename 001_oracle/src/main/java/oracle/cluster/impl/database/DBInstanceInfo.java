/*
 * Merges the per-node results of a database instance listing into one view. The view holds the
 * resource name, the maximum instance count, and sorted maps from instance number to node,
 * instance number to instance name, instance name to thread, and instance name to undo value. All
 * merging happens once in the constructor. The getters return the live maps, so a caller's changes
 * show up in this object.
 */
package oracle.cluster.impl.database;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DBInstanceInfo
{
  List<ListDBInstActionResult> m_actionResults;
  String m_resName;
  Integer m_maxInstance;
  /**
   * TreeMaps keep their keys sorted, so iteration runs by ascending instance number or instance
   * name.
   */
  TreeMap<Integer, String> m_mapIdNode = new TreeMap<Integer, String>();
  TreeMap<Integer, String> m_mapIdInstName = new TreeMap<Integer, String>();
  TreeMap<String, Integer> m_mapInstThread = new TreeMap<String, Integer>();
  TreeMap<String, String> m_mapInstUndo = new TreeMap<String, String>();


  /**
   * Collects the per-node results into combined mappings.
   * @param actionResults
   */
  public DBInstanceInfo( List<ListDBInstActionResult> actionResults)
  {
    // The resource name and max instance come from the first result that supplies a non-null
    // value. In the maps, a later result overwrites an earlier one with the same key, so two
    // results with id 1 leave the node of the second.
    m_actionResults = actionResults;
    for (ListDBInstActionResult nodeResult: actionResults)
    {
      if (m_resName == null)
      {
        m_resName = nodeResult.getResName();
      }
      if(m_maxInstance == null)
      {
        m_maxInstance = nodeResult.getMaxInstance();
      }
      Integer id = nodeResult.getId();
      String node = nodeResult.getNodeName();
      m_mapIdNode.put(id, node);
      // A result without one of the mappings contributes nothing to that map and is otherwise
      // processed normally.
      Map<Integer, String> idinstMap = nodeResult.getMapping();
      if (idinstMap != null)
      {
        for (Map.Entry<Integer, String> entry: idinstMap.entrySet())
        {
          m_mapIdInstName.put(entry.getKey(), entry.getValue());
        }
      }
      Map<String, Integer> instThreadMap = nodeResult.getThreadMapping();
      if (instThreadMap != null)
      {
        for (Map.Entry<String, Integer> entry: instThreadMap.entrySet())
        {
          m_mapInstThread.put(entry.getKey(), entry.getValue());
        }
      }
      Map<String, String> instUndoMap = nodeResult.getUndoMapping();
      if (instUndoMap != null)
      {
        for (Map.Entry<String, String> entry: instUndoMap.entrySet())
        {
          m_mapInstUndo.put(entry.getKey(), entry.getValue());
        }
      }
    }
  }

 /**
  * Get the database resource name
  * @return resource name
  */
  public String getResname()
  {
    return m_resName;
  }
 /**
  * Get the the max instance number
  * @return MaxInstance
  */
  public Integer getMaxInstance()
  {
    return m_maxInstance;
  }
 /**
  * Get mapping node name with slot number(instance number)
  * @return TreeMap<Integer,String> 
  */
  public TreeMap<Integer, String> getNodesMap()
  {
    return m_mapIdNode;
  }
 /**
  * Get the mapping of instance number to instance name
  * @return TreeMap<Integer, String> 
  */
  public TreeMap<Integer, String> getInstancesMap()
  {
    return m_mapIdInstName;
  }
  
  public Map<String, Integer> getInstThreadMap()
  {
    return m_mapInstThread;
  }
  
  public Map<String,  String> getInstUndoMap()
  {
    return m_mapInstUndo;
  }
  
  @Override
  public String toString() 
  {
    StringBuilder sb = new StringBuilder();
    sb.append("DBInstanceInfo" + " [m_actionResults=" + m_actionResults + ", m_resName=" + m_resName + ", m_maxInstance=" + m_maxInstance + ", m_mapIdNode="
        + m_mapIdNode + ", m_mapIdInstName=" + m_mapIdInstName);
    if (this.m_mapInstThread != null)
      sb.append(", m_mapInstThread=" + this.m_mapInstThread);
    if (this.m_mapInstUndo != null)
      sb.append(", m_mapInstUndo=" + this.m_mapInstUndo);
    sb.append("]");
    return sb.toString();
  }
}
