package oracle.sysman.assistants.util.attributes;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The attributes the assistants share: names that do not change between sessions, and the
 * database of a session (Oracle home, SID, names, password file, passwords of its users).
 */
public class CommonAttributes
{
  public static final String FILE_SEPARATOR = File.separator;

  /** the administrative user the assistants connect as SYSDBA */
  public static final String SYSDBA_USER_NAME = "SYS";

  /** the user that monitors an ASM instance */
  public static final String ASMSNMP_USER_NAME = "ASMSNMP";

  private String m_oracleHome;
  private String m_sid;
  private String m_globalDBUniqueName;
  private String m_passwordFile;
  private String m_catconFile;
  private boolean m_cdb;
  private final Map<String, String> m_passwords = new HashMap<String, String>();

  public String getOracleHome()
  {
    return m_oracleHome;
  }

  public void setOracleHome(String oracleHome)
  {
    m_oracleHome = oracleHome;
  }

  public String getSID()
  {
    return m_sid;
  }

  public void setSID(String sid)
  {
    m_sid = sid;
  }

  public String getGlobalDBUniqueName()
  {
    return m_globalDBUniqueName;
  }

  public void setGlobalDBUniqueName(String name)
  {
    m_globalDBUniqueName = name;
  }

  /** the password file the database is given */
  public String getPasswordFile()
  {
    return m_passwordFile;
  }

  public void setPasswordFile(String passwordFile)
  {
    m_passwordFile = passwordFile;
  }

  /** the file of SQL scripts the container script runner (catcon) is given */
  public String getCatconfile()
  {
    return m_catconFile;
  }

  public void setCatconfile(String catconFile)
  {
    m_catconFile = catconFile;
  }

  public boolean isCDB()
  {
    return m_cdb;
  }

  public void setCDB(boolean cdb)
  {
    m_cdb = cdb;
  }

  /** the password of a user of the database (e.g. SYSDBA_USER_NAME), or null */
  public String getPassword(String user)
  {
    return m_passwords.get(user);
  }

  public void setPassword(String user, String password)
  {
    m_passwords.put(user, password);
  }
}
