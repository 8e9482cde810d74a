// Stand-in for the maker's network configuration library: a part of a listener's addresses or of a connect description (an address, an address list, a description or a description list), read from and written as name-value text.
package oracle.net.config;

import java.util.List;
import java.util.Vector;

import oracle.net.nl.NLException;
import oracle.net.nl.NVFactory;
import oracle.net.nl.NVPair;

public abstract class SchemaObjectConfig
{
  public static final int ADDR = 0;
  public static final int ADDR_LIST = 1;
  public static final int DESC = 2;
  public static final int DESC_LIST = 3;

  /** the kind of part: ADDR, ADDR_LIST, DESC or DESC_LIST */
  public abstract int isA();

  /** the part as a name-value pair */
  abstract NVPair toNVPair();

  /** the part as the network files write it, e.g. (ADDRESS=(PROTOCOL=TCP)(HOST=h)(PORT=1521)) */
  @Override
  public String toString()
  {
    return toNVPair().toString();
  }

  /** the part a pair describes, or null for other pairs */
  static SchemaObjectConfig of(NVPair p)
  {
    String n = p.getName().toUpperCase();
    if ("ADDRESS".equals(n))
    {
      return new AddressConfig(p);
    }
    if ("ADDRESS_LIST".equals(n))
    {
      return new AddressListConfig(p);
    }
    if ("DESCRIPTION".equals(n))
    {
      return new DescriptionConfig(p);
    }
    if ("DESCRIPTION_LIST".equals(n))
    {
      return new DescriptionListConfig(p);
    }
    return null;
  }

  /** the parts among a pair's elements */
  static Vector<SchemaObjectConfig> children(NVPair p)
  {
    Vector<SchemaObjectConfig> list = new Vector<SchemaObjectConfig>();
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

  /** the pair of a part's text, which must be of the kind named */
  static NVPair parse(String text, String kind) throws SOExceptionConfig
  {
    NVPair p;
    try
    {
      p = new NVFactory().createNVPair(text.trim());
    }
    catch (NLException e)
    {
      throw new SOExceptionConfig("cannot read " + text + ": " + e.getMessage());
    }
    if (!p.getName().equalsIgnoreCase(kind))
    {
      throw new SOExceptionConfig(kind + " expected: " + text);
    }
    return p;
  }

  /** a list pair of the parts given */
  static NVPair listPair(String name, List<SchemaObjectConfig> parts)
  {
    NVPair p = new NVPair(name);
    for (SchemaObjectConfig part : parts)
    {
      p.addListElement(part.toNVPair());
    }
    return p;
  }

  /** an atom pair, or nothing for a null value */
  static void addAtom(NVPair list, String name, String value)
  {
    if (value != null)
    {
      try
      {
        list.addListElement(new NVPair(name, value));
      }
      catch (oracle.net.nl.InvalidSyntaxException e)
      {
        throw new IllegalArgumentException(e.getMessage());
      }
    }
  }
}
