package oracle.install.commons.util;

import java.io.PrintStream;

/**
 * Gives the process back the standard output and error streams that it started with, after they
 * were pointed elsewhere (at the session's .out and .err files).
 */
public class PrintStreamRedirector
{
  private static final PrintStream out = System.out;
  private static final PrintStream err = System.err;

  private PrintStreamRedirector()
  {
  }

  public static void restoreOutStream()
  {
    if (System.out != out)
    {
      System.out.flush();
      System.setOut(out);
    }
  }

  public static void restoreErrStream()
  {
    if (System.err != err)
    {
      System.err.flush();
      System.setErr(err);
    }
  }
}
