// Stand-in for the universal installer's failure of a file operation on some of the nodes (the maker's installer library).
package oracle.sysman.oii.oiip.oiipg;

/**
 * A file operation failed on some of the cluster's nodes; the message names them.
 */
public class OiipgRemoteFileOperationException extends Exception
{
  private final String m_nodes;

  public OiipgRemoteFileOperationException(String message, String nodes, Throwable cause)
  {
    super(message, cause);
    m_nodes = nodes;
  }

  /** The message alone. */
  public String getBriefMessage()
  {
    return getMessage();
  }

  /** The message with the nodes where it failed. */
  public String getErrorMessage()
  {
    return getMessage() + " (nodes: " + m_nodes + ")";
  }
}
