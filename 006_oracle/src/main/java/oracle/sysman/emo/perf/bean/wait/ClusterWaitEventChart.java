package oracle.sysman.emo.perf.bean.wait;

import java.util.ArrayList;

import oracle.sysman.emo.perf.metric.rt.PerfColorUtil;

/**
 * The area chart of a cluster database's wait pages: its curves are the cluster's events, wait
 * classes or instances.
 */
public class ClusterWaitEventChart extends WaitEventAreaChart
{
  public ClusterWaitEventChart(WaitDetailsAreaChartJspBean chartBean)
  {
    super(chartBean);
  }

  /** The wait classes' colors of a cluster database (with the Cluster class). */
  public ArrayList getWaitColorsTable()
  {
    return PerfColorUtil.getWaitColorsList(true);
  }
}
