// Stand-in for the maker's network configuration library: makes the part of a connect description of a kind, or the one a text or pair describes.
package oracle.net.config;

import oracle.net.nl.NVPair;

public class SchemaObjectConfigFactory
{
  /** an empty part of the kind (SchemaObjectConfig.ADDR, ADDR_LIST, DESC or DESC_LIST) */
  public SchemaObjectConfig create(int kind)
  {
    switch (kind)
    {
      case SchemaObjectConfig.ADDR_LIST:
        return new AddressListConfig();
      case SchemaObjectConfig.DESC:
        return new DescriptionConfig();
      case SchemaObjectConfig.DESC_LIST:
        return new DescriptionListConfig();
      default:
        throw new IllegalArgumentException("no empty part of kind " + kind);
    }
  }

  /** the part the text describes, e.g. (ADDRESS_LIST=(ADDRESS=...)) */
  public SchemaObjectConfig create(String text, SchemaObjectConfig parent, Object unused) throws SOExceptionConfig
  {
    int open = text.indexOf('(');
    int eq = text.indexOf('=');
    if (open < 0 || eq < open)
    {
      throw new SOExceptionConfig("not a connect description: " + text);
    }
    return create(SchemaObjectConfig.parse(text, text.substring(open + 1, eq).trim()), parent, unused);
  }

  /** the part the pair describes */
  public SchemaObjectConfig create(NVPair pair, SchemaObjectConfig parent, Object unused) throws SOExceptionConfig
  {
    SchemaObjectConfig part = SchemaObjectConfig.of(pair);
    if (part == null)
    {
      throw new SOExceptionConfig("not a connect description: " + pair);
    }
    return part;
  }
}
