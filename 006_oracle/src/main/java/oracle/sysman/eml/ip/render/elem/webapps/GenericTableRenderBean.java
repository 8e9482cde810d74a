package oracle.sysman.eml.ip.render.elem.webapps;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.ip.render.elem.TableRenderBean;

/**
 * The table of a web application report element, set up by its parameters: the query
 * (sqlStatement, see TableRenderBean), the table callback that makes the shown rows from the
 * fetched ones (WebappReportsConstants.TABLE_CALL_BACK, a TableDataProcessor by class name, made
 * anew), the most rows shown (TableRender.numRowsToShow), the text shown without rows (the key
 * WebappReportsConstants.TABLE_ALTERNATE_TEXT_RB_NAME of the bundle TableRender.resourceBundle) and
 * "No Sorting". Columns whose format is "NUMBER" are shown with two decimals in the user's locale.
 */
public class GenericTableRenderBean extends TableRenderBean
{
  public static final String NUM_ROWS_TO_SHOW = "oracle.sysman.eml.ip.render.elem.TableRender.numRowsToShow";
  public static final String RESOURCE_BUNDLE = "oracle.sysman.eml.ip.render.elem.TableRender.resourceBundle";
  public static final String NO_SORTING = "No Sorting";

  private String m_summary;
  private String m_sortColumn;
  private boolean m_sortDescending;

  public GenericTableRenderBean(String instanceName)
  {
    super(instanceName);
  }

  /** The summary of the table, for readers of the page. */
  public void setSummaryString(String summary)
  {
    m_summary = summary;
  }

  /** Sorts the rows by the column of this header (down or up) when the table is next prepared. */
  void setSort(String column, boolean descending)
  {
    m_sortColumn = column;
    m_sortDescending = descending;
  }

  /** The table's headers and rows, to be stored with the report. */
  public Serializable getDataToStore()
  {
    return new Object[] {getColumnNames(), new ArrayList(getRows()), m_summary};
  }

  /**
   * The table of stored data (getDataToStore); the times in it stay those of the management
   * server's time zone that stored them (savingOMSTimezone).
   */
  public void setDataFromStore(Object obj, String savingOMSTimezone)
  {
    Object[] data = (Object[])obj;
    setRows((ArrayList)data[1], (String[])data[0]);
    m_summary = (String)data[2];
  }

  protected void readResult(Connection conn, HttpServletRequest request, ResultSet result, HashMap params)
    throws SQLException
  {
    super.readResult(conn, request, result, params);
    ArrayList rows = getRows();
    String[] headers = getColumnNames();
    String[] formats = null;
    String callback = (String)params.get(WebappReportsConstants.TABLE_CALL_BACK);
    if (callback != null)
    {
      Object[] colNameTypes = new Object[2];
      try
      {
        TableDataProcessor processor = (TableDataProcessor)Class.forName(callback).getDeclaredConstructor().newInstance();
        rows = processor.processTableData(request, params, rows, getTargets(), colNameTypes);
      }
      catch (ReflectiveOperationException e)
      {
        throw new SQLException("no table callback " + callback, e);
      }
      if (colNameTypes[0] != null)
        headers = (String[])colNameTypes[0];
      formats = (String[])colNameTypes[1];
    }
    final int sortIndex = m_sortColumn == null ? -1 : Arrays.asList(headers).indexOf(m_sortColumn);
    if (sortIndex >= 0 && !"true".equals(params.get(NO_SORTING)))
    {
      Comparator byColumn = new Comparator()
      {
        public int compare(Object a, Object b)
        {
          Comparable x = (Comparable)((Object[])a)[sortIndex];
          Comparable y = (Comparable)((Object[])b)[sortIndex];
          return x == null ? (y == null ? 0 : -1) : y == null ? 1 : x.compareTo(y);
        }
      };
      Collections.sort(rows, m_sortDescending ? Collections.reverseOrder(byColumn) : byColumn);
    }
    String max = (String)params.get(NUM_ROWS_TO_SHOW);
    if (max != null && rows.size() > Integer.parseInt(max))
      rows = new ArrayList(rows.subList(0, Integer.parseInt(max)));
    if (formats != null)
      formatNumbers(rows, formats, NumberFormat.getNumberInstance(NLSUtil.getClientLocale(request)));
    setRows(rows, headers);
    String noRowsKey = (String)params.get(WebappReportsConstants.TABLE_ALTERNATE_TEXT_RB_NAME);
    if (rows.isEmpty() && noRowsKey != null)
      request.setAttribute(getRefID(), NLSUtil.getBundle((String)params.get(RESOURCE_BUNDLE), request).getString(noRowsKey));
  }

  /** Shows the numbers of the "NUMBER" columns with two decimals. */
  private static void formatNumbers(ArrayList rows, String[] formats, NumberFormat format)
  {
    format.setMinimumFractionDigits(2);
    format.setMaximumFractionDigits(2);
    for (int r = 0; r < rows.size(); r++)
    {
      Object[] row = (Object[])rows.get(r);
      for (int c = 0; c < row.length && c < formats.length; c++)
        if ("NUMBER".equals(formats[c]) && row[c] instanceof Number)
          row[c] = format.format(row[c]);
    }
  }
}
