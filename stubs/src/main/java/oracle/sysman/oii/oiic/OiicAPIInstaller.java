// Stand-in for the universal installer engine's API installer (the maker's installer library): the one API session of the engine that the clone driver's jobs share, given out until it is disposed of.
package oracle.sysman.oii.oiic;

public class OiicAPIInstaller
{
  private static OiicAPIInstaller instance;

  /**
   * The engine's API session, made on the first call after the last was disposed of.
   */
  public static synchronized OiicAPIInstaller getAPIInstallerInstance()
  {
    if (instance == null)
      instance = new OiicAPIInstaller();
    return instance;
  }

  /**
   * Ends this session: the next call of getAPIInstallerInstance makes a new one.
   */
  public void disposeInstance()
  {
    synchronized (OiicAPIInstaller.class)
    {
      if (instance == this)
        instance = null;
    }
  }
}
