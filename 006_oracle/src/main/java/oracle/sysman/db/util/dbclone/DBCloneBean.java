package oracle.sysman.db.util.dbclone;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Locale;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * What the database clone wizard's pages were given: the text a host search looks for, and the
 * release and operating system of the source database that a destination home must match.
 */
public class DBCloneBean
{
  private String m_searchName;
  private String m_compatibleDbVersion;
  private String m_compatibleOSType;

  public String getSearchName() { return m_searchName; }
  public void setSearchName(String name) { m_searchName = name; }
  public String getCompatibleDbVersion() { return m_compatibleDbVersion; }
  public void setCompatibleDbVersion(String version) { m_compatibleDbVersion = version; }
  public String getCompatibleOSType() { return m_compatibleOSType; }
  public void setCompatibleOSType(String osType) { m_compatibleOSType = osType; }

  // The clone's source (host, its sign-on, home) and destination (host, its sign-on,
  // home, SID: as first given, to tell a change), its job and backup set locations, the pages' language.
  private String m_srcHostName;
  private String m_srcHostUserName;
  private String m_srcHostPassword;
  private String m_srcOracleHome;
  private String m_destHostName;
  private String m_destHostUserName;
  private String m_destHostPassword;
  private String m_destOracleHome;
  private String m_destSid;
  private String m_destSidOrig;
  private String m_jobName;
  private String m_jobDescription;
  private String m_srcBsLocation;
  private String m_destBsLocation;
  private boolean m_retainBackupSet;
  private boolean m_compressBackupFiles;
  private Locale m_locale = Locale.getDefault();

  public String getSrcHostName() { return m_srcHostName; }
  public String getSrcHostUserName() { return m_srcHostUserName; }
  public String getSrcHostPassword() { return m_srcHostPassword; }
  public String getSrcOracleHome() { return m_srcOracleHome; }

  /** The source: its host, the host's sign-on and the database's home. */
  public void setSource(String host, String user, String password, String oracleHome)
  {
    m_srcHostName = host;
    m_srcHostUserName = user;
    m_srcHostPassword = password;
    m_srcOracleHome = oracleHome;
  }

  public String getDestHostName() { return m_destHostName; }
  public String getDestHostUserName() { return m_destHostUserName; }
  public String getDestHostPassword() { return m_destHostPassword; }
  public String getDestOracleHome() { return m_destOracleHome; }
  public String getDestSid() { return m_destSid; }
  /** The destination SID as first given (a later one tells that the user changed it). */
  public String getDestSidOrig() { return m_destSidOrig; }

  /** The destination host and home (chosen in the table of homes), the host's sign-on. */
  public void setDestination(String host, String user, String password, String oracleHome)
  {
    m_destHostName = host;
    m_destHostUserName = user;
    m_destHostPassword = password;
    m_destOracleHome = oracleHome;
  }

  public void setDestSid(String sid)
  {
    if (m_destSidOrig == null)
      m_destSidOrig = sid;
    m_destSid = sid;
  }

  /** The destination is the source's host. */
  public boolean getIsSameHost()
  {
    return m_srcHostName != null && m_srcHostName.equalsIgnoreCase(m_destHostName);
  }

  public String getJobName() { return m_jobName; }
  public String getJobDescription() { return m_jobDescription; }

  public void setJob(String name, String description)
  {
    m_jobName = name;
    m_jobDescription = description;
  }

  /** The backup set's working directories on the source and destination hosts. */
  public String getSrcBsLocation() { return m_srcBsLocation; }
  public String getDestBsLocation() { return m_destBsLocation; }
  public boolean getRetainBackupSet() { return m_retainBackupSet; }
  public boolean getCompressBackupFiles() { return m_compressBackupFiles; }

  public void setBackupSet(String srcLocation, String destLocation, boolean retain, boolean compress)
  {
    m_srcBsLocation = srcLocation;
    m_destBsLocation = destLocation;
    m_retainBackupSet = retain;
    m_compressBackupFiles = compress;
  }

  public Locale getBeanLocale() { return m_locale; }
  public void setBeanLocale(Locale locale) { m_locale = locale; }

  /**
   * The session's connection to the management repository; null with the error (titleText,
   * mainText) in errors when it cannot be had.
   */
  public static Connection getConnection(PageInfo pageInfo, Hashtable errors, Locale locale)
  {
    try
    {
      ConnectionService service = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
                                                                            ConnectionService.class.getName());
      return service.getConnection(pageInfo.getServletRequest());
    }
    catch (SQLException e)
    {
      errors.put("titleText", "Error");
      errors.put("mainText", String.valueOf(e.getMessage()));
      return null;
    }
  }

  private String m_destGlobalDbName;

  /** The new database's name. */
  public String getDestGlobalDbName() { return m_destGlobalDbName; }
  public void setDestGlobalDbName(String name) { m_destGlobalDbName = name; }

  /** The source database's SID, a session to it and the console's Perl scripts' directory: the wizard's (none here). */
  public String getSrcSid() { return null; }
  public Connection getSrcConnection() { return null; }
  public String getOmsPerlPath() { return null; }
}
