package oracle.install.commons.pilot.bean;

/**
 * The user a job is submitted by.
 */
public class UserInfo
{
  private String name;

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }
}
