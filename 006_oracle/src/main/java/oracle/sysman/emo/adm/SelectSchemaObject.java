package oracle.sysman.emo.adm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The schemas of the database (all_users) that the select schema window offers to choose from,
 * and the page the choice goes to (its destination).
 */
public class SelectSchemaObject extends BaseAdminObject
{
  private static final String SCHEMAS_SQL = "SELECT username FROM all_users ORDER BY 1";

  private EMConnection m_conn;
  private String m_destination;
  private Vector m_schemas = new Vector();

  public void setEMConnection(EMConnection conn)
  {
    m_conn = conn;
  }

  public void setDestination(String destination)
  {
    m_destination = destination;
  }

  public String getDestination()
  {
    return m_destination;
  }

  /** Reads the names of the schemas. */
  public void initialize() throws AdminObjectException
  {
    Vector names = new Vector();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = m_conn.prepareStatement(SCHEMAS_SQL);
      rs = stmt.executeQuery();
      while (rs.next())
        names.addElement(rs.getString(1));
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    m_schemas = names;
  }

  /** The names of the schemas read. */
  public Vector getSchemas()
  {
    return m_schemas;
  }
}
