/*
 * Unchecked internal error. Every constructor forwards to WLMRuntimeException, and one first joins
 * a leading argument with further ones into a single argument array.
 */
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

  /**
   * @param moreArgs the message's arguments after the first, none when null
   */
  public WLMUncheckedInternalErrorException(String msgId, String arg, String[] moreArgs)
  {
    // With no further arguments, the message gets only the single argument. For example, "x" with
    // {"y","z"} gives {"x","y","z"}.
    super(msgId, moreArgs == null ? new Object[] { arg } : concat(arg, moreArgs));
  }

  private static Object[] concat(String arg, String[] moreArgs)
  {
    // The array has one slot more than moreArgs to hold the leading argument, and arraycopy then
    // fills slots 1 onward in their order.
    Object[] args = new Object[moreArgs.length + 1];
    args[0] = arg;
    System.arraycopy(moreArgs, 0, args, 1, moreArgs.length);
    return args;
  }

  public WLMUncheckedInternalErrorException(Throwable cause)
  {
    super(cause);
  }
}
