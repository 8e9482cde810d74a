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
import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.resources.PrCzMsgID;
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

  private final String m_path;
  private final boolean m_isOCR;

  CredDomainImpl(String path, boolean isOCR)
  {
    m_path = path;
    m_isOCR = isOCR;
  }

  private File file() throws CredentialsException
  {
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
        throw new CredentialsException(PrCzMsgID.CRED_NOT_EXISTS, e, m_path);
      }
    }
    return p;
  }

  private void save(Properties p) throws CredentialsException
  {
    File f = file();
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
    if (!overwrite && p.stringPropertyNames().stream().anyMatch(k -> k.startsWith(section + ".")))
    {
      throw new CredentialsException(PrCzMsgID.CRED_IMPORT_FAILED, section);
    }
    p.keySet().removeIf(k -> ((String) k).startsWith(section + "."));
    for (Map.Entry<String, String> e : values.entrySet())
    {
      p.setProperty(section + "." + e.getKey(), e.getValue());
    }
    save(p);
  }
}
