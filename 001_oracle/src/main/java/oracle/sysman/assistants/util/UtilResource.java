package oracle.sysman.assistants.util;

import java.util.ResourceBundle;

/**
 * The messages of the assistants' utilities (bundle MessageList of this package), in the default
 * locale.
 */
public class UtilResource
{
  private static final String MESSAGE_BUNDLE = "oracle.sysman.assistants.util.MessageList";

  private static UtilResource s_resource = null;

  private ResourceBundle m_messages = null;

  private UtilResource()
  {
  }

  public static synchronized UtilResource getUtilResource()
  {
    if (s_resource == null)
    {
      s_resource = new UtilResource();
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
