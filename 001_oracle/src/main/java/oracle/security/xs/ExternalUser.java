package oracle.security.xs;

/**
 * A user that the application knows from outside the database (its identity store), by its
 * UUID; XSGUEST is the anonymous user.
 */
public class ExternalUser
{
  private static final String ANONYMOUS_USER = "XSGUEST";

  private String uuid;

  public ExternalUser(String uuid)
  {
    this.uuid = uuid;
  }

  public String getUUID()
  {
    return uuid;
  }

  public boolean isAnonymous()
  {
    return ANONYMOUS_USER.equalsIgnoreCase(uuid);
  }
}
