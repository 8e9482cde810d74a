package oracle.sysman.assistants.rconfig.engine;

import org.xml.sax.Attributes;

/**
 * The request to add instances to a cluster database: its cluster check (ClusterCheck) and the
 * addition (AddInstance, whose verify attribute says whether its checks run first: YES, NO or
 * ONLY).
 */
public class AddInstanceToRAC extends Request
{
  public AddInstanceToRAC()
  {
    super("AddInstanceToRAC");
  }

  protected Step createStep(String localName, Attributes attributes)
  {
    if (localName.equals("ClusterCheck"))
    {
      return new ClusterCheck(getName());
    }
    if (localName.equals("AddInstance"))
    {
      return new AddInstance(getVerify(attributes));
    }
    return null;
  }
}
