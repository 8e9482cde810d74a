package oracle.wlm.servercommon.exceptions;

/**
 * The caller gave a wrong argument or asked for something the workload manager does not have.
 */
public class WLMClientErrorException extends WLMException
{
  public WLMClientErrorException()
  {
    super();
  }

  public WLMClientErrorException(String msgId)
  {
    super(msgId);
  }

  public WLMClientErrorException(String msgId, Object[] args)
  {
    super(msgId, args);
  }

  public WLMClientErrorException(String msgId, Throwable cause)
  {
    super(msgId, cause);
  }

  public WLMClientErrorException(String msgId, String arg, Throwable cause)
  {
    super(msgId, new Object[] { arg }, cause);
  }

  public WLMClientErrorException(Throwable cause)
  {
    super(cause);
  }
}
