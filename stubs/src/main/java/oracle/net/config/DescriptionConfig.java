// Stand-in for the maker's network configuration library: a connect description (DESCRIPTION): its addresses and lists of them, load balance, protocol stacks and connect data (service name, instance, server type, failover mode).
package oracle.net.config;

import java.util.Vector;

import oracle.net.nl.NVPair;

public class DescriptionConfig extends SchemaObjectConfig
{
  public Vector<SchemaObjectConfig> children = new Vector<SchemaObjectConfig>();

  public boolean loadBalance;

  /** the PROTOCOL_STACK parts, as text */
  public Vector<String> protocolStacks = new Vector<String>();

  public String serviceName;
  public String instanceName;
  /** DEDICATED or SHARED */
  public String server;
  /** the failover mode, as text: (FAILOVER_MODE=...) */
  public String failoverMode;
  /** the whole connect data, as text: (CONNECT_DATA=...); when set, it is written in place of the parts above */
  public String connectData;

  private String m_sid;

  public DescriptionConfig()
  {
  }

  DescriptionConfig(NVPair desc)
  {
    children = children(desc);
    loadBalance = isYes(desc, "LOAD_BALANCE");
    for (int i = 0; i < desc.getListSize(); i++)
    {
      NVPair p = desc.getListElement(i);
      if (p.getName().equalsIgnoreCase("PROTOCOL_STACK"))
      {
        protocolStacks.add(p.toString());
      }
      else if (p.getName().equalsIgnoreCase("CONNECT_DATA"))
      {
        for (int j = 0; j < p.getListSize(); j++)
        {
          NVPair c = p.getListElement(j);
          String n = c.getName().toUpperCase();
          if (n.equals("SERVICE_NAME"))
            serviceName = c.getAtom();
          else if (n.equals("INSTANCE_NAME"))
            instanceName = c.getAtom();
          else if (n.equals("SERVER"))
            server = c.getAtom();
          else if (n.equals("SID"))
            m_sid = c.getAtom();
          else if (n.equals("FAILOVER_MODE"))
            failoverMode = c.toString();
        }
      }
    }
  }

  /**
   * @param text the description, e.g. (DESCRIPTION=(ADDRESS=...)(CONNECT_DATA=(SERVICE_NAME=s)))
   * @param parent the part it belongs to, or null
   */
  public DescriptionConfig(String text, SchemaObjectConfig parent) throws SOExceptionConfig
  {
    this(parse(text, "DESCRIPTION"));
  }

  public int isA()
  {
    return DESC;
  }

  public void addChild(SchemaObjectConfig child)
  {
    children.addElement(child);
  }

  /** takes off the child (or one written the same) */
  public void delChild(SchemaObjectConfig child)
  {
    remove(children, child);
  }

  NVPair toNVPair()
  {
    NVPair p = listPair("DESCRIPTION", children);
    if (loadBalance)
    {
      addAtom(p, "LOAD_BALANCE", "yes");
    }
    for (String stack : protocolStacks)
    {
      addAtom(p, "PROTOCOL_STACK", stack.replaceFirst("(?is)^\\(\\s*PROTOCOL_STACK\\s*=", "").replaceFirst("\\)$", ""));
    }
    if (connectData != null)
    {
      try
      {
        p.addListElement(new oracle.net.nl.NVFactory().createNVPair(connectData));
      }
      catch (oracle.net.nl.NLException e)
      {
        throw new IllegalArgumentException("cannot read " + connectData + ": " + e.getMessage());
      }
    }
    else if (serviceName != null || instanceName != null || server != null || m_sid != null || failoverMode != null)
    {
      NVPair data = new NVPair("CONNECT_DATA");
      addAtom(data, "SERVER", server);
      addAtom(data, "SERVICE_NAME", serviceName);
      addAtom(data, "SID", m_sid);
      addAtom(data, "INSTANCE_NAME", instanceName);
      if (failoverMode != null)
      {
        try
        {
          data.addListElement(new oracle.net.nl.NVFactory().createNVPair(failoverMode));
        }
        catch (oracle.net.nl.NLException e)
        {
          throw new IllegalArgumentException("cannot read " + failoverMode + ": " + e.getMessage());
        }
      }
      p.addListElement(data);
    }
    return p;
  }

  static boolean isYes(NVPair list, String name)
  {
    for (int i = 0; i < list.getListSize(); i++)
    {
      NVPair p = list.getListElement(i);
      if (p.getName().equalsIgnoreCase(name))
      {
        String v = p.getAtom() == null ? "" : p.getAtom().trim();
        return v.equalsIgnoreCase("yes") || v.equalsIgnoreCase("on") || v.equalsIgnoreCase("true");
      }
    }
    return false;
  }

  static void remove(Vector<SchemaObjectConfig> children, SchemaObjectConfig child)
  {
    if (!children.remove(child))
    {
      String text = child.toString();
      for (int i = 0; i < children.size(); i++)
      {
        if (children.get(i).toString().equalsIgnoreCase(text))
        {
          children.remove(i);
          return;
        }
      }
    }
  }
}
