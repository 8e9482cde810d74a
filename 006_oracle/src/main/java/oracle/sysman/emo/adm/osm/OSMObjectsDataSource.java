package oracle.sysman.emo.adm.osm;

import java.sql.SQLException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdk.VersionUtil;

/**
 * A table of ASM objects: the rows of a query on the ASM instance (populate), or rows given, each
 * a String[] in the order of the column ids. Cells may be changed (the pages' selections and
 * entries); a subclass says which are read only and of which type a column is (1: a number).
 */
public class OSMObjectsDataSource extends AbstractTwoDDataSource
{
  /** Sorting status of a column: not sorted, ascending, descending. */
  public static final int NOT_SORTED = 0;
  public static final int SORTED_ASCENDING = 1;
  public static final int SORTED_DESCENDING = 2;

  private String m_sql = null;
  private String[] m_columnIDs = null;
  private Vector m_rows = new Vector();
  private EMConnection m_connection = null;
  private int[] m_sortStatus = null;
  private Comparator[] m_comparators = null;

  /** A table of the rows of the query, once populated. */
  public OSMObjectsDataSource(String sql, String[] columnIDs, Locale locale)
  {
    m_sql = sql;
    m_columnIDs = columnIDs;
    setLocale(locale);
  }

  /** A table of the rows given (String[] each). */
  public OSMObjectsDataSource(List rows, String[] columnIDs, Locale locale)
  {
    m_columnIDs = columnIDs;
    if (rows != null)
      m_rows.addAll(rows);
    setLocale(locale);
  }

  public Locale getLocale()
  {
    return super.getLocale();
  }

  public void setSql(String sql)
  {
    m_sql = sql;
  }

  public EMConnection getOSMConnection()
  {
    return m_connection;
  }

  public void setOSMConnection(EMConnection connection)
  {
    m_connection = connection;
  }

  /** Whether the ASM instance connected to is of release 11.1 or later. */
  public boolean isVersionGte11g()
  {
    return m_connection != null && m_connection.getDBVersion() != null
      && VersionUtil.compareVersion(m_connection.getDBVersion(), "11.1.0.0") >= 0;
  }

  /** Reads the rows of the query on the ASM instance, in place of those held. */
  public void populate() throws SQLException
  {
    if (m_connection == null)
      throw new SQLException("No OSM Connection Available");
    m_rows = new Vector(m_connection.executeQuery(m_sql, m_columnIDs.length));
  }

  public int getColumnCount()
  {
    return m_columnIDs.length;
  }

  public String[] getColumnNames()
  {
    return m_columnIDs;
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return ((String[])m_rows.elementAt(rowIndex))[columnIndex];
  }

  /** Sets a cell to the text of the value. */
  public void setDataAt(int rowIndex, int columnIndex, Object value)
  {
    ((String[])m_rows.elementAt(rowIndex))[columnIndex] = value == null ? null : value.toString();
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return false;
  }

  /** No column is sorted yet. */
  public void initializeColumnSortStatus()
  {
    m_sortStatus = new int[m_columnIDs.length];
  }

  /** Each column is sorted by its values as numbers (type 1) or as text in the table's locale. */
  public void setColumnComparators()
  {
    m_comparators = new Comparator[m_columnIDs.length];
    for (int i = 0; i < m_columnIDs.length; i++)
    {
      final boolean number = getColumnType(i) == 1;
      final java.text.Collator collator = java.text.Collator.getInstance(getLocale());
      m_comparators[i] = new Comparator()
      {
        public int compare(Object a, Object b)
        {
          if (a == null || b == null)
            return a == null ? (b == null ? 0 : -1) : 1;
          if (number)
            return Double.compare(Double.parseDouble((String)a), Double.parseDouble((String)b));
          return collator.compare(a, b);
        }
      };
    }
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return m_sortStatus == null ? NOT_SORTED : m_sortStatus[columnIndex];
  }

  public void sort(final int columnIndex, boolean ascending)
  {
    if (m_comparators == null)
      setColumnComparators();
    if (m_sortStatus == null)
      initializeColumnSortStatus();
    final Comparator cmp = m_comparators[columnIndex];
    Comparator rows = new Comparator()
    {
      public int compare(Object a, Object b)
      {
        return cmp.compare(((String[])a)[columnIndex], ((String[])b)[columnIndex]);
      }
    };
    Collections.sort(m_rows, ascending ? rows : Collections.reverseOrder(rows));
    java.util.Arrays.fill(m_sortStatus, NOT_SORTED);
    m_sortStatus[columnIndex] = ascending ? SORTED_ASCENDING : SORTED_DESCENDING;
  }
}
