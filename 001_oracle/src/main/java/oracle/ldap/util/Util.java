package oracle.ldap.util;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Directory utilities: the host's fully qualified name and the default directory naming context
 * derived from it.
 */
public class Util
{
  static final ResourceBundle s_msg = ResourceBundle.getBundle("oracle.ldap.util.nls.UtilityResource");

  public static String getMessage(String key, Object... args)
  {
    return MessageFormat.format(s_msg.getString(key), args);
  }

  /** The fully qualified name of this host. */
  public static String getFQHN() throws UtilException
  {
    try {
      return InetAddress.getLocalHost().getCanonicalHostName();
    }
    catch (UnknownHostException e) {
      throw new UtilException(getMessage("UNKNOWN_HOST", e.getMessage()), e);
    }
  }

  /**
   * The default naming context of this host's domain: one dc component for each label after the
   * host name, e.g. db1.us.example.com gives dc=us,dc=example,dc=com. A host without a domain gives
   * the dc of its own name.
   */
  public static String getIAC_DNFromFQHN() throws UtilException
  {
    String fqhn = getFQHN();
    String[] labels = fqhn.split("\\.");
    int first = labels.length > 1 ? 1 : 0;
    StringBuilder dn = new StringBuilder();
    for (int i = first; i < labels.length; i++)
      dn.append(dn.length() > 0 ? "," : "").append("dc=").append(labels[i]);
    return dn.toString();
  }

  /**
   * The DN in a normal form: attribute types in lower case, no spaces around separators, values
   * kept. Null when the text is no DN.
   */
  public static String normalizeDN(String dn)
  {
    if (dn == null)
      return null;
    try {
      javax.naming.ldap.LdapName name = new javax.naming.ldap.LdapName(dn);
      StringBuilder sb = new StringBuilder();
      for (int i = name.size() - 1; i >= 0; i--) {
        javax.naming.ldap.Rdn rdn = name.getRdns().get(i);
        sb.append(sb.length() > 0 ? "," : "").append(rdn.getType().toLowerCase())
          .append('=').append(javax.naming.ldap.Rdn.escapeValue(rdn.getValue()));
      }
      return sb.toString();
    }
    catch (javax.naming.InvalidNameException | IllegalArgumentException e) {
      return null;
    }
  }
}
