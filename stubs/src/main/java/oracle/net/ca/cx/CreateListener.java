// Stand-in for the maker's network configuration assistant: a listener added to the listener.ora of the home this program runs from (ORACLE_HOME), on this host's TCP port given.
package oracle.net.ca.cx;

import java.net.InetAddress;
import java.util.Vector;

import oracle.net.ca.cx.backend.Listener;
import oracle.net.ca.cx.exception.ListenerException;
import oracle.net.config.AddressConfig;
import oracle.net.config.Config;
import oracle.net.config.ConfigException;

public class CreateListener
{
  private CreateListener()
  {
  }

  /** the home of the running assistant: the ORACLE_HOME property, else the environment's */
  static String oracleHome() throws ListenerException
  {
    String home = System.getProperty("ORACLE_HOME", System.getenv("ORACLE_HOME"));
    if (home == null || home.isEmpty())
    {
      throw new ListenerException("ORACLE_HOME is not set");
    }
    return home;
  }

  /**
   * @return the listener defined: its name and TCP address on this host
   * @throws ListenerException when the home defines a listener of that name already, or its
   *         listener.ora cannot be written
   */
  public static Listener createListener(NetConfigInfo info) throws ListenerException
  {
    String home = oracleHome();
    try
    {
      Config config = new Config(home, 1, null);
      if (oracle.net.config.Listener.exists(config, info.getLsnrName()))
      {
        throw new ListenerException("listener " + info.getLsnrName() + " is already defined in " + config.getFilename(Config.LISTENER));
      }
      oracle.net.config.Listener listener = new oracle.net.config.Listener(config, info.getLsnrName());
      Vector<AddressConfig> endpoints = new Vector<AddressConfig>();
      endpoints.add(new AddressConfig("(ADDRESS=(PROTOCOL=TCP)(HOST=" + InetAddress.getLocalHost().getHostName()
                                      + ")(PORT=" + info.getTcpPort() + "))", null));
      listener.setEndpoints(endpoints);
      listener.save(config, false);
      return new Listener(info.getLsnrName(), home);
    }
    catch (oracle.net.config.ListenerException | ConfigException | java.io.IOException | oracle.net.TNSAddress.SOException e)
    {
      throw new ListenerException(e.getMessage());
    }
  }
}
