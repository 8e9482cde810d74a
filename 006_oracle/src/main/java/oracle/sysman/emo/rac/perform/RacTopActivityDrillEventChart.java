package oracle.sysman.emo.rac.perform;

import oracle.sysman.emo.perf.bean.wait.WaitDetailsAreaChartJspBean;

/**
 * The area chart of the cluster database's top activity drill-down: a curve an instance, whose
 * legend leads to the instance's page of the wait class (the chart bean's getURL).
 */
public class RacTopActivityDrillEventChart extends ClusterWaitDrillEventChart
{
  public RacTopActivityDrillEventChart(WaitDetailsAreaChartJspBean chartBean)
  {
    super(chartBean);
  }
}
