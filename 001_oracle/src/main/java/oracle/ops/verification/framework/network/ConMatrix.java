package oracle.ops.verification.framework.network;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The connectivity of the interfaces on one subnet (the key): entry [i][j] is true when the
 * address i reached address j. Its status is 1 when each reached every other, 3 otherwise, unless
 * a status was set for it.
 */
public class ConMatrix
{
  private final String m_key;
  private final String[] m_nodeList;
  private final String[] m_interfaceList;
  private final String[] m_ipList;
  private final boolean[][] m_matrix;
  private int m_status;
  private boolean m_statusSet = false;

  /**
   * @param interfaceList the interfaces of the addresses, or null where they are not told
   */
  public ConMatrix(String key, String[] nodeList, String[] ipList, String[] interfaceList)
  {
    m_key = key;
    m_nodeList = nodeList;
    m_interfaceList = interfaceList;
    m_ipList = ipList;
    m_matrix = new boolean[ipList.length][ipList.length];
    for (int i = 0; i < ipList.length; i++)
    {
      m_matrix[i][i] = true;
    }
  }

  public String getKey()
  {
    return m_key;
  }

  public String[] getNodeList()
  {
    return m_nodeList;
  }

  public String[] getInterfaceList()
  {
    return m_interfaceList;
  }

  public String[] getIPList()
  {
    return m_ipList;
  }

  public void setReachable(int from, int to, boolean reachable)
  {
    m_matrix[from][to] = reachable;
  }

  public void setMatrixValue(boolean reachable, int from, int to)
  {
    m_matrix[from][to] = reachable;
  }

  /**
   * Sets whether the address sourceIP reached destIP (the last entries of these addresses).
   */
  public void setMatrixValue(String sourceIP, String destIP, boolean reachable)
  {
    int from = -1;
    int to = -1;
    for (int i = 0; i < m_ipList.length; i++)
    {
      from = m_ipList[i].equals(sourceIP) ? i : from;
      to = m_ipList[i].equals(destIP) ? i : to;
    }
    if (from >= 0 && to >= 0)
    {
      m_matrix[from][to] = reachable;
    }
  }

  /**
   * @return each node with its addresses on the subnet
   */
  public HashMap<String, Set<String>> getNodeIPMap()
  {
    HashMap<String, Set<String>> map = new HashMap<String, Set<String>>();
    for (int i = 0; i < m_ipList.length; i++)
    {
      if (!map.containsKey(m_nodeList[i]))
      {
        map.put(m_nodeList[i], new HashSet<String>());
      }
      map.get(m_nodeList[i]).add(m_ipList[i]);
    }
    return map;
  }

  /**
   * @return the node's addresses on the subnet other than ip (empty for a node without any)
   */
  public Set<String> getOtherIPsOnTheNode(String node, String ip)
  {
    Set<String> ips = getNodeIPMap().get(node);
    Set<String> others = (ips == null) ? new HashSet<String>() : new HashSet<String>(ips);
    others.remove(ip);
    return others;
  }

  /**
   * @param set true to have the matrix answer this status, false to have it answer the status of
   *          its entries again
   */
  public void setStatus(int status, boolean set)
  {
    m_status = status;
    m_statusSet = set;
  }

  public boolean[][] getMatrixForOutput()
  {
    return m_matrix;
  }

  public int getStatus()
  {
    if (m_statusSet)
    {
      return m_status;
    }
    for (boolean[] row : m_matrix)
    {
      for (boolean reached : row)
      {
        if (!reached)
        {
          return 3;
        }
      }
    }
    return 1;
  }

  public String toString()
  {
    StringBuilder s = new StringBuilder(m_key);
    for (int i = 0; i < m_ipList.length; i++)
    {
      s.append(" ").append(m_nodeList[i]).append(":").append(m_interfaceList == null ? "" : m_interfaceList[i]).append(":")
       .append(m_ipList[i]);
    }
    return s.toString();
  }
}
