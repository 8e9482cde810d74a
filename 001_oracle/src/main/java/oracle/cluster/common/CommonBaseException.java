package oracle.cluster.common;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * Base of the cluster management exceptions. The message is either given as text or built from a
 * message key and its arguments; the message of a cause given with a key follows on the next line,
 * so that the whole chain of failures is reported.
 */
public class CommonBaseException extends Exception
{
  private static final String LSEP = System.getProperty("line.separator");

  private MessageKey m_msgKey = null;
  private Object[] m_msgArgs = null;

  /** true if the failure is only to be reported as a warning */
  protected boolean m_isWarning = false;

  public CommonBaseException()
  {
    super();
  }

  public CommonBaseException(String msg)
  {
    super(msg);
  }

  public CommonBaseException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public CommonBaseException(Throwable cause)
  {
    super((cause == null) ? null : cause.getMessage(), cause);
  }

  public CommonBaseException(MessageKey key, Object... args)
  {
    this(key, null, args);
  }

  public CommonBaseException(MessageKey key, Throwable cause, Object... args)
  {
    super(buildMessage(key, cause, args), cause);
    m_msgKey = key;
    m_msgArgs = args;
  }

  public CommonBaseException(boolean isWarning, MessageKey key, Throwable cause, Object... args)
  {
    this(key, cause, args);
    m_isWarning = isWarning;
  }

  private static String buildMessage(MessageKey key, Throwable cause, Object[] args)
  {
    String msg = (key == null) ? null : MessageBundle.getMessage(key, true, args);
    if (cause != null && cause.getMessage() != null)
    {
      msg = (msg == null) ? cause.getMessage() : msg + LSEP + cause.getMessage();
    }
    return msg;
  }

  /**
   * @return true if the failure is only a warning
   */
  public boolean isWarn()
  {
    return m_isWarning;
  }

  /**
   * @return the key of the message, or null if the message was given as text
   */
  public MessageKey getMessageKey()
  {
    return m_msgKey;
  }

  /**
   * @return the arguments of the keyed message
   */
  public Object[] getMessageArgs()
  {
    return m_msgArgs;
  }
}
