/*
 * A WLMInternalErrorException subtype whose constructors each pass their arguments unchanged to
 * the matching parent constructor, so message lookup and formatting follow WLMException.
 */
package oracle.wlm.servercommon.exceptions;

/**
 * An internal error while the workload manager's factory creates or runs an instance.
 */
public class WLMFactoryInternalErrorException extends WLMInternalErrorException
{
  public WLMFactoryInternalErrorException()
  {
    super();
  }

  public WLMFactoryInternalErrorException(String msgId)
  {
    super(msgId);
  }

  public WLMFactoryInternalErrorException(String msgId, Object[] args)
  {
    super(msgId, args);
  }

  public WLMFactoryInternalErrorException(String msgId, Throwable cause)
  {
    super(msgId, cause);
  }

  public WLMFactoryInternalErrorException(String msgId, String arg, Throwable cause)
  {
    // The parent wraps arg into a one-element argument array for the message.
    super(msgId, arg, cause);
  }

  public WLMFactoryInternalErrorException(Throwable cause)
  {
    super(cause);
  }
}
