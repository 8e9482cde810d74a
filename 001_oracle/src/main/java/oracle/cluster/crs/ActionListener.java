package oracle.cluster.crs;

import oracle.cluster.server.Node;

/**
 * Told of the messages and results of an action of a resource as they arrive.
 */
public interface ActionListener
{
  public void notifyActionMessage(Node node, ActionMessage am);

  public void notifyActionResult(ActionResult ar);
}
