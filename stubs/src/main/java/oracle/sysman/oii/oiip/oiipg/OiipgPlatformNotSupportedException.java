// Stand-in for the universal installer's unsupported-platform failure (the maker's installer library).
package oracle.sysman.oii.oiip.oiipg;

/**
 * The operation is not offered on this platform.
 */
public class OiipgPlatformNotSupportedException extends Exception
{
  public OiipgPlatformNotSupportedException(String message)
  {
    super(message);
  }
}
