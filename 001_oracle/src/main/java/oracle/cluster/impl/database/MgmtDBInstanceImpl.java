/*
 * Holds the node where the management database's instance runs. It builds a TNS connect descriptor
 * that targets that instance by its service name and its instance name.
 */
package oracle.cluster.impl.database;

import oracle.cluster.database.InstanceException;
import oracle.cluster.database.MgmtDBInstance;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.server.Node;

/**
 * The management database's instance on the node it runs on.
 */
public class MgmtDBInstanceImpl implements MgmtDBInstance
{
  private final Node m_node;

  MgmtDBInstanceImpl(Node node)
  {
    m_node = node;
  }

  public Node node() throws InstanceException
  {
    return m_node;
  }

  public String getTNSConnectString(String addressList) throws InstanceException
  {
    // The caller's address list is inserted verbatim between DESCRIPTION and CONNECT_DATA, so it
    // must already be well-formed parenthesized address entries.
    return "(DESCRIPTION=" + addressList + "(CONNECT_DATA=(SERVICE_NAME="
           + ResourceLiterals.MGMTDB_UNIQUE_NAME + ")(INSTANCE_NAME="
           + ResourceLiterals.MGMTDB_INST_NAME + ")))";
  }
}
