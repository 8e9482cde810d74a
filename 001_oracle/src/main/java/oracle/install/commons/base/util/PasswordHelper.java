package oracle.install.commons.base.util;

import java.io.BufferedReader;
import java.io.Console;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Asks the user for a password on the console.
 */
public class PasswordHelper
{
  private static BufferedReader stdin;

  /**
   * Reads a password without echo, as getPassword(prompt, true).
   */
  public static char[] getPassword(String prompt) throws IOException
  {
    return getPassword(prompt, true);
  }

  /**
   * Shows the prompt and reads a line: without echo when masked and the session has a console,
   * else as typed (from standard input, which may be a pipe). Null at the end of the input.
   */
  public static char[] getPassword(String prompt, boolean masked) throws IOException
  {
    Console console = System.console();
    if (masked && console != null)
      return console.readPassword("%s", prompt);
    System.out.print(prompt);
    System.out.flush();
    synchronized (PasswordHelper.class)
    {
      if (stdin == null)
        stdin = new BufferedReader(new InputStreamReader(System.in));
    }
    String line = stdin.readLine();
    return (line == null) ? null : line.toCharArray();
  }
}
