package oracle.sysman.db.util.dbclone;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

/**
 * A table of the database clone wizard's pages, named by its type: its rows (arrays of texts, one
 * a column) as a subclass fills them. The destination homes' table ("selectDestTable") has
 * the host, the home, its release, the operating system and its version.
 */
public class DBCloneDataSource
{
  private static final Map s_columnCounts = new HashMap();
  static
  {
    s_columnCounts.put("selectDestTable", Integer.valueOf(5));
  }

  /** The rows, each a String[] of getColumnCount values. */
  protected Vector m_rows = new Vector();

  private final String m_type;

  /**
   * @param errors where the table's errors are put (by key)
   */
  public DBCloneDataSource(DBCloneBean bean, String type, Hashtable errors) throws SQLException
  {
    m_type = type;
  }

  /** The number of the table's columns (0 for a type without a table). */
  public int getColumnCount()
  {
    Integer n = (Integer)s_columnCounts.get(m_type);
    return n != null ? n.intValue() : 0;
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public Object getDataAt(int row, int column)
  {
    return ((String[])m_rows.get(row))[column];
  }
}
