// Stand-in for the application server maker's user store (JAZN): the users of a realm of the XML data file; a password is kept as a salted SHA-256 digest.
package oracle.security.jazn.spi.xml;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;

import oracle.security.jazn.JAZNException;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.realm.UserManager;

import org.w3c.dom.Element;

public class XMLUserManager implements UserManager
{
  private final XMLRealm m_realm;

  XMLUserManager(XMLRealm realm)
  {
    m_realm = realm;
  }

  public RealmUser getUser(String name)
  {
    return m_realm.find("users", "user", name) == null ? null : new XMLRealm.Principal(m_realm, name, "user");
  }

  /** Adds the user with the password to the realm; a JAZNException when it has a user of that name. */
  public RealmUser createUser(String name, String password) throws JAZNException
  {
    if (getUser(name) != null)
      throw new JAZNException("user " + name + " already exists in realm " + m_realm.getName());
    XMLRealmManager m = m_realm.manager();
    Element user = m.document().createElement("user");
    user.appendChild(m.element("name", name));
    user.appendChild(m.element("credentials", digest(password)));
    m.childAdded(m_realm.element(), "users").appendChild(user);
    m.save();
    return new XMLRealm.Principal(m_realm, name, "user");
  }

  /** {SHA-256}salt$digest, both in Base64: the digest of the salt and the password. */
  private static String digest(String password) throws JAZNException
  {
    try
    {
      byte[] salt = new byte[16];
      new SecureRandom().nextBytes(salt);
      MessageDigest md = MessageDigest.getInstance("SHA-256");
      md.update(salt);
      byte[] d = md.digest(password.getBytes(StandardCharsets.UTF_8));
      return "{SHA-256}" + Base64.getEncoder().encodeToString(salt) + "$" + Base64.getEncoder().encodeToString(d);
    }
    catch (NoSuchAlgorithmException e)
    {
      throw new JAZNException(e.getMessage(), e);
    }
  }
}
