package oracle.install.commons.flow;

/**
 * The result of a condition of a flow: MATCHED or MISMATCHED (the routes of the same names), or
 * a route of its own.
 */
public class ConditionResult
{
  public static final ConditionResult MATCHED = new ConditionResult(new Route("MATCHED"));
  public static final ConditionResult MISMATCHED = new ConditionResult(new Route("MISMATCHED"));

  private Route route;

  public ConditionResult(Route route)
  {
    this.route = route;
  }

  public Route getRoute()
  {
    return route;
  }

  public String toString()
  {
    return route.toString();
  }
}
