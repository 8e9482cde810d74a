/*
 * Unchecked WLMRuntimeException subtype; each constructor forwards to the parent and adds no
 * fields.
 */
package oracle.wlm.servercommon.exceptions;

/**
 * Unchecked form of WLMIncorrectStateException.
 */
public class WLMUncheckedIncorrectStateException extends WLMRuntimeException
{
  public WLMUncheckedIncorrectStateException()
  {
    super();
  }

  public WLMUncheckedIncorrectStateException(String msgId)
  {
    super(msgId);
  }

  public WLMUncheckedIncorrectStateException(String msgId, Object[] args)
  {
    super(msgId, args);
  }

  public WLMUncheckedIncorrectStateException(String msgId, Throwable cause)
  {
    super(msgId, cause);
  }

  public WLMUncheckedIncorrectStateException(String msgId, String arg, Throwable cause)
  {
    // Unlike the other overloads, this one wraps its single argument in a one-element array before
    // forwarding, so the argument fills {0}.
    super(msgId, new Object[] { arg }, cause);
  }

  public WLMUncheckedIncorrectStateException(Throwable cause)
  {
    super(cause);
  }
}
