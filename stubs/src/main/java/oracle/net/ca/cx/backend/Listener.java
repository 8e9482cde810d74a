// Stand-in for the maker's network configuration assistant: a listener of a home (listener.ora of its network configuration) as the assistant configures it: name, home and addresses; running when its TCP addresses accept connections, started as a plain stand-in listener process (this program accepts on its TCP ports and closes each connection).
package oracle.net.ca.cx.backend;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import oracle.net.ca.cx.exception.AlreadyRunningException;
import oracle.net.ca.cx.exception.ListenerException;
import oracle.net.config.AddressConfig;
import oracle.net.config.AddressListConfig;
import oracle.net.config.Config;
import oracle.net.config.ConfigException;
import oracle.net.config.DescriptionConfig;
import oracle.net.config.DescriptionListConfig;
import oracle.net.config.SchemaObjectConfig;

public class Listener
{
  private final String m_name;
  private final String m_oracleHome;

  public Listener(String name, String oracleHome)
  {
    m_name = name;
    m_oracleHome = oracleHome;
  }

  public String getName()
  {
    return m_name;
  }

  public String getHome()
  {
    return m_oracleHome;
  }

  /** whether something accepts connections on the listener's TCP addresses */
  public boolean isRunning()
  {
    for (InetSocketAddress address : getEndpoints().getTCPAddresses())
    {
      try (Socket s = new Socket())
      {
        s.connect(address, 2000);
        return true;
      }
      catch (IOException e)
      {
        // not listening there
      }
    }
    return false;
  }

  /**
   * Starts the stand-in listener: accepts (and closes) connections on each of its TCP addresses
   * for as long as this program runs.
   *
   * @throws AlreadyRunningException when it runs already
   * @throws ListenerException when it has no TCP address, or one cannot be listened on
   */
  public void start() throws AlreadyRunningException, ListenerException
  {
    if (isRunning())
    {
      throw new AlreadyRunningException("listener " + m_name + " is running already");
    }
    List<InetSocketAddress> addresses = getEndpoints().getTCPAddresses();
    if (addresses.isEmpty())
    {
      throw new ListenerException("listener " + m_name + " has no TCP address");
    }
    for (InetSocketAddress address : addresses)
    {
      final ServerSocket server;
      try
      {
        server = new ServerSocket(address.getPort());
      }
      catch (IOException e)
      {
        throw new ListenerException("listener " + m_name + " cannot listen on " + address + ": " + e.getMessage());
      }
      Thread t = new Thread(() -> {
        while (true)
        {
          try (Socket s = server.accept())
          {
            // a connection is taken and closed
          }
          catch (IOException e)
          {
            return;
          }
        }
      }, "listener " + m_name);
      t.setDaemon(true);
      t.start();
    }
  }

  /** the listener's addresses as listener.ora holds them now */
  public Endpoints getEndpoints()
  {
    List<AddressConfig> addresses = new ArrayList<AddressConfig>();
    try
    {
      Enumeration<SchemaObjectConfig> e = new oracle.net.config.Listener(new Config(m_oracleHome, 1, null), m_name).enumEndpoints();
      while (e.hasMoreElements())
      {
        collect(e.nextElement(), addresses);
      }
    }
    catch (ConfigException | oracle.net.config.ListenerException e)
    {
      // a listener whose configuration cannot be read has no addresses
    }
    return new Endpoints(addresses);
  }

  private static void collect(SchemaObjectConfig part, List<AddressConfig> addresses)
  {
    List<SchemaObjectConfig> children = null;
    switch (part.isA())
    {
      case SchemaObjectConfig.ADDR:
        addresses.add((AddressConfig) part);
        return;
      case SchemaObjectConfig.ADDR_LIST:
        children = ((AddressListConfig) part).children;
        break;
      case SchemaObjectConfig.DESC:
        children = ((DescriptionConfig) part).children;
        break;
      default:
        children = ((DescriptionListConfig) part).children;
    }
    for (SchemaObjectConfig child : children)
    {
      collect(child, addresses);
    }
  }

  @Override
  public String toString()
  {
    return m_name;
  }
}
