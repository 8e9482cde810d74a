package oracle.sysman.assistants.dbca.backend;

import java.util.ResourceBundle;

/**
 * The messages of the database configuration assistant's steps (bundle MessageList of this
 * package, in the default locale).
 */
public class BackendResource
{
  private static final String MESSAGE_BUNDLE = "oracle.sysman.assistants.dbca.backend.MessageList";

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
