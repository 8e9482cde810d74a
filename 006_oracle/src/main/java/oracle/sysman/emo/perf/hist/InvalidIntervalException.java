package oracle.sysman.emo.perf.hist;

/**
 * A time interval of the performance history that is no interval (its end not after its begin).
 */
public class InvalidIntervalException extends Exception
{
  public InvalidIntervalException(String message)
  {
    super(message);
  }
}
