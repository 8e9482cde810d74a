package oracle.cluster.common;

import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * The cluster as a whole.
 */
public interface Cluster
{
  /**
   * @return whether the home runs in Windows low-privilege mode, that is with a Windows user of
   *         its own (a home user) registered for it; never on other platforms
   */
  static boolean isWindowsLPMode(String oracleHome)
  {
    NativeSystem system = new SystemFactory().CreateSystem();
    if (system.isUnixSystem() || oracleHome == null)
    {
      return false;
    }
    try
    {
      String user = system.getWinLPUserOhome(oracleHome, true);
      return user != null && user.length() > 0;
    }
    catch (NativeException ne)
    {
      Trace.out("No home user found for " + oracleHome + ": " + ne.getMessage());
      return false;
    }
  }

  /**
   * @return the name of the cluster, as its clusterware knows it
   */
  String getName() throws ClusterException;

  /**
   * @return the address of this host on the cluster's private network
   */
  String getIPForPrivateNetwork() throws ManageableEntityException;

  /**
   * Marks in the cluster registry that the upgrade of the clusterware has ended.
   */
  void setUpgradeEndMarker() throws ClusterException, ManageableEntityException;

  /**
   * @return whether the registry marks that the upgrade of the clusterware has ended
   */
  boolean isUpgradeEndMarkerSet() throws ManageableEntityException;

  /**
   * @return the upgrade state of the cluster, as its clusterware reports it
   */
  ClusterUpgradeState getClusterUpgradeState() throws ManageableEntityException;

  /**
   * @return the oldest version of a member cluster that this domain services cluster serves
   */
  oracle.ops.mgmt.cluster.Version getMinMCVersion() throws ManageableEntityException;

  /**
   * @return the oldest version of a domain services cluster that this member cluster can use
   */
  oracle.ops.mgmt.cluster.Version getMinDSCVersion() throws ManageableEntityException;
}
