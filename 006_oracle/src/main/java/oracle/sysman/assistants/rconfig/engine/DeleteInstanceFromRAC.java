package oracle.sysman.assistants.rconfig.engine;

import org.xml.sax.Attributes;

/**
 * The request to delete instances from a cluster database: its check (DeleteCheck) and the
 * deletion (DeleteInstance, whose verify attribute says whether its checks run first: YES, NO or
 * ONLY).
 */
public class DeleteInstanceFromRAC extends Request
{
  public DeleteInstanceFromRAC()
  {
    super("DeleteInstanceFromRAC");
  }

  protected Step createStep(String localName, Attributes attributes)
  {
    if (localName.equals("DeleteCheck"))
    {
      return new DeleteCheck();
    }
    if (localName.equals("DeleteInstance"))
    {
      return new DeleteInstance(getVerify(attributes));
    }
    return null;
  }
}
