// Stand-in for the maker's Oracle Net configuration library: a part of a listener's addresses (an address, an address list, a description or a description list).
package oracle.net.config;

import java.util.ArrayList;
import java.util.List;

import oracle.net.nl.NVPair;

public abstract class SchemaObjectConfig
{
  public static final int ADDR = 0;
  public static final int ADDR_LIST = 1;
  public static final int DESC = 2;
  public static final int DESC_LIST = 3;

  /** the kind of part: ADDR, ADDR_LIST, DESC or DESC_LIST */
  public abstract int isA();

  /** the part a pair of listener.ora describes, or null for other pairs */
  static SchemaObjectConfig of(NVPair p)
  {
    String n = p.getName().toUpperCase();
    if ("ADDRESS".equals(n))
    {
      return new AddressConfig(p);
    }
    if ("ADDRESS_LIST".equals(n))
    {
      return new AddressListConfig(children(p));
    }
    if ("DESCRIPTION".equals(n))
    {
      return new DescriptionConfig(children(p));
    }
    if ("DESCRIPTION_LIST".equals(n))
    {
      return new DescriptionListConfig(children(p));
    }
    return null;
  }

  static List<SchemaObjectConfig> children(NVPair p)
  {
    List<SchemaObjectConfig> list = new ArrayList<SchemaObjectConfig>();
    for (int i = 0; i < p.getListSize(); i++)
    {
      SchemaObjectConfig c = of(p.getListElement(i));
      if (c != null)
      {
        list.add(c);
      }
    }
    return list;
  }
}
