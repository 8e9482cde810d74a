package oracle.install.commons.util;

/**
 * The console of the session: what the user must read, whatever the user interface.
 */
public class Console
{
  public static void println(String text)
  {
    System.out.println(text);
  }
}
