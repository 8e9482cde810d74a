package oracle.sysman.emo.perf.metric.rt;

import java.sql.Timestamp;

import oracle.sysman.emo.perf.metric.eng.MetricCollectorThread;
import oracle.sysman.emo.perf.metric.eng.SubMetric;

/**
 * The database's active session history as a collection samples it: each sample reads the
 * window of WINDOW_WIDTH_MILLI that ends at the database's time of the collection.
 */
public abstract class DbAshSubMetric extends SubMetric
{
  /** The width of a sample's window: a minute. */
  public static final long WINDOW_WIDTH_MILLI = 60000L;

  /** The end of the last sample's window, on the database's clock; null before the first. */
  protected Timestamp m_dbIntervalEnd;

  /** When (this program's clock) the last sample was queried. */
  protected Timestamp m_omsLastQueryTime;

  public DbAshSubMetric(MetricCollectorThread collectorThread) throws Exception
  {
    super(collectorThread);
  }
}
