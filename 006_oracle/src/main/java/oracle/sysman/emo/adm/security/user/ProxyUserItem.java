package oracle.sysman.emo.adm.security.user;

/** A user that connects through another (proxy) or that another connects through. */
public class ProxyUserItem
{
  public String name = null;
}
