// Stand-in for the universal installer's session exit code (the maker's installer library).
package oracle.sysman.oii.oiic;

/**
 * The exit code that the installer session ends with.
 */
public class OiicExitCode
{
  private static int s_exitCode = 0;

  public static synchronized void setExitCode(int code)
  {
    s_exitCode = code;
  }

  public static synchronized int getExitCode()
  {
    return s_exitCode;
  }
}
