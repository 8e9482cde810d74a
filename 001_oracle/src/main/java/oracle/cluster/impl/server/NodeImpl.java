/*
 * Represents one cluster node by its short, lower-cased name, and resolves the host name through
 * Cluster only when a membership check is requested. That name is the node's identity: equals,
 * hashCode and toString all use it, and server() hands this node to ServerFactoryImpl to get its
 * Server.
 */
package oracle.cluster.impl.server;

import java.util.List;

import oracle.cluster.install.Install;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.resources.PrCsMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.storage.Storage;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

public class NodeImpl implements Node
{
  private String m_nodeName;
  
  private String m_hostName;

  /**
   * Lower-cases the name and cuts it at the first dot, so "NodeA.Site.Local" becomes "nodea". A
   * ClusterException from the host-name lookup is rethrown as CLU_MBR_CHECK_FAILED, carrying the
   * name exactly as it was passed in.
   */
  public NodeImpl(final String nodeName, boolean chkMbrship) throws NodeException {
    m_nodeName = nodeName.toLowerCase();
    int indx = m_nodeName.indexOf('.');
    if (indx > -1) m_nodeName = m_nodeName.substring(0, indx);
    // membership is only checked when requested
    try {
      if (!chkMbrship)
        m_hostName = m_nodeName;
      else
        m_hostName = Cluster.getHostName(m_nodeName);
    } catch (ClusterException e) {
      Trace.out("Check node membership: "+e.getMessage());
      throw new NodeException(PrCrMsgID.CLU_MBR_CHECK_FAILED, e, nodeName);
    }
  }  
  
  @Override
  public String getName() throws NodeException {
    return m_nodeName;
  }

  @Override
  public String getHostName() throws NodeException {
    return m_hostName;
  }
 
  @Override
  public String getOSName() throws NodeException {
    throw new RuntimeException("NOT IMPLEMENTED");
  }
 
  @Override
  public String getOSVersion() throws NodeException {
    throw new RuntimeException("NOT IMPLEMENTED");
  }

  @Override
  public List<Storage> storages() throws NodeException {
    throw new RuntimeException("NOT IMPLEMENTED");
  }

  @Override
  public List<Install> installs() throws NodeException {
    throw new RuntimeException("NOT IMPLEMENTED");
  }

  @Override
  public Server server() throws NodeException {
    try {
      // A ServerException from the factory is rethrown as a NodeException that carries this node's
      // short name.
      return ServerFactoryImpl.getInstance().getServer(this);
    } catch (ServerException e) {
      throw new NodeException(PrCsMsgID.SVR_GET_FAILED, e, m_nodeName);
    }
  }

  /** (non-Javadoc)
    * @see java.lang.Object#equals(java.lang.Object)
    */
  @Override
  public boolean equals(Object obj)
  {
    try {
      if (this == obj) 
      {
        Trace.out("this is the same as obj");
        return true;
      }
      // Because the classes are compared with getClass, an instance of a subclass never equals a
      // NodeImpl.
      if ((obj == null) || (obj.getClass() != this.getClass()))
      {
        Trace.out("Either the obj is null or the class is different");
        return false;
      }
      NodeImpl node = (NodeImpl) obj;
      Trace.out("m_nodeName = %s, node.m_nodeName = %s ", m_nodeName, node.getName());
      // The case-insensitive match agrees with hashCode because the constructor has already
      // lower-cased the stored name.
      return (m_nodeName != null) && (m_nodeName.equalsIgnoreCase(node.getName()));
    }
    catch (NodeException e) {
      Trace.out(e.getMessage());
      return false;
    } 
  }

  /** (non-Javadoc)
    * @see java.lang.Object#hashCode()
    */
  @Override
  public int hashCode()
  {
    // Hashes the lower-cased short name; the constant is used only when the name is null.
    return (m_nodeName != null) ? m_nodeName.hashCode() : 1234567;
  }
 
  /** (non-Javadoc)
    * @see java.lang.Object#toString()
    */
  @Override
  public String toString()
  {
    return m_nodeName;
  }
}
