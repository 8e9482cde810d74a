package oracle.sysman.emSDK.page.msg;

/**
 * A message that one console page hands to the page it forwards to (see MessageManager): its body
 * is any object of the session.
 */
public class InterPageMessage
{
  private Object m_body;

  public Object getBody() { return m_body; }
  public void setBody(Object body) { m_body = body; }
}
