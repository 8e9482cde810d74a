// Stand-in for the maker's network configuration library (oracle.net.config): the network parameter files of a home (or given by name), each read with the name-value parser, and the directory (LDAP) that ldap.ora names, reached with the UnboundID LDAP SDK.
package oracle.net.config;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVPair;

public class Config
{
  /** the files by number: 0 tnsnames.ora, 2 sqlnet.ora, 3 listener.ora, 4 ldap.ora */
  public static final int TNSNAMES = 0;
  public static final int SQLNET = 2;
  public static final int LISTENER = 3;
  public static final int LDAP = 4;

  private static final String[] FILES = {"tnsnames.ora", null, "sqlnet.ora", "listener.ora", "ldap.ora"};

  /** the home the files are of (null for files given by name) */
  public String OraHomeDir;

  private final String[] m_files = new String[FILES.length];
  private Boolean m_usesLDAP;
  private DirectoryService m_ds;

  /**
   * @param homeOrFile a home (mode other than 0: its network/admin files, or those of
   *        tnsAdmin when given) or a parameter file (mode 0: the files of its directory)
   */
  public Config(String homeOrFile, int mode, String tnsAdmin) throws ConfigException
  {
    if (homeOrFile == null)
    {
      throw new ConfigException("no home or file given");
    }
    OraHomeDir = (mode == 0) ? null : homeOrFile;
    File dir = (mode == 0) ? new File(homeOrFile).getAbsoluteFile().getParentFile()
                           : (tnsAdmin != null ? new File(tnsAdmin) : new File(new File(homeOrFile, "network"), "admin"));
    for (int i = 0; i < FILES.length; i++)
    {
      m_files[i] = (FILES[i] == null) ? null : new File(dir, FILES[i]).getPath();
    }
  }

  public void setFilename(int which, String file)
  {
    m_files[which] = file;
  }

  public String getFilename(int which)
  {
    return m_files[which];
  }

  /** the parser of a parameter file, read now */
  public NLParamParser getNlpa(int which) throws ConfigException
  {
    try
    {
      return new NLParamParser(m_files[which], (byte) which);
    }
    catch (NLException | FileNotFoundException e)
    {
      throw new ConfigException(e.getMessage());
    }
  }

  /**
   * @return whether names are looked up in the directory: as set, else whether sqlnet.ora's
   *         NAMES.DIRECTORY_PATH names LDAP
   */
  public boolean netConfigUsesLDAP()
  {
    if (m_usesLDAP != null)
    {
      return m_usesLDAP.booleanValue();
    }
    try
    {
      NVPair path = getNlpa(SQLNET).getNLPListElement("NAMES.DIRECTORY_PATH");
      return path != null && path.valueToString().toUpperCase().contains("LDAP");
    }
    catch (Exception e)
    {
      return false;
    }
  }

  public void netConfigUsesLDAP(boolean usesLDAP)
  {
    m_usesLDAP = Boolean.valueOf(usesLDAP);
  }

  /** a parameter of ldap.ora (quotes taken off), or null */
  public String get(String name)
  {
    try
    {
      NVPair p = getNlpa(LDAP).getNLPListElement(name);
      return (p == null) ? null : p.valueToString().trim().replaceAll("^\"|\"$", "");
    }
    catch (Exception e)
    {
      return null;
    }
  }

  private NLParamParser m_ldapEdits;

  /** sets a parameter of ldap.ora (written by save) */
  public void set(String name, String value) throws ConfigException
  {
    try
    {
      if (m_ldapEdits == null)
      {
        m_ldapEdits = getNlpa(LDAP);
      }
      m_ldapEdits.addNLPListElement(name + "=" + value);
    }
    catch (NLException e)
    {
      throw new ConfigException(e.getMessage());
    }
  }

  /** writes the parameters set into ldap.ora */
  public void save() throws ConfigException
  {
    if (m_ldapEdits == null)
    {
      return;
    }
    try
    {
      m_ldapEdits.saveNLParams(m_files[LDAP]);
      m_ldapEdits = null;
    }
    catch (IOException e)
    {
      throw new ConfigException("cannot write " + m_files[LDAP] + ": " + e.getMessage());
    }
  }

  /** the directory servers of ldap.ora, host:port[:sslport] each */
  public String[] getDirectoryServers()
  {
    String servers = get("DIRECTORY_SERVERS");
    List<String> list = new ArrayList<String>();
    if (servers != null)
    {
      for (String s : servers.replaceAll("[()\\s]", "").split(","))
      {
        if (!s.isEmpty())
        {
          list.add(s);
        }
      }
    }
    return list.toArray(new String[list.size()]);
  }

  public void setDirectoryServers(String[] servers) throws ConfigException
  {
    set("DIRECTORY_SERVERS", "(" + String.join(", ", servers) + ")");
  }

  /** the kind of directory of ldap.ora (OID, AD, ...), "" when none is set */
  public String getDirectoryType()
  {
    String type = get("DIRECTORY_SERVER_TYPE");
    return (type == null) ? "" : type.toUpperCase();
  }

  /** the DN of the product context (cn=OracleContext) under the default administrative context of ldap.ora, or null */
  public String getDefaultOracleContext(boolean includeContext)
  {
    String admin = get("DEFAULT_ADMIN_CONTEXT");
    if (admin == null)
    {
      return null;
    }
    return includeContext ? (admin.isEmpty() ? "cn=OracleContext" : "cn=OracleContext," + admin) : admin;
  }

  /** the directory of ldap.ora (its connection made by bind) */
  public DirectoryService getDS()
  {
    if (m_ds == null)
    {
      m_ds = new DirectoryService(this);
    }
    return m_ds;
  }

  /**
   * Connects to the directory and signs on: mode 5 plain (credentials: DN and password), 6 over
   * SSL (server checked against the JDK's trusted certificates), 7 over SSL with the client's
   * certificate from the wallet (credentials 2 and 3: wallet location and password), 8 native
   * (the operating system's sign-on, which this stand-in cannot make).
   */
  public void bind(int mode, String[] credentials) throws ConfigException
  {
    getDS().bind(mode, credentials);
  }
}
