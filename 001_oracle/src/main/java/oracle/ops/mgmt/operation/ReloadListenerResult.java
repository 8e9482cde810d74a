package oracle.ops.mgmt.operation;

/**
 * Outcome of reloading a listener: the exit status and the output of the listener control.
 */
public class ReloadListenerResult extends OperationResult
{
  public ReloadListenerResult(int status, String output)
  {
    super(status, output);
  }
}
