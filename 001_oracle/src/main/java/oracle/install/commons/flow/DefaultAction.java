package oracle.install.commons.flow;

/**
 * An action that does nothing and leaves by the SUCCESS route; initialize runs once, before the
 * state is first shown.
 */
public class DefaultAction implements Action
{
  public void initialize(FlowContext flowContext)
  {
  }

  public void execute(FlowContext flowContext)
  {
  }

  public Route transition(FlowContext flowContext)
  {
    return Route.SUCCESS;
  }
}
