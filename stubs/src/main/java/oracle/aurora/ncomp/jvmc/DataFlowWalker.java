// Stand-in for the native compiler's code generator (which the first commit lacks): walks a method's instructions with the flow state reached.
package oracle.aurora.ncomp.jvmc;

class DataFlowWalker
{
  private final FlowState flowState;

  DataFlowWalker(FlowState flowState)
  {
    this.flowState = flowState;
  }

  FlowState getFlowState()
  {
    return flowState;
  }
}
