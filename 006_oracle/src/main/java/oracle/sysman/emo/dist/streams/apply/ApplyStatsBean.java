/*
 * Holds the queue statistics of one apply process as text, ready for a page to show. The apply
 * name is fixed by the constructor. Every other field starts null until its setter is called, and
 * no values are computed or checked here. On a cluster database the instance name tells apart the
 * beans of one process, one per instance.
 */
package oracle.sysman.emo.dist.streams.apply;

import java.util.Locale;

/**
 * The queue statistics of an apply process (on a cluster database, of one instance): the
 * messages in its queue, spilled, ready, waiting and expired, and the wait times.
 */
public class ApplyStatsBean
{
  private String m_applyName;
  /**
   * Stored for the code that formats these values; nothing in this class uses it.
   */
  private Locale m_locale = null;
  /**
   * May stay null off a cluster database, since only a cluster has several instances to tell
   * apart.
   */
  private String m_instanceName = null;
  /**
   * The counts are strings, so any sum or comparison of them needs parsing first.
   */
  private String m_noMsgs = null;
  private String m_noSpilledMsgs = null;
  private String m_noMsgsReady = null;
  private String m_noMsgsWaiting = null;
  private String m_noMsgsExpired = null;
  /**
   * Total and average wait times are both stored as given; the average is not derived from the
   * total here.
   */
  private String m_totalWaitTime = null;
  private String m_avgWaitTime = null;

  public ApplyStatsBean(String applyName)
  {
    m_applyName = applyName;
  }

  public String getApplyName()
  {
    return m_applyName;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  public String getInstanceName()
  {
    return m_instanceName;
  }

  public void setInstanceName(String instanceName)
  {
    m_instanceName = instanceName;
  }

  public String getNoMsgs()
  {
    return m_noMsgs;
  }

  public void setNoMsgs(String noMsgs)
  {
    m_noMsgs = noMsgs;
  }

  public String getNoSpilledMsgs()
  {
    return m_noSpilledMsgs;
  }

  public void setNoSpilledMsgs(String noSpilledMsgs)
  {
    m_noSpilledMsgs = noSpilledMsgs;
  }

  public String getNoMsgsReady()
  {
    return m_noMsgsReady;
  }

  public void setNoMsgsReady(String noMsgsReady)
  {
    m_noMsgsReady = noMsgsReady;
  }

  public String getNoMsgsWaiting()
  {
    return m_noMsgsWaiting;
  }

  public void setNoMsgsWaiting(String noMsgsWaiting)
  {
    m_noMsgsWaiting = noMsgsWaiting;
  }

  public String getNoMsgsExpired()
  {
    return m_noMsgsExpired;
  }

  public void setNoMsgsExpired(String noMsgsExpired)
  {
    m_noMsgsExpired = noMsgsExpired;
  }

  public String getTotalWaitTime()
  {
    return m_totalWaitTime;
  }

  public void setTotalWaitTime(String totalWaitTime)
  {
    m_totalWaitTime = totalWaitTime;
  }

  public String getAvgWaitTime()
  {
    return m_avgWaitTime;
  }

  public void setAvgWaitTime(String avgWaitTime)
  {
    m_avgWaitTime = avgWaitTime;
  }
}
