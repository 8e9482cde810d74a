package oracle.install.lcm.bean;

/**
 * A home that the central inventory registers: its name, its location and whether it is
 * a clusterware home.
 */
public class Home
{
  private final String name;
  private final String location;
  private final boolean crs;

  public Home(String name, String location, boolean crs)
  {
    this.name = name;
    this.location = location;
    this.crs = crs;
  }

  public String getName()
  {
    return name;
  }

  public String getLocation()
  {
    return location;
  }

  public boolean isCRS()
  {
    return crs;
  }

  public boolean equals(Object o)
  {
    return (o instanceof Home) && location.equals(((Home)o).location);
  }

  public int hashCode()
  {
    return location.hashCode();
  }
}
