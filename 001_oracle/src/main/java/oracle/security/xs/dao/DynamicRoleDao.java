/*
 * Loads principal ids and their object names into a caller-supplied map, for principals whose type
 * column is 2. One overload reads all such principals. The other reads only those modified after a
 * given timestamp, so a caller can refresh a map it already filled. Both log a failed query at
 * SEVERE and rethrow it, and both release the result set and statement in finally.
 */
package oracle.security.xs.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DynamicRoleDao
{
  static Logger logger = Logger.getLogger("oracle.security.xs.dao.DynamicRoleDao");

  private static String query = "select prin.prin#, obj.name\n"+
                                "from sys.xs$prin prin, sys.xs$obj obj\n"+
                                "where prin.type = 2  and  prin.prin# = obj.id";

  /**
   * This is the same join, with prin.mtime compared against the single bind parameter, so only
   * rows changed strictly after that time are returned.
   */
  private static String queryLatest = " select prin#, obj.name " +
                                        "   from sys.xs$prin prin, sys.xs$obj obj " +
                                        "    where prin.type = 2  and  prin.prin# = obj.id and prin.mtime > ?";

  public static void queryDynamicRole(Connection conn, Map result) throws SQLException
  {

    PreparedStatement stmt = null;
    ResultSet rset = null;

    try
    {

      stmt = conn.prepareStatement(query);
      rset = stmt.executeQuery();

      for (long rid; rset.next();)
      {
        rid = Util.toLong(rset.getBigDecimal(1));
        String roleName = rset.getString(2);

        // Keys are the ids as longs, so a row with an id already in the map replaces its name;
        // other existing entries stay.
        result.put(rid, roleName);
      }

    }
    catch (SQLException se)
    {
      logger.log(Level.SEVERE, "SQLException in dynamic role query", se);

      throw se;
    }
    finally
    {
      Util.releaseDBResource(rset, stmt);
    }

  }

  public static void queryDynamicRole(Connection conn, Timestamp t, Map result) throws SQLException
  {

    PreparedStatement stmt = null;
    ResultSet rset = null;

    try
    {

      stmt = conn.prepareStatement(queryLatest);
      stmt.setTimestamp(1, t);
      rset = stmt.executeQuery();

      for (long rid; rset.next();)
      {
        rid = Util.toLong(rset.getBigDecimal(1));
        String roleName = rset.getString(2);

        result.put(rid, roleName);
      }

    }
    catch (SQLException se)
    {
      logger.log(Level.SEVERE, "SQLException in dynamic role query", se);

      throw se;
    }
    finally
    {
      Util.releaseDBResource(rset, stmt);
    }

  }

}
