package oracle.sysman.emo.rac.perform.metric.rt;

/**
 * The queries of the cluster database's global (gv$) statistics.
 */
public class RacGVStatsData
{
  /** The instances: inst_id, instance_name, host_name. */
  public static final String instQuery = RacSubMetric.instQuery;
}
