package oracle.ops.verification.framework.engine;

import oracle.cluster.verification.VerificationError;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * An error reported by a verification: the message, with the cause and the action of the
 * message when it comes from a message bundle. It may be downgraded to a warning or to
 * information.
 */
public class ErrorDescription implements VerificationError
{
  private String m_errorMessage;
  private String m_cause = "";
  private String m_action = "";
  private boolean m_isWarning = false;
  private boolean m_isInformation = false;

  /**
   * An error whose message is set later.
   */
  public ErrorDescription()
  {
  }

  public ErrorDescription(String errorMessage)
  {
    m_errorMessage = errorMessage;
  }

  public ErrorDescription(String errorMessage, String cause, String action)
  {
    m_errorMessage = errorMessage;
    m_cause = (cause == null) ? "" : cause;
    m_action = (action == null) ? "" : action;
  }

  /**
   * The message of the given ID in the bundle, with its cause and action.
   */
  public ErrorDescription(String msgID, MessageBundle msgBundle)
  {
    this(msgBundle.getMessage(msgID, true), msgBundle.getCause(msgID, false),
         msgBundle.getAction(msgID, false));
  }

  /**
   * The message of the given ID in the bundle, with its arguments, cause and action.
   */
  public ErrorDescription(String msgID, String[] args, MessageBundle msgBundle)
  {
    this(msgBundle.getMessage(msgID, true, (Object[]) args), msgBundle.getCause(msgID, false),
         msgBundle.getAction(msgID, false));
  }

  /**
   * A message already formatted, with the cause and action of its ID in the bundle.
   */
  public ErrorDescription(String errorMessage, MessageBundle msgBundle, String msgID)
  {
    this(errorMessage, msgBundle.getCause(msgID, false), msgBundle.getAction(msgID, false));
  }

  public String getErrorMessage()
  {
    return m_errorMessage;
  }

  public void setErrorMessage(String errorMessage)
  {
    m_errorMessage = errorMessage;
  }

  public String getCause()
  {
    return m_cause;
  }

  public String getAction()
  {
    return m_action;
  }

  public boolean isWarning()
  {
    return m_isWarning;
  }

  public void setWarning(boolean isWarning)
  {
    m_isWarning = isWarning;
  }

  public boolean isInformation()
  {
    return m_isInformation;
  }

  public void setInformation(boolean isInformation)
  {
    m_isInformation = isInformation;
  }

  public String toString()
  {
    return m_errorMessage;
  }
}
