// Stand-in for the maker's network configuration library: one address (PROTOCOL, HOST, PORT, KEY, ...).
package oracle.net.config;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.net.TNSAddress.SOException;
import oracle.net.nl.NVPair;

public class AddressConfig extends SchemaObjectConfig
{
  /** the protocol (TCP, IPC, ...) */
  public String prot = "";

  private final Map<String, String> m_params = new LinkedHashMap<String, String>();

  AddressConfig(NVPair address)
  {
    read(address);
  }

  /**
   * @param text the address, e.g. (ADDRESS=(PROTOCOL=TCP)(HOST=h)(PORT=1521))
   * @param name a name the caller gives the address, or null (the stand-in keeps none)
   */
  public AddressConfig(String text, String name) throws SOExceptionConfig
  {
    read(parse(text, "ADDRESS"));
  }

  /** takes the address of an ADDRESS pair in place of its own */
  public void initFromNVPair(NVPair address) throws SOException
  {
    if (!address.getName().equalsIgnoreCase("ADDRESS"))
    {
      throw new SOExceptionConfig("ADDRESS expected: " + address);
    }
    m_params.clear();
    read(address);
  }

  private void read(NVPair address)
  {
    for (int i = 0; i < address.getListSize(); i++)
    {
      NVPair p = address.getListElement(i);
      m_params.put(p.getName().toUpperCase(), p.getAtom());
    }
    String p = m_params.get("PROTOCOL");
    prot = (p == null) ? "" : p;
  }

  public int isA()
  {
    return ADDR;
  }

  public String getProtocol()
  {
    return prot;
  }

  /** a parameter of the address (e.g. PORT), or null */
  public String getProtocolParam(String name)
  {
    return m_params.get(name.toUpperCase());
  }

  NVPair toNVPair()
  {
    NVPair p = new NVPair("ADDRESS");
    addAtom(p, "PROTOCOL", prot);
    for (Map.Entry<String, String> e : m_params.entrySet())
    {
      if (!e.getKey().equals("PROTOCOL"))
      {
        addAtom(p, e.getKey(), e.getValue());
      }
    }
    return p;
  }
}
