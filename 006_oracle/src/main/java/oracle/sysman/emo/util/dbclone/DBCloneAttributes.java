package oracle.sysman.emo.util.dbclone;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.jdbc.OracleConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * What a database clone job is made of: the source (host and its credentials, home,
 * database and a DBA's sign-on, where the backup set is written), the destination (host and its
 * credentials, home, SID, database name, where the backup set is restored from), the backup
 * set's options and the job's name. Subclasses (a standby's creation) give the clone purpose and
 * other names of their own.
 */
public abstract class DBCloneAttributes
{
  protected static final Category s_logger = Category.getInstance("em.db.dbclone");

  protected String m_srcHostName;
  protected String m_srcUserName;
  protected String m_srcPassWord;
  protected String m_srcOracleHome;
  protected String m_srcDbName;
  protected String m_srcDbUserName;
  protected String m_srcDbPassWord;
  protected String m_srcBsLocation;
  protected String m_destHostName;
  protected String m_destUserName;
  protected String m_destPassWord;
  protected String m_destOracleHome;
  protected String m_destSid;
  protected String m_destDbName;
  protected String m_globalName;
  protected String m_destBsLocation;
  protected String m_destTNSAddr;
  protected boolean m_sameHost;
  protected boolean m_retainBackupSet;
  protected boolean m_compressBackupFiles;
  protected boolean m_sourceDBPfile;
  protected String m_maxLogSequenceNum;
  protected String m_omsPerlPath;
  protected String m_jobName;
  protected String m_jobDescription;
  protected InitParamAttributes m_initParam;
  protected DatabaseFileAttributes m_databaseFileAttr;
  protected OracleConnection m_repConn;

  public DBCloneAttributes()
  {
  }

  /** The source: its host and the host user's credentials, home and database (its SID). */
  public void setSource(String host, String user, String password, String oracleHome, String dbName)
  {
    m_srcHostName = host;
    m_srcUserName = user;
    m_srcPassWord = password;
    setSrcOracleHome(oracleHome);
    m_srcDbName = dbName;
  }

  /**
   * The destination: its host and the host user's credentials, home, SID and database name;
   * the same host as the source's or not.
   */
  public void setDestination(String host, String user, String password, String oracleHome, String sid,
                             String dbName)
  {
    m_destHostName = host;
    m_destUserName = user;
    m_destPassWord = password;
    setDestOracleHome(oracleHome);
    m_destSid = sid;
    m_destDbName = dbName;
    m_sameHost = host != null && host.equalsIgnoreCase(m_srcHostName);
  }

  /**
   * Where the backup set is written at the source and read at the destination, whether it stays
   * after the clone and whether its files are compressed.
   */
  public void setBackupSet(String srcLocation, String destLocation, boolean retain, boolean compress)
  {
    m_srcBsLocation = srcLocation;
    m_destBsLocation = destLocation;
    m_retainBackupSet = m_retainBackupSet || retain;
    m_compressBackupFiles = compress;
  }

  /** The job's name and description, and the directory of the console's Perl scripts. */
  public void setJob(String name, String description, String omsPerlPath)
  {
    m_jobName = name;
    m_jobDescription = description;
    m_omsPerlPath = omsPerlPath;
  }

  protected void setSrcOracleHome(String oracleHome)
  {
    m_srcOracleHome = oracleHome;
  }

  protected void setDestOracleHome(String oracleHome)
  {
    m_destOracleHome = oracleHome;
  }

  public String getSrcHostName() { return m_srcHostName; }
  public String getSrcUserName() { return m_srcUserName; }
  public String getSrcPassWord() { return m_srcPassWord; }
  public String getSrcOracleHome() { return m_srcOracleHome; }
  public String getSrcDbName() { return m_srcDbName; }
  public String getSrcDbUserName() { return m_srcDbUserName; }
  public String getSrcDbPassWord() { return m_srcDbPassWord; }
  public String getSrcBsLocation() { return m_srcBsLocation; }
  public String getDestHostName() { return m_destHostName; }
  public String getDestUserName() { return m_destUserName; }
  public String getDestPassWord() { return m_destPassWord; }
  public String getDestOracleHome() { return m_destOracleHome; }
  public String getDestSid() { return m_destSid; }
  public String getDestDbName() { return m_destDbName; }
  public String getDestBsLocation() { return m_destBsLocation; }
  public boolean getRetainBackupSet() { return m_retainBackupSet; }
  /** Whether the destination host is the source's. */
  public boolean getSameHost() { return m_sameHost; }
  public String getJobName() { return m_jobName; }
  public String getJobDescription() { return m_jobDescription; }
  public String getMaxLogSequenceNum() { return m_maxLogSequenceNum; }

  /** The address of the source database for the job's sessions to it. */
  public abstract String getSrcTNSAddr();

  public String getDestTNSAddr()
  {
    return m_destTNSAddr;
  }

  public void setDestTNSAddr(String addr)
  {
    m_destTNSAddr = addr;
  }

  /** "Y" when the backup set's files are compressed, else "N". */
  public String getCompressBackupFilesFlag()
  {
    return m_compressBackupFiles ? "Y" : "N";
  }

  /** The kind of clone the backup set is made for. */
  public String getClonePurpose()
  {
    return "CLONE";
  }

  /** How the databases use their password files (remote_login_passwordfile). */
  public String getPasswordFileUsage()
  {
    return "EXCLUSIVE";
  }

  /** The name of the source's parameter file written into the backup set. */
  public String getSrcPfileName()
  {
    return "init" + m_srcDbName + ".ora";
  }

  /** "Y" when the source runs with a parameter file (no server parameter file), else "N". */
  public String getSourceDBPfile()
  {
    return m_sourceDBPfile ? "Y" : "N";
  }

  /** The name of the control file backup in the backup set. */
  public String getStandbyCtlFileName()
  {
    return "CONTROL_FILE_BACKUP";
  }

  /** The control file backup at the destination. */
  public String getDestStandbyCtlFileName()
  {
    return m_destBsLocation + "/" + getStandbyCtlFileName();
  }

  /** Where the destination's control file is restored to: its home's dbs directory. */
  protected String getRestoredControlFileName()
  {
    return m_destOracleHome + "/dbs/control01_" + m_destSid + ".ctl";
  }

  /** The destination's global name: its database name. */
  protected String getDestGlobalName()
  {
    m_globalName = m_destDbName;
    return m_globalName;
  }

  public String getRecoveryArea()
  {
    return null;
  }

  public String getRecoveryAreaSize()
  {
    return null;
  }

  /** Whether the destination's datafiles go to raw devices. */
  protected boolean getUseRawDevices()
  {
    return false;
  }

  /** The name the new database is registered under as a console target. */
  protected String getRegisterDBName()
  {
    return m_destDbName;
  }

  protected String getSourceTargetName()
  {
    return m_srcDbName;
  }

  protected String getSourceTargetType()
  {
    return "oracle_database";
  }

  /** The clone job's script library at the console. */
  public String getOmsPerlClonePath()
  {
    return m_omsPerlPath + "/db/dbclone/db_clone.pl";
  }

  /** The clone job's utilities at the console. */
  public String getOmsPerlUtilPath()
  {
    return m_omsPerlPath + "/db/dbclone/clone_util.pl";
  }

  /** The parameters the job changes for the new database (made at the first call). */
  protected InitParamAttributes getInitParametersAttr()
  {
    if (m_initParam == null)
      m_initParam = new InitParamAttributes(this);
    return m_initParam;
  }

  /**
   * Reads, through the source database's session given, its datafiles and whether it runs with a
   * parameter file (its spfile parameter empty), and the highest sequence number of its online logs
   * (the job backs up the archived logs from there on).
   */
  public void readSource(Connection srcConn) throws SQLException
  {
    m_databaseFileAttr = new DatabaseFileAttributes(srcConn);
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = srcConn.prepareStatement("SELECT value FROM v$parameter WHERE name = ?");
      stmt.setString(1, "spfile");
      rs = stmt.executeQuery();
      String spfile = rs.next() ? rs.getString(1) : null;
      m_sourceDBPfile = spfile == null || spfile.trim().length() == 0;
      JDBCUtil.close(stmt, rs);
      stmt = srcConn.prepareStatement("SELECT MAX(sequence#) FROM v$log");
      rs = stmt.executeQuery();
      m_maxLogSequenceNum = rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  public DatabaseFileAttributes getDatabaseFileAttr()
  {
    return m_databaseFileAttr;
  }

  public OracleConnection getRepConnection()
  {
    return m_repConn;
  }

  public void setRepConnection(OracleConnection conn)
  {
    m_repConn = conn;
  }

  /** Writes the attributes (no passwords) to the debug log. */
  public void _printCloneAttributes()
  {
    if (!s_logger.isDebugEnabled())
      return;
    s_logger.debug("clone " + getClonePurpose() + ": source " + m_srcHostName + " " + m_srcOracleHome + " "
                   + m_srcDbName + " (" + m_srcDbUserName + "), backup set " + m_srcBsLocation + "; destination "
                   + m_destHostName + " " + m_destOracleHome + " " + m_destSid + " " + m_destDbName
                   + ", backup set " + m_destBsLocation + ", retained " + m_retainBackupSet + "; job " + m_jobName);
  }
}
