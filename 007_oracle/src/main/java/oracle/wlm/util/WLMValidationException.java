package oracle.wlm.util;

import oracle.wlm.servercommon.exceptions.WLMException;

/**
 * A document that does not validate against its schema of the workload
 * manager (message Wlmv-8000 with the schema's type), or the validation could
 * not be run.
 */
public class WLMValidationException extends WLMException
{
  private static final long serialVersionUID = 1L;

  public WLMValidationException(String msgId, Object[] args)
  {
    super(msgId, args);
  }

  public WLMValidationException(String msgId, Object[] args, Throwable cause)
  {
    super(msgId, args, cause);
  }
}
