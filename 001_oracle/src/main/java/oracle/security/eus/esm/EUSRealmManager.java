package oracle.security.eus.esm;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.DirContext;

/**
 * Checks on the realms that hold enterprise user security data: that a realm has a product
 * context, and whether its version has the newer containers (proxy permissions).
 */
public class EUSRealmManager
{
  /** The first product context version with proxy permissions. */
  private static final String PROXY_VERSION = "10.1";

  private final ResourceBundle m_msgBundle;

  public EUSRealmManager(Locale locale)
  {
    m_msgBundle = ResourceBundle.getBundle("oracle.security.eus.resources.EUSMsg", locale);
  }

  /** Escapes the characters that have a meaning in an LDAP search filter (RFC 4515). */
  public static String escSearchFilter(String value)
  {
    StringBuilder sb = new StringBuilder();
    for (char c : value.toCharArray()) {
      switch (c) {
      case '\\': sb.append("\\5c"); break;
      case '*': sb.append("\\2a"); break;
      case '(': sb.append("\\28"); break;
      case ')': sb.append("\\29"); break;
      case '\0': sb.append("\\00"); break;
      default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /** The realm must hold a product context with a version. */
  public void checkRealmVersion(DirContext ctx, String realm) throws EUSException, NamingException
  {
    if (contextVersion(ctx, realm) == null)
      throw new EUSException(m_msgBundle.getString("REALM_DOESNOT_EXIST"));
  }

  /** Whether the realm's product context is of a version with proxy permissions. */
  public boolean checkContextVersion(DirContext ctx, String realm) throws EUSException, NamingException
  {
    String version = contextVersion(ctx, realm);
    if (version == null)
      throw new EUSException(m_msgBundle.getString("REALM_DOESNOT_EXIST"));
    return compare(version, PROXY_VERSION) >= 0;
  }

  private static String contextVersion(DirContext ctx, String realm) throws NamingException
  {
    try {
      Attribute v = ctx.getAttributes("cn=OracleContext," + realm, new String[] { "orclVersion" }).get("orclVersion");
      return v == null ? null : String.valueOf(v.get());
    }
    catch (NameNotFoundException e) {
      return null;
    }
  }

  /** Compares dotted version numbers part by part. */
  private static int compare(String a, String b)
  {
    String[] x = a.trim().split("\\."), y = b.split("\\.");
    for (int i = 0; i < Math.max(x.length, y.length); i++) {
      int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
      if (p != q)
        return Integer.compare(p, q);
    }
    return 0;
  }

  private static int parse(String s)
  {
    try {
      return Integer.parseInt(s.trim());
    }
    catch (NumberFormatException e) {
      return 0;
    }
  }
}
