// Stand-in database: the DBMS_REGISTRY functions the upgrade tool calls in its queries and blocks, over the component registry (SYS.REGISTRY$) and instance (SYS.V_$INSTANCE) of the stand-in database.
package standin.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * H2 functions of the schema DBMS_REGISTRY (a database that uses them creates the aliases,
 * e.g. CREATE ALIAS DBMS_REGISTRY.IS_LOADED FOR "standin.db.DbmsRegistry.isLoaded").
 */
public final class DbmsRegistry
{
  private DbmsRegistry()
  {
  }

  /** The name of a registry status number, as the database's registry views show it. */
  public static String statusName(Integer status)
  {
    if (status == null)
      return null;
    switch (status)
    {
      case 0: return "INVALID";
      case 1: return "VALID";
      case 2: return "LOADING";
      case 3: return "LOADED";
      case 4: return "UPGRADING";
      case 5: return "UPGRADED";
      case 6: return "DOWNGRADING";
      case 7: return "DOWNGRADED";
      case 8: return "REMOVING";
      case 9: return "OPTION OFF";
      case 10: return "NO SCRIPT";
      case 99: return "REMOVED";
      default: return null;
    }
  }

  /** The release of the database's software (RELEASE_VERSION), as its instance gives it. */
  public static String releaseVersion(Connection conn) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement("SELECT VERSION FROM SYS.V_$INSTANCE");
         ResultSet rs = ps.executeQuery())
    {
      return rs.next() ? rs.getString(1) : null;
    }
  }

  /** 1 when the component is in the registry and neither removed nor being removed, else null. */
  public static Integer isLoaded(Connection conn, String comp) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(
           "SELECT COUNT(*) FROM SYS.REGISTRY$ WHERE CID = ? AND STATUS NOT IN (8, 99)"))
    {
      ps.setString(1, comp);
      try (ResultSet rs = ps.executeQuery())
      {
        return rs.next() && rs.getInt(1) > 0 ? 1 : null;
      }
    }
  }
}
