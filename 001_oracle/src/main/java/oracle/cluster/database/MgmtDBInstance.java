package oracle.cluster.database;

import oracle.cluster.server.Node;

/**
 * The running instance of the management database (-MGMTDB).
 */
public interface MgmtDBInstance
{
  /**
   * @return the node it runs on
   */
  Node node() throws InstanceException;

  /**
   * @param addressList the TNS address list of a listener of the database
   * @return a connect descriptor to this instance over those addresses
   */
  String getTNSConnectString(String addressList) throws InstanceException;
}
