package oracle.sysman.db.rac.util;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Method;
import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.sysman.emSDK.chart.EmChartBean;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * A page's charts laid out as tiles, a number of them a row: each tile a chart titled by its item
 * (linked to the item's page), its data from the item's data method for the page, drawn with the
 * y axis' label, its axis at least the given maximum, and refreshed as the refresh choice says.
 */
public class TileChartLayout
{
  public static UINode getTileChart(final PageInfo pageInfo, final Vector items, final int chartsPerRow,
                                    final String yAxisLabel, final double minAxisMax, final String refreshChoice)
  {
    return new UINode()
      {
        public void render(RenderingContext context, Writer out) throws IOException
        {
          out.write("<table class=\"tileCharts\" title=\"" + escapeAttribute(String.valueOf(refreshChoice)) + "\">");
          for (int i = 0; i < items.size(); i++)
          {
            if (i % chartsPerRow == 0)
              out.write(i == 0 ? "<tr>" : "</tr><tr>");
            TileChartLayoutItem item = (TileChartLayoutItem)items.get(i);
            out.write("<td><a href=\"" + item.getDestination() + "\">" + item.getTitle() + "</a><br/>" + yAxisLabel
                      + " (max " + Math.max(minAxisMax, getMax(pageInfo, item)) + ")</td>");
          }
          out.write(items.isEmpty() ? "</table>" : "</tr></table>");
        }

        public String toString()
        {
          java.io.StringWriter w = new java.io.StringWriter();
          try
          {
            render(null, w);
          }
          catch (IOException e)
          {
            return e.toString();
          }
          return w.toString();
        }
      };
  }

  /**
   * The charts of items given as made (RacGenericChart in SVG, else SimpleChartDataSource), a
   * number a row, with the y axis' label and its maximum, refreshed as the request's choice says;
   * this layout draws every chart as its tile's line of text, so the drawing (SVG) and the fill of
   * the areas (fillOption) change nothing.
   */
  public static UINode getTileChart(PageInfo pageInfo, Vector items, int chartsPerRow, String yAxisLabel,
                                    double yAxisMax, boolean usingSVG, String fillOption)
  {
    return getTileChart(pageInfo, items, chartsPerRow, yAxisLabel, yAxisMax,
                        pageInfo.getServletRequest().getParameter("refreshChoice"));
  }

  /** The text made safe to stand inside a double-quoted HTML attribute. */
  private static String escapeAttribute(String s)
  {
    StringBuffer b = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '&': b.append("&amp;"); break;
        case '<': b.append("&lt;"); break;
        case '>': b.append("&gt;"); break;
        case '"': b.append("&quot;"); break;
        case '\'': b.append("&#39;"); break;
        default: b.append(c);
      }
    }
    return b.toString();
  }

  /** The highest value of the item's chart data (rows Object[] {curve, time, value}); 0 when it has none. */
  private static double getMax(PageInfo pageInfo, TileChartLayoutItem item)
  {
    if (item.getChart() instanceof RacGenericChart)
    {
      RacGenericChart chart = (RacGenericChart)item.getChart();
      double max = 0;
      for (int c = 0; c < chart.getCurveCount(); c++)
        for (int p = 0; p < chart.getPointCount(c); p++)
          max = Math.max(max, ((Number)chart.getCurvePointY(c, p)).doubleValue());
      return max;
    }
    if (item.getChart() instanceof oracle.sysman.emSDK.chart.SimpleChartDataSource)
    {
      oracle.sysman.emSDK.chart.SimpleChartDataSource chart = (oracle.sysman.emSDK.chart.SimpleChartDataSource)item.getChart();
      double max = 0;
      for (int r = 0; r < chart.getRowCount(); r++)
        max = Math.max(max, chart.getValue(r));
      return max;
    }
    try
    {
      EmChartBean chart = new EmChartBean();
      chart.setTitle(item.getTitle());
      chart.setPageInfo(pageInfo);
      Method data = Class.forName(item.getDataClass()).getMethod(item.getDataMethod(), RenderingContext.class,
                                                                 EmChartBean.class);
      Vector rows = (Vector)data.invoke(null, null, chart);
      double max = 0;
      for (int i = 0; i < rows.size(); i++)
        max = Math.max(max, ((Number)((Object[])rows.get(i))[2]).doubleValue());
      return max;
    }
    catch (Exception e)
    {
      throw new IllegalStateException("no data of the tile chart " + item.getTitle() + ": " + e, e);
    }
  }
}
