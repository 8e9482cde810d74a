package oracle.sysman.emSDK.emd.comm;

/**
 * The target's agent does not collect the metric that was asked for.
 */
public class NoSuchMetricException extends Exception
{
  public NoSuchMetricException(String message)
  {
    super(message);
  }
}
