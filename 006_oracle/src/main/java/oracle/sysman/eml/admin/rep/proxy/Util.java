package oracle.sysman.eml.admin.rep.proxy;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Category;

/**
 * Helpers of the repository's settings for the patch downloads.
 */
public class Util
{
  private static final Category s_log = Category.getInstance(Util.class);

  /** The setting that names the folder that patches are downloaded to. */
  public static final String ARU_DUMP_DIR = "ARU_Dump_Dir";

  private Util()
  {
  }

  /** The folder that patches are downloaded to (MGMT_PARAMETERS), or null (the failure logged). */
  public static String getDumpARUDir(Connection conn)
  {
    try (PreparedStatement ps = conn.prepareStatement(
           "SELECT PARAMETER_VALUE FROM MGMT_PARAMETERS WHERE PARAMETER_NAME = ?"))
    {
      ps.setString(1, ARU_DUMP_DIR);
      try (ResultSet rs = ps.executeQuery())
      {
        return rs.next() ? rs.getString(1) : null;
      }
    }
    catch (SQLException e)
    {
      s_log.error("Util.getDumpARUDir: cannot read " + ARU_DUMP_DIR, e);
      return null;
    }
  }

  /** Whether the value is given: not null and not blank. */
  public static boolean isValid(String value)
  {
    return value != null && value.trim().length() > 0;
  }
}
