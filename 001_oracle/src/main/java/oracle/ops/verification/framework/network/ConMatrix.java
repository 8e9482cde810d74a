package oracle.ops.verification.framework.network;

/**
 * The connectivity of the interfaces on one subnet (the key): entry [i][j] is true when the
 * interface i reached interface j. Its status is 1 when each reached every other, 3 otherwise.
 */
public class ConMatrix
{
  private final String m_key;
  private final String[] m_nodeList;
  private final String[] m_interfaceList;
  private final String[] m_ipList;
  private final boolean[][] m_matrix;

  public ConMatrix(String key, String[] nodeList, String[] interfaceList, String[] ipList)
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

  public boolean[][] getMatrixForOutput()
  {
    return m_matrix;
  }

  public int getStatus()
  {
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
      s.append(" ").append(m_nodeList[i]).append(":").append(m_interfaceList[i]).append(":")
       .append(m_ipList[i]);
    }
    return s.toString();
  }
}
