/*
 * Keeps one Scan object per network number in a static map and hands it out under a class-wide
 * lock, so all callers asking for the same network share one instance. The object holds only the
 * number. Its name and port are read again from ScanFactoryImpl on every call, taken from the
 * first SCAN VIP or listener found on that network.
 */
package oracle.cluster.impl.scan;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.resources.PrCsMsgID;
import oracle.cluster.scan.Scan;
import oracle.cluster.scan.ScanException;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.util.NotExistsException;

/**
 * The SCAN of one network, read from its SCAN VIPs (the name) and SCAN listeners (the port).
 */
public class ScanImpl implements Scan
{
  private static final Map<Integer, ScanImpl> s_instances = new HashMap<Integer, ScanImpl>();

  private final int m_netnum;

  private ScanImpl(int netnum)
  {
    m_netnum = netnum;
  }

  /**
   * Synchronized so that the lookup and the insert happen as one step; two callers asking for the
   * same new network cannot end up with different instances.
   */
  public static synchronized Scan getInstance(int netnum) throws ScanException
  {
    ScanImpl scan = s_instances.get(netnum);
    if (scan == null)
    {
      scan = new ScanImpl(netnum);
      s_instances.put(netnum, scan);
    }
    return scan;
  }

  public static Scan getInstance(Integer netnum) throws ScanException
  {
    // Unboxes the number; a null Integer throws NullPointerException here.
    return getInstance(netnum.intValue());
  }

  public int getNetworkNumber()
  {
    return m_netnum;
  }

  public String getScanName() throws ScanException
  {
    try
    {
      List<ScanVIP> vips = ScanFactoryImpl.getInstance().getScanVIPs(m_netnum);
      // With no VIP on the network there is no name to return, so the call fails instead of giving
      // null.
      if (vips.isEmpty())
      {
        throw new ScanException(PrCsMsgID.SCAN_VIPS_NOT_FOUND_ON_NETWORK, "SCAN", m_netnum);
      }
      return vips.get(0).getScanName();
    }
    catch (NotExistsException e)
    {
      throw new ScanException(e);
    }
    catch (SoftwareModuleException e)
    {
      throw new ScanException(e);
    }
  }

  public int getPort() throws ScanException
  {
    try
    {
      List<ScanListener> lsnrs = ScanFactoryImpl.getInstance().getScanListeners(m_netnum);
      if (lsnrs.isEmpty())
      {
        throw new ScanException(PrCsMsgID.SCAN_VIPS_NOT_FOUND_ON_NETWORK, "SCAN listener", m_netnum);
      }
      // The port is that of the first listener returned; a network without listeners throws.
      return lsnrs.get(0).getPort();
    }
    catch (NotExistsException e)
    {
      throw new ScanException(e);
    }
    catch (SoftwareModuleException e)
    {
      throw new ScanException(e);
    }
  }
}
