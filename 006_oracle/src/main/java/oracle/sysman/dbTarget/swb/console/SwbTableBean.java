package oracle.sysman.dbTarget.swb.console;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * A table of a workbench page: its columns (ColumnDesc: the row maps' key, the header's resource
 * of SwbMsg, the model's sort key or -1) and a block of its rows, the row maps that getData gives
 * from the block's start on. The table is sorted by its sort column (initially the one named at
 * construction): through the model when the column has a sort key and the model sorts, else here
 * (useFrontendSort) on the values of the rows. Shown as a table of its columns' headers and the
 * rows' values (getColumnNames, getRowCount, getDataAt).
 */
public abstract class SwbTableBean
{
  public static final int TEXT_COLUMN = 0;

  public static final int NUMBER_COLUMN = 1;

  public static final int ICON_BUTTON_COLUMN = 2;

  /** The rows a block holds unless the page sets another size. */
  public static final int DEFAULT_BLOCK_SIZE = 25;

  /** A column of the table. */
  public static class ColumnDesc
  {
    /** The model's sort key of the column; -1 when the model does not sort by it. */
    public int    m_sortKey;
    /** The key of the column's values in the row maps. */
    public String m_id;
    /** The resource of the column's header (SwbMsg). */
    public String m_rscID;
    /** TEXT_COLUMN, NUMBER_COLUMN or ICON_BUTTON_COLUMN. */
    public int    m_type;

    public ColumnDesc(int sortKey, String id, String rscID, int type)
    {
      m_sortKey = sortKey;
      m_id = id;
      m_rscID = rscID;
      m_type = type;
    }
  }

  public static ColumnDesc TextColumn(int sortKey, String id, String rscID)
  {
    return new ColumnDesc(sortKey, id, rscID, TEXT_COLUMN);
  }

  public static ColumnDesc NumberColumn(int sortKey, String id, String rscID)
  {
    return new ColumnDesc(sortKey, id, rscID, NUMBER_COLUMN);
  }

  public static ColumnDesc IconButtonColumn(int sortKey, String id, String rscID)
  {
    return new ColumnDesc(sortKey, id, rscID, ICON_BUTTON_COLUMN);
  }

  /** The URL of the table's page as it is shown (where the table's links return to). */
  protected String         m_destination;

  private String           m_id;
  private List<ColumnDesc> m_columns;
  private String           m_sortColumn;
  private boolean          m_ascSort = false;
  private boolean          m_needSort = true;
  private boolean          m_frontendSort = false;
  private int              m_blockSize = DEFAULT_BLOCK_SIZE;
  private int              m_start = 0;
  private int              m_total = 0;
  private Map[]            m_rows = new Map[0];
  private String[]         m_headers = new String[0];

  /**
   * @param id the table's id on the page
   * @param columns its columns (null: the table sets them when it is prepared)
   * @param sortColumn the id of the column it is sorted by first ("" none)
   */
  public SwbTableBean(String id, ColumnDesc[] columns, String sortColumn)
  {
    m_id = id;
    m_columns = columns == null ? new ArrayList<ColumnDesc>() : new ArrayList<ColumnDesc>(Arrays.asList(columns));
    m_sortColumn = sortColumn;
  }

  /** The number of rows the table has in all. */
  public abstract int getDataSize(PageInfo pageInfo, SwbTableBean tbl) throws DiagException;

  /** The rows from startIdx on, numRows of them (a slot past the data stays null). */
  public abstract Map[] getData(PageInfo pageInfo, SwbTableBean tbl, int startIdx, int numRows) throws DiagException;

  public String getID()
  {
    return m_id;
  }

  public void setColumnDescs(List<ColumnDesc> columns)
  {
    m_columns = new ArrayList<ColumnDesc>(columns);
  }

  public List<ColumnDesc> getColumnDescs()
  {
    return m_columns;
  }

  /** The table sorts its rows itself, by the values of the sort column. */
  public void useFrontendSort()
  {
    m_frontendSort = true;
  }

  public int getBlockSize()
  {
    return m_blockSize;
  }

  public void setBlockSize(int blockSize)
  {
    m_blockSize = blockSize;
  }

  /** The first row of the block shown. */
  public int getStart()
  {
    return m_start;
  }

  public void setStart(int start)
  {
    m_start = Math.max(0, start);
  }

  /**
   * Sorts the table by the column, ascending or descending; the next preparation sorts its data
   * again.
   */
  public void setSort(String columnID, boolean ascending)
  {
    m_sortColumn = columnID;
    m_ascSort = ascending;
    m_needSort = true;
    m_start = 0;
  }

  /** Whether the data must be sorted again (a sort was asked for since the last one). */
  public boolean needSort()
  {
    return m_needSort;
  }

  /** The model's sort key of the sort column; -1 when it has none. */
  public int getCurrentSortKey()
  {
    ColumnDesc col = getColumn(m_sortColumn);
    return col == null ? -1 : col.m_sortKey;
  }

  public boolean getCurrentAscSort()
  {
    return m_ascSort;
  }

  public String getCurrentSortColumn()
  {
    return m_sortColumn;
  }

  /** Forgets the rows, the block and the sorting done, so the table reads its data again. */
  public void reset()
  {
    m_rows = new Map[0];
    m_start = 0;
    m_total = 0;
    m_needSort = true;
  }

  private ColumnDesc getColumn(String id)
  {
    for (ColumnDesc col : m_columns)
    {
      if (col.m_id.equals(id))
        return col;
    }
    return null;
  }

  /**
   * Reads the table's block of rows (sorted here when the table sorts itself, all rows then) and
   * its columns' headers in the request's language.
   */
  public void prepareTable(PageInfo pageInfo) throws DiagException
  {
    javax.servlet.http.HttpServletRequest request = pageInfo.getServletRequest();
    m_destination = request.getRequestURI() + (request.getQueryString() == null ? "" : "?" + request.getQueryString());
    m_total = getDataSize(pageInfo, this);
    if (m_start >= m_total)
      m_start = 0;
    Map[] rows;
    if (m_frontendSort)
    {
      rows = getData(pageInfo, this, 0, m_total);
      rows = sortRows(rows == null ? new Map[0] : rows);
      int end = Math.min(m_total, m_start + m_blockSize);
      rows = Arrays.copyOfRange(rows, Math.min(m_start, rows.length), Math.min(end, rows.length));
    }
    else
    {
      int count = Math.max(0, Math.min(m_blockSize, m_total - m_start));
      rows = count == 0 ? null : getData(pageInfo, this, m_start, count);
    }
    List<Map> shown = new ArrayList<Map>();
    if (rows != null)
    {
      for (Map row : rows)
      {
        if (row != null)
          shown.add(row);
      }
    }
    m_rows = shown.toArray(new Map[shown.size()]);
    m_needSort = false;

    Locale locale = request.getLocale();
    ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(), locale);
    m_headers = new String[m_columns.size()];
    for (int i = 0; i < m_headers.length; i++)
    {
      String rscID = m_columns.get(i).m_rscID;
      try
      {
        m_headers[i] = rscID == null ? m_columns.get(i).m_id : rsc.getString(rscID);
      }
      catch (MissingResourceException e)
      {
        m_headers[i] = rscID;
      }
    }
  }

  private Map[] sortRows(Map[] rows)
  {
    final ColumnDesc col = getColumn(m_sortColumn);
    if (col == null)
      return rows;
    List<Map> list = new ArrayList<Map>();
    for (Map row : rows)
    {
      if (row != null)
        list.add(row);
    }
    Comparator<Map> cmp = new Comparator<Map>()
    {
      public int compare(Map a, Map b)
      {
        Object x = a.get(col.m_id);
        Object y = b.get(col.m_id);
        if (x == null || y == null)
          return x == null ? (y == null ? 0 : -1) : 1;
        if (x instanceof Comparable && x.getClass().isInstance(y))
          return ((Comparable)x).compareTo(y);
        return x.toString().compareTo(y.toString());
      }
    };
    Collections.sort(list, m_ascSort ? cmp : Collections.reverseOrder(cmp));
    return list.toArray(new Map[list.size()]);
  }

  /** The rows shown (the block read last). */
  public Map[] getRows()
  {
    return m_rows;
  }

  /** The number of rows the table has in all, as the last preparation found. */
  public int getTotalRows()
  {
    return m_total;
  }

  public String[] getColumnNames()
  {
    return m_headers;
  }

  public int getRowCount()
  {
    return m_rows.length;
  }

  /** The value of the row's column (as the page shows it). */
  public Object getDataAt(int row, int column)
  {
    Object value = m_rows[row].get(m_columns.get(column).m_id);
    return value == null ? "" : value;
  }
}
