package oracle.sysman.emo.perf.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.ash.AshRawData;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshRawData;
import oracle.sysman.emo.rac.perform.metric.rt.RacAshSQLList;
import oracle.sysman.emo.rac.perform.metric.rt.RacTopActivitySubMetric;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The database's active sessions counted from its active session history, a result each
 * collection, kept with the history of the last hour. A result's counts are its data object
 * (WaitStateCount: by wait state and event, each of an instance and a statement's plan); its
 * header has no columns. The client context is the hash of the service counted (a Long; none or 0:
 * all services). Over a cluster database (its collector thread's RacTopActivitySubMetric) a
 * collection counts the samples of the shared slice since the last one, per second, and
 * prePopulate fills the last hour from 15-sample buckets; counting only the Cluster wait class,
 * it gives the cluster's cache coherency waits.
 */
public class DbAshWaitEvents extends MetricCached
{
  /**
   * The seconds a result covers when the history is filled from the active session history: the
   * history samples once a second, and its samples are taken in buckets of 15.
   */
  protected static final int PRE_POPULATE_TIME_INTERVAL_SEC = 15;

  protected static TypeHeader s_header = new TypeHeader();

  /**
   * 1-based positions in the select lists of RacAshSQLList's racTopActWaitQuery,
   * racTopActWaitSerQuery and racAshPrepopulate (the bucket: trunc(sample_id/15)).
   */
  private static final int EVENT_COL = 1;
  private static final int CPU_INDICATOR_COL = 2;
  private static final int COUNT_COL = 3;
  private static final int END_TIME_COL = 4;
  private static final int BUCKET_COL = 5;
  private static final int INSTANCE_COL = 6;

  private static Category s_log = Category.getInstance("em.db.perf.sitemap");

  /** The time (target's clock) of the last collection; -1 before the first. */
  protected long m_lastSampleTime = -1;

  /** Whether only the Cluster wait class's samples are counted. */
  private final boolean m_clusterWaitsOnly;

  /** Counts the samples of every wait state. */
  public DbAshWaitEvents()
  {
    this(false);
  }

  public DbAshWaitEvents(boolean clusterWaitsOnly)
  {
    m_clusterWaitsOnly = clusterWaitsOnly;
  }

  /**
   * Fills the last hour from the cluster's active session history, a result a bucket of 15
   * samples (the service's, or only the Cluster class's), each count per second; as
   * RacTopActivityInstMetric's, the results are 15 seconds apart back from the latest bucket's
   * end, and empty ones fill the hour up to the target's time. False when the history cannot be read.
   */
  protected boolean prePopulate()
  {
    EMConnection conn = null;
    PreparedStatement stmt = null;
    ResultSet resultSet = null;
    try
    {
      conn = (EMConnection)getCollectorThread().getConnection();
      if (conn.isFeatureEnabled(EMConnection.FEATURE_10I) == false)
        return false;
      long serviceHash = getServiceHash(getContext());
      if (m_clusterWaitsOnly)
        stmt = conn.prepareStatement(RacAshSQLList.racAshPrepopulate);
      else if (serviceHash == 0)
        stmt = conn.prepareStatement(RacAshSQLList.racTopActWaitQuery);
      else
      {
        stmt = conn.prepareStatement(RacAshSQLList.racTopActWaitSerQuery);
        stmt.setLong(1, serviceHash);
      }
      resultSet = stmt.executeQuery();

      Vector history = new Vector();
      Timestamp maxTimestamp = null;
      long prevSample = -1;
      WaitStateCount counts = null;
      while (resultSet.next())
      {
        Timestamp currTimestamp = resultSet.getTimestamp(END_TIME_COL);
        long currSample = resultSet.getLong(BUCKET_COL);
        if (maxTimestamp == null || maxTimestamp.getTime() < currTimestamp.getTime())
          maxTimestamp = currTimestamp;
        // a result for each bucket up to this one, those without samples empty
        for (long sample = prevSample == -1 ? currSample : prevSample + 1; sample <= currSample; sample++)
        {
          MetricResult metResult = _createMetricResult();
          counts = (WaitStateCount)metResult.getDataObject();
          history.addElement(metResult);
        }
        prevSample = Math.max(prevSample, currSample);

        int eventNum = resultSet.getInt(EVENT_COL);
        int waitStateIdx = "C".equals(resultSet.getString(CPU_INDICATOR_COL)) ? AshHelper.CPU_IDX
                           : AshHelper.getWaitStateIndexForEvent(eventNum, conn);
        if (waitStateIdx == AshHelper.IDLE_IDX)
          continue;
        String eventName = waitStateIdx == AshHelper.CPU_IDX ? AshHelper.CPU
                           : WaitsList.getEventNameFromNum(eventNum, conn);
        float count = (float)resultSet.getInt(COUNT_COL) / PRE_POPULATE_TIME_INTERVAL_SEC;
        counts.addEvent(waitStateIdx, new EventCount(eventName, resultSet.getInt(INSTANCE_COL), count, 0));
      }

      long tgtTime = System.currentTimeMillis() - conn.getDeltaTime();
      long step = PRE_POPULATE_TIME_INTERVAL_SEC * 1000L;
      long maxTime = maxTimestamp == null ? tgtTime - step : maxTimestamp.getTime();
      for (int i = 0; i < history.size(); i++)
        ((MetricResult)history.elementAt(i)).setComputeTime(maxTime - step * (history.size() - 1 - i));
      long minTime = maxTime - step * (history.size() - 1);
      for (long stepTime = maxTime + step; stepTime < tgtTime; stepTime += step)
        history.addElement(_createMetricResult(stepTime));
      Vector buf = new Vector();
      for (long stepTime = tgtTime - MetricCached.HISTORY_MILLI; stepTime < minTime; stepTime += step)
        buf.addElement(_createMetricResult(stepTime));
      buf.addAll(history);
      setMetricHistory(buf);
    }
    catch (Exception e)
    {
      s_log.error(" Pre-populate ", e);
      return false;
    }
    finally
    {
      JDBCUtil.close(conn, stmt, resultSet);
    }
    return true;
  }

  /**
   * The result of the collection: the samples of the shared slice since the last collection (of
   * the service, or of the Cluster class only), per second since then (15 the first time), summed
   * by wait state, event, instance and plan. Null, and no result kept, when the slice has none.
   */
  protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
  {
    RacTopActivitySubMetric subMetric = (RacTopActivitySubMetric)getCollectorThread().getThreadState(
        RacTopActivitySubMetric.class, collectDate);
    AshRawData[] rawData = subMetric.getAshRawDataSlice(0);
    if (rawData == null)
      return null;
    long serviceHash = getServiceHash(clientContext);
    float deltaTime = (m_lastSampleTime == -1) ? PRE_POPULATE_TIME_INTERVAL_SEC
                      : 1.0f * (collectDate.getTime() - m_lastSampleTime) / 1000;
    Map samples = new HashMap();
    for (int i = 0; i < rawData.length; i++)
    {
      RacAshRawData row = (RacAshRawData)rawData[i];
      if ((serviceHash != 0 && serviceHash != row.getService())
          || (m_clusterWaitsOnly && row.getWaitStateIdx() != AshHelper.CLUSTER_IDX))
        continue;
      List key = Arrays.asList(new Object[] {Integer.valueOf(row.getWaitStateIdx()),
        row.getWaitStateIdx() == AshHelper.CPU_IDX ? AshHelper.CPU : row.getWaitEvent(),
        Integer.valueOf(row.getInstID()), Long.valueOf(row.getSqlPlanHash())});
      Integer count = (Integer)samples.get(key);
      samples.put(key, Integer.valueOf((count == null ? 0 : count.intValue()) + row.getCount()));
    }
    MetricResult metResult = _createMetricResult(collectDate.getTime());
    WaitStateCount counts = (WaitStateCount)metResult.getDataObject();
    for (Iterator it = samples.entrySet().iterator(); it.hasNext();)
    {
      Map.Entry entry = (Map.Entry)it.next();
      List key = (List)entry.getKey();
      float count = ((Integer)entry.getValue()).intValue() / deltaTime;
      counts.addEvent(((Integer)key.get(0)).intValue(), new EventCount((String)key.get(1),
                      ((Integer)key.get(2)).intValue(), count, ((Long)key.get(3)).longValue()));
    }
    setMetricResult(metResult);
    m_lastSampleTime = collectDate.getTime();
    return metResult;
  }

  /** The service's hash that the client context names; 0 (all services) when it names none. */
  public static long getServiceHash(Object context)
  {
    return context instanceof Long ? ((Long)context).longValue() : 0;
  }

  /** A result with no counts yet (its compute time unset). */
  protected MetricResult _createMetricResult()
  {
    MetricResult metResult = new MetricResult();
    metResult.setTypeHdr(s_header);
    metResult.setDataObject(new WaitStateCount());
    return metResult;
  }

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
   * plan hash. Every non-idle wait state is listed, with no events until some are added (the
   * charts by wait class read each).
   */
  public static class WaitStateCount
  {
    private final HashMap m_events = new HashMap();

    public WaitStateCount()
    {
      for (int i = 0; i < AshHelper.NON_IDLE_WAIT_STATES; i++)
        m_events.put(new Integer(i), new ArrayList());
    }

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

    /** The events (EventCount) counted in the wait state; null when it is no non-idle wait state. */
    public ArrayList getEventsForWaitState(int waitStateIdx)
    {
      return (ArrayList)m_events.get(new Integer(waitStateIdx));
    }

    /** The active sessions on CPU: the sum of the CPU state's counts. */
    public float getCountForCpu()
    {
      float count = 0;
      ArrayList events = getEventsForWaitState(AshHelper.CPU_IDX);
      for (int i = 0; events != null && i < events.size(); i++)
        count += ((EventCount)events.get(i)).getCount();
      return count;
    }

    /** The events (EventCount) of all the wait states. */
    public ArrayList getAllEvents()
    {
      ArrayList all = new ArrayList();
      for (Iterator it = m_events.values().iterator(); it.hasNext();)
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
