package oracle.security.xs;

/**
 * The application user of a session: by name, by UUID (a user from outside the database) or by
 * its id in the database.
 */
public class User
{
  /** The longest name or UUID the database takes. */
  private static final int MAX_NAME_LEN = 130;

  private String name;
  private String uuid;
  private long databaseId;

  public User(String name)
  {
    this.name = name;
  }

  /** A user not known yet: the database names it when the session is attached. */
  public User()
  {
  }

  /** A user as the database gives it (an empty UUID is none). */
  public User(String name, String uuid, long databaseId) throws XSPrincipalException
  {
    this.name = name;
    this.uuid = uuid == null || uuid.isEmpty() ? null : uuid;
    this.databaseId = databaseId;
    if (!validate())
      throw new XSPrincipalException("invalid user: " + name + " " + uuid + " " + databaseId);
  }

  public String getName()
  {
    return name;
  }

  public String getUUID()
  {
    return uuid;
  }

  public long getDBID()
  {
    return databaseId;
  }

  /**
   * Whether the user is one the database can find: a name, UUID or database id given, the name
   * and UUID no longer than the database takes.
   */
  public boolean validate()
  {
    if (name == null && uuid == null && databaseId == 0)
      return false;
    return (name == null || name.length() <= MAX_NAME_LEN) && (uuid == null || uuid.length() <= MAX_NAME_LEN);
  }

  /**
   * The user that the database names for the session must be this one where this one is known:
   * each of name, UUID and database id given on both sides must agree.
   */
  public void verify(String name, String uuid, long databaseId) throws IllegalStateException
  {
    if (this.name != null && name != null && !this.name.equals(name)
        || this.uuid != null && uuid != null && !uuid.isEmpty() && !this.uuid.equals(uuid)
        || this.databaseId != 0 && databaseId != 0 && this.databaseId != databaseId)
      throw new IllegalStateException("the database names user " + name + " for the session of user " + this.name);
  }

  public String toString()
  {
    return name != null ? name : uuid != null ? uuid : String.valueOf(databaseId);
  }
}
