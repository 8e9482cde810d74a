package oracle.sysman.oii.oiii;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Vector;

/**
 * A home registered in the central inventory: its name, location and index (IDX), whether
 * it is a clusterware home (CRS="true"), and the nodes of a cluster home (none for a home of this
 * node alone).
 */
public class OiiiOracleHomeInfo
{
  private final String m_name;
  private final String m_location;
  private final int m_index;
  private final Vector m_nodes;
  private boolean m_crsHome;

  public OiiiOracleHomeInfo(String name, String location, int index)
  {
    this(name, location, index, new Vector());
  }

  public OiiiOracleHomeInfo(String name, String location, int index, Vector nodes)
  {
    m_name = name;
    m_location = location;
    m_index = index;
    m_nodes = nodes;
  }

  public String getName()
  {
    return m_name;
  }

  public String getLocation()
  {
    return m_location;
  }

  public int getIndex()
  {
    return m_index;
  }

  /** The nodes (names) of a cluster home; empty for a home of this node alone. */
  public Vector getNodeList()
  {
    return m_nodes;
  }

  /** the nodes the home is installed on (none for a home of this host only) */
  public String[] getNodeNames()
  {
    return (String[])m_nodes.toArray(new String[m_nodes.size()]);
  }

  public boolean isCRSHome()
  {
    return m_crsHome;
  }

  void setCRSHome(boolean crsHome)
  {
    m_crsHome = crsHome;
  }

  /** The node of this inventory: this host's name without its domain. */
  public String getLocalNode() throws UnknownHostException
  {
    String host = InetAddress.getLocalHost().getHostName();
    int dot = host.indexOf('.');
    return dot < 0 ? host : host.substring(0, dot);
  }

  public String toString()
  {
    return m_name + " (" + m_location + ")";
  }
}
