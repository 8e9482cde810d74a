package oracle.sysman.emo.adm.security.olsoid;

/**
 * A database subscribed to a label security policy: its directory entry's DN and a status text.
 */
public class Database
{
  private String dn;
  private String status;

  public Database(String dn, String status)
  {
    this.dn = dn;
    this.status = status;
  }

  public String getDn()
  {
    return dn;
  }

  /** The database's name: the value of the first part of its DN (the DN itself when it is none). */
  public String getName()
  {
    try
    {
      javax.naming.ldap.LdapName name = new javax.naming.ldap.LdapName(dn);
      return String.valueOf(name.getRdn(name.size() - 1).getValue());
    }
    catch (javax.naming.InvalidNameException | IndexOutOfBoundsException | NullPointerException e)
    {
      return dn;
    }
  }

  public String getStatus()
  {
    return status;
  }

  public String toString()
  {
    return dn + "|" + status;
  }
}
