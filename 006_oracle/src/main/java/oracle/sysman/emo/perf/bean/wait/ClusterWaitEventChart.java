package oracle.sysman.emo.perf.bean.wait;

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
}
