/*
 * Keeps a domain as one properties file and reads it afresh on every call, so an instance holds
 * only the path and the store choice. Each setter loads the whole file, changes keys and writes it
 * all back. load gives an empty set when the file is absent, so the first setter or create makes
 * the file. Credential sets appear here only as marker keys, which getCredentialsSet and
 * createCredentialSet check.
 */
package oracle.cluster.impl.credentials;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.Properties;

import oracle.cluster.credentials.CredDomain;
import oracle.cluster.credentials.CredentialsACLPerm;
import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.credentials.CredentialsFactory;
import oracle.cluster.credentials.CredentialsSet;
import oracle.cluster.credentials.CredentialsType;
import oracle.cluster.resources.PrCzMsgID;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;

/**
 * A credential domain: a properties file of the store directory named after its path, holding
 * its name, owner, primary group and the imported sections ("SECTION.KEY").
 */
public class CredDomainImpl implements CredDomain
{
  private static final String NAME = "DOMAIN.NAME";
  private static final String OWNER = "DOMAIN.OWNER";
  private static final String PGROUP = "DOMAIN.PGROUP";
  private static final String PGROUP_PERMS = "DOMAIN.PGROUP_PERMS";
  /** the credential sets of the domain: CREDSET.<type value>.<member>.<attribute> */
  static final String CREDSET = "CREDSET.";

  /**
   * Slash separated, root first; the file name and getRootDomain both derive from it.
   */
  private final String m_path;
  /**
   * Chooses the cluster's or the local store directory.
   */
  private final boolean m_isOCR;

  CredDomainImpl(String path, boolean isOCR)
  {
    m_path = path;
    m_isOCR = isOCR;
  }

  private File file() throws CredentialsException
  {
    // Example: path "apps/ons" maps to apps.ons.properties in the store directory.
    return new File(CredentialsFactoryImpl.storeDir(m_isOCR), m_path.replace('/', '.') + ".properties");
  }

  boolean exists() throws CredentialsException
  {
    return file().isFile();
  }

  private Properties load() throws CredentialsException
  {
    Properties p = new Properties();
    File f = file();
    if (f.isFile())
    {
      try (InputStream in = new FileInputStream(f))
      {
        p.load(in);
      }
      catch (IOException e)
      {
        // A read failure of an existing file is reported as the domain not existing.
        throw new CredentialsException(PrCzMsgID.CRED_NOT_EXISTS, e, m_path);
      }
    }
    return p;
  }

  private void save(Properties p) throws CredentialsException
  {
    File f = file();
    // Makes the store directory on the first save; if that fails, opening the stream fails and is
    // reported as an import failure.
    f.getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(f))
    {
      p.store(out, null);
    }
    catch (IOException e)
    {
      throw new CredentialsException(PrCzMsgID.CRED_IMPORT_FAILED, e, m_path);
    }
  }

  void create(String name) throws CredentialsException
  {
    Properties p = load();
    // Other keys already in the file are kept, so creating an existing domain only resets its
    // name; a null name stores the path.
    p.setProperty(NAME, name == null ? m_path : name);
    save(p);
  }

  public String getPath()
  {
    return m_path;
  }

  public CredDomain getRootDomain() throws CredentialsException
  {
    int slash = m_path.indexOf('/');
    // Example: "a/b/c" gives a new object for "a", whose file may not exist; a path without a
    // slash returns this.
    return slash < 0 ? this : new CredDomainImpl(m_path.substring(0, slash), m_isOCR);
  }

  public boolean isOCR()
  {
    return m_isOCR;
  }

  public void setOwner(String owner) throws CredentialsException
  {
    Properties p = load();
    p.setProperty(OWNER, owner);
    save(p);
  }

  public void setPGroup(String group) throws CredentialsException
  {
    Properties p = load();
    p.setProperty(PGROUP, group);
    save(p);
  }

  public void importFromWrapFile(String wrapFile, String section, boolean overwrite) throws CredentialsException
  {
    Map<String, String> values;
    try
    {
      values = CredentialsFactoryImpl.readWrapSection(wrapFile, section);
    }
    catch (NotExistsException e)
    {
      throw new CredentialsException(PrCzMsgID.CRED_IMPORT_FAILED, e, wrapFile);
    }
    Properties p = load();
    // With overwrite false, any key under the section refuses the import; the prefix "ONS_WALLET."
    // matches ONS_WALLET.X but not ONS_WALLETX.Y.
    if (!overwrite && p.stringPropertyNames().stream().anyMatch(k -> k.startsWith(section + ".")))
    {
      throw new CredentialsException(PrCzMsgID.CRED_IMPORT_FAILED, section);
    }
    // Clears the old section first so keys missing from the new one do not linger.
    p.keySet().removeIf(k -> ((String) k).startsWith(section + "."));
    for (Map.Entry<String, String> e : values.entrySet())
    {
      p.setProperty(section + "." + e.getKey(), e.getValue());
    }
    save(p);
  }

  /** the domain's place in the store: its file */
  String getId() throws CredentialsException
  {
    return file().getAbsolutePath();
  }

  public void setPGroupPerms(CredentialsACLPerm... perms) throws CredentialsException
  {
    Properties p = load();
    // Reads the stored primary group, empty if setPGroup has not run yet, so setPGroup should come
    // first.
    p.setProperty(PGROUP_PERMS, CredentialsFactory.formatGroupACLString(p.getProperty(PGROUP, ""), perms));
    save(p);
  }

  public CredentialsSet getCredentialsSet(CredentialsType type) throws CredentialsException, NotExistsException
  {
    // A set exists only as its CREDSET.<value>.TYPE key, and only when the domain file itself
    // exists.
    if (!exists() || load().getProperty(CREDSET + type.getValue() + ".TYPE") == null)
    {
      throw new NotExistsException(PrCzMsgID.CRED_NOT_EXISTS, m_path + "/" + type.name());
    }
    return new CredentialsSetImpl(this, type);
  }

  public CredentialsSet createCredentialSet(CredentialsType type) throws CredentialsException, AlreadyExistsException
  {
    Properties p = load();
    if (p.getProperty(CREDSET + type.getValue() + ".TYPE") != null)
    {
      throw new AlreadyExistsException(PrCzMsgID.FILE_ALREADY_EXISTS, m_path + "/" + type.name());
    }
    // Stores the type's name; saving creates the domain file if it is absent.
    p.setProperty(CREDSET + type.getValue() + ".TYPE", type.name());
    save(p);
    return new CredentialsSetImpl(this, type);
  }

  public void remove() throws CredentialsException
  {
    File f = file();
    // Files of subdomains share this prefix: for "a" it matches names such as a.b.properties.
    String below = m_path.replace('/', '.') + ".";
    File[] files = f.getParentFile().listFiles();
    if (files != null)
    {
      for (File sub : files)
      {
        // The domain's own file also starts with the prefix, so it is skipped here and deleted
        // last; failed subdomain deletes are ignored.
        if (sub.getName().startsWith(below) && !sub.equals(f))
        {
          sub.delete();
        }
      }
    }
    // An absent file is no error; only a failed delete of an existing one throws.
    if (f.isFile() && !f.delete())
    {
      throw new CredentialsException(PrCzMsgID.CRED_MEMBER_DELETION_FAILED, m_path, f.getPath());
    }
  }
}
