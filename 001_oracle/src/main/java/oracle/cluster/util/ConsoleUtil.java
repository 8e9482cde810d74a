package oracle.cluster.util;

import java.io.BufferedReader;
import java.io.Console;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads what the user answers to a prompt: from the terminal where there is one (a password
 * without echo), else a line of the standard input.
 */
public class ConsoleUtil
{
  private static BufferedReader s_stdin = null;

  public ConsoleUtil()
  {
  }

  /**
   * @return the line the user typed after the prompt
   */
  public String read(String prompt) throws ConsoleUtilException
  {
    Console console = System.console();
    if (console != null)
    {
      String line = console.readLine("%s", prompt);
      if (line == null)
      {
        throw new ConsoleUtilException("no answer to: " + prompt);
      }
      return line;
    }
    return readStdin(prompt);
  }

  /**
   * @return the password the user typed after the prompt (not echoed on a terminal)
   */
  public char[] readPassword(String prompt) throws ConsoleUtilException
  {
    Console console = System.console();
    if (console != null)
    {
      char[] password = console.readPassword("%s", prompt);
      if (password == null)
      {
        throw new ConsoleUtilException("no answer to: " + prompt);
      }
      return password;
    }
    return readStdin(prompt).toCharArray();
  }

  private static synchronized String readStdin(String prompt) throws ConsoleUtilException
  {
    System.out.print(prompt);
    System.out.flush();
    try
    {
      if (s_stdin == null)
      {
        s_stdin = new BufferedReader(new InputStreamReader(System.in));
      }
      String line = s_stdin.readLine();
      if (line == null)
      {
        throw new ConsoleUtilException("no answer to: " + prompt);
      }
      return line;
    }
    catch (IOException e)
    {
      throw new ConsoleUtilException(e);
    }
  }
}
