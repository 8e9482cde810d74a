package oracle.ops.mgmt.has;

/**
 * Outcome of a call that asks the high-availability services about the network interfaces.
 */
public class VIPNativeResult extends HASNativeResult
{
  public VIPNativeResult()
  {
    super();
  }
}
