package oracle.sysman.assistants.rconfig.engine;

import org.xml.sax.Attributes;

/**
 * The request to convert a single-instance database to a cluster database: its cluster check
 * (ClusterCheck).
 */
public class RACConversion extends Request
{
  public RACConversion()
  {
    super("ConvertToRAC");
  }

  protected Step createStep(String localName, Attributes attributes)
  {
    if (localName.equals("ClusterCheck"))
    {
      return new ClusterCheck(getName());
    }
    return null;
  }
}
