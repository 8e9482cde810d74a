package oracle.ops.verification.framework.engine.task;

import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.ops.mgmt.trace.Trace;

/**
 * Looks up all the addresses of a name (InetAddress.getAllByName) in a thread of its own, keeping
 * when the lookup started and ended, so that the name resolution check can run its lookups side
 * by side and tell a slow name server. The node is the one a failure of the lookup is reported
 * for.
 */
class GetAllByNameThread extends Thread
{
  private final String m_lookupName;
  private final String m_errNodeName;
  private long m_checkStartTime;
  private long m_checkEndTime;
  private InetAddress[] m_allIPAddress = new InetAddress[0];
  private UnknownHostException m_unknownHostException = null;

  GetAllByNameThread(String lookupName, String errNodeName)
  {
    super("GetAllByName-" + lookupName);
    m_lookupName = lookupName;
    m_errNodeName = errNodeName;
  }

  public void run()
  {
    m_checkStartTime = System.currentTimeMillis();
    try
    {
      m_allIPAddress = InetAddress.getAllByName(m_lookupName);
    }
    catch (UnknownHostException e)
    {
      Trace.out("Lookup of " + m_lookupName + " failed: " + e.getMessage());
      m_unknownHostException = e;
    }
    m_checkEndTime = System.currentTimeMillis();
  }

  long getCheckStartTime()
  {
    return m_checkStartTime;
  }

  long getCheckEndTime()
  {
    return m_checkEndTime;
  }

  String getLookupName()
  {
    return m_lookupName;
  }

  String getErrNodeName()
  {
    return m_errNodeName;
  }

  /** the addresses found, none when the lookup failed */
  InetAddress[] getAllIPAddress()
  {
    return m_allIPAddress;
  }

  /** the failure of the lookup, null when it found the name */
  UnknownHostException getUnknownHostException()
  {
    return m_unknownHostException;
  }
}
