// Stand-in for the maker's network configuration library: a list of connect descriptions (DESCRIPTION_LIST).
package oracle.net.config;

import java.util.Vector;

import oracle.net.nl.NVPair;

public class DescriptionListConfig extends SchemaObjectConfig
{
  public Vector<SchemaObjectConfig> children = new Vector<SchemaObjectConfig>();

  public DescriptionListConfig()
  {
  }

  DescriptionListConfig(NVPair list)
  {
    children = children(list);
  }

  /**
   * @param text the list, e.g. (DESCRIPTION_LIST=(DESCRIPTION=...)(DESCRIPTION=...))
   * @param parent the part it belongs to, or null
   */
  public DescriptionListConfig(String text, SchemaObjectConfig parent) throws SOExceptionConfig
  {
    this(parse(text, "DESCRIPTION_LIST"));
  }

  public int isA()
  {
    return DESC_LIST;
  }

  public void addChild(SchemaObjectConfig child)
  {
    children.addElement(child);
  }

  NVPair toNVPair()
  {
    return listPair("DESCRIPTION_LIST", children);
  }
}
