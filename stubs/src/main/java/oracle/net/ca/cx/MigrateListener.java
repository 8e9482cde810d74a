// Stand-in for the maker's network configuration assistant: a listener moved from the listener.ora of the home it was in to the one of the home this program runs from (ORACLE_HOME), with its addresses and SID list.
package oracle.net.ca.cx;

import oracle.net.ca.cx.backend.Listener;
import oracle.net.ca.cx.exception.ListenerException;
import oracle.net.ca.cx.exception.NetCAFatalException;
import oracle.net.ca.cx.exception.NotExistsException;
import oracle.net.config.Config;
import oracle.net.config.ConfigException;

public class MigrateListener
{
  private MigrateListener()
  {
  }

  /**
   * @return the listener in its new home
   * @throws NotExistsException when the source home does not define it
   * @throws ListenerException when the new home defines one of that name, or listener.ora cannot
   *         be written
   * @throws NetCAFatalException when a listener.ora cannot be read
   */
  public static Listener migrateListener(NetConfigInfo info) throws NetCAFatalException, NotExistsException, ListenerException
  {
    String name = info.getLsnrName();
    String home = CreateListener.oracleHome();
    try
    {
      Config source = new Config(info.getSrcOracleHome(), 1, null);
      if (!oracle.net.config.Listener.exists(source, name))
      {
        throw new NotExistsException("listener " + name + " is not defined in " + source.getFilename(Config.LISTENER));
      }
      Config target = new Config(home, 1, null);
      if (oracle.net.config.Listener.exists(target, name))
      {
        throw new ListenerException("listener " + name + " is already defined in " + target.getFilename(Config.LISTENER));
      }
      oracle.net.config.Listener listener = new oracle.net.config.Listener(source, name);
      listener.save(target, false);
      oracle.net.config.Listener.delete(source, name);
      return new Listener(name, home);
    }
    catch (ConfigException e)
    {
      throw new NetCAFatalException(e.getMessage());
    }
    catch (oracle.net.config.ListenerException e)
    {
      throw new ListenerException(e.getMessage());
    }
  }
}
