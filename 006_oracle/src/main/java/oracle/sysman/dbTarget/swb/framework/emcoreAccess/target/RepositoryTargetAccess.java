package oracle.sysman.dbTarget.swb.framework.emcoreAccess.target;

import java.sql.Connection;
import java.sql.SQLException;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;

/**
 * The online access of the console: the targets are read from the repository through the
 * repository connection of the request's session.
 */
public class RepositoryTargetAccess extends RequestAttributeAccess
                                    implements ITargetAccess
{
  private ServletContext m_ctxt;

  public RepositoryTargetAccess(ServletContext ctxt)
  {
    m_ctxt = ctxt;
  }

  public boolean isOnline()
  {
    return true;
  }

  /**
   * The session's repository connection; null without the connection service or a request.
   */
  public Connection getOnlineConnection()
  {
    ConnectionService service = (ConnectionService)
      ServiceUtil.getService(m_ctxt, ConnectionService.class.getName());
    if (service == null || getRequest() == null)
      return null;
    try
    {
      return service.getConnection(getRequest());
    }
    catch (SQLException e)
    {
      throw new IllegalStateException("repository connection: " + e.getMessage(), e);
    }
  }
}
