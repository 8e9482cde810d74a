// Stand-in for the universal installer's cluster check failure (the maker's installer library).
package oracle.sysman.oii.oiip.oiipg;

/**
 * A check across the cluster's nodes could not be made.
 */
public class OiipgClusterException extends Exception
{
  public OiipgClusterException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
