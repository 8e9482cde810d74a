package oracle.install.lcm.bean;

/**
 * A product or component by its name and version.
 */
public class NameVersion
{
  private final String name;
  private final String version;

  public NameVersion(String name, String version)
  {
    this.name = name;
    this.version = version;
  }

  public String getName()
  {
    return name;
  }

  public String getVersion()
  {
    return version;
  }

  public String toString()
  {
    return name + " " + version;
  }
}
