package oracle.cluster.impl.common;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

import oracle.cluster.cmdtools.CmdToolUtil;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.OIFCFGResult;
import oracle.cluster.cmdtools.OIFCFGUtil;
import oracle.cluster.common.Cluster;
import oracle.cluster.common.ClusterException;
import oracle.cluster.common.ClusterUpgradeState;
import oracle.cluster.common.InterfaceType;
import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.resources.PrCtMsgID;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.rawdevice.OCR;
import oracle.ops.mgmt.rawdevice.OCRException;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * The cluster of this host, as its clusterware's home and interface settings (oifcfg) give it.
 */
public class ClusterImpl implements Cluster
{
  /**
   * @return the address of this host on the cluster's private network (the interconnect that
   *         oifcfg names)
   */
  @Override
  public String getIPForPrivateNetwork() throws ManageableEntityException
  {
    try
    {
      OIFCFGUtil oifcfg = new OIFCFGUtil(new Util().getCRSHome() + File.separator + "bin");
      for (OIFCFGResult r : oifcfg.listClusterInterfaces())
      {
        if (!r.getInterfaceTypeList().contains(InterfaceType.CLUSTER_INTERCONNECT))
        {
          continue;
        }
        NetworkInterface nif = NetworkInterface.getByName(r.getInterfaceName());
        if (nif == null)
        {
          continue;
        }
        for (InetAddress addr : Collections.list(nif.getInetAddresses()))
        {
          if (addr instanceof Inet4Address)
          {
            Trace.out("Private network address " + addr.getHostAddress() + " of " + r.getInterfaceName());
            return addr.getHostAddress();
          }
        }
      }
    }
    catch (CmdToolUtilException | SocketException | UtilException e)
    {
      throw new ManageableEntityException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, e, "ClusterImpl-getIPForPrivateNetwork");
    }
    throw new ManageableEntityException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "ClusterImpl-getIPForPrivateNetwork");
  }

  /**
   * @return the name of the cluster, as the clusterware of this host gives it
   */
  @Override
  public String getName() throws ClusterException
  {
    try
    {
      return new ClusterUtil().getClusterName();
    }
    catch (ClusterUtilException e)
    {
      throw new ClusterException(e);
    }
  }

  /** the key of the cluster registry that marks the end of an upgrade: its time */
  private static final String UPGRADE_END_MARKER_KEY = "SYSTEM.crs.upgrade_end";

  /**
   * Marks in the cluster registry that the upgrade of the clusterware has ended: the key
   * SYSTEM.crs.upgrade_end holds the time it ended.
   */
  @Override
  public void setUpgradeEndMarker() throws ClusterException, ManageableEntityException
  {
    try
    {
      OCR ocr = OCR.init(2);
      ocr.setKeyValue(UPGRADE_END_MARKER_KEY, String.valueOf(System.currentTimeMillis()), 5, "SYSTEM", null);
      Trace.out("Upgrade end marker written to " + UPGRADE_END_MARKER_KEY);
    }
    catch (OCRException e)
    {
      throw new ClusterException(e);
    }
  }

  /**
   * @return whether the cluster registry holds the key SYSTEM.crs.upgrade_end
   */
  @Override
  public boolean isUpgradeEndMarkerSet() throws ManageableEntityException
  {
    try
    {
      boolean set = OCR.init(3).keyExists(UPGRADE_END_MARKER_KEY);
      Trace.out("Upgrade end marker " + UPGRADE_END_MARKER_KEY + " set: " + set);
      return set;
    }
    catch (OCRException e)
    {
      throw new ManageableEntityException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, e, "ClusterImpl-isUpgradeEndMarkerSet");
    }
  }

  /** what crsctl query crs activeversion -f says of the upgrade: The cluster upgrade state is [NORMAL] */
  private static final String UPGRADE_STATE = "The cluster upgrade state is [";

  /**
   * @return the upgrade state of the cluster, as crsctl query crs activeversion -f of the
   *         clusterware home reports it
   */
  @Override
  public ClusterUpgradeState getClusterUpgradeState() throws ManageableEntityException
  {
    String text = "";
    try
    {
      String crsHome = new Util().getCRSHome();
      CmdToolUtil crsctl = new CmdToolUtil(new SystemFactory().CreateSystem().getExeName("crsctl"),
                                           crsHome + File.separator + "bin");
      CommandResult result = crsctl.executeLocally(new String[] { "query", "crs", "activeversion", "-f" },
                                                   new String[] { "ORACLE_HOME=" + crsHome }, false);
      text = (result.getResultString() == null) ? "" : String.join(" ", result.getResultString());
      int start = text.indexOf(UPGRADE_STATE);
      int end = (start < 0) ? -1 : text.indexOf(']', start);
      if (result.getStatus() && end > 0)
      {
        ClusterUpgradeState state = ClusterUpgradeState.getEnumMember(text.substring(start + UPGRADE_STATE.length(), end));
        Trace.out("Cluster upgrade state: " + state);
        return state;
      }
    }
    catch (CmdToolUtilException | UtilException | EnumConstantNotPresentException e)
    {
      throw new ManageableEntityException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, e, "ClusterImpl-getClusterUpgradeState");
    }
    throw new ManageableEntityException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "ClusterImpl-getClusterUpgradeState: " + text);
  }

  /**
   * @return 12.2.0.1, the release that brought domain services clusters and their member clusters
   */
  @Override
  public Version getMinMCVersion() throws ManageableEntityException
  {
    return Version.get12201Version();
  }

  /**
   * @return 12.2.0.1, the release that brought domain services clusters and their member clusters
   */
  @Override
  public Version getMinDSCVersion() throws ManageableEntityException
  {
    return Version.get12201Version();
  }
}
