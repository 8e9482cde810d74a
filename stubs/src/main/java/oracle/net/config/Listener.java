// Stand-in for the maker's network configuration library: a listener of listener.ora (a name whose value is its addresses, with its SID_LIST_<name> of SID descriptions and its own parameters <PARAM>_<name>), read, changed and written back.
package oracle.net.config;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVFactory;
import oracle.net.nl.NVPair;

public class Listener
{
  private final String m_name;
  private List<SchemaObjectConfig> m_endpoints;
  private final List<NVPair> m_sidDescs = new ArrayList<NVPair>();
  private final NLParamParser m_file;

  /**
   * The listener of this name in the configuration's listener.ora; a listener it does not define
   * yet starts without addresses or SIDs (save writes it).
   */
  public Listener(Config config, String name) throws ListenerException
  {
    m_file = read(config);
    NVPair p = definition(m_file, name);
    m_name = (p == null) ? name : p.getName();
    m_endpoints = (p == null) ? new Vector<SchemaObjectConfig>() : SchemaObjectConfig.children(p);
    if (m_endpoints.size() == 1 && m_endpoints.get(0).isA() == SchemaObjectConfig.DESC_LIST)
    {
      // the usual form, LISTENER = (DESCRIPTION_LIST = (DESCRIPTION = ...) ...): its descriptions
      m_endpoints = ((DescriptionListConfig) m_endpoints.get(0)).children;
    }
    NVPair sidList = (m_file == null) ? null : m_file.getNLPListElement("SID_LIST_" + m_name);
    if (sidList != null)
    {
      NVPair list = (sidList.getListSize() == 1 && sidList.getListElement(0).getName().equalsIgnoreCase("SID_LIST"))
                    ? sidList.getListElement(0) : sidList;
      for (int i = 0; i < list.getListSize(); i++)
      {
        if (list.getListElement(i).getName().equalsIgnoreCase("SID_DESC"))
        {
          m_sidDescs.add(list.getListElement(i));
        }
      }
    }
  }

  private static NLParamParser read(Config config) throws ListenerException
  {
    try
    {
      return config.getNlpa(Config.LISTENER);
    }
    catch (ConfigException e)
    {
      throw new ListenerException(e.getMessage());
    }
  }

  private static NVPair definition(NLParamParser nlpa, String name)
  {
    NVPair p = (nlpa == null) ? null : nlpa.getNLPListElement(name);
    return (p != null && isListener(p)) ? p : null;
  }

  /** a listener's value is a list of addresses or descriptions */
  private static boolean isListener(NVPair p)
  {
    return p.getRHSType() == NVPair.RHS_LIST && p.getListSize() > 0
           && SchemaObjectConfig.of(p.getListElement(0)) != null;
  }

  public static boolean exists(Config config, String name) throws ListenerException
  {
    return definition(read(config), name) != null;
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

  /** the names of the listeners whose SID list has a SID description of the SID */
  public static String[] enumListeners(Config config, String sid)
    throws ConfigException, FileNotFoundException
  {
    List<String> names = new ArrayList<String>();
    for (String n : enumListeners(config))
    {
      Listener listener;
      try
      {
        listener = new Listener(config, n);
      }
      catch (ListenerException e)
      {
        throw new ConfigException(e.getMessage());
      }
      for (NVPair desc : listener.m_sidDescs)
      {
        if (sid.equalsIgnoreCase(value(desc, "SID_NAME")))
        {
          names.add(n);
          break;
        }
      }
    }
    return names.toArray(new String[names.size()]);
  }

  /** takes a listener, its SID list and its parameters out of listener.ora */
  public static void delete(Config config, String name) throws ListenerException
  {
    NLParamParser nlpa = read(config);
    if (definition(nlpa, name) == null)
    {
      throw new ListenerException("listener " + name + " is not defined in " + config.getFilename(Config.LISTENER));
    }
    for (String n : nlpa.getNLPAllNames())
    {
      if (n.equalsIgnoreCase(name) || n.toUpperCase().endsWith("_" + name.toUpperCase()))
      {
        nlpa.removeNLPListElement(n);
      }
    }
    write(nlpa, config.getFilename(Config.LISTENER));
  }

  private static String value(NVPair list, String name)
  {
    for (int i = 0; i < list.getListSize(); i++)
    {
      if (list.getListElement(i).getName().equalsIgnoreCase(name))
      {
        return list.getListElement(i).getAtom();
      }
    }
    return null;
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

  public int numOfEndpoints()
  {
    return m_endpoints.size();
  }

  /** the listener's addresses and descriptions (SchemaObjectConfig), in place of its own */
  public void setEndpoints(Vector endpoints)
  {
    m_endpoints = new Vector<SchemaObjectConfig>();
    for (Object e : endpoints)
    {
      m_endpoints.add((SchemaObjectConfig) e);
    }
  }

  /**
   * @return the value of a parameter of the listener (NAME_&lt;listener&gt;, else NAME as given),
   *         or null
   */
  public String getParameter(String name)
  {
    if (m_file == null)
    {
      return null;
    }
    NVPair p = m_file.getNLPListElement(name + "_" + m_name);
    if (p == null)
    {
      p = m_file.getNLPListElement(name);
    }
    return (p == null) ? null : p.valueToString();
  }

  /** the SID descriptions, as text: (SID_DESC=(GLOBAL_DBNAME=..)(ORACLE_HOME=..)(SID_NAME=..)) */
  public String[] enumSID_DESCs()
  {
    String[] descs = new String[m_sidDescs.size()];
    for (int i = 0; i < descs.length; i++)
    {
      descs[i] = m_sidDescs.get(i).toString();
    }
    return descs;
  }

  /**
   * Adds a SID description; with replace, one of the same SID_NAME is taken off first, else such
   * a one makes a ListenerException.
   */
  public void addSidDesc(String desc, boolean replace) throws ListenerException
  {
    NVPair p;
    try
    {
      p = new NVFactory().createNVPair(desc.trim());
    }
    catch (NLException e)
    {
      throw new ListenerException("cannot read " + desc + ": " + e.getMessage());
    }
    String sid = value(p, "SID_NAME");
    for (int i = m_sidDescs.size() - 1; i >= 0; i--)
    {
      if (sid != null && sid.equalsIgnoreCase(value(m_sidDescs.get(i), "SID_NAME")))
      {
        if (!replace)
        {
          throw new ListenerException("SID " + sid + " is already in the SID list of " + m_name);
        }
        m_sidDescs.remove(i);
      }
    }
    m_sidDescs.add(p);
  }

  /** takes the SID descriptions of the SID off */
  public void delSidDesc(String sid) throws ListenerException
  {
    boolean found = false;
    for (int i = m_sidDescs.size() - 1; i >= 0; i--)
    {
      if (sid.equalsIgnoreCase(value(m_sidDescs.get(i), "SID_NAME")))
      {
        m_sidDescs.remove(i);
        found = true;
      }
    }
    if (!found)
    {
      throw new ListenerException("SID " + sid + " is not in the SID list of " + m_name);
    }
  }

  /** writes the listener (addresses and SID list) into the configuration's listener.ora */
  public void save(Config config, boolean replace) throws ListenerException
  {
    saveAs(config, replace, m_name);
  }

  /** writes the listener under another name; without replace, an existing one of that name makes a ListenerException */
  public void saveAs(Config config, boolean replace, String name) throws ListenerException
  {
    NLParamParser nlpa = read(config);
    if (nlpa == null)
    {
      throw new ListenerException("cannot write " + config.getFilename(Config.LISTENER));
    }
    if (!replace && definition(nlpa, name) != null)
    {
      throw new ListenerException("listener " + name + " is already defined in " + config.getFilename(Config.LISTENER));
    }
    try
    {
      NVPair def = new NVPair(name);
      if (m_endpoints.size() == 1 && m_endpoints.get(0).isA() == SchemaObjectConfig.DESC_LIST)
      {
        def = new NVPair(name, m_endpoints.get(0).toNVPair());
      }
      else
      {
        def.addListElement(SchemaObjectConfig.listPair("DESCRIPTION_LIST", descriptions()));
      }
      nlpa.addNLPListElement(name, def);
      nlpa.removeNLPListElement("SID_LIST_" + name);
      if (!m_sidDescs.isEmpty())
      {
        NVPair list = new NVPair("SID_LIST");
        for (NVPair desc : m_sidDescs)
        {
          list.addListElement(desc);
        }
        nlpa.addNLPListElement("SID_LIST_" + name, new NVPair("SID_LIST_" + name, list));
      }
    }
    catch (oracle.net.nl.InvalidSyntaxException e)
    {
      throw new ListenerException(e.getMessage());
    }
    write(nlpa, config.getFilename(Config.LISTENER));
  }

  /** the endpoints as descriptions: an address or address list gets a description of its own */
  private List<SchemaObjectConfig> descriptions()
  {
    List<SchemaObjectConfig> descs = new ArrayList<SchemaObjectConfig>();
    for (SchemaObjectConfig e : m_endpoints)
    {
      if (e.isA() == SchemaObjectConfig.DESC)
      {
        descs.add(e);
      }
      else
      {
        DescriptionConfig d = new DescriptionConfig();
        d.addChild(e);
        descs.add(d);
      }
    }
    return descs;
  }

  private static void write(NLParamParser nlpa, String file) throws ListenerException
  {
    try
    {
      nlpa.saveNLParams(file);
    }
    catch (IOException e)
    {
      throw new ListenerException("cannot write " + file + ": " + e.getMessage());
    }
  }

  @Override
  public String toString()
  {
    return m_name;
  }
}
