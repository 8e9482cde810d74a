/*
 * Checked WLMException subtype whose constructors add no behaviour and hand their arguments to
 * WLMException, which builds the message from the id.
 */
package oracle.wlm.servercommon.exceptions;

/**
 * The operation is not allowed in the present state.
 */
public class WLMIncorrectStateException extends WLMException
{
  public WLMIncorrectStateException()
  {
    super();
  }

  public WLMIncorrectStateException(String msgId)
  {
    super(msgId);
  }

  public WLMIncorrectStateException(String msgId, Object[] args)
  {
    super(msgId, args);
  }

  public WLMIncorrectStateException(String msgId, Throwable cause)
  {
    super(msgId, cause);
  }

  public WLMIncorrectStateException(String msgId, String arg, Throwable cause)
  {
    // The single string becomes a one-element array, serving as argument {0} of the bundle text or
    // following the id in the fallback text.
    super(msgId, new Object[] { arg }, cause);
  }

  public WLMIncorrectStateException(Throwable cause)
  {
    super(cause);
  }
}
