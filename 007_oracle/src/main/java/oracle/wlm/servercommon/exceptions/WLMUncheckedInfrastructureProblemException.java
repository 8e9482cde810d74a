/*
 * WLMRuntimeException subtype that only forwards its constructors. getMessageId and getArguments
 * return what was passed in, and both are null for the no-argument and cause-only forms.
 */
package oracle.wlm.servercommon.exceptions;

/**
 * Unchecked form of WLMInfrastructureProblemException.
 */
public class WLMUncheckedInfrastructureProblemException extends WLMRuntimeException
{
  public WLMUncheckedInfrastructureProblemException()
  {
    super();
  }

  public WLMUncheckedInfrastructureProblemException(String msgId)
  {
    super(msgId);
  }

  public WLMUncheckedInfrastructureProblemException(String msgId, Object[] args)
  {
    super(msgId, args);
  }

  public WLMUncheckedInfrastructureProblemException(String msgId, Throwable cause)
  {
    super(msgId, cause);
  }

  public WLMUncheckedInfrastructureProblemException(String msgId, String arg, Throwable cause)
  {
    // arg is wrapped as the single message argument.
    super(msgId, new Object[] { arg }, cause);
  }

  public WLMUncheckedInfrastructureProblemException(Throwable cause)
  {
    super(cause);
  }
}
