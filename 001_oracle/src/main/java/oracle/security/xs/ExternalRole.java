package oracle.security.xs;

/**
 * A role that the application grants to a session from outside the database, known by its UUID.
 */
public class ExternalRole
{
  private String uuid;

  public ExternalRole(String uuid)
  {
    this.uuid = uuid;
  }

  public String getUUID()
  {
    return uuid;
  }
}
