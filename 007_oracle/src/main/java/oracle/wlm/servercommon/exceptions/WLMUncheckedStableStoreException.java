/*
 * Unchecked exception for a stable store that cannot be read or written. Its constructors forward
 * the message id, arguments and cause to WLMRuntimeException.
 */
package oracle.wlm.servercommon.exceptions;

/**
 * The workload manager's stable store (its saved state) cannot be read or written.
 */
public class WLMUncheckedStableStoreException extends WLMRuntimeException
{
  public WLMUncheckedStableStoreException()
  {
    super();
  }

  public WLMUncheckedStableStoreException(String msgId)
  {
    super(msgId);
  }

  public WLMUncheckedStableStoreException(String msgId, Object[] args)
  {
    super(msgId, args);
  }

  public WLMUncheckedStableStoreException(String msgId, Throwable cause)
  {
    super(msgId, cause);
  }

  /**
   * The single argument is put into a one-element array before it is passed on with the cause.
   */
  public WLMUncheckedStableStoreException(String msgId, String arg, Throwable cause)
  {
    super(msgId, new Object[] { arg }, cause);
  }

  public WLMUncheckedStableStoreException(Throwable cause)
  {
    super(cause);
  }
}
