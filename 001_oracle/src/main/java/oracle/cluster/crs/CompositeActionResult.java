package oracle.cluster.crs;

import java.util.List;
import java.util.Map;

import oracle.cluster.server.Node;

/**
 * What an action of a resource reported on each node it ran on.
 */
public interface CompositeActionResult
{
  public ActionResult getActionResult(Node node);

  public Map<Node, ActionResult> getAllActionResults();

  public ActionMessage.Type getOverallStatus();

  public boolean isSuccess();

  public List<Node> getFailedNodes();

  public List<ActionResult> getActionResultsForFailedNodes();
}
