package oracle.security.xs;

/**
 * An application role enabled in a session: its name, its UUID and its id in the database.
 */
public class Role
{
  private String name;
  private String uuid;
  private long databaseId;

  public Role(String name, String uuid, long databaseId) throws XSPrincipalException
  {
    if (name == null && (uuid == null || uuid.isEmpty()) && databaseId == 0)
      throw new XSPrincipalException("a role needs a name, UUID or database id");
    this.name = name;
    this.uuid = uuid;
    this.databaseId = databaseId;
  }

  public String getName()
  {
    return name;
  }

  public long getDBID()
  {
    return databaseId;
  }

  public String getUUID()
  {
    return uuid;
  }

  public String toString()
  {
    return name;
  }
}
