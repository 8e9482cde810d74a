/*
 * Holds an index organized table's overflow settings, read either from the dictionary by
 * initialize() or from an XML description by initialize(Node), and then edited through the
 * setters. The threshold and include column are kept as strings, with "" for no value, while a
 * null overflow tablespace means the table has no overflow segment. Only initialize() needs the
 * table given to the constructor, for its connection, schema and name.
 */
package oracle.sysman.emo.adm.schema.table;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.w3c.dom.Node;

/**
 * The settings of an index organized table: the percentage of a block above which a row's end
 * goes to the overflow segment, the column from which it does, and the overflow's tablespace
 * (null: no overflow segment).
 */
public class TableIOT
{
  /**
   * The outer joins to the overflow table keep the index row when no overflow segment exists, so
   * column three is then null.
   */
  private static final String IOT_SQL =
    "SELECT i.pct_threshold, i.include_column, o.tablespace_name FROM sys.dba_indexes i, sys.dba_tables o "
    + "WHERE i.table_owner = ? AND i.table_name = ? AND i.index_type = 'IOT - TOP' "
    + "AND o.owner (+) = i.table_owner AND o.iot_name (+) = i.table_name AND o.iot_type (+) = 'IOT_OVERFLOW'";

  private final Table m_table;
  private String m_pctThreshold = "";
  private String m_includeColumn = "";
  private String m_overflowTablespace = null;

  public TableIOT(Table table)
  {
    m_table = table;
  }

  public void setup(Table table)
  {
  }

  public void initialize() throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = m_table.getEMConnection().prepareStatement(IOT_SQL);
      stmt.setString(1, m_table.getSchemaName());
      stmt.setString(2, m_table.getName());
      rs = stmt.executeQuery();
      // Only the first row is read; when no row matches, every field keeps its earlier value.
      if (rs.next())
      {
        // A null from the dictionary becomes "", so these two getters never return null.
        m_pctThreshold = rs.getString(1) == null ? "" : rs.getString(1);
        m_includeColumn = rs.getString(2) == null ? "" : rs.getString(2);
        // Kept as returned: null here means no overflow segment.
        m_overflowTablespace = rs.getString(3);
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  public void initialize(Node xml)
  {
    String pct = DBTableXmlInitializer.text(xml, "PCT_THRESHOLD");
    m_pctThreshold = pct == null ? "" : pct;
    String col = DBTableXmlInitializer.text(xml, "INCLUDE_COLUMN");
    m_includeColumn = col == null ? "" : col;
    m_overflowTablespace = DBTableXmlInitializer.text(xml, "OVERFLOW_TABLESPACE");
  }

  public String getPctThreshold() { return m_pctThreshold; }
  /**
   * Trims the typed value, so " 10 " is kept as "10"; setIncludeColumn keeps spaces.
   */
  public void setPctThreshold(String pct) { m_pctThreshold = pct == null ? "" : pct.trim(); }
  public String getIncludeColumn() { return m_includeColumn; }
  public void setIncludeColumn(String col) { m_includeColumn = col == null ? "" : col; }
  public String getOverflowTablespace() { return m_overflowTablespace; }
  public void setOverflowTablespace(String ts) { m_overflowTablespace = ts; }
}
