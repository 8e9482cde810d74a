package oracle.sysman.eml.storage.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The table of a storage page's tab: its rows (a list of maps by column, request attribute of the
 * table's name, set by the tab's view bean), the table the page shows (request attribute
 * storageUITable), sorted by the column last chosen and shown a block of rows at a time, both
 * kept in the session by table (the table's sort and goto events).
 */
public class StorageUITableUtil
{
  public static final String TABLE_ATTR = "storageUITable";

  /** The rows a table shows at a time. */
  public static final int BLOCK_SIZE = 10;

  private static final String SORT_KEY = "storageUITableSort:";
  private static final String BLOCK_KEY = "storageUITableBlock:";

  /** The rows of the data, each a map of the columns' names to the row's values. */
  public static List toRows(List data, String[] columns)
  {
    List rows = new ArrayList();
    for (int r = 0; data != null && r < data.size(); r++)
    {
      Object[] values = (Object[])data.get(r);
      Map row = new LinkedHashMap();
      for (int c = 0; c < columns.length && c < values.length; c++)
        row.put(columns[c], values[c]);
      rows.add(row);
    }
    return rows;
  }

  /** The sum of the rows' values (numbers) of the column. */
  public static double sum(List rows, String column)
  {
    double total = 0;
    for (int i = 0; i < rows.size(); i++)
    {
      Object v = ((Map)rows.get(i)).get(column);
      if (v instanceof Number)
        total += ((Number)v).doubleValue();
    }
    return total;
  }

  /** Makes the table of the name the one the page shows. */
  public static void setUITableInRequest(PageInfo pageInfo, String tableName)
  {
    pageInfo.getServletRequest().setAttribute(TABLE_ATTR, tableName);
  }

  /**
   * The table's sort event (source the table, value the column): sorted by the column, ascending
   * unless the column is sorted ascending already (state "ascending"); back to the first block.
   */
  public static void handleSortingEvent(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String table = request.getParameter("source");
    String column = request.getParameter("value");
    if (table == null || column == null)
      return;
    boolean ascending = !"ascending".equals(request.getParameter("state"));
    HttpSession session = request.getSession();
    session.setAttribute(SORT_KEY + table, new Object[] {column, Boolean.valueOf(ascending)});
    session.removeAttribute(BLOCK_KEY + table);
  }

  /** The table's goto event (source the table, value the number of the first row to show, from 1). */
  public static void handleBlockingEvent(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String table = request.getParameter("source");
    String value = request.getParameter("value");
    if (table == null || value == null)
      return;
    try
    {
      request.getSession().setAttribute(BLOCK_KEY + table, Integer.valueOf(Math.max(1, Integer.parseInt(value.trim()))));
    }
    catch (NumberFormatException e)
    {
      // not a row number: the block shown stays
    }
  }

  /** Sorts the rows of the page's table as the session keeps it sorted (attributes TABLE + "SortBy", the column, and "SortState"). */
  public static void doSortIfRequired(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String table = (String)request.getAttribute(TABLE_ATTR);
    List rows = table == null ? null : (List)request.getAttribute(table);
    Object[] sort = table == null ? null : (Object[])request.getSession().getAttribute(SORT_KEY + table);
    if (rows == null || sort == null)
      return;
    final String column = (String)sort[0];
    final boolean ascending = ((Boolean)sort[1]).booleanValue();
    Collections.sort(rows, new Comparator()
    {
      public int compare(Object a, Object b)
      {
        Comparable x = (Comparable)((Map)a).get(column);
        Comparable y = (Comparable)((Map)b).get(column);
        int c = x == null ? (y == null ? 0 : -1) : y == null ? 1 : x.compareTo(y);
        return ascending ? c : -c;
      }
    });
    request.setAttribute(table + "SortBy", column);
    request.setAttribute(table + "SortState", ascending ? "ascending" : "descending");
  }

  /**
   * The block of the page's table's rows to show (attribute TABLE + "Block"): BLOCK_SIZE rows from the
   * row the session keeps (else the first; the last block when that row is past the end), and its
   * first row's number (TABLE + "Value") and the number of rows (TABLE + "Max").
   */
  public static void doBlockingIfRequired(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String table = (String)request.getAttribute(TABLE_ATTR);
    List rows = table == null ? null : (List)request.getAttribute(table);
    if (rows == null)
      return;
    Integer kept = (Integer)request.getSession().getAttribute(BLOCK_KEY + table);
    int first = kept == null ? 1 : kept.intValue();
    if (first > rows.size())
      first = Math.max(1, rows.size() - (rows.size() - 1) % BLOCK_SIZE);
    request.setAttribute(table + "Block", new ArrayList(rows.subList(first - 1 < rows.size() ? first - 1 : 0,
                                                                     Math.min(rows.size(), first - 1 + BLOCK_SIZE))));
    request.setAttribute(table + "Value", Integer.valueOf(first));
    request.setAttribute(table + "Max", Integer.valueOf(rows.size()));
  }
}
