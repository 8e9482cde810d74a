package oracle.sysman.emSDK.chart;

/**
 * A chart of a console page. The pages' chart data methods (e.g. a transaction's playback results
 * by URL) are handed the chart they fill.
 */
public class EmChartBean
{
}
