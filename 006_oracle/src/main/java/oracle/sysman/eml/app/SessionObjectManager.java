package oracle.sysman.eml.app;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;

import oracle.sysman.emSDK.svc.Service;

import org.apache.log4j.Category;

/**
 * The console's service that keeps the sessions open on it (told by SessionListener): a session
 * is known from its creation until it ends.
 */
public class SessionObjectManager implements Service
{
  private static final Category m_log = Category.getInstance(SessionObjectManager.class);

  private final Map m_sessions = Collections.synchronizedMap(new HashMap());

  public void init(ServletContext context)
  {
  }

  public void destroy()
  {
    m_sessions.clear();
  }

  public void sessionCreated(HttpSessionEvent se)
  {
    HttpSession session = se.getSession();
    m_sessions.put(session.getId(), session);
    if (m_log.isDebugEnabled())
      m_log.debug("session created: " + session.getId() + ", open: " + m_sessions.size());
  }

  public void sessionDestroyed(HttpSessionEvent se)
  {
    m_sessions.remove(se.getSession().getId());
    if (m_log.isDebugEnabled())
      m_log.debug("session ended: " + se.getSession().getId() + ", open: " + m_sessions.size());
  }

  /** The number of sessions open. */
  public int getSessionCount()
  {
    return m_sessions.size();
  }
}
