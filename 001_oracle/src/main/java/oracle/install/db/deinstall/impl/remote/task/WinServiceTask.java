/*
 * Deletes each service the session lists on one Windows node and answers a line naming them;
 * initialize needs a WindowsSessionContext, else its cast throws.
 */
package oracle.install.db.deinstall.impl.remote.task;

import oracle.install.db.deinstall.api.RemoteTask;
import oracle.install.db.deinstall.impl.SessionContext;
import oracle.install.db.deinstall.impl.WindowsSessionContext;
import oracle.sysman.oii.oiip.osd.win32.OiipwClusterWindowsOps;

/**
 * Stops and deletes the home's Windows services on a node.
 */
public class WinServiceTask implements RemoteTask<String>
{
  private String m_node;
  private WindowsSessionContext m_context;

  public void initialize(String node, SessionContext context)
  {
    m_node = node;
    m_context = (WindowsSessionContext) context;
  }

  public String call() throws Exception
  {
    // A failing deletion throws out of call, leaving later services; an empty list still answers.
    for (String service : m_context.getServices())
      OiipwClusterWindowsOps.deleteService(service, new String[] { m_node });
    return "deleted the services " + m_context.getServices() + " on the node " + m_node;
  }
}
