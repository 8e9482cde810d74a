package oracle.sysman.emSDK.emd.comm;

/**
 * The agent does not monitor the target that a metric was asked of.
 */
public class NoSuchTargetException extends Exception
{
  public NoSuchTargetException(String message)
  {
    super(message);
  }
}
