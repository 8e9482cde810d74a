/*
 * Runs the directory tasks of the client configuration tool and writes the client file ldap.ora.
 * Each directory method binds through connect() and works on the entry cn=OracleContext under the
 * naming context it is given. It turns any NamingException into an OIDCAException that carries a
 * message from a bundle, and closes its connection in finally. The five connection fields set by
 * the constructor are the only state shared between calls. configureLDAPOra never binds, and it
 * merges the given properties into any existing file.
 */
package oracle.ldap.oidinstall.backend;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;

import oracle.ldap.oidinstall.OIDClientCA;
import oracle.ldap.util.discovery.CfgflProp;

/**
 * Configures a directory for database clients: the product context under a naming context (create,
 * upgrade, delete, turn its parent into a realm) and the client file ldap.ora.
 */
public class OIDNetConfig
{
  /**
   * Joined in front of a naming context by contextOf to name the product context entry.
   */
  private static final String CONTEXT_RDN = "cn=OracleContext";
  /**
   * Set when the context is created and replaced on upgrade. convertContextToRealm reads it only
   * to fail early when the context is absent.
   */
  private static final String VERSION_ATTR = "orclVersion";

  /**
   * Read only by connect(); a port that is null is skipped there.
   */
  private String m_host;
  private String m_sslPort;
  private String m_nonSslPort;
  private String m_bindDn;
  private String m_bindPwd;
  private OIDStrings m_strings = new OIDStrings();

  /**
   * Leaves every connection field null, which suits configureLDAPOra, the one public method that
   * does not bind.
   */
  public OIDNetConfig()
  {
  }

  public OIDNetConfig(String host, String sslPort, String nonSslPort, String bindDn, String bindPwd)
  {
    m_host = host;
    m_sslPort = sslPort;
    m_nonSslPort = nonSslPort;
    m_bindDn = bindDn;
    m_bindPwd = bindPwd;
  }

  /** Creates cn=OracleContext under the naming context, marked with this version. */
  public void createContext(String contextDn) throws OIDCAException
  {
    // Called before the try, so the finally never sees a null context; a failed bind is already an
    // OIDCAException.
    DirContext ctx = connect();
    try {
      // The true makes attribute names case-insensitive.
      BasicAttributes attrs = new BasicAttributes(true);
      BasicAttribute oc = new BasicAttribute("objectClass");
      oc.add("top");
      oc.add("orclContext");
      attrs.put(oc);
      attrs.put("cn", "OracleContext");
      attrs.put(VERSION_ATTR, Constants.OIDVERSION);
      // The context entry must exist before the entries under it; the returned subcontext is
      // closed straight away because only the entry is wanted.
      ctx.createSubcontext(contextOf(contextDn), attrs).close();
      // the containers and groups that the database products keep their entries under
      createEntry(ctx, "cn=Products," + contextOf(contextDn), "orclContainer");
      // The order matters: cn=Products must exist before cn=OracleDBSecurity under it, and
      // cn=Groups before cn=iASAdmins. If any step fails, the entries made so far stay in place.
      createEntry(ctx, "cn=OracleDBSecurity,cn=Products," + contextOf(contextDn), "orclContainer");
      createEntry(ctx, "cn=Groups," + contextOf(contextDn), "orclContainer");
      createEntry(ctx, "cn=OracleDBCreators," + contextOf(contextDn), "groupOfUniqueNames");
      createEntry(ctx, "cn=iASAdmins,cn=Groups," + contextOf(contextDn), "groupOfUniqueNames");
      Debug.log("Created " + contextOf(contextDn));
    }
    catch (NameAlreadyBoundException e) {
      // The message text ends in a space, so the naming context DN reads straight after it.
      throw new OIDCAException(m_strings.getMessage("OIDCA_CTX_EXISTS") + contextDn);
    }
    catch (NamingException e) {
      throw new OIDCAException(oracle.ldap.util.Util.getMessage("ORACLECONTEXT_CREATION_ERROR") + e.getMessage());
    }
    finally {
      close(ctx);
    }
  }

  /** Marks the product context of the naming context with this version. */
  public void upgradeContext(String contextDn) throws OIDCAException
  {
    DirContext ctx = connect();
    try {
      // REPLACE leaves exactly one value whatever was stored before, so running the upgrade twice
      // gives the same entry.
      ctx.modifyAttributes(contextOf(contextDn), new ModificationItem[] {
        new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(VERSION_ATTR, Constants.OIDVERSION)) });
      Debug.log("Upgraded " + contextOf(contextDn) + " to " + Constants.OIDVERSION);
    }
    catch (NameNotFoundException e) {
      // Raised when cn=OracleContext, or the naming context itself, is not in the directory.
      throw new OIDCAException(m_strings.getMessage("OIDCA_CTX_MISSING") + contextDn);
    }
    catch (NamingException e) {
      throw new OIDCAException(oracle.ldap.util.Util.getMessage("ORACLECONTEXT_UPGRADE_ERROR") + e.getMessage());
    }
    finally {
      close(ctx);
    }
  }

  /** Deletes the product context of the naming context with all it holds. */
  public void deleteContext(String contextDn) throws OIDCAException
  {
    DirContext ctx = connect();
    try {
      // Removes the whole subtree, children first, then the context entry itself.
      deleteTree(ctx, contextOf(contextDn));
      Debug.log("Deleted " + contextOf(contextDn));
    }
    catch (NameNotFoundException e) {
      throw new OIDCAException(m_strings.getMessage("OIDCA_CTX_MISSING") + contextDn);
    }
    catch (NamingException e) {
      throw new OIDCAException(oracle.ldap.util.Util.getMessage("ORACLECONTEXT_RESOLVE_ERROR") + e.getMessage());
    }
    finally {
      close(ctx);
    }
  }

  /** Makes the naming context that holds a product context an identity management realm. */
  public void convertContextToRealm(String contextDn) throws OIDCAException
  {
    DirContext ctx = connect();
    try {
      // The returned attributes go unused; the read throws NameNotFoundException when there is no
      // product context, before the naming context is changed.
      ctx.getAttributes(contextOf(contextDn), new String[] { VERSION_ATTR });
      Attribute oc = ctx.getAttributes(contextDn, new String[] { "objectClass" }).get("objectClass");
      // Adds the value only when it is absent (compared ignoring case), so converting twice is
      // harmless; LDAP rejects adding a value the attribute already holds.
      if (oc == null || !containsIgnoreCase(oc, "orclSubscriber"))
        ctx.modifyAttributes(contextDn, new ModificationItem[] {
          new ModificationItem(DirContext.ADD_ATTRIBUTE, new BasicAttribute("objectClass", "orclSubscriber")) });
      Debug.log("Converted " + contextDn + " to a realm");
    }
    catch (NameNotFoundException e) {
      throw new OIDCAException(m_strings.getMessage("OIDCA_CTX_MISSING") + contextDn);
    }
    catch (NamingException e) {
      throw new OIDCAException(oracle.ldap.util.Util.getMessage("ORACLECONTEXT_RESOLVE_ERROR") + e.getMessage());
    }
    finally {
      close(ctx);
    }
  }

  /**
   * Writes ldap.ora in $TNS_ADMIN, else in <oracle home>/network/admin. An existing file is only
   * changed when update is set; its other settings are kept.
   */
  public void configureLDAPOra(CfgflProp properties, boolean update) throws OIDCAException
  {
    // TNS_ADMIN wins over the oracle home; with neither set, nothing is written.
    String tnsAdmin = System.getenv("TNS_ADMIN");
    File dir;
    if (tnsAdmin != null)
      dir = new File(tnsAdmin);
    else if (OIDClientCA.ORACLE_HOME != null)
      dir = new File(new File(new File(OIDClientCA.ORACLE_HOME), "network"), "admin");
    else
      throw new OIDCAException(m_strings.getMessage("OIDCA_NO_ORACLE_HOME"));
    File file = new File(dir, "ldap.ora");
    try {
      CfgflProp out = new CfgflProp();
      // Without update an existing file is an error. With update its settings are loaded first, so
      // putAll replaces only the names given: a file with A and B, given B, keeps A and takes the
      // new B.
      if (file.exists()) {
        if (!update)
          throw new OIDCAException(m_strings.getMessage("OIDCA_LDAPORA_EXISTS") + file);
        out.load(file);
      }
      out.putAll(properties);
      // Makes network/admin when it is missing; if it cannot be made, store fails with an
      // IOException.
      dir.mkdirs();
      out.store(file);
      Debug.log("Wrote " + file);
    }
    catch (IOException e) {
      throw new OIDCAException(oracle.ldap.util.Util.getMessage("FILE_NOT_WRITABLE", file) + " " + e.getMessage());
    }
  }

  /**
   * Takes the cn value as the text between the first three characters and the first comma, so dn
   * must start with "cn=" and contain a comma: "cn=Groups,cn=OracleContext,dc=com" gives Groups.
   */
  private static void createEntry(DirContext ctx, String dn, String objectClass) throws NamingException
  {
    BasicAttributes attrs = new BasicAttributes(true);
    BasicAttribute oc = new BasicAttribute("objectClass");
    oc.add("top");
    oc.add(objectClass);
    attrs.put(oc);
    attrs.put("cn", dn.substring(3, dn.indexOf(',')));
    ctx.createSubcontext(dn, attrs).close();
  }

  /**
   * For example, dc=example,dc=com gives cn=OracleContext,dc=example,dc=com.
   */
  private static String contextOf(String contextDn)
  {
    return CONTEXT_RDN + "," + contextDn;
  }

  /**
   * Each value is compared through its string form, ignoring case.
   */
  private static boolean containsIgnoreCase(Attribute attr, String value) throws NamingException
  {
    for (NamingEnumeration<?> e = attr.getAll(); e.hasMore(); )
      if (value.equalsIgnoreCase(String.valueOf(e.next())))
        return true;
    return false;
  }

  /**
   * LDAP deletes only leaf entries, so each child subtree is removed, depth first, before its
   * parent. Asking for no attributes returns just the names, and getNameInNamespace gives each
   * child's full DN.
   */
  private static void deleteTree(DirContext ctx, String dn) throws NamingException
  {
    SearchControls one = new SearchControls();
    one.setSearchScope(SearchControls.ONELEVEL_SCOPE);
    one.setReturningAttributes(new String[0]);
    for (NamingEnumeration<javax.naming.directory.SearchResult> e = ctx.search(dn, "(objectClass=*)", one); e.hasMore(); )
      deleteTree(ctx, e.next().getNameInNamespace());
    ctx.destroySubcontext(dn);
  }

  /** Binds to the directory: its non-SSL port, else its SSL port, else 389. */
  private DirContext connect() throws OIDCAException
  {
    // The non-SSL port is used when set, then the SSL port over ldaps, then 389; the port text is
    // put into the URL as given.
    Hashtable<String, String> env = new Hashtable<>();
    env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
    if (m_nonSslPort != null)
      env.put(Context.PROVIDER_URL, "ldap://" + m_host + ":" + m_nonSslPort);
    else if (m_sslPort != null)
      env.put(Context.PROVIDER_URL, "ldaps://" + m_host + ":" + m_sslPort);
    else
      env.put(Context.PROVIDER_URL, "ldap://" + m_host + ":389");
    env.put(Context.SECURITY_AUTHENTICATION, "simple");
    env.put(Context.SECURITY_PRINCIPAL, m_bindDn);
    // A null password is sent as an empty string.
    env.put(Context.SECURITY_CREDENTIALS, m_bindPwd == null ? "" : m_bindPwd);
    try {
      return new InitialDirContext(env);
    }
    catch (NamingException e) {
      throw new OIDCAException(oracle.ldap.util.Util.getMessage("UNABLE_TO_CONNECT_TO_DIR") + " " + e.getMessage());
    }
  }

  /**
   * A failure to close is only logged, so it cannot replace the exception the operation already
   * threw.
   */
  private static void close(DirContext ctx)
  {
    try {
      ctx.close();
    }
    catch (NamingException e) {
      Debug.log("close: " + e.getMessage());
    }
  }
}
