package oracle.install.commons.flow;

/**
 * Runs a part of a flow on the flow's context, in place of the whole flow.
 */
public interface FlowExecutor
{
  void execute(FlowContext flowContext, FlowExecutionMode flowExecutionMode);
}
