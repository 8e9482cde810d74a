package oracle.sysman.emo.adm.showdep;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The dependencies and dependents of one kind of database object, read from the data dictionary:
 * each subclass names the statements that list what an object of its kind needs (its
 * dependencies) and what needs it (its dependents). Each statement selects the owner (null for
 * objects without a schema), the name and the type of the objects found; its binds are the
 * object's schema and name, in that order and repeated, or only its name for a kind of object
 * that has no schema. After getDependencies or getDependents the rows found are read with
 * nextDependency and the getDep methods. A dictionary type TYPE is given as the kind of type it
 * is (OBJECT TYPE, ARRAY TYPE or TABLE TYPE), the source types of the type queries.
 */
public abstract class DependQuery
{
  /** What an object of a kind needs, as the database's dictionary records it. */
  protected static final String REFERENCED_SQL =
    "SELECT referenced_owner, referenced_name, referenced_type FROM sys.dba_dependencies " +
    "WHERE owner = ? AND name = ? AND type = '";

  /** What needs an object of a kind, as the database's dictionary records it. */
  protected static final String REFERENCING_SQL =
    "SELECT owner, name, type FROM sys.dba_dependencies " +
    "WHERE referenced_owner = ? AND referenced_name = ? AND referenced_type = '";

  private static final String TYPE_CODE_SQL =
    "SELECT t.typecode, c.coll_type FROM sys.dba_types t, sys.dba_coll_types c " +
    "WHERE t.owner = ? AND t.type_name = ? AND c.owner (+) = t.owner AND c.type_name (+) = t.type_name";

  private EMConnection m_conn;
  private boolean m_schemaObject;
  private String[] m_dependencySQLs;
  private String[] m_dependentSQLs;
  private Vector m_rows = new Vector();
  private int m_rowIndex = -1;

  /**
   * @param schemaObject whether objects of the kind belong to a schema (the statements bind the
   *        schema and the name) or not (they bind the name only)
   */
  protected DependQuery(EMConnection conn, boolean schemaObject, String[] dependencySQLs,
                        String[] dependentSQLs)
  {
    m_conn = conn;
    m_schemaObject = schemaObject;
    m_dependencySQLs = dependencySQLs;
    m_dependentSQLs = dependentSQLs;
  }

  /** The statement listing what an object of the dictionary type needs. */
  protected static String referenced(String dictionaryType)
  {
    return REFERENCED_SQL + dictionaryType + "'";
  }

  /** The statement listing what needs an object of the dictionary type. */
  protected static String referencing(String dictionaryType)
  {
    return REFERENCING_SQL + dictionaryType + "'";
  }

  /** Reads what the named object needs. */
  public void getDependencies(String name, String schema) throws AdminObjectException
  {
    query(m_dependencySQLs, name, schema);
  }

  /** Reads what needs the named object. */
  public void getDependents(String name, String schema) throws AdminObjectException
  {
    query(m_dependentSQLs, name, schema);
  }

  /** Moves to the next object found; false when there is none left. */
  public boolean nextDependency()
  {
    m_rowIndex++;
    return m_rowIndex < m_rows.size();
  }

  public String getDepSchema()
  {
    return ((String[])m_rows.elementAt(m_rowIndex))[0];
  }

  public String getDepName()
  {
    return ((String[])m_rows.elementAt(m_rowIndex))[1];
  }

  public String getDepType()
  {
    return ((String[])m_rows.elementAt(m_rowIndex))[2];
  }

  private void query(String[] sqls, String name, String schema) throws AdminObjectException
  {
    m_rows = new Vector();
    m_rowIndex = -1;
    for (int i = 0; i < sqls.length; i++)
    {
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        stmt = m_conn.prepareStatement(sqls[i]);
        int binds = sqls[i].length() - sqls[i].replace("?", "").length();
        for (int b = 1; b <= binds; b++)
          stmt.setString(b, m_schemaObject && b % 2 == 1 ? schema : name);
        rs = stmt.executeQuery();
        while (rs.next())
        {
          String[] row = {rs.getString(1), rs.getString(2), rs.getString(3)};
          if ("TYPE".equals(row[2]))
            row[2] = getTypeKind(row[0], row[1]);
          m_rows.addElement(row);
        }
      }
      catch (SQLException e)
      {
        throw new AdminObjectException(e.getMessage(), e);
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
    }
  }

  /** OBJECT TYPE, ARRAY TYPE or TABLE TYPE for a type of the dictionary; TYPE if it is not found. */
  private String getTypeKind(String owner, String typeName) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = m_conn.prepareStatement(TYPE_CODE_SQL);
      stmt.setString(1, owner);
      stmt.setString(2, typeName);
      rs = stmt.executeQuery();
      if (!rs.next())
        return "TYPE";
      if (!"COLLECTION".equals(rs.getString(1)))
        return ObjectTypeDependQuery.getQuerySourceType();
      return "TABLE".equals(rs.getString(2)) ? TableTypeDependQuery.getQuerySourceType()
                                             : ArrayTypeDependQuery.getQuerySourceType();
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }
}
