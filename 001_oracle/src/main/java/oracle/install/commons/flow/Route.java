package oracle.install.commons.flow;

/**
 * The outcome of a state of a flow (an action's transition or a condition's result); the flow
 * configuration maps each route of a state to the state that follows it. Routes are equal when
 * their names are.
 */
public class Route
{
  public static final Route SUCCESS = new Route("SUCCESS");

  private String name;

  public Route(String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }

  public boolean equals(Object o)
  {
    return (o instanceof Route) && name.equals(((Route)o).name);
  }

  public int hashCode()
  {
    return name.hashCode();
  }

  public String toString()
  {
    return name;
  }
}
