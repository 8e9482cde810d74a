package oracle.security.xs.dao;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Helpers of the DAOs: the database's NUMBER ids as Java longs and back, and the release of a
 * query's handles.
 */
public class Util
{
  static Logger logger = Logger.getLogger("oracle.security.xs.dao.Util");

  /** The id as a Long; a NULL column gives null. */
  public static Long toLong(BigDecimal value)
  {
    if (value == null)
      return null;
    return Long.valueOf(value.longValue());
  }

  public static BigDecimal toBigDecimal(long value)
  {
    return BigDecimal.valueOf(value);
  }

  /**
   * Closes the result set, then the statement; either may be null. A failure to close is logged,
   * so that it does not hide the query's own outcome.
   */
  public static void releaseDBResource(ResultSet rset, Statement stmt)
  {
    try
    {
      if (rset != null)
        rset.close();
    }
    catch (SQLException se)
    {
      logger.log(Level.WARNING, "cannot close the result set", se);
    }
    try
    {
      if (stmt != null)
        stmt.close();
    }
    catch (SQLException se)
    {
      logger.log(Level.WARNING, "cannot close the statement", se);
    }
  }
}
