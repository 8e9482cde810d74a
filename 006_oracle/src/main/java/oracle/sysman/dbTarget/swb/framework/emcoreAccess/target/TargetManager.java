package oracle.sysman.dbTarget.swb.framework.emcoreAccess.target;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;


/**
 * Gives the support workbench its access to the console's targets and the manager of their
 * topology.
 */
public class TargetManager
{
  private static TargetManager s_theInstance = null;

  private TargetManager()
  {
  }

  public static synchronized TargetManager getInstance()
  {
    if (s_theInstance == null)
      s_theInstance = new TargetManager();
    return s_theInstance;
  }

  /**
   * The access for the request: the console's repository (online). Null without a request.
   */
  public ITargetAccess getTargetAccess(HttpServletRequest request)
  {
    if (request == null)
      return null;
    ServletContext ctxt = request.getSession(true).getServletContext();
    RepositoryTargetAccess accs = new RepositoryTargetAccess(ctxt);
    accs.setRequest(request);
    return accs;
  }

  public ITargetTopologyManager getTopologyManager()
  {
    return TargetTopologyManager.getInstance();
  }
}
