// Stand-in for the universal installer's native call failure (the maker's installer library).
package oracle.sysman.oii.oiil;

/**
 * A call of the installer's native library failed.
 */
public class OiilNativeException extends Exception
{
  public OiilNativeException(String message)
  {
    super(message);
  }
}
