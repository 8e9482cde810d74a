package oracle.cluster.impl.database;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.crs.ActionListener;
import oracle.cluster.crs.ActionMessage;
import oracle.cluster.crs.ActionResult;
import oracle.cluster.server.Node;
import oracle.ops.mgmt.trace.Trace;

/**
 * Listens to an action requested of the database resource's agent and files each node's
 * messages in the action's composite status: success messages, warnings, and errors under their
 * number (the "error={n}" that the agent's message carries, else the generic error).
 */
public class DatabaseActionListener implements ActionListener
{
  private static final Pattern ERROR_NUMBER = Pattern.compile("error=\\{(\\d+)\\}");

  private final CompositeDatabaseActionStatus m_cdas;

  /**
   * A new action: the composite status forgets the results of the previous one.
   */
  DatabaseActionListener(CompositeDatabaseActionStatus cdas)
  {
    m_cdas = cdas;
    m_cdas.clear();
  }

  public void notifyActionMessage(Node node, ActionMessage am)
  {
    DatabaseActionStatus status = m_cdas.getStatus(node);
    String msg = am.getMessage();
    Trace.out("action message " + am.getType() + ": " + msg);
    switch (am.getType())
    {
      case ACTION_MESSAGE_SUCCESS:
      case ACTION_MESSAGE_INFO:
        status.setMessage(msg);
        break;
      case ACTION_MESSAGE_WARNING:
        status.setWarning(msg);
        break;
      case ACTION_MESSAGE_ERROR:
        Matcher m = ERROR_NUMBER.matcher(msg == null ? "" : msg);
        status.setError(m.find() ? Integer.parseInt(m.group(1))
                                 : DatabaseActionStatus.ERROR_GENERIC, msg);
        break;
    }
  }

  public void notifyActionResult(ActionResult ar)
  {
    Trace.out("action result of " + ar.getNode() + ": " + ar.getStatus());
    // the node's status already holds every message of the result
    m_cdas.getStatus(ar.getNode());
  }
}
