package oracle.sysman.emo.adm.showdep;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The dependencies and dependents of profiles: the users given the profile.
 */
public class ProfileDependQuery extends DependQuery
{
  private static final String SOURCE_TYPE = "PROFILE";

  public ProfileDependQuery(EMConnection conn)
  {
    super(conn, false,
          new String[0],
          new String[] {
          "SELECT NULL, username, 'USER' FROM sys.dba_users WHERE profile = ?"});
  }

  /** The type of the objects this query reads, as the dependency lists show it. */
  public static String getQuerySourceType()
  {
    return SOURCE_TYPE;
  }
}
