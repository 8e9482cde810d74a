package oracle.cluster.crs;

import java.util.List;

import oracle.cluster.server.Node;

/**
 * What an action of a resource reported on one node.
 */
public interface ActionResult
{
  public Node getNode();

  public ActionMessage getFinalMessage();

  public List<ActionMessage> getInfoMessages();

  public ActionMessage.Type getStatus();

  public boolean isSuccess();

  public boolean isWarning();
}
