package oracle.sysman.emo.adm.security.vpd;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;

import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The security relevant columns of a policy, on its view page, as the database keeps them
 * (GET_SECURITY_REL_COLUMNS_FOR_POLICY: the column's name in both columns).
 */
public class SecurityRelColumnsList extends UIXDataSource
{
  private String m_policyName;
  private String m_schemaName;
  private String m_objectName;

  public SecurityRelColumnsList(Locale locale)
  {
    super(2);
    setLocale(locale);
  }

  public void setPolicyName(String name)
  {
    m_policyName = name;
  }

  public void setSchemaName(String name)
  {
    m_schemaName = name;
  }

  public void setObjectName(String name)
  {
    m_objectName = name;
  }

  /** Reads the policy's columns, in place of the rows read before. */
  public void populate(EMConnection conn) throws SQLException
  {
    reset();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(PolicySQLList.GET_SECURITY_REL_COLUMNS_FOR_POLICY);
      stmt.setString(1, m_policyName);
      stmt.setString(2, m_objectName);
      stmt.setString(3, m_schemaName);
      rs = stmt.executeQuery();
      for (int row = 0; rs.next(); row++)
      {
        addRows(1);
        setDataAt(row, 0, rs.getString(1));
        setDataAt(row, 1, rs.getString(2));
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }
}
