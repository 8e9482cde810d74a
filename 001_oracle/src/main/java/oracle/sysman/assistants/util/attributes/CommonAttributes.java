package oracle.sysman.assistants.util.attributes;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OsUtilsBase;

/**
 * The attributes the assistants share: names that do not change between sessions, and the
 * database of a session (home, SID, names, password file, passwords of its users, its
 * cluster attributes, and for a Standard Edition high availability database its nodes, service
 * and whether its server pool is made by force).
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
  private final Map<String, String> m_variables = new HashMap<String, String>();
  private String m_dbName;
  private String m_dbUniqueName;
  private String m_dbDomain;
  private List<String> m_sehaNodeList = new ArrayList<String>();
  private String m_sehaServiceName;
  private boolean m_serverPoolCreationForced = false;
  private CommonOPSAttributes m_opsAttributes = new CommonOPSAttributes();
  private boolean m_ops = false;
  private String m_osServiceUserName;
  private String m_osServicePassword;

  public CommonAttributes()
  {
  }

  /**
   * The attributes of a database of the home: its SID, names and domain.
   */
  public CommonAttributes(String oracleHome, DBIdentificationAttributes database)
  {
    m_oracleHome = oracleHome;
    m_sid = database.getSid();
    m_dbName = database.getDBName();
    m_dbUniqueName = database.getDBUniqueName();
    m_dbDomain = database.getDBDomain();
    m_globalDBUniqueName = database.getGlobalDBUniqueName();
  }

  public String getOracleHome()
  {
    return m_oracleHome;
  }

  public void setOracleHome(String oracleHome)
  {
    m_oracleHome = oracleHome;
  }

  /** the assistants' view of the home (its version, tools, configuration) */
  public OracleHome getOracleHomeObject()
  {
    return new OracleHome(m_oracleHome);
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

  /** whether the database is a container database (it consolidates pluggable databases) */
  public boolean isEnableDBConsolidation()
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

  public String getDBName()
  {
    return m_dbName;
  }

  public void setDBName(String dbName)
  {
    m_dbName = dbName;
  }

  /** the database's unique name (its name when none is set) */
  public String getDBUniqueName()
  {
    return m_dbUniqueName != null ? m_dbUniqueName : m_dbName;
  }

  public void setDBUniqueName(String dbUniqueName)
  {
    m_dbUniqueName = dbUniqueName;
  }

  /** the database's global name: its name, with its domain when it has one */
  public String getGDBName()
  {
    return (m_dbDomain == null || m_dbDomain.length() == 0) ? m_dbName : m_dbName + "." + m_dbDomain;
  }

  /** the database's service name: its unique name, with its domain when it has one */
  public String getDBServiceName()
  {
    return (m_dbDomain == null || m_dbDomain.length() == 0) ? getDBUniqueName() : getDBUniqueName() + "." + m_dbDomain;
  }

  /** the base of the home (its install/orabasetab, else ORACLE_BASE), or null */
  public String getOracleBase()
  {
    return OsUtilsBase.getOsUtils().getOracleBase(m_oracleHome);
  }

  /**
   * @return the database's wallet folder: ORACLE_BASE/admin/&lt;db unique name&gt;/wallet, or null
   *         when the home has no base
   */
  public String getWalletFolder()
  {
    if (getOracleBase() == null)
    {
      return null;
    }
    return getOracleBase() + FILE_SEPARATOR + "admin" + FILE_SEPARATOR + getDBUniqueName() + FILE_SEPARATOR + "wallet";
  }

  /** the database's admin folder: ORACLE_BASE/admin/&lt;db unique name&gt;, or null when the home has no base */
  public String getAdminFolder()
  {
    if (getOracleBase() == null)
    {
      return null;
    }
    return getOracleBase() + FILE_SEPARATOR + "admin" + FILE_SEPARATOR + getDBUniqueName();
  }

  /**
   * the database's data file folder, ORACLE_BASE/oradata/&lt;db unique name&gt;/, with its
   * separator (its archive folder is &lt;data file folder&gt;archive)
   */
  public String getDatafileFolder()
  {
    return getOracleBase() + FILE_SEPARATOR + "oradata" + FILE_SEPARATOR + getDBUniqueName() + FILE_SEPARATOR;
  }

  public String getDBDomain()
  {
    return m_dbDomain;
  }

  public void setDBDomain(String dbDomain)
  {
    m_dbDomain = dbDomain;
  }

  public List<String> getSEHANodeList()
  {
    return m_sehaNodeList;
  }

  public void setSEHANodeList(List<String> sehaNodeList)
  {
    m_sehaNodeList = sehaNodeList;
  }

  public String getSEHAServiceName()
  {
    return m_sehaServiceName;
  }

  public void setSEHAServiceName(String sehaServiceName)
  {
    m_sehaServiceName = sehaServiceName;
  }

  public boolean isServerPoolCreationForced()
  {
    return m_serverPoolCreationForced;
  }

  public void setServerPoolCreationForced(boolean forced)
  {
    m_serverPoolCreationForced = forced;
  }

  /** whether the database is a cluster database */
  public boolean isOPS()
  {
    return m_ops;
  }

  public void setOPS(boolean ops)
  {
    m_ops = ops;
  }

  /** the Windows user the home's services run as, and its password (null: a built-in account) */
  public String getOsServiceUserName()
  {
    return m_osServiceUserName;
  }

  public String getOsServicePassword()
  {
    return m_osServicePassword;
  }

  public void setOsServiceUser(String userName, String password)
  {
    m_osServiceUserName = userName;
    m_osServicePassword = password;
  }

  /** gives a variable of replaceVariables a value (in place of the session's) */
  public void setVariable(String name, String value)
  {
    m_variables.put(name, value);
  }

  public CommonOPSAttributes getOPSAttributes()
  {
    return m_opsAttributes;
  }

  /**
   * Replaces the variables {ORACLE_HOME}, {SID}, {DB_NAME}, {DB_UNIQUE_NAME} and {DB_DOMAIN} in a
   * value with the session's, and those setVariable gave (null stays null).
   *
   * @throws VariableFormatException a brace is left open or encloses no name
   * @throws VariableNotFoundException the name is none of these, or the session has no value for it
   */
  public String replaceVariables(String value) throws VariableNotFoundException, VariableFormatException
  {
    if (value == null)
    {
      return null;
    }
    Map<String, String> variables = new HashMap<String, String>();
    variables.put("ORACLE_HOME", m_oracleHome);
    variables.put("SID", m_sid);
    variables.put("DB_NAME", m_dbName);
    variables.put("DB_UNIQUE_NAME", getDBUniqueName());
    variables.put("DB_DOMAIN", m_dbDomain);
    variables.putAll(m_variables);
    StringBuilder result = new StringBuilder();
    int from = 0;
    int open;
    while ((open = value.indexOf('{', from)) != -1)
    {
      int close = value.indexOf('}', open);
      if (close == -1 || close == open + 1)
      {
        throw new VariableFormatException("Bad variable in " + value);
      }
      String name = value.substring(open + 1, close);
      String replacement = variables.get(name);
      if (replacement == null)
      {
        throw new VariableNotFoundException("Unknown variable " + name + " in " + value);
      }
      result.append(value, from, open).append(replacement);
      from = close + 1;
    }
    return result.append(value.substring(from)).toString();
  }

  private boolean m_secureSetting = false;
  private boolean m_secureSettingSelected = false;
  private int m_secureModes = 0;

  /** whether the session offers the database's security settings (the page showing them) */
  public boolean isSecureSetting()
  {
    return m_secureSetting;
  }

  public void setSecureSetting(boolean secureSetting)
  {
    m_secureSetting = secureSetting;
  }

  /** whether the enhanced security settings are chosen */
  public boolean isSecureSettingSelected()
  {
    return m_secureSettingSelected;
  }

  public void setSecureSettingSelected(boolean selected)
  {
    m_secureSettingSelected = selected;
  }

  /** whether a security setting (a bit: 1 auditing, 2 the password profile) is chosen */
  public boolean isSecureModeSet(int mode)
  {
    return (m_secureModes & mode) != 0;
  }

  public void setSecureModes(int modes)
  {
    m_secureModes = modes;
  }
}
