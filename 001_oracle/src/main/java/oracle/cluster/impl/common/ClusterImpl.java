package oracle.cluster.impl.common;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.OIFCFGResult;
import oracle.cluster.cmdtools.OIFCFGUtil;
import oracle.cluster.common.Cluster;
import oracle.cluster.common.ClusterException;
import oracle.cluster.common.InterfaceType;
import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.resources.PrCtMsgID;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.rawdevice.OCR;
import oracle.ops.mgmt.rawdevice.OCRException;
import oracle.ops.mgmt.has.UtilException;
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
}
