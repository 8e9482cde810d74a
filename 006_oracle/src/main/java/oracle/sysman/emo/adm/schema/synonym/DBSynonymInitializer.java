/*
 * Reads one synonym from the dictionary into a SynonymAttributes whose m_schemaName and name are
 * already set. initialize runs the dba_synonyms query through queryRow and fills in the target's
 * schema, name and link. Only for a synonym without a link does it run a second query for the
 * target's type. queryRow does the statement work for both queries and turns a SQLException into
 * an AdminObjectException.
 */
package oracle.sysman.emo.adm.schema.synonym;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.DBObjectsSQLList;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Reads a synonym from the dictionary (dba_synonyms): the object it stands for, its database
 * link, and the object's type where the object is local.
 */
public class DBSynonymInitializer extends EMObjectInitializer
{
  /**
   * One shared instance, handed out by getInstance; it keeps no state of its own.
   */
  private static final DBSynonymInitializer s_instance = new DBSynonymInitializer();

  private static final String SynonymSQL =
    "SELECT table_owner, table_name, db_link FROM sys.dba_synonyms WHERE owner = ? AND synonym_name = ?";

  public static DBSynonymInitializer getInstance()
  {
    return s_instance;
  }

  public void initialize(Attributes attribute, EMConnection conn) throws AdminObjectException
  {
    SynonymAttributes attrs = (SynonymAttributes)attribute;
    String[] row = queryRow(conn, SynonymSQL, attrs.m_schemaName, attrs.name);
    if (row == null)
      throw new AdminObjectException("synonym " + attrs.m_schemaName + "." + attrs.name + " does not exist");
    // A null table_owner or db_link is stored as "", so these fields hold "" rather than null.
    attrs.m_synSchemaName = row[0] == null ? "" : row[0];
    attrs.m_synObjectName = row[1];
    attrs.m_synDBLink = row[2] == null ? "" : row[2];
    // Local means the dictionary has no db_link; the test uses row[2], not the "" stored above.
    attrs.m_bLocalDatabase = row[2] == null;
    attrs.m_isSynPublic = "PUBLIC".equals(attrs.m_schemaName);
    if (attrs.m_bLocalDatabase)
    {
      // Bound with the synonym's own owner and name, the same two parameters as SynonymSQL; no row
      // leaves the type "".
      String[] type = queryRow(conn, DBObjectsSQLList.GetSynonymRefObjectType, attrs.m_schemaName, attrs.name);
      attrs.m_synObjectType = type == null ? "" : type[0];
    }
  }

  private static String[] queryRow(EMConnection conn, String sql, String owner, String name) throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(sql);
      stmt.setString(1, owner);
      stmt.setString(2, name);
      rs = stmt.executeQuery();
      // Null when no row matches; finally still closes the statement and result set.
      if (!rs.next())
        return null;
      // The result is every column of the first row as text, in select order.
      int n = rs.getMetaData().getColumnCount();
      String[] row = new String[n];
      for (int i = 0; i < n; i++)
        row[i] = rs.getString(i + 1);
      return row;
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
}
