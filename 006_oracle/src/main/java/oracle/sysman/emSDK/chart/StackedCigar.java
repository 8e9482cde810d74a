package oracle.sysman.emSDK.chart;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * A "cigar" chart of a table: for each row a horizontal bar of stacked segments, one per column
 * (e.g. servlet, EJB and JDBC time), all rows drawn to the same scale so that the longest bar
 * fills the column width; with a legend of the columns. A segment may have a tool tip and a link
 * (its EmChartImageMapItem). Bars and legend are written as HTML.
 */
public class StackedCigar
{
  /** The colors of the columns whose legend entries name none, in their order. */
  private static final String[] COLORS = {"#336699", "#99cc33", "#ff9933", "#cc3333", "#996699", "#33cccc"};

  private final List m_rows;
  private List m_columns = new ArrayList();
  private EmChartImageMapItem[][] m_descriptors;
  private int m_columnWidth = 200;
  private String[] m_colorChips;

  /** The rows: each a double[] of the segments' values, in the columns' order. */
  public StackedCigar(List rows)
  {
    m_rows = rows;
  }

  /** The columns' legend entries (ChartLegendEntry). */
  public void setColumns(List columns)
  {
    m_columns = columns;
  }

  /** For row r and column c, what the segment shows when pointed at and where it leads (may be null). */
  public void setSegmentDescriptors(EmChartImageMapItem[][] descriptors)
  {
    m_descriptors = descriptors;
  }

  /** The segments' colors (chips of ChartColorTable), in the columns' order; before the legend entries' colors. */
  public void setSegmentColorChips(String[] colorChips)
  {
    m_colorChips = colorChips;
  }

  /** The width of the longest bar, in pixels. */
  public void setColumnWidth(int width)
  {
    m_columnWidth = width;
  }

  /** The bar of a row. */
  public UINode getCigar(final int row)
  {
    return new UINode()
      {
        public void render(RenderingContext context, Writer out) throws IOException
        {
          double[] values = (double[])m_rows.get(row);
          out.write("<span class=\"cigar\" style=\"display:inline-block;width:" + m_columnWidth + "px\">");
          for (int c = 0; c < values.length; c++)
          {
            int width = (int)Math.round(values[c] * m_columnWidth / scale());
            if (width <= 0)
              continue;
            EmChartImageMapItem item = m_descriptors == null || row >= m_descriptors.length
                                       || c >= m_descriptors[row].length ? null : m_descriptors[row][c];
            String segment = "<span style=\"display:inline-block;height:10px;width:" + width + "px;background:"
                             + color(c) + "\"" + (item != null && item.getToolTip() != null
                                                  ? " title=\"" + escape(item.getToolTip()) + "\"" : "")
                             + "></span>";
            if (item != null && item.getDestination() != null)
              segment = "<a href=\"" + escape(item.getDestination()) + "\">" + segment + "</a>";
            out.write(segment);
          }
          out.write("</span>");
        }

        public String toString()
        {
          return html(this);
        }
      };
  }

  /** The legend of the columns. */
  public UINode getLegend()
  {
    return new UINode()
      {
        public void render(RenderingContext context, Writer out) throws IOException
        {
          out.write("<ul class=\"legend\">");
          for (int c = 0; c < m_columns.size(); c++)
          {
            ChartLegendEntry e = (ChartLegendEntry)m_columns.get(c);
            String text = escape(e.getText());
            if (e.getDestination() != null)
              text = "<a href=\"" + escape(e.getDestination()) + "\">" + text + "</a>";
            out.write("<li><span style=\"display:inline-block;width:10px;height:10px;background:" + color(c)
                      + "\"></span> " + text + "</li>");
          }
          out.write("</ul>");
        }

        public String toString()
        {
          return html(this);
        }
      };
  }

  /** The longest bar's total (1 when all are empty). */
  private double scale()
  {
    double max = 0;
    for (int r = 0; r < m_rows.size(); r++)
    {
      double total = 0;
      double[] values = (double[])m_rows.get(r);
      for (int c = 0; c < values.length; c++)
        total += Math.max(0, values[c]);
      max = Math.max(max, total);
    }
    return max > 0 ? max : 1;
  }

  private String color(int column)
  {
    if (m_colorChips != null && column < m_colorChips.length && m_colorChips[column] != null)
      return m_colorChips[column];
    if (column < m_columns.size() && ((ChartLegendEntry)m_columns.get(column)).getColor() != null)
      return ((ChartLegendEntry)m_columns.get(column)).getColor();
    return COLORS[column % COLORS.length];
  }

  private static String escape(String s)
  {
    return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }

  private static String html(UINode node)
  {
    java.io.StringWriter w = new java.io.StringWriter();
    try
    {
      node.render(null, w);
    }
    catch (IOException e)
    {
      throw new IllegalStateException(e);
    }
    return w.toString();
  }

  private String m_legendLabel = null;

  /** The label of the bars' legend. */
  public void setLegendLabel(String legendLabel)
  {
    m_legendLabel = legendLabel;
  }
}
