package oracle.sysman.emo.perf.metric.rt;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emo.perf.metric.eng.MetricCached;

/**
 * The database's active sessions counted from its active session history, a result each
 * collection, kept with the history of the last hour. A result's counts are its data object; its
 * header has no columns.
 */
public abstract class DbAshWaitEvents extends MetricCached
{
  /**
   * The seconds a result covers when the history is filled from the active session history: the
   * history samples once a second, and its samples are taken in buckets of 15.
   */
  protected static final int PRE_POPULATE_TIME_INTERVAL_SEC = 15;

  protected static TypeHeader s_header = new TypeHeader();

  /** The time (target's clock) of the last collection; -1 before the first. */
  protected long m_lastSampleTime = -1;

  /** A result with no counts yet. */
  protected abstract MetricResult _createMetricResult();

  /** A result with no counts, computed at the time. */
  protected MetricResult _createMetricResult(long computeTime)
  {
    MetricResult result = _createMetricResult();
    result.setComputeTime(computeTime);
    return result;
  }

  /**
   * A result's counts of active sessions by wait state (AshHelper's indexes: CPU, the wait
   * classes, other): for each, its events, each with its instance, its count and its statement's
   * plan hash.
   */
  public static class WaitStateCount
  {
    private final HashMap m_events = new HashMap();

    /** Adds an event's count to the wait state. */
    public void addEvent(int waitStateIdx, EventCount event)
    {
      ArrayList events = (ArrayList)m_events.get(new Integer(waitStateIdx));
      if (events == null)
      {
        events = new ArrayList();
        m_events.put(new Integer(waitStateIdx), events);
      }
      events.add(event);
    }

    /** The events (EventCount) counted in the wait state; null when it has none. */
    public ArrayList getEventsForWaitState(int waitStateIdx)
    {
      return (ArrayList)m_events.get(new Integer(waitStateIdx));
    }

    /** The active sessions on CPU: the sum of the CPU state's counts. */
    public float getCountForCpu()
    {
      float count = 0;
      ArrayList events = getEventsForWaitState(oracle.sysman.emo.perf.metric.ash.AshHelper.CPU_IDX);
      for (int i = 0; events != null && i < events.size(); i++)
        count += ((EventCount)events.get(i)).getCount();
      return count;
    }

    /** The events (EventCount) of all the wait states. */
    public ArrayList getAllEvents()
    {
      ArrayList all = new ArrayList();
      for (java.util.Iterator it = m_events.values().iterator(); it.hasNext();)
        all.addAll((ArrayList)it.next());
      return all;
    }
  }

  /** The active sessions of an event, of an instance and a statement's plan, in a result. */
  public static class EventCount
  {
    private final String m_eventName;
    private final int m_instId;
    private final float m_count;
    private final long m_sqlPlanHash;

    public EventCount(String eventName, int instId, float count, long sqlPlanHash)
    {
      m_eventName = eventName;
      m_instId = instId;
      m_count = count;
      m_sqlPlanHash = sqlPlanHash;
    }

    public String getEventName()
    {
      return m_eventName;
    }

    public int getInstId()
    {
      return m_instId;
    }

    public float getCount()
    {
      return m_count;
    }

    public long getSqlPlanHash()
    {
      return m_sqlPlanHash;
    }
  }
}
