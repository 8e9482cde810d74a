// Stand-in for the universal installer's flow exception that ends a run of steps (the maker's installer library).
package oracle.sysman.oii.oiif.oiifb;

/**
 * Thrown by a step to end the iteration of the steps that follow it.
 */
public class OiifbEndIterateException extends Exception
{
  public OiifbEndIterateException(Throwable cause)
  {
    super(cause.getMessage(), cause);
  }
}
