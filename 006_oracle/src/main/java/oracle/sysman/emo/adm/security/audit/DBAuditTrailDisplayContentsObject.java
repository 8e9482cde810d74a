package oracle.sysman.emo.adm.security.audit;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.sec.AuditMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The rows of an audit trail (a view of the database, as "schema"."name") that the audit trail
 * browser shows: all its columns (display option 0) or the filter columns chosen (option 1), from
 * the object or the from clause the audit pages give (with their where and order by clauses), at
 * most MAX_ROWS of them; the query itself when it is to be shown (showSQL).
 */
public class DBAuditTrailDisplayContentsObject extends BaseAdminObject
{
  /** The most rows shown at once; more are narrowed down on the data browsing option page. */
  public static final int MAX_ROWS = 2000;

  private EMConnection m_conn;
  private String m_schemaName;
  private String m_dbObjectType;
  private String m_fromClause;
  private String m_whereClause;
  private String m_orderByClause;
  private boolean m_applyWhereKeyword = true;
  private boolean m_showSQL = false;
  private int m_displayOption = 0;
  private Vector m_columns = new Vector();
  private Vector m_filterColumns = new Vector();

  public void setEMConnection(EMConnection conn)
  {
    m_conn = conn;
  }

  public void setSchemaName(String schemaName)
  {
    m_schemaName = schemaName;
  }

  public void setDBObjectType(String type)
  {
    m_dbObjectType = type;
  }

  public String getDBObjectType()
  {
    return m_dbObjectType;
  }

  /** The from clause of the query (its tables and join), in place of the object; null: the object. */
  public void setFromClause(String fromClause)
  {
    m_fromClause = fromClause;
  }

  public void setWhereClause(String whereClause)
  {
    m_whereClause = whereClause;
  }

  public void setOrderByClause(String orderByClause)
  {
    m_orderByClause = orderByClause;
  }

  /** Whether the where clause is put after WHERE (false: the from clause has its own, and it follows). */
  public void setApplyWhereKeyword(boolean apply)
  {
    m_applyWhereKeyword = apply;
  }

  public void setShowSQL(boolean show)
  {
    m_showSQL = show;
  }

  public boolean isShowSQL()
  {
    return m_showSQL;
  }

  /** 0: all the columns are shown; 1: the filter columns. */
  public void setDisplayOption(int option)
  {
    m_displayOption = option;
  }

  public int getDisplayOption()
  {
    return m_displayOption;
  }

  /** The columns chosen to be shown; selected false adds them to those chosen before. */
  public void setFilterColumns(Vector columns, boolean selected)
  {
    if (selected)
      m_filterColumns = new Vector();
    if (columns != null)
      m_filterColumns.addAll(columns);
  }

  public Vector getFilterColumns()
  {
    return m_filterColumns;
  }

  /** All the object's columns chosen to be shown. */
  public void presetAvailableColumns() throws SQLException
  {
    if (m_columns.isEmpty())
      setColumnsInfo();
    m_filterColumns = new Vector(m_columns);
  }

  /** Reads the object's columns. */
  public void initialize() throws AdminObjectException
  {
    try
    {
      setColumnsInfo();
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
  }

  /** Reads the names of the object's columns, in their order. */
  public void setColumnsInfo() throws SQLException
  {
    Vector columns = new Vector();
    PreparedStatement stmt = m_conn.prepareStatement(
      "SELECT COLUMN_NAME FROM DBA_TAB_COLS WHERE OWNER = ? AND TABLE_NAME = ? ORDER BY COLUMN_ID");
    ResultSet rs = null;
    try
    {
      stmt.setString(1, m_schemaName);
      stmt.setString(2, getName());
      rs = stmt.executeQuery();
      while (rs.next())
        columns.add(rs.getString(1));
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    m_columns = columns;
  }

  /** The number of rows the query gives. */
  public int getNumRowsInfo() throws SQLException
  {
    PreparedStatement stmt = m_conn.prepareStatement("SELECT COUNT(*)" + getFromWhere());
    ResultSet rs = null;
    try
    {
      rs = stmt.executeQuery();
      return rs.next() ? rs.getInt(1) : 0;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** The warning that the trail has more rows than are shown at once. */
  public String getDisplayOptionText()
  {
    ResourceBundle rb = ResourceBundle.getBundle(AuditMsg.class.getName(), getLocale());
    return MessageFormat.format(rb.getString("TOO_MANY_AUDIT_ROWS"), new Object[] { String.valueOf(MAX_ROWS) });
  }

  /** The query of the rows shown. */
  public String getSQL()
  {
    Vector columns = m_displayOption == 1 && !m_filterColumns.isEmpty() ? m_filterColumns : m_columns;
    StringBuffer sql = new StringBuffer("SELECT ");
    for (int i = 0; i < columns.size(); i++)
      sql.append(i == 0 ? "" : ", ").append(quote((String)columns.get(i)));
    if (columns.isEmpty())
      sql.append("*");
    sql.append(getFromWhere());
    if (m_orderByClause != null && m_orderByClause.trim().length() > 0)
      sql.append(" ORDER BY ").append(m_orderByClause);
    return sql.toString();
  }

  private String getFromWhere()
  {
    StringBuffer sql = new StringBuffer(" FROM ");
    if (m_fromClause != null && m_fromClause.trim().length() > 0)
      sql.append(m_fromClause);
    else
      sql.append(quote(m_schemaName)).append('.').append(quote(getName()));
    if (m_whereClause != null && m_whereClause.trim().length() > 0)
      sql.append(m_applyWhereKeyword ? " WHERE " : " ").append(m_whereClause);
    return sql.toString();
  }

  /** The rows of the query (at most MAX_ROWS), under the names of the columns shown. */
  public TwoDDataSource getContentsDataSource() throws SQLException
  {
    PreparedStatement stmt = m_conn.prepareStatement(getSQL());
    ResultSet rs = null;
    try
    {
      rs = stmt.executeQuery();
      final String[] names = new String[rs.getMetaData().getColumnCount()];
      for (int col = 0; col < names.length; col++)
        names[col] = rs.getMetaData().getColumnName(col + 1);
      final List<String[]> rows = new ArrayList<String[]>();
      while (rows.size() < MAX_ROWS && rs.next())
      {
        String[] row = new String[names.length];
        for (int col = 0; col < names.length; col++)
          row[col] = rs.getString(col + 1);
        rows.add(row);
      }
      return new AbstractTwoDDataSource()
      {
        public int getColumnCount()
        {
          return names.length;
        }

        public int getRowCount()
        {
          return rows.size();
        }

        public String[] getColumnNames()
        {
          return names;
        }

        public Object getDataAt(int rowIndex, int columnIndex)
        {
          return rows.get(rowIndex)[columnIndex];
        }
      };
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** The text of the page's last link: the trail's schema and name. */
  public String getHeader()
  {
    return m_schemaName + "." + getName();
  }

  private static String quote(String name)
  {
    return "\"" + String.valueOf(name).replace("\"", "\"\"") + "\"";
  }
}
