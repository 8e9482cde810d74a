/*
 * Forwards each session creation and destruction event from the servlet container to services
 * registered in the session's servlet context: a cache manager and a session object manager, each
 * skipped when absent. On destruction the cache manager runs first, then an audit update, then the
 * session object manager, and finally message cleanup.
 */
package oracle.sysman.eml.app;

import java.sql.SQLException;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

import oracle.sysman.emSDK.page.msg.MessageManager;
import oracle.sysman.emSDK.sec.audit.AuditManager;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;

import org.apache.log4j.Category;

/**
 * This class distributes Session Creation and Session Destruction events to all
 * the managers.
 */

public class SessionListener implements HttpSessionListener
{

  /**
   * The log channel
   */
  private static final Category m_log = Category.getInstance(CacheManager.class);


  public void sessionCreated(HttpSessionEvent se)
  {
    HttpSession session = se.getSession();
    ServletContext context = session.getServletContext();

    // The lookup returns null when no cache manager is registered for this context, so the event
    // is then simply not forwarded.
    CacheManager cacheMgr = (CacheManager)
       ServiceUtil.getService(context, CacheManager.class.getName());

    if (null != cacheMgr)
      cacheMgr.sessionCreated(se);
    
    // This manager is looked up by a literal name rather than a class constant.
    SessionObjectManager lsnr = (SessionObjectManager)ServiceUtil.getService(context , "oracle.sysman.eml.app.SessionObjectManager");

    if (null != lsnr)
      lsnr.sessionCreated(se);

  } // End of SessionCreated(HttpSessionEvent se);


  public void sessionDestroyed(HttpSessionEvent se)
  {
    HttpSession session = se.getSession();
    ServletContext context = session.getServletContext();

    CacheManager cacheMgr = (CacheManager)
      ServiceUtil.getService(context, CacheManager.class.getName());

    if (null != cacheMgr)
      cacheMgr.sessionDestroyed(se);

    // A SQLException from auditing is logged and swallowed so that the session object manager and
    // message cleanup below still run.
    try
    {
        AuditManager am  = AuditManager.getInstance();
        // The same label is passed for every destroyed session, since the event carries no cause.
        am.updateUserInfo(context, session, "SESSION TIMED OUT");
    }
    catch (SQLException e)
    {
      m_log.error("Error occured while auditing update user info", e);
    }
    
    SessionObjectManager lsnr = (SessionObjectManager)ServiceUtil.getService(context , "oracle.sysman.eml.app.SessionObjectManager");

    if (null != lsnr)
      lsnr.sessionDestroyed(se);

   //cleanup messages
    MessageManager.cleanup(se);


  } // End of sessionDestroyed(HttpSessionEvent se).

}

/* End of SessionListener */
