package oracle.sysman.assistants.dbma.backend;

import java.util.ResourceBundle;

/**
 * The messages (bundle MessageList of this package) of the upgrade assistant's steps, in the
 * default locale.
 */
public class BackendResource
{
  private static final String MESSAGE_BUNDLE = "oracle.sysman.assistants.dbma.backend.MessageList";

  private static BackendResource s_resource = null;

  private ResourceBundle m_messages = null;

  private BackendResource()
  {
  }

  public static synchronized BackendResource getBackendResource()
  {
    if (s_resource == null)
    {
      s_resource = new BackendResource();
    }
    return s_resource;
  }

  public synchronized ResourceBundle getMessageResource()
  {
    if (m_messages == null)
    {
      m_messages = ResourceBundle.getBundle(MESSAGE_BUNDLE);
    }
    return m_messages;
  }
}
