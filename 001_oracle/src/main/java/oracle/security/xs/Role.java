package oracle.security.xs;

/**
 * An application role enabled in a session: its name, its UUID and its id in the database.
 */
public class Role
{
  private String name;
  private String uuid;
  private long databaseId;

  public Role(String name, String uuid, long databaseId)
  {
    this.name = name;
    this.uuid = uuid;
    this.databaseId = databaseId;
  }

  public String getName()
  {
    return name;
  }
}
