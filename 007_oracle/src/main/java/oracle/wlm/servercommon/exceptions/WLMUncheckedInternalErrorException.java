package oracle.wlm.servercommon.exceptions;

/**
 * Unchecked form of WLMInternalErrorException.
 */
public class WLMUncheckedInternalErrorException extends WLMRuntimeException
{
  public WLMUncheckedInternalErrorException()
  {
    super();
  }

  public WLMUncheckedInternalErrorException(String msgId)
  {
    super(msgId);
  }

  public WLMUncheckedInternalErrorException(String msgId, Object[] args)
  {
    super(msgId, args);
  }

  public WLMUncheckedInternalErrorException(String msgId, Throwable cause)
  {
    super(msgId, cause);
  }

  public WLMUncheckedInternalErrorException(String msgId, String arg, Throwable cause)
  {
    super(msgId, new Object[] { arg }, cause);
  }

  public WLMUncheckedInternalErrorException(Throwable cause)
  {
    super(cause);
  }
}
