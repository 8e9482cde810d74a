package oracle.sysman.emSDK.emd.comm;

/**
 * The agent could not give the metric that was asked for; its error text.
 */
public class MetricGetException extends Exception
{
  public MetricGetException(String message)
  {
    super(message);
  }
}
