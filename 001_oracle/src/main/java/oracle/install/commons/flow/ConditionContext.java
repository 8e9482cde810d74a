package oracle.install.commons.flow;

/**
 * What a condition of a flow is checked in.
 */
public class ConditionContext
{
  private FlowContext flowContext;

  public ConditionContext(FlowContext flowContext)
  {
    this.flowContext = flowContext;
  }

  public FlowContext getFlowContext()
  {
    return flowContext;
  }
}
