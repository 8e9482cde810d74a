package oracle.install.commons.flow;

/**
 * The logic of a state of a flow: execute runs when the flow enters the state (after the state's
 * view, if any, has taken its input and the validators have passed); transition gives the route
 * out of it.
 */
public interface Action
{
  void execute(FlowContext flowContext);

  Route transition(FlowContext flowContext);
}
