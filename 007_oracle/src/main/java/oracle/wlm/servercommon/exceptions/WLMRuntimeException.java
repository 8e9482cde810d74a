/*
 * Reuses WLMException.format, so an unchecked exception renders its id and arguments exactly as a
 * checked WLMException would.
 */
package oracle.wlm.servercommon.exceptions;

import java.util.Locale;

/**
 * Unchecked exception of the workload manager, with a message id and its
 * arguments as in WLMException.
 */
public class WLMRuntimeException extends RuntimeException
{
  private String   m_msgId;
  private Object[] m_args;

  public WLMRuntimeException()
  {
    super();
  }

  public WLMRuntimeException(String msgId)
  {
    this(msgId, (Object[]) null);
  }

  public WLMRuntimeException(String msgId, Object[] args)
  {
    // The text is built once, in the default locale, at construction. For example, id "Wlmd-2014"
    // with args {"a"} and no bundle for its facility gives "Wlmd-2014 a".
    super(WLMException.format(msgId, args, Locale.getDefault()));
    m_msgId = msgId;
    m_args = args;
  }

  public WLMRuntimeException(String msgId, Throwable cause)
  {
    this(msgId, null, cause);
  }

  public WLMRuntimeException(String msgId, Object[] args, Throwable cause)
  {
    super(WLMException.format(msgId, args, Locale.getDefault()), cause);
    m_msgId = msgId;
    m_args = args;
  }

  public WLMRuntimeException(Throwable cause)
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
    // The no-argument and cause-only constructors leave m_msgId null, so Throwable's own message
    // is used. Otherwise the text is formatted again in the requested locale.
    if (m_msgId == null)
      return getLocalizedMessage();
    return WLMException.format(m_msgId, m_args, locale);
  }
}
