package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.logging.Level;

/**
 * The level of the instances' logs (setting paf.log_level, a java.util.logging level name), or
 * the given default when none is set.
 */
public class GetLogLevel extends DataAccessObject
{
  public static final String PARAM = "paf.log_level";

  public Level getLogLevel(Connection conn, Level defaultLevel) throws SQLException
  {
    String name = new GetMGMTParam().getMGMTParam(conn, PARAM);
    if (name == null)
      return defaultLevel == null ? Level.INFO : defaultLevel;
    try
    {
      return Level.parse(name.trim().toUpperCase());
    }
    catch (IllegalArgumentException e)
    {
      throw new DALException("Setting " + PARAM + " is no log level: " + name);
    }
  }
}
