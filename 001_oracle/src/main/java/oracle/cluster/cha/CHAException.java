package oracle.cluster.cha;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * Exception thrown by the CHA end-user API methods
 */

public class CHAException extends SoftwareModuleException
{
  /**
   * This is the running platform's line separator, appended after each part of the message.
   */
  private static final String LSEP = System
          .getProperty("line.separator");

  private String m_msg = null;
  private CompositeCHAStatus m_ccs = null;

  public CHAException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public CHAException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
  
  /**
   * m_msg is appended by getMessage after the text built from the key.
   */
  public CHAException(MessageKey key, String msg, Object... args)
  {
    super(key, args);
    m_msg = msg;
  }
  
  /**
   * The composite status is only kept for getCompositeCHAStatus and does not change the message.
   */
  public CHAException(MessageKey key, CompositeCHAStatus ccs, Object... args)
  {
    super(key, args);
    m_ccs = ccs;
  }

  public CHAException(MessageKey key, Throwable cause, CompositeCHAStatus ccs,
          Object... args)
  {
    super(key, cause, args);
    m_ccs = ccs;
  }

  public CHAException(MessageKey key, String msg, CompositeCHAStatus ccs,
          Object... args)
  {
    super(key, args);
    m_msg = msg;
    m_ccs = ccs;
  }
  
  public CHAException(MessageKey key, Throwable cause, String msg, CompositeCHAStatus ccs,
          Object... args)
  {
    super(key, cause, args);
    m_msg = msg;
    m_ccs = ccs;
  }

  public CHAException(Throwable cause)
  {
    super(cause);
  }

  /**
   * Returns the message as a string, the message has several parts separated
   * with a newline so the method prints every part on a separate line(s)
   * 
   * @return String messages as string
   */

  @Override
  public String toString()
  {
    // Unlike Throwable.toString, no class name prefix is added.
    return this.getMessage();
  }

  /**
   * Overrides Throwable.getMessage to get the error message. The result holds
   * the message built from the message key, followed by the directly passed
   * message if there is one, each ending with a line separator.
   */

  @Override
  public String getMessage()
  {
    StringBuilder failedMsg = new StringBuilder();
    String causedByMsg = super.getMessage();
    // An empty key message is left out, so the text never starts with a bare line separator.
    if (causedByMsg.length() != 0)
    {
      failedMsg.append(causedByMsg);
      failedMsg.append(LSEP);
    }
    if (m_msg != null)
    {
      failedMsg.append(m_msg);
      failedMsg.append(LSEP);
    }
    // The result ends with a separator whenever it is not empty. With no key text and no m_msg it
    // is an empty string.
    return failedMsg.toString();
  }

  public CompositeCHAStatus getCompositeCHAStatus()
  {
    return m_ccs;
  }
}
