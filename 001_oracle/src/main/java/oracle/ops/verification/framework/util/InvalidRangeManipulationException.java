/*
 * Thrown by RangeOfValue when a bound lacks operator or value, its pattern does not compile, or
 * values cannot be compared.
 */
package oracle.ops.verification.framework.util;

public class InvalidRangeManipulationException extends Exception
{
  public InvalidRangeManipulationException(String msg)
  {
    super(msg);
  }

  public InvalidRangeManipulationException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public InvalidRangeManipulationException(Throwable cause)
  {
    super(cause);
  }
}
