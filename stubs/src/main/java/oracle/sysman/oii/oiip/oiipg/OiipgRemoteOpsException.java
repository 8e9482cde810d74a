// Stand-in for the universal installer's failure of an operation on other nodes (the maker's installer library).
package oracle.sysman.oii.oiip.oiipg;

/**
 * An operation on the cluster's nodes failed.
 */
public class OiipgRemoteOpsException extends Exception
{
  public OiipgRemoteOpsException(String message, Throwable cause)
  {
    super(message, cause);
  }

  /** The message alone. */
  public String getBasicMessage()
  {
    return getMessage();
  }

  /** The message with that of its cause. */
  public String getErrorMessage()
  {
    return (getCause() == null || getCause().getMessage() == null) ? getMessage()
                                                                 : getMessage() + ": " + getCause().getMessage();
  }
}
