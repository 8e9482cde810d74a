package oracle.install.commons.flow;

/**
 * An action whose page's default route depends on the input: the route that the flow takes from
 * the page when the user does not choose one.
 */
public interface DynamicDefaultRoutine
{
  Route getDynamicDefaultRoute(FlowContext flowContext);
}
