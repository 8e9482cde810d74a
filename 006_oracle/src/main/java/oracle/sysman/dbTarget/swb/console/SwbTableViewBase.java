package oracle.sysman.dbTarget.swb.console;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The view of a workbench page with tables: before the page is shown, the model's data of each
 * table that needs it (first showing, a refresh asked for) is fetched, sorted when the table asks
 * for it, and the table's block of rows read; each table is the request attribute of its id. A
 * row is chosen by the request parameter selected (its index among the rows shown); a table is
 * sorted by the event sort (source the table, value the column, state ascending or descending)
 * and paged by the event goto (source the table, value the first row).
 */
public class SwbTableViewBase extends SwbPageViewBase
{
  public static final String SELECTED_PARAM = "selected";

  private List<SwbTableBean> m_tables = new ArrayList<SwbTableBean>();
  private Set<String>        m_fetched = new HashSet<String>();

  public SwbTableViewBase(SwbUrlFactory.PageID pageID, String viewBean, String titleID)
  {
    super(pageID, viewBean, titleID);
  }

  public void addTable(SwbTableBean table)
  {
    m_tables.add(table);
  }

  /** The table with the id; null when the view has none. */
  public SwbTableBean getTable(String id)
  {
    for (SwbTableBean table : m_tables)
    {
      if (table.getID().equals(id))
        return table;
    }
    return null;
  }

  public List<SwbTableBean> getTables()
  {
    return m_tables;
  }

  /** Whether the table's data is fetched again before the page is shown next. */
  public void setNeedRefresh(String tableID, boolean refresh)
  {
    if (refresh)
      m_fetched.remove(tableID);
    else
      m_fetched.add(tableID);
  }

  /** Called after a table's data was fetched, before its rows are read. */
  protected void onFetchData(PageInfo pageInfo, SwbTableBean table)
  {
  }

  public void reset(PageInfo pageInfo)
  {
    super.reset(pageInfo);
    m_fetched.clear();
    if (m_tables != null)
    {
      for (SwbTableBean table : m_tables)
        table.reset();
    }
  }

  /** Fetches the model's data of every table; false when the page's object is not found. */
  public boolean fetchData(PageInfo pageInfo) throws DiagException
  {
    boolean found = super.fetchData(pageInfo);
    for (SwbTableBean table : m_tables)
      found &= fetchTable(pageInfo, table);
    return found;
  }

  private boolean fetchTable(PageInfo pageInfo, SwbTableBean table) throws DiagException
  {
    boolean found = true;
    if (getModel() instanceof ISwbTablePageModel)
      found = ((ISwbTablePageModel)getModel()).fetchData(pageInfo, table, getViewData(pageInfo));
    m_fetched.add(table.getID());
    onFetchData(pageInfo, table);
    return found;
  }

  /**
   * A table event of the page (sort, goto) for one of the view's tables; false when the event is
   * none of them.
   */
  public boolean handleTableEvent(PageInfo pageInfo, String event)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");
    SwbTableBean table = source == null ? null : getTable(source);
    String value = request.getParameter("value");
    if (table == null || value == null)
      return false;
    if ("sort".equals(event))
    {
      table.setSort(value, "ascending".equals(request.getParameter("state")));
      return true;
    }
    if ("goto".equals(event))
    {
      try
      {
        table.setStart(Integer.parseInt(value));
      }
      catch (NumberFormatException e)
      {
        table.setStart(0);
      }
      return true;
    }
    return false;
  }

  /**
   * The value of the column in the chosen row (parameter selected) of the table (null: the view's
   * first); null when no row is chosen.
   */
  public Object getSelectedVal(PageInfo pageInfo, String tableID, String column)
  {
    SwbTableBean table = tableID == null ? (m_tables.isEmpty() ? null : m_tables.get(0)) : getTable(tableID);
    String selected = pageInfo.getServletRequest().getParameter(SELECTED_PARAM);
    if (table == null || selected == null)
      return null;
    try
    {
      int row = Integer.parseInt(selected.trim());
      Map[] rows = table.getRows();
      return row >= 0 && row < rows.length ? rows[row].get(column) : null;
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }

  /**
   * The values the form gives for the column of the table's rows (parameters
   * "table:column:row"), in row order; null when it gives none.
   */
  public List<String> getTableItems(PageInfo pageInfo, String tableID, String column)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    List<String> values = new ArrayList<String>();
    for (int row = 0;; row++)
    {
      String value = request.getParameter(tableID + ":" + column + ":" + row);
      if (value == null)
        break;
      values.add(value);
    }
    return values.isEmpty() ? null : values;
  }

  /** The chosen row's id in the column (a number), as getSelectedVal finds it; null for none. */
  public Long getSelectedID(PageInfo pageInfo, String tableID, String column)
  {
    Object value = getSelectedVal(pageInfo, tableID, column);
    if (value == null)
      return null;
    if (value instanceof Number)
      return Long.valueOf(((Number)value).longValue());
    try
    {
      return Long.valueOf(value.toString());
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }

  /**
   * Prepares the page: a model that is no table model first (its tables read it), the model's data of the tables not yet fetched, their sorting (through the
   * model when it sorts) and rows, then the page as SwbPageViewBase does.
   */
  public void prepareDataForRendering(PageInfo pageInfo) throws DiagException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    fetchPageModel(pageInfo);
    boolean found = true;
    for (SwbTableBean table : m_tables)
    {
      if (!m_fetched.contains(table.getID()))
        found &= fetchTable(pageInfo, table);
      if (table.needSort() && getModel() instanceof ISwbTablePageModel)
        ((ISwbTablePageModel)getModel()).sort(pageInfo, table);
      table.prepareTable(pageInfo);
      request.setAttribute(table.getID(), table);
    }
    if (!found)
      handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, null, null, null);
    super.prepareDataForRendering(pageInfo);
  }
}
