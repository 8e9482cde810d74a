package oracle.install.commons.base.util.cli;

/**
 * An argument that depends on another one in a context, with the id of its help text.
 */
public class CommandLineArgumentDependency
{
  private String name;
  private String resourceId;

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getResourceId()
  {
    return resourceId;
  }

  public void setResourceId(String resourceId)
  {
    this.resourceId = resourceId;
  }
}
