// Stand-in database: the DBMS_XDB_CONFIG port functions the upgrade tool's checks call (GETHTTPPORT, GETHTTPSPORT), over the ports table SYS.STANDIN$XDB_PORTS of the stand-in database.
package standin.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * H2 functions of the schema DBMS_XDB_CONFIG (a database that uses them creates the aliases and the
 * table SYS.STANDIN$XDB_PORTS (PROTOCOL, PORT), e.g.
 * CREATE ALIAS DBMS_XDB_CONFIG.GETHTTPPORT FOR "standin.db.DbmsXdbConfig.getHttpPort").
 */
public final class DbmsXdbConfig
{
  private DbmsXdbConfig()
  {
  }

  /** The port of the database's HTTP listener; 0 when it has none. */
  public static int getHttpPort(Connection conn) throws SQLException
  {
    return port(conn, "HTTP");
  }

  /** The port of the database's HTTPS listener; 0 when it has none. */
  public static int getHttpsPort(Connection conn) throws SQLException
  {
    return port(conn, "HTTPS");
  }

  private static int port(Connection conn, String protocol) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement("SELECT PORT FROM SYS.STANDIN$XDB_PORTS WHERE PROTOCOL = ?"))
    {
      ps.setString(1, protocol);
      try (ResultSet rs = ps.executeQuery())
      {
        return rs.next() ? rs.getInt(1) : 0;
      }
    }
  }
}
