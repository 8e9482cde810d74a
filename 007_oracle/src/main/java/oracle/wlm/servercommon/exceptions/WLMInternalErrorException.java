/*
 * Checked WLMException subtype and parent of WLMFactoryInternalErrorException. Each constructor
 * forwards to WLMException without adding state.
 */
package oracle.wlm.servercommon.exceptions;

/**
 * An internal error of the workload manager.
 */
public class WLMInternalErrorException extends WLMException
{
  public WLMInternalErrorException()
  {
    super();
  }

  public WLMInternalErrorException(String msgId)
  {
    super(msgId);
  }

  public WLMInternalErrorException(String msgId, Object[] args)
  {
    super(msgId, args);
  }

  public WLMInternalErrorException(String msgId, Throwable cause)
  {
    super(msgId, cause);
  }

  public WLMInternalErrorException(String msgId, String arg, Throwable cause)
  {
    // arg becomes message argument {0}; when cause is null, the exception has no cause.
    super(msgId, new Object[] { arg }, cause);
  }

  public WLMInternalErrorException(Throwable cause)
  {
    super(cause);
  }
}
