package oracle.sysman.assistants.rconfig.engine;

import oracle.sysman.assistants.util.OracleHome;

/**
 * A home named in an rconfig request (source or target home of a database or ASM).
 */
public class OraHome
{
  private final String _home;
  private OracleHome _oracleHome = null;

  public OraHome(String home)
  {
    _home = (home == null) ? null : home.trim();
  }

  /** the home's path */
  public String getHome()
  {
    return _home;
  }

  /** the assistants' view of the home (its tools, version, configuration) */
  public OracleHome getOracleHome()
  {
    if (_oracleHome == null)
    {
      _oracleHome = new OracleHome(_home);
    }
    return _oracleHome;
  }

  public String toString()
  {
    return _home;
  }
}
