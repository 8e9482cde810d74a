package oracle.security.xs;

/**
 * The application user of a session, by name.
 */
public class User
{
  private String name;

  public User(String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }
}
