/*
 * Reads the database's default audit options into DefaultAuditOptionsAttributes through one shared
 * instance. The connection's version picks the query, and only its first row is read. Each column
 * of that row becomes one DefaultAuditOption, named by the entry of STATEMENTS at the same
 * position, so the query's columns must keep that order.
 */
package oracle.sysman.emo.adm.security.audit;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Reads the database's default audit options (all_def_audit_opts; FLASHBACK from 10g on) into
 * DefaultAuditOptionsAttributes: an option per column, the column's value "S/A" being how a
 * statement is audited when it succeeds and when it fails.
 */
public class DBDefaultAuditInitializer extends EMObjectInitializer
{
  /** The statements of the columns of AuditSQLList.GetDefaultAuditOptions10g, in order. */
  static final String[] STATEMENTS = {"ALTER", "AUDIT", "COMMENT", "DELETE", "GRANT", "INDEX", "INSERT", "LOCK",
                                      "RENAME", "SELECT", "UPDATE", "EXECUTE", "FLASHBACK"};

  private static DBDefaultAuditInitializer s_instance = null;

  public static DBDefaultAuditInitializer getInstance()
  {
    if (s_instance == null)
      s_instance = new DBDefaultAuditInitializer();
    return s_instance;
  }

  private DBDefaultAuditInitializer()
  {
  }

  public void initialize(Attributes attribute, EMConnection conn) throws AdminObjectException
  {
    DefaultAuditOptionsAttributes attrs = (DefaultAuditOptionsAttributes)attribute;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // From version 10.1 on the 10g query is used; either query's columns map to STATEMENTS from
      // its first entry on.
      stmt = conn.prepareStatement(conn.isVersionEqualOrHigher("10.1") ? AuditSQLList.GetDefaultAuditOptions10g
                                   : AuditSQLList.GetDefaultAuditOptions);
      rs = stmt.executeQuery();
      // Emptied before any row is checked, so a query with no rows leaves no options rather than
      // those read before.
      attrs.m_defaultOptionsVec.removeAllElements();
      if (!rs.next())
        return;
      int columns = rs.getMetaData().getColumnCount();
      for (int i = 0; i < columns; i++)
      {
        String value = rs.getString(i + 1);
        // The value is split at its first slash: "S/A" gives success option S and failure option
        // A. A null value, or one with no slash, keeps the option's default "-" for both.
        int slash = value == null ? -1 : value.indexOf('/');
        DefaultAuditOption option = new DefaultAuditOption();
        option.m_statement = STATEMENTS[i];
        if (slash >= 0)
        {
          option.m_succOption = value.substring(0, slash);
          option.m_failOption = value.substring(slash + 1);
        }
        attrs.m_defaultOptionsVec.addElement(option);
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
}
