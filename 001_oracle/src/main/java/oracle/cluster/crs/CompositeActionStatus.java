package oracle.cluster.crs;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.cluster.impl.crs.ActionStatusImpl;
import oracle.cluster.server.Node;
import oracle.ops.mgmt.trace.Trace;

/**
 * What an action requested of a resource's agent reported on each node: the listener of the
 * action files each node's messages (success, warning, error) in that node's status.
 */
public class CompositeActionStatus implements ActionListener
{
  private final Map<Node, ActionStatusImpl> m_statusMap = new LinkedHashMap<Node, ActionStatusImpl>();

  private synchronized ActionStatusImpl getStatus(Node node)
  {
    ActionStatusImpl status = m_statusMap.get(node);
    if (status == null)
    {
      status = new ActionStatusImpl();
      m_statusMap.put(node, status);
    }
    return status;
  }

  public void notifyActionMessage(Node node, ActionMessage am)
  {
    ActionStatusImpl status = getStatus(node);
    status.addActionMessage(am);
    Trace.out("action message " + am.getType() + ": " + am.getMessage());
    switch (am.getType())
    {
      case ACTION_MESSAGE_WARNING:
        status.setWarning(am.getMessage());
        break;
      case ACTION_MESSAGE_ERROR:
        status.setError(0, am.getMessage());
        break;
      default:
        status.setMessage(am.getMessage());
        break;
    }
  }

  public void notifyActionResult(ActionResult ar)
  {
    getStatus(ar.getNode());
  }

  /**
   * @return the status of each node that answered
   */
  public synchronized Map<Node, ActionStatus> getAllActionStatus()
  {
    return Collections.unmodifiableMap(new LinkedHashMap<Node, ActionStatus>(m_statusMap));
  }
}
