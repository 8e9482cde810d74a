package oracle.install.commons.flow;

/**
 * Helpers for the actions of a flow.
 */
public final class FlowHelper
{
  private FlowHelper()
  {
  }

  /**
   * Whether the flow runs silently (from a response file, without its screens).
   */
  public static boolean isSilentMode(FlowContext flowContext)
  {
    return flowContext.getFlowExecutionType() == FlowExecutorType.SILENT;
  }
}
