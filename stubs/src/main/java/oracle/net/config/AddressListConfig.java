// Stand-in for the maker's network configuration library: a list of addresses (ADDRESS_LIST), tried in turn or, with load balance, at random.
package oracle.net.config;

import java.util.Vector;

import oracle.net.nl.NVPair;

public class AddressListConfig extends SchemaObjectConfig
{
  public Vector<SchemaObjectConfig> children = new Vector<SchemaObjectConfig>();

  public boolean loadBalance;

  public AddressListConfig()
  {
  }

  AddressListConfig(NVPair list)
  {
    children = children(list);
    loadBalance = DescriptionConfig.isYes(list, "LOAD_BALANCE");
  }

  /**
   * @param text the list, e.g. (ADDRESS_LIST=(ADDRESS=...)(ADDRESS=...))
   * @param parent the part it belongs to, or null
   */
  public AddressListConfig(String text, SchemaObjectConfig parent) throws SOExceptionConfig
  {
    this(parse(text, "ADDRESS_LIST"));
  }

  public int isA()
  {
    return ADDR_LIST;
  }

  public void addChild(SchemaObjectConfig child)
  {
    children.addElement(child);
  }

  /** takes off the child (or one written the same) */
  public void delChild(SchemaObjectConfig child)
  {
    DescriptionConfig.remove(children, child);
  }

  NVPair toNVPair()
  {
    NVPair p = listPair("ADDRESS_LIST", children);
    if (loadBalance)
    {
      addAtom(p, "LOAD_BALANCE", "yes");
    }
    return p;
  }
}
