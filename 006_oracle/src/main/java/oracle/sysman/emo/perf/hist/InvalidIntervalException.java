package oracle.sysman.emo.perf.hist;

/**
 * A time interval of the performance history that is no interval (its end not after its begin);
 * unchecked, as the history's callers make intervals of times they read without declaring it.
 */
public class InvalidIntervalException extends RuntimeException
{
  public InvalidIntervalException(String message)
  {
    super(message);
  }
}
