package oracle.sysman.emo.rac.perform.metric.rt;

import java.util.HashMap;
import java.util.Hashtable;

import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorThread;

/**
 * The collector thread of a cluster database: what its sub-metrics (RacSubMetric) learnt of the
 * cluster's instances is kept here, shared by all of them.
 */
public class RacMetricCollectorThread extends MetricCollectorThread
{
  /** The number of the cluster's instances (enabled redo threads); -1 while not known. */
  int m_totalInsts = -1;

  /** The instances' names by instance id. */
  Hashtable m_instsNameTable;

  /** "host (instance)" by instance id. */
  Hashtable m_hostsNameTable;

  /** cpu_count by instance id. */
  HashMap m_cpuTable;

  public RacMetricCollectorThread(RacMetricCollectorTarget target, MetricCached metric, long interval)
  {
    super(target, metric, interval);
  }
}
