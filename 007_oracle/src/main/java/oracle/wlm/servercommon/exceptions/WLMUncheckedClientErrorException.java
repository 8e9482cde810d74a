/*
 * WLMRuntimeException subtype whose constructors forward to the parent. The message is therefore
 * formatted from the id at construction, and the id and arguments stay available through the
 * inherited getters.
 */
package oracle.wlm.servercommon.exceptions;

/**
 * Unchecked form of WLMClientErrorException.
 */
public class WLMUncheckedClientErrorException extends WLMRuntimeException
{
  public WLMUncheckedClientErrorException()
  {
    super();
  }

  public WLMUncheckedClientErrorException(String msgId)
  {
    super(msgId);
  }

  public WLMUncheckedClientErrorException(String msgId, Object[] args)
  {
    super(msgId, args);
  }

  public WLMUncheckedClientErrorException(String msgId, Object[] args, Throwable cause)
  {
    super(msgId, args, cause);
  }

  public WLMUncheckedClientErrorException(String msgId, Throwable cause)
  {
    super(msgId, cause);
  }

  public WLMUncheckedClientErrorException(String msgId, String arg, Throwable cause)
  {
    // The lone string argument is wrapped into an array, where it fills {0}.
    super(msgId, new Object[] { arg }, cause);
  }

  public WLMUncheckedClientErrorException(Throwable cause)
  {
    super(cause);
  }
}
