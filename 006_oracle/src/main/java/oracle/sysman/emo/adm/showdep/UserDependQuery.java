package oracle.sysman.emo.adm.showdep;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The dependencies and dependents of users: their default and temporary tablespaces (or temporary
 * tablespace group), profile and granted roles; the objects of their schema.
 */
public class UserDependQuery extends DependQuery
{
  private static final String SOURCE_TYPE = "USER";

  public UserDependQuery(EMConnection conn)
  {
    super(conn, false,
          new String[] {
          "SELECT NULL, default_tablespace, 'TABLESPACE' FROM sys.dba_users WHERE username = ? AND " +
            "default_tablespace IS NOT NULL",
          "SELECT NULL, u.temporary_tablespace, CASE WHEN EXISTS (SELECT 1 FROM " +
            "sys.dba_tablespace_groups g WHERE g.group_name = u.temporary_tablespace) THEN 'TEMPORARY" +
            " TABLESPACE GROUP' ELSE 'TABLESPACE' END FROM sys.dba_users u WHERE u.username = ? AND " +
            "u.temporary_tablespace IS NOT NULL",
          "SELECT NULL, profile, 'PROFILE' FROM sys.dba_users WHERE username = ? AND profile IS NOT" +
            " NULL",
          "SELECT NULL, granted_role, 'ROLE' FROM sys.dba_role_privs WHERE grantee = ?"},
          new String[] {
          "SELECT owner, object_name, object_type FROM sys.dba_objects WHERE owner = ? AND " +
            "object_type IN ('TABLE', 'VIEW', 'INDEX', 'SEQUENCE', 'SYNONYM', 'FUNCTION', " +
            "'PROCEDURE', 'PACKAGE', 'PACKAGE BODY', 'TRIGGER', 'TYPE', 'MATERIALIZED VIEW', " +
            "'DIMENSION', 'CLUSTER', 'JAVA CLASS', 'JAVA SOURCE')"});
  }

  /** The type of the objects this query reads, as the dependency lists show it. */
  public static String getQuerySourceType()
  {
    return SOURCE_TYPE;
  }
}
