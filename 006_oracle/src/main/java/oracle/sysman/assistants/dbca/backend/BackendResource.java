/*
 * Hands out one shared instance that loads this package's MessageList and StringList resource
 * bundles the first time each is asked for, then returns that same bundle object. All three
 * getters are synchronized, so concurrent first calls load the instance and each bundle at most
 * once.
 */
package oracle.sysman.assistants.dbca.backend;

import java.util.ResourceBundle;

/**
 * The messages (bundle MessageList of this package) and strings (bundle StringList) of the
 * database configuration assistant's steps, in the default locale.
 */
public class BackendResource
{
  private static final String MESSAGE_BUNDLE = "oracle.sysman.assistants.dbca.backend.MessageList";

  private static final String STRING_BUNDLE = "oracle.sysman.assistants.dbca.backend.StringList";

  private static BackendResource s_resource = null;

  private ResourceBundle m_messages = null;
  private ResourceBundle m_strings = null;

  /**
   * Private, so getBackendResource is the only way to reach the instance.
   */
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

  public synchronized ResourceBundle getStringResource()
  {
    if (m_strings == null)
    {
      m_strings = ResourceBundle.getBundle(STRING_BUNDLE);
    }
    return m_strings;
  }
}
