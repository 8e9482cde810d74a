package oracle.sysman.emo.adm.schema.table;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.w3c.dom.Node;

/**
 * The segment of a table: its tablespace (TableConst.DEFAULT_TABLESPACE: its schema's default
 * one), and whether its storage settings must be read again (its tablespace or schema changed).
 */
public class TableSegment implements TableConst
{
  private static final String DEFAULT_TS_SQL = "SELECT default_tablespace FROM sys.dba_users WHERE username = ?";

  private Table m_table;
  private String m_tablespace = DEFAULT_TABLESPACE;
  private boolean m_storageNeedsInit = true;

  public void setup(Table table)
  {
    m_table = table;
  }

  /** Takes the tablespace of the table as read from the dictionary. */
  public void initialize()
  {
    String ts = ((TableAttributes)m_table.getCurrentAttributes()).getTblspcName();
    m_tablespace = ts == null ? DEFAULT_TABLESPACE : ts;
    m_storageNeedsInit = false;
  }

  public void initialize(Node xml)
  {
    String ts = DBTableXmlInitializer.text(xml, "TABLESPACE_NAME");
    m_tablespace = ts == null ? DEFAULT_TABLESPACE : ts;
    m_storageNeedsInit = false;
  }

  /** The tablespace chosen: a name, or TableConst.DEFAULT_TABLESPACE. */
  public String getTablespace()
  {
    return m_tablespace;
  }

  public void setTablespace(String tablespace)
  {
    m_tablespace = tablespace == null || tablespace.length() == 0 ? DEFAULT_TABLESPACE : tablespace;
  }

  /** The tablespace the table is (or will be) in: for the default, the schema's default tablespace. */
  public String getRealTablespace()
  {
    if (!DEFAULT_TABLESPACE.equals(m_tablespace))
      return m_tablespace;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = m_table.getEMConnection().prepareStatement(DEFAULT_TS_SQL);
      stmt.setString(1, m_table.getSchemaName());
      rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    catch (SQLException e)
    {
      throw new IllegalStateException(e.getMessage(), e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** The storage settings must be read again for the table's new tablespace or schema. */
  public void storageNeedsInit()
  {
    m_storageNeedsInit = true;
  }

  public boolean getStorageNeedsInit()
  {
    return m_storageNeedsInit;
  }
}
