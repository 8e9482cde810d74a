/*
 * Reads the names of the statements that a statement audit option can name into
 * m_availStmtOptions, through one shared instance, using DBAuditPrivilegeInitializer.names for the
 * query. Both initialize and initStmtAuditOptions do this same work, and an SQLException comes out
 * as an AdminObjectException.
 */
package oracle.sysman.emo.adm.security.audit;

import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;

/** Reads the statements that a statement audit option can name (AuditSQLList). */
public class DBAuditStatementInitializer extends EMObjectInitializer
{
  private static DBAuditStatementInitializer s_instance = null;

  public static DBAuditStatementInitializer getInstance()
  {
    if (s_instance == null)
      s_instance = new DBAuditStatementInitializer();
    return s_instance;
  }

  private DBAuditStatementInitializer()
  {
  }

  public void initialize(Attributes attribute, EMConnection conn) throws AdminObjectException
  {
    initStmtAuditOptions(attribute, conn);
  }

  /** The statements that can be audited, for a new option. */
  public void initStmtAuditOptions(Attributes attribute, EMConnection conn) throws AdminObjectException
  {
    // The list read replaces the attributes' earlier list; attributes that are not
    // AuditStmtItemAttributes fail the cast.
    try
    {
      ((AuditStmtItemAttributes)attribute).m_availStmtOptions =
        DBAuditPrivilegeInitializer.names(conn, AuditSQLList.GetStmtAuditOptions);
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
  }
}
