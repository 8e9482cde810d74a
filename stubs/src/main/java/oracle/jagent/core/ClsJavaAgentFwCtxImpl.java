// Stand-in of the clusterware's Java agent framework (not available here): requests an action of a resource of the stand-in clusterware, run by the resource's ACTION_SCRIPT on this host.
package oracle.jagent.core;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Map;

import oracle.jagent.common.ActionStatus;
import oracle.jagent.common.OraJavaAgentActionProgress;
import oracle.jagent.common.OraJavaAgentFwTypes;

import standin.oracle.cluster.impl.crs.cops.CRSRegistry;

/**
 * A context of the agent framework. An action of a resource runs, as a script agent runs it, its
 * ACTION_SCRIPT with the action's name and the attributes given (NAME=VALUE) in its environment;
 * only on nodes where the resource runs. All nodes of the stand-in clusterware are this host.
 */
public class ClsJavaAgentFwCtxImpl
{
  private final long m_ctxId;
  private final OraJavaAgentFwTypes.OraJavaResActionType m_type;

  public ClsJavaAgentFwCtxImpl(long ctxId, OraJavaAgentFwTypes.OraJavaResActionType type)
  {
    m_ctxId = ctxId;
    m_type = type;
  }

  public void requestAction(String actionName, String resName, String[] nodes, String[] attrs,
                            OraJavaAgentActionProgress progress, ActionStatus[] statuses)
    throws Exception
  {
    Map<String, String> res = CRSRegistry.effective(false, CRSRegistry.RESOURCE, resName);
    String script = (res == null) ? null : res.get("ACTION_SCRIPT");
    for (int i = 0; i < nodes.length; i++)
    {
      int rc;
      if (res == null)
      {
        progress.addProgress(nodes[i] + " " + actionName, "CRS-2613: Could not find resource '" + resName + "'.");
        rc = 1;
      }
      else if (!CRSRegistry.isRunning(false, CRSRegistry.RESOURCE, resName))
      {
        progress.addProgress(nodes[i] + " " + actionName, "CRS-2500: resource '" + resName + "' is not running");
        rc = 1;
      }
      else if (script == null || script.isEmpty())
      {
        progress.addProgress(nodes[i] + " " + actionName, "resource " + resName + " has no action script");
        rc = 1;
      }
      else
      {
        ProcessBuilder pb = new ProcessBuilder(script, actionName).redirectErrorStream(true);
        for (String attr : (attrs == null) ? new String[0] : attrs)
        {
          int eq = attr.indexOf('=');
          if (eq > 0)
          {
            pb.environment().put(attr.substring(0, eq), attr.substring(eq + 1));
          }
        }
        Process p = pb.start();
        StringBuilder out = new StringBuilder();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream())))
        {
          String line;
          while ((line = r.readLine()) != null)
          {
            out.append(out.length() > 0 ? "\n" : "").append(line);
          }
        }
        rc = p.waitFor();
        progress.addProgress(nodes[i] + " " + actionName, out.toString());
      }
      if (i < statuses.length)
      {
        statuses[i] = new ActionStatus(resName, rc);
      }
    }
  }
}
