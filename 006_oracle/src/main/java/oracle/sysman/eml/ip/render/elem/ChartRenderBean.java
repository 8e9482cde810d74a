package oracle.sysman.eml.ip.render.elem;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;


/**
 * A report element that charts the rows of a query (see TableRenderBean for its markers): each
 * row is a point of the x axis (the key column) with a value of each series. The chart's columns
 * (processColumnData) are maps of "displayLabel" (the series' name), "isKey" ("true" for the x
 * axis) and "sourceIndex" (the column of the query, from 0). The page holds the chart's data under
 * the bean's name, a row per point.
 */
public class ChartRenderBean extends TableRenderBean
{
  /** The most rows of the query that a chart reads. */
  public static final int MAX_ROWS = 1000;

  public ChartRenderBean(HttpServletRequest request)
  {
    super(null);
  }

  /** Keeps the points of the result with the names of the chart's columns, the page's chart. */
  protected void readResult(Connection conn, HttpServletRequest request, ResultSet result, HashMap params)
    throws SQLException
  {
    ArrayList columnData = processColumnData(conn, result.getMetaData());
    String[] labels = new String[columnData.size()];
    for (int i = 0; i < labels.length; i++)
      labels[i] = (String)((HashMap)columnData.get(i)).get("displayLabel");
    setRows(processResultSet(request, result, columnData, params), labels);
    request.setAttribute(getRefID(), this);
  }

  public int getMaxNumberOfRowsAllowed()
  {
    return MAX_ROWS;
  }

  /** A column of the chart for each column of the query, the first the key. */
  protected ArrayList processColumnData(Connection conn, ResultSetMetaData rsmd) throws SQLException
  {
    ArrayList columnData = new ArrayList();
    for (int i = 0; i < rsmd.getColumnCount(); i++)
    {
      HashMap col = new HashMap();
      col.put("isKey", i == 0 ? "true" : "false");
      col.put("sourceIndex", "" + i);
      col.put("displayLabel", rsmd.getColumnLabel(i + 1));
      columnData.add(col);
    }
    return columnData;
  }

  /** The points of the chart: for each row (up to the most allowed) the values of the chart's columns. */
  protected ArrayList processResultSet(HttpServletRequest request, ResultSet result, ArrayList columnData,
                                       HashMap params)
    throws SQLException
  {
    ArrayList rows = new ArrayList();
    while (rows.size() < getMaxNumberOfRowsAllowed() && result.next())
    {
      Object[] row = new Object[columnData.size()];
      for (int i = 0; i < row.length; i++)
        row[i] = result.getObject(Integer.parseInt((String)((HashMap)columnData.get(i)).get("sourceIndex")) + 1);
      rows.add(row);
    }
    return rows;
  }
}
