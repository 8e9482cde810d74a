package oracle.sysman.emSDK.page.msg;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;

/**
 * Hands messages between the console's pages: a page appends a message to the URL it forwards
 * to (the message stays in the session under an id that the URL carries in the parameter
 * MSG_PARAM); the page reached peeks at it or consumes it. The messages go with the session.
 */
public class MessageManager
{
  /** The request parameter that carries the id of a message. */
  public static final String MSG_PARAM = "emIPMsgId";

  private static final String SESSION_ATTR = MessageManager.class.getName();

  private final Map m_messages = new HashMap();
  private int m_nextId = 1;

  /** The message manager of the session (made on first use). */
  public static MessageManager getInstance(HttpSession session)
  {
    synchronized (session)
    {
      MessageManager mm = (MessageManager)session.getAttribute(SESSION_ATTR);
      if (mm == null)
      {
        mm = new MessageManager();
        session.setAttribute(SESSION_ATTR, mm);
      }
      return mm;
    }
  }

  public static MessageManager getInstance(HttpServletRequest request)
  {
    return getInstance(request.getSession(true));
  }

  /** Keeps the message and returns the URL with its id appended. */
  public synchronized String appendToURL(String url, InterPageMessage message)
  {
    String id = Integer.toString(m_nextId++);
    m_messages.put(id, message);
    if (url == null)
      url = "";
    return url + (url.indexOf('?') < 0 ? "?" : "&") + MSG_PARAM + "=" + id;
  }

  /** The message whose id the request carries (null: none, or gone), left in place. */
  public static InterPageMessage peekMessage(HttpServletRequest request)
  {
    MessageManager mm = manager(request);
    String id = request.getParameter(MSG_PARAM);
    if (mm == null || id == null)
      return null;
    synchronized (mm)
    {
      return (InterPageMessage)mm.m_messages.get(id);
    }
  }

  /** The message whose id the request carries, taken out of the session. */
  public static InterPageMessage consumeMessage(HttpServletRequest request)
  {
    MessageManager mm = manager(request);
    String id = request.getParameter(MSG_PARAM);
    if (mm == null || id == null)
      return null;
    synchronized (mm)
    {
      return (InterPageMessage)mm.m_messages.remove(id);
    }
  }

  /** Drops the messages of the session that ends. */
  public static void cleanup(HttpSessionEvent se)
  {
    HttpSession session = se.getSession();
    MessageManager mm = (MessageManager)session.getAttribute(SESSION_ATTR);
    if (mm != null)
    {
      synchronized (mm)
      {
        mm.m_messages.clear();
      }
    }
  }

  private static MessageManager manager(HttpServletRequest request)
  {
    HttpSession session = request.getSession(false);
    return session == null ? null : (MessageManager)session.getAttribute(SESSION_ATTR);
  }
}
