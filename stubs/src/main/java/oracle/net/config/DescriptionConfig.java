// Stand-in for the maker's Oracle Net configuration library: a part that holds other parts of a listener's addresses.
package oracle.net.config;

import java.util.List;

public class DescriptionConfig extends SchemaObjectConfig
{
  public List<SchemaObjectConfig> children;

  DescriptionConfig(List<SchemaObjectConfig> children)
  {
    this.children = children;
  }

  public int isA()
  {
    return DESC;
  }
}
