/*
 * Reads the names of the system privileges that a privilege audit option can name into the
 * attributes' m_availPrivOptions, through one shared instance. Both initialize and
 * initPrivAuditOptions run the same query through names, which DBAuditStatementInitializer also
 * uses. They differ only on failure: initialize turns an SQLException into an
 * AdminObjectException, while initPrivAuditOptions logs it and throws an unchecked
 * IllegalStateException.
 */
package oracle.sysman.emo.adm.security.audit;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/** Reads the system privileges that a privilege audit option can name (AuditSQLList). */
public class DBAuditPrivilegeInitializer extends EMObjectInitializer
{
  private static final Category s_log = Category.getInstance(DBAuditPrivilegeInitializer.class);
  private static DBAuditPrivilegeInitializer s_instance = null;

  public static DBAuditPrivilegeInitializer getInstance()
  {
    // The instance is made on the first call and returned on every later call; the private
    // constructor leaves this as the only way to get one.
    if (s_instance == null)
      s_instance = new DBAuditPrivilegeInitializer();
    return s_instance;
  }

  private DBAuditPrivilegeInitializer()
  {
  }

  public void initialize(Attributes attribute, EMConnection conn) throws AdminObjectException
  {
    // The list read replaces the attributes' earlier list; attributes of another class fail the
    // cast.
    try
    {
      ((AuditPrivItemAttributes)attribute).m_availPrivOptions = names(conn, AuditSQLList.GetAvailableAuditSystemPrivileges);
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
  }

  /** The privileges that can be audited, for a new option. */
  public void initPrivAuditOptions(Attributes attribute, EMConnection conn)
  {
    try
    {
      ((AuditPrivItemAttributes)attribute).m_availPrivOptions = names(conn, AuditSQLList.GetAvailableAuditSystemPrivileges);
    }
    catch (SQLException e)
    {
      s_log.error("DBAuditPrivilegeInitializer.initPrivAuditOptions(): " + e.getMessage());
      // Unchecked, with the SQLException kept as its cause.
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  /** The first column of the query's rows. */
  static Vector names(EMConnection conn, String sql) throws SQLException
  {
    // Holds each row's first column in query order; it stays empty when the query gives no rows.
    Vector names = new Vector();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(sql);
      rs = stmt.executeQuery();
      while (rs.next())
        names.addElement(rs.getString(1));
    }
    finally
    {
      // Runs whether the query succeeds or throws.
      JDBCUtil.close(stmt, rs);
    }
    return names;
  }
}
