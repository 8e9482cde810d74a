/*
 * Creates a VendorCluster only when an sSkgxn object, built with or without a node name, reports
 * that a vendor cluster library is present, and otherwise fails construction with
 * NotExistsException. Both static getInstance factories go through the private constructor that
 * takes an sSkgxn and keeps that object's node name. setInstallCRSHome stores the given home in a
 * field.
 */
package oracle.cluster.impl.crs;

import java.util.List;

import oracle.cluster.common.Cluster;
import oracle.cluster.crs.NoVersionAvailableException;
import oracle.cluster.crs.VendorCluster;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.trace.Trace;

class VendorClusterImpl implements VendorCluster
{
  @Override
  public Cluster cluster() throws NotExistsException,ClusterException {
    throw new RuntimeException("NOT IMPLEMENTED");
  }
  @Override
  public String getVendorClusterName() throws ClusterException {
    throw new RuntimeException("NOT IMPLEMENTED");
  }
  @Override
  public String getVersion()throws NoVersionAvailableException,ClusterException {
    throw new RuntimeException("NOT IMPLEMENTED");
  }
  @Override
  public String[] nodeNames()throws ClusterException {
    throw new RuntimeException("NOT IMPLEMENTED");
  }
  @Override
  public List<Node> nodes()throws ClusterException {
    throw new RuntimeException("NOT IMPLEMENTED");
  }
  @Override
  public String[] privateNodeNames()throws ClusterException {
    throw new RuntimeException("NOT IMPLEMENTED");
  }
  @Override
  public void setInstallCRSHome(String crsHome) {
    m_crsHome = crsHome;
  }

  static VendorCluster getInstance() throws NotExistsException
  {
    return new VendorClusterImpl();
  }

  static VendorCluster getInstance(String nodeName) throws NotExistsException
  {
    return new VendorClusterImpl(nodeName);
  }

  /**
   * Builds an sSkgxn without a node name; whether an instance comes back depends on the library
   * check in the constructor below.
   */
  private VendorClusterImpl() throws NotExistsException
  {
    this(new sSkgxn());
  }

  private VendorClusterImpl(String nodeName) throws NotExistsException
  {
    this(new sSkgxn(nodeName));
  }

  /**
   * Both outcomes of the library check become NotExistsException: a false result gives the
   * not-found message, while a ClusterException raised by the check is traced and replaced by the
   * check-failed message. Either way the node name from s is the message argument.
   */
  private VendorClusterImpl(sSkgxn s) throws NotExistsException
  {
    try {
      if ( !s.hasVendorClusterLib() ) {
        throw new NotExistsException(PrCrMsgID.CLU_VENDOR_NOT_FOUND,s.nodeName());
      }
    } catch(ClusterException ce) {
      Trace.out(ce);
      throw new NotExistsException(PrCrMsgID.CLU_VENDOR_LIB_CHECK_FAILED,s.nodeName());
    }
    // Reached only when the check returned true, so only a constructed instance records the node
    // name.
    m_nodeName  = s.nodeName();
  }

  private String m_nodeName;
  private String m_crsHome;
}
