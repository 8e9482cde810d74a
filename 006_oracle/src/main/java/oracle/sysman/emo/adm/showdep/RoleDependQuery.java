package oracle.sysman.emo.adm.showdep;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The dependencies and dependents of roles: the roles granted to them; the users and roles they
 * are granted to.
 */
public class RoleDependQuery extends DependQuery
{
  private static final String SOURCE_TYPE = "ROLE";

  public RoleDependQuery(EMConnection conn)
  {
    super(conn, false,
          new String[] {
          "SELECT NULL, granted_role, 'ROLE' FROM sys.dba_role_privs WHERE grantee = ?"},
          new String[] {
          "SELECT NULL, p.grantee, CASE WHEN EXISTS (SELECT 1 FROM sys.dba_roles r WHERE r.role = " +
            "p.grantee) THEN 'ROLE' ELSE 'USER' END FROM sys.dba_role_privs p WHERE p.granted_role = " +
            "?"});
  }

  /** The type of the objects this query reads, as the dependency lists show it. */
  public static String getQuerySourceType()
  {
    return SOURCE_TYPE;
  }
}
