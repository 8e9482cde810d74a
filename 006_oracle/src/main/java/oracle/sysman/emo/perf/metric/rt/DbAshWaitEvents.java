package oracle.sysman.emo.perf.metric.rt;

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
}
