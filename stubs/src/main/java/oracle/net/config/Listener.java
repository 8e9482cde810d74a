// Stand-in for the maker's Oracle Net configuration library: a listener defined in listener.ora (a name whose value is its addresses).
package oracle.net.config;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVPair;

public class Listener
{
  private final String m_name;
  private final List<SchemaObjectConfig> m_endpoints;

  public Listener(Config config, String name) throws ListenerException, ConfigException
  {
    NVPair p = definition(config, name);
    if (p == null)
    {
      throw new ListenerException("listener " + name + " is not defined in " + config.getFilename(Config.LISTENER));
    }
    m_name = p.getName();
    m_endpoints = SchemaObjectConfig.children(p);
  }

  private static NVPair definition(Config config, String name) throws ConfigException
  {
    NLParamParser nlpa;
    try
    {
      nlpa = config.getNlpa(Config.LISTENER);
    }
    catch (FileNotFoundException e)
    {
      return null;
    }
    NVPair p = nlpa.getNLPListElement(name);
    return (p != null && isListener(p)) ? p : null;
  }

  /** a listener's value is a list of addresses or descriptions */
  private static boolean isListener(NVPair p)
  {
    return p.getRHSType() == NVPair.RHS_LIST && p.getListSize() > 0
           && SchemaObjectConfig.of(p.getListElement(0)) != null;
  }

  public static boolean exists(Config config, String name) throws ConfigException
  {
    return definition(config, name) != null;
  }

  /** the names of the listeners listener.ora defines */
  public static String[] enumListeners(Config config) throws ConfigException, FileNotFoundException
  {
    NLParamParser nlpa = config.getNlpa(Config.LISTENER);
    List<String> names = new ArrayList<String>();
    for (String n : nlpa.getNLPAllNames())
    {
      if (isListener(nlpa.getNLPListElement(n)))
      {
        names.add(n);
      }
    }
    return names.toArray(new String[names.size()]);
  }

  public String getName()
  {
    return m_name;
  }

  /** the listener's addresses and descriptions */
  public Enumeration<SchemaObjectConfig> enumEndpoints()
  {
    return Collections.enumeration(m_endpoints);
  }
}
