package oracle.sysman.emo.adm.security.olsoid;

/**
 * A directory user as the label security pages show it: its DN and its status (the value of
 * orclisenabled, null when unknown).
 */
public class User
{
  private String dn;
  private String status;

  public User(String dn, String status)
  {
    this.dn = dn;
    this.status = status;
  }

  public String getDn()
  {
    return dn;
  }

  public void setDn(String dn)
  {
    this.dn = dn;
  }

  public String getStatus()
  {
    return status;
  }

  public void setStatus(String status)
  {
    this.status = status;
  }

  public String toString()
  {
    return dn + "|" + status;
  }
}
