package oracle.sysman.eml.webapp.e2e.data;

/**
 * The HTTP basic authentication with which the trace of a request is fetched from an application
 * server: the realm that asked for it and the user and password given for that realm.
 */
public class BasicAuthCredentials
{
  private String realm;
  private String username;
  private String password;

  public BasicAuthCredentials(String realm, String username, String password)
  {
    this.realm = realm;
    this.username = username;
    this.password = password;
  }

  public String getRealm()
  {
    return realm;
  }

  public String getUsername()
  {
    return username;
  }

  public String getPassword()
  {
    return password;
  }
}
