/*
 * Unchecked exception for a faulty installation. Each constructor passes its message id, message
 * arguments and cause on to WLMRuntimeException unchanged.
 */
package oracle.wlm.servercommon.exceptions;

/**
 * The installation the workload manager runs in is incomplete or wrong.
 */
public class WLMUncheckedInstallProblemException extends WLMRuntimeException
{
  public WLMUncheckedInstallProblemException()
  {
    super();
  }

  public WLMUncheckedInstallProblemException(String msgId)
  {
    super(msgId);
  }

  public WLMUncheckedInstallProblemException(String msgId, Object[] args)
  {
    super(msgId, args);
  }

  public WLMUncheckedInstallProblemException(String msgId, Throwable cause)
  {
    super(msgId, cause);
  }

  /**
   * The single argument is wrapped in a one-element array so that the message id, argument and
   * cause fit the superclass's array form.
   */
  public WLMUncheckedInstallProblemException(String msgId, String arg, Throwable cause)
  {
    super(msgId, new Object[] { arg }, cause);
  }

  public WLMUncheckedInstallProblemException(Throwable cause)
  {
    super(cause);
  }
}
