package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

/**
 * The folders of the software library (the settings swlib.location.*), in the settings' order.
 */
public class GetSWLibDir extends DataAccessObject
{
  public static final String PARAM_PATTERN = "swlib.location.%";

  public String[] getSoftwareLibraryDirectories(Connection conn) throws SQLException
  {
    List dirs = new GetMGMTParamsFromNamePattern().getMGMTParamsFromNamePattern(conn, PARAM_PATTERN);
    return (String[])dirs.toArray(new String[dirs.size()]);
  }
}
