/*
 * Checked WLMException subtype whose constructors only forward to WLMException. The message
 * therefore comes from the id's facility bundle, or falls back to the id followed by its
 * arguments.
 */
package oracle.wlm.servercommon.exceptions;

/**
 * The clusterware or a database the workload manager uses failed.
 */
public class WLMInfrastructureProblemException extends WLMException
{
  public WLMInfrastructureProblemException()
  {
    super();
  }

  public WLMInfrastructureProblemException(String msgId)
  {
    super(msgId);
  }

  public WLMInfrastructureProblemException(String msgId, Object[] args)
  {
    super(msgId, args);
  }

  public WLMInfrastructureProblemException(String msgId, Throwable cause)
  {
    super(msgId, cause);
  }

  public WLMInfrastructureProblemException(String msgId, String arg, Throwable cause)
  {
    // Wraps arg as the only message argument.
    super(msgId, new Object[] { arg }, cause);
  }

  public WLMInfrastructureProblemException(Throwable cause)
  {
    super(cause);
  }
}
