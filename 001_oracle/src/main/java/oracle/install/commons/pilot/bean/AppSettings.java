/*
 * A plain holder: each of the four fields starts null, and its setter stores any value given, null
 * included, without checks.
 */
package oracle.install.commons.pilot.bean;

/**
 * A job application as its plug-in file describes it: its name, version, description and kind.
 */
public class AppSettings
{
  private String name;
  private String pluginVersion;
  private String description;
  /**
   * One of JOB_APP, JOB_DEF or TOOL, or null while no kind has been set.
   */
  private AppType type;

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getPluginVersion()
  {
    return pluginVersion;
  }

  public void setPluginVersion(String pluginVersion)
  {
    this.pluginVersion = pluginVersion;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public AppType getType()
  {
    return type;
  }

  public void setType(AppType type)
  {
    this.type = type;
  }
}
