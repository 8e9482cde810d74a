package oracle.wlm.servercommon.exceptions;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Checked exception of the workload manager. It carries a message id such as
 * "Wlmd-2014" (facility, dash, number) and its arguments; the text is looked up
 * in the facility's message bundle (entry = id, value = text, cause, action) and
 * falls back to the id followed by its arguments where the facility has no bundle.
 */
public class WLMException extends Exception
{
  private static final String BUNDLE_PACKAGE = "oracle.cluster.wlm.dbwlm.resources.";

  private String   m_msgId;
  private Object[] m_args;

  public WLMException()
  {
    super();
  }

  public WLMException(String msgId)
  {
    this(msgId, (Object[]) null);
  }

  public WLMException(String msgId, Object[] args)
  {
    super(format(msgId, args, Locale.getDefault()));
    m_msgId = msgId;
    m_args = args;
  }

  public WLMException(String msgId, Throwable cause)
  {
    this(msgId, null, cause);
  }

  public WLMException(String msgId, Object[] args, Throwable cause)
  {
    super(format(msgId, args, Locale.getDefault()), cause);
    m_msgId = msgId;
    m_args = args;
  }

  public WLMException(Throwable cause)
  {
    super(cause);
  }

  public String getMessageId()
  {
    return m_msgId;
  }

  public Object[] getArguments()
  {
    return m_args;
  }

  public String getLocalizedMessage(Locale locale)
  {
    if (m_msgId == null)
      return getLocalizedMessage();
    return format(m_msgId, m_args, locale);
  }

  /**
   * Text of message msgId with its arguments, in the given locale.
   */
  static String format(String msgId, Object[] args, Locale locale)
  {
    if (msgId == null)
      return null;
    String text = null;
    int dash = msgId.indexOf('-');
    if (dash > 0)
    {
      String facility = msgId.substring(0, dash);
      try
      {
        ResourceBundle bundle = ResourceBundle.getBundle(BUNDLE_PACKAGE + facility + "Msg",
                                                         locale);
        Object entry = bundle.getObject(msgId);
        text = (entry instanceof String[]) ? ((String[]) entry)[0] : entry.toString();
      }
      catch (MissingResourceException mre)
      {
        text = null;
      }
    }
    if (text != null)
      return msgId + ": " + MessageFormat.format(text, args == null ? new Object[0] : args);
    StringBuilder sb = new StringBuilder(msgId);
    if (args != null)
      for (Object arg : args)
        sb.append(' ').append(arg);
    return sb.toString();
  }
}
