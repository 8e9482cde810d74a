package oracle.cluster.consoleapps.common;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Failure of a workload management console command; the message is a message ID of the Wlmf
 * facility with its arguments.
 */
public class WLMCommandException extends CommonBaseException
{
  private static final String FACILITY = "Wlmf";

  public WLMCommandException(String id, Object[] args)
  {
    super(MessageBundle.getMessageBundle(FACILITY).getMessage(id, true, args));
  }

  public WLMCommandException(String id, Throwable cause, Object[] args)
  {
    super(MessageBundle.getMessageBundle(FACILITY).getMessage(id, true, args), cause);
  }

  public WLMCommandException(String id, String arg)
  {
    this(id, new Object[] { arg });
  }

  public WLMCommandException(String id, Throwable cause)
  {
    this(id, cause, new Object[0]);
  }
}
