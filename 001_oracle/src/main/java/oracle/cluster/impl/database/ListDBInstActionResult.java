/*
 * Holds one node's result of the list database instances command in one of two shapes. The status
 * form carries the resource name, id, node name and a status code. The mapping form carries a
 * maximum instance count and three maps instead. Fields that a constructor does not set stay null,
 * so callers must check which form they received before reading them.
 */
package oracle.cluster.impl.database;

import java.util.Map;

/**
 * Helper class which holds the result of executing the list database instances
 * command on the node.
 */
public class ListDBInstActionResult {

  String              m_res_name;
  Integer             m_id;
  String              m_nodename;
  String              m_statusCode = null;
  Integer             m_maxinstance =  null;
  Map<Integer,String> m_map = null;
  Map<String,Integer> m_threadmap = null;
  Map<String,String>  m_undomap = null;

  

  /**
   * Status form; the maximum instance count and all three maps stay null.
   */
  public ListDBInstActionResult(String res_name,
      Integer id,
      String nodename,
      String statusCode)
  {
    this.m_res_name = res_name;
    this.m_id       = id;
    this.m_nodename = nodename;
    this.m_statusCode = statusCode;
  }



  /**
   * Mapping form; the status code stays null, and each map is stored by reference as passed.
   */
  public ListDBInstActionResult(String res_name,
      Integer id,
      String nodename, 
      Integer maxinstance,
      Map<Integer,String> map,
      Map<String,Integer> threadmap,
      Map<String,String>  undomap)
  {
    this.m_res_name = res_name;
    this.m_id       = id;
    this.m_nodename = nodename;
    this.m_maxinstance = maxinstance;
    this.m_map      = map;
    this.m_threadmap = threadmap;
    this.m_undomap = undomap;
  }

  public String getResName()
  {
    return m_res_name;
  }

  public Integer getId()
  {
    return m_id;
  }

  public String getNodeName()
  {
    return m_nodename;
  }

  public Integer getMaxInstance()
  {
    return m_maxinstance;
  }

  /**
   * Returns the stored map itself, so the caller's changes are visible through this object.
   */
  public Map<Integer,String> getMapping()
  {
    return m_map;
  }

  public Map<String,Integer> getThreadMapping()
  {
    return m_threadmap;
  }

  public Map<String,String>  getUndoMapping()
  {
    return m_undomap;
  }




  @Override
  public String toString()
  {
    return "ListDBInstActionResult [m_res_name=" + m_res_name + ", m_id="
        + m_id + ", m_nodename=" + m_nodename + ", m_maxinstance="
        + m_maxinstance + ", m_map=" + m_map + ", m_threadmap=" + m_threadmap 
        + "]";
  }


}
