// Stand-in for the maker's network configuration assistant: a listener of an Oracle home (listener.ora of its network configuration) as the assistant configures it: name, home and addresses.
package oracle.net.ca.cx.backend;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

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

  public String getOracleHome()
  {
    return m_oracleHome;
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
