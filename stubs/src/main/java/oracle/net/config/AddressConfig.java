// Stand-in for the maker's Oracle Net configuration library: one address (PROTOCOL, HOST, PORT, KEY, ...).
package oracle.net.config;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.net.nl.NVPair;

public class AddressConfig extends SchemaObjectConfig
{
  private final Map<String, String> m_params = new LinkedHashMap<String, String>();

  AddressConfig(NVPair address)
  {
    for (int i = 0; i < address.getListSize(); i++)
    {
      NVPair p = address.getListElement(i);
      m_params.put(p.getName().toUpperCase(), p.getAtom());
    }
  }

  public int isA()
  {
    return ADDR;
  }

  public String getProtocol()
  {
    String p = m_params.get("PROTOCOL");
    return p == null ? "" : p;
  }

  /** a parameter of the address (e.g. PORT), or null */
  public String getProtocolParam(String name)
  {
    return m_params.get(name.toUpperCase());
  }
}
