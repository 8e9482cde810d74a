package oracle.security.admin.util;

/**
 * Debug trace of the security administration tools. Lines go to standard error when the system
 * property oracle.security.admin.trace is true.
 */
public class AdminTRACE
{
  private static final boolean s_enabled = Boolean.getBoolean("oracle.security.admin.trace");

  public static void d(String message)
  {
    if (s_enabled)
      System.err.println("[AdminTRACE] " + message);
  }
}
