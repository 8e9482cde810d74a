package oracle.cluster.common;

/**
 * Receives the progress messages of a long operation of the library (a drain, a transfer, a
 * relocation) that the user asked to see, and shows them on standard output.
 */
public class VerboseListener
{
  /**
   * Shows one message.
   */
  public void write(String msg)
  {
    System.out.println(msg);
  }
}
