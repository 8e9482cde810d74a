/*
 * Builds the legend image map for the cluster wait drill-down area chart. Each curve's legend
 * entry gets a link, and that link comes from the owning drill chart bean using the curve's legend
 * text.
 */
package oracle.sysman.emo.rac.perform;

import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emo.perf.bean.wait.ClusterWaitEventChart;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsAreaChartJspBean;

public class ClusterWaitDrillEventChart extends ClusterWaitEventChart
{
  public ClusterWaitDrillEventChart(WaitDetailsAreaChartJspBean chartBean)
  {
    super(chartBean);
  }
  
  public EmChartImageMapDataSource getLegendLinks()
  {
    EmChartImageMapItem[] array = new EmChartImageMapItem[getCurveCount()];

    for(int curveIndex = 0; curveIndex < getCurveCount(); curveIndex++)
    {
      // The cast requires the chart bean to be a ClusterWaitDtlDrillChart, which creates this
      // chart in its getWaitAreaChart; any other bean throws ClassCastException.
      String url = ((ClusterWaitDtlDrillChart)m_chartBean).getURL(getCurveLegend(curveIndex));
      array[curveIndex] = new EmChartImageMapItem("", url);
    }

    EmChartImageMapDataSource imageMap = new EmChartImageMapDataSource();
    imageMap.setLegendItems(array);
    return imageMap;
  }
}
