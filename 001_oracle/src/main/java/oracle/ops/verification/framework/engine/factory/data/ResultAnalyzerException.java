/*
 * Checked exception whose constructors take a message, a cause, or both.
 */
package oracle.ops.verification.framework.engine.factory.data;

public class ResultAnalyzerException extends Exception
{
  public ResultAnalyzerException(String msg)
  {
    super(msg);
  }

  public ResultAnalyzerException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  /**
   * Per Throwable, the message becomes the cause's toString, or null for a null cause.
   */
  public ResultAnalyzerException(Throwable cause)
  {
    super(cause);
  }
}
