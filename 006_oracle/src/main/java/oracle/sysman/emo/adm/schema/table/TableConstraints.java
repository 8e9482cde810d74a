package oracle.sysman.emo.adm.schema.table;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.w3c.dom.Node;

/**
 * The constraints of a table that its pages edit: its primary key (its name, "" for one the
 * database names, and its columns in order; none: null).
 */
public class TableConstraints
{
  private static final String PK_SQL =
    "SELECT c.constraint_name, cc.column_name FROM sys.dba_constraints c, sys.dba_cons_columns cc "
    + "WHERE c.owner = ? AND c.table_name = ? AND c.constraint_type = 'P' AND cc.owner = c.owner "
    + "AND cc.constraint_name = c.constraint_name ORDER BY cc.position";

  private Table m_table;
  private String m_pkName = null;
  private Vector m_pkColumns = null;
  private String m_origPkName = null;
  private Vector m_origPkColumns = null;

  public void setup(Table table)
  {
    m_table = table;
  }

  /** Reads the table's primary key from the dictionary. */
  public void initialize() throws AdminObjectException
  {
    if (m_table.isCreating())
      return;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    m_pkName = null;
    m_pkColumns = null;
    try
    {
      stmt = m_table.getEMConnection().prepareStatement(PK_SQL);
      stmt.setString(1, m_table.getSchemaName());
      stmt.setString(2, m_table.getName());
      rs = stmt.executeQuery();
      while (rs.next())
      {
        if (m_pkColumns == null)
        {
          m_pkName = rs.getString(1);
          m_pkColumns = new Vector();
        }
        m_pkColumns.addElement(rs.getString(2));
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
    keepOriginal();
  }

  /** Reads the primary key from the table's XML description (a CONSTRAINT element of type P). */
  public void initialize(Node xml)
  {
    m_pkName = null;
    m_pkColumns = null;
    List constraints = DBTableXmlInitializer.children(xml, "CONSTRAINT");
    for (int i = 0; i < constraints.size(); i++)
    {
      Node c = (Node)constraints.get(i);
      if (!"P".equals(DBTableXmlInitializer.text(c, "CONSTRAINT_TYPE")))
        continue;
      m_pkName = DBTableXmlInitializer.text(c, "CONSTRAINT_NAME");
      m_pkColumns = new Vector();
      List cols = DBTableXmlInitializer.children(c, "COLUMN_NAME");
      for (int j = 0; j < cols.size(); j++)
        m_pkColumns.addElement(((Node)cols.get(j)).getTextContent().trim());
    }
    keepOriginal();
  }

  private void keepOriginal()
  {
    m_origPkName = m_pkName;
    m_origPkColumns = m_pkColumns == null ? null : new Vector(m_pkColumns);
  }

  /** The columns of the primary key, in order; null when the table has none. */
  public Vector getPrimaryKey()
  {
    return m_pkColumns;
  }

  public String getPrimaryKeyName()
  {
    return m_pkName;
  }

  /** Gives the table a primary key (name "" or null: the database names it) on the columns; no columns: none. */
  public void setPrimaryKey(String name, Vector columns)
  {
    m_pkName = name == null ? "" : name;
    m_pkColumns = columns == null || columns.isEmpty() ? null : new Vector(columns);
  }

  public Vector getOriginalPrimaryKey()
  {
    return m_origPkColumns;
  }

  public String getOriginalPrimaryKeyName()
  {
    return m_origPkName;
  }
}
