package oracle.sysman.eml.gensvc.admin.util;

import java.sql.Connection;
import java.sql.SQLException;

import org.apache.log4j.Category;

/**
 * The service pages' work on the repository connection.
 */
public class GenSvcDBUtil
{
  private static final Category s_log = Category.getInstance(GenSvcDBUtil.class);

  /**
   * Commits what the connection's transaction has done (a page's save); called where the page can
   * no longer report a failure, so a failed commit is logged as an error.
   */
  public static void commit(Connection conn)
  {
    if (conn == null)
      return;
    try
    {
      conn.commit();
    }
    catch (SQLException e)
    {
      s_log.error("cannot commit the service's changes", e);
    }
  }
}
