/*
 * Holds the state of a transportable tablespace wizard across pages: credentials, directory
 * objects, queue and process names, tablespace selections and the list of candidate destination
 * databases. The constructor reads the source database name and fills the candidate list through
 * TTSCommandHandler, then removes cluster members so the source's own cluster is not offered as a
 * destination. Pages then read and write the fields through the accessors, with password fields
 * masked for display. prepareDataForSQLGeneration must run after the destination and tablespaces
 * are chosen; it fills connection descriptors, the destination global name and the data file list,
 * and only then sets the prepared flag.
 */
package oracle.sysman.emo.dist.streams.tts;

import java.sql.SQLException;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.rac.util.RacDatabaseUtil;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.dist.streams.DBDescriptor;
import oracle.sysman.emo.dist.streams.PropagateDataSource;
import oracle.sysman.emo.dist.streams.PropagateUIDataSource;
import oracle.sysman.emo.dist.streams.StreamSetupCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * TTSBean is the User Interface Model for the Transportable Tablespaces Wizard.
 *
 */

public class TTSBean
{
  /**
   * Shared logger; every message this class writes is at debug level and guarded by
   * isDebugEnabled.
   */
  private static final Category s_log = Category.getInstance("emo.streams");

  /**
   * These are instance constants, not static; generateScript starts at DGS, but setGenerateScript
   * accepts any string, so nothing here limits it to these three values.
   */
  public final String DGS  = "0";
  public final String GS   = "1";
  public final String GSO  = "2";

  private String generateScript            = DGS;
  private TTSCommandHandler handler        = null;
  private EMConnection conn                = null;
  private String dbName                    = null;
  private String destGlobalName            = null;

  private String srcStrmUser               = null;
  private String srcStrmPwd                = null;
  private String srcSYSUser                = null;
  private String srcSYSPwd                 = null;

  private String dstStrmUser               = null;
  private String dstStrmPwd                = null;
  private String dstSYSUser                = null;
  private String dstSYSPwd                 = null;

  private String destDB                    = null;
  private String destHost                  = null;
  private String destPort                  = null;
  private String destSid                   = null;

  private String srcObj                    = null;
  private String destObj                   = null;
  private String srcPath                   = null;
  private String destPath                  = null;

  private String hostUser                  = null;
  private String hostPwd                   = null;
  private String capName                   = null;
  private String propName                  = null;
  private String appName                   = null;
  private String dmpFile                   = null;
  private String logFile                   = null;

  private String srcQ                      = null;
  private String destQ                     = null;
  private String srcQT                     = null;
  private String destQT                    = null;
  private String scriptName                = null;

  private String sourceName                = null;
  private String sourceType                = null;

  /**
   * Each element is a String array whose index 0 is a target name and index 1 its target type; the
   * constructor creates and filters it, and getTargetType and getTargetDBs read it.
   */
  private Vector targetDBs                 = null;
  /**
   * After the first setAvailableTS call this refers to the same Vector object as availableTS, so
   * changes made to that vector in place show through both getters.
   */
  private Vector originalTS                = new Vector();

  private Vector availableTS               = new Vector();
  private Vector selectedTS                = new Vector();
  private Vector selectedDF                = new Vector();

  private boolean isCreateSrcAdmin         = false;
  private boolean isCreateDestAdmin        = false;

  private boolean oldUserNewQueue          = false;
  private boolean biReplication            = false;

  /**
   * Cleared by the first setAvailableTS call so that only the first available list is kept as the
   * original.
   */
  private boolean firstTime                = true;

  private DOUIDataSource dds               = null;
  private DODataSource dObjSrc             = null;

  private PropagateUIDataSource propDS     = null;
  private PropagateDataSource propdsSRC    = null;

  private oracle.sysman.emo.dist.streams.ProcsUIDataSource ds = null;
  private oracle.sysman.emo.dist.streams.ProcsDataSource objSrc = null;

  private QueueUIDataSource qDS            = null;
  private QueueDataSource qObjSrc          = null;

  /**
   * True only after prepareDataForSQLGeneration completes the global name lookup and the data file
   * fetch; a failed lookup sets it back to false.
   */
  private boolean prepareForSQLGeneration  = false;

  private DBDescriptor sourceDescriptor    = null;
  private DBDescriptor destDescriptor      = null;

  private String actions                   = null;

  private Locale locale                    = null;

  private boolean serviceNameUsed          = false;

  private String srcVersion                = null;
  private String destVersion               = null;

  private String srcTargetName             = null;
  private String destTargetName            = null;

  /**
   * Getter method for the source name
   *
   * @return String source name
   */
  public String getSrcTargetName()
  {
    return srcTargetName;
  }

  /**
   * Getter method for the destination name
   *
   * @return String destination name
   */
  public String getDestTargetName()
  {
    return destTargetName;
  }

  /**
   * Setter method for the source name
   *
   * @param name source name
   */
  public void setSrcTargetName(String name)
  {
    srcTargetName = name;
  }

  /**
   * Setter method for the destination name
   *
   * @param name destination name
   */
  public void setDestTargetName(String name)
  {
    destTargetName = name;
  }

  /*
   * Getters and setters for service name and version.
   */
  /**
   * Get the source database version
   *
   * @return String source database version
   */
  public String getSrcVersion()
  {
    return srcVersion;
  }

  /**
   * Get the destination database version
   *
   * @return String destination database version
   */
  public String getDestVersion()
  {
    return destVersion;
  }

  /**
   * Set the source database version
   *
   * @param ver String form of source database version
   */
  public void setSrcVersion(String ver)
  {
    srcVersion = ver;
  }

  /**
   * Set the destination datbase version
   *
   * @param ver String form of destination database version
   */
  public void setDestVersion(String ver)
  {
    destVersion = ver;
  }

  /**
   * Check if service name is used instead of SID
   *
    * @return boolean Is service name used instead of SID
    */
  public boolean isServiceNameUsed()
  {
    return serviceNameUsed;
  }

  /**
   * Set service name used.
   *
   */
  public void setServiceNameUsed(boolean val)
  {
    serviceNameUsed = val;
  }

  /**
   * Returns a fixed mask for any non-empty password and an empty string for null or empty, so the
   * real value never reaches the page; the other SecretPwd getters follow the same rule.
   */
  public String getSrcStrmSecretPwd()
  {
    if (srcStrmPwd == null || srcStrmPwd.equals(""))
      return "";
    else
      return "******";
  }

  public void setSrcStrmSecretPwd(String password)
  {
  // A submitted value equal to the mask means the field was left unchanged, so the stored password
  // is kept; null is ignored as well, while an empty string does overwrite it.
  if (password != null && !password.equals("******"))
    setSrcStrmPwd(password);
  }

  public String getSrcSYSSecretPwd()
  {
    if (srcSYSPwd == null || srcSYSPwd.equals(""))
      return "";
    else
      return "******";
  }

  public void setSrcSYSSecretPwd(String password)
  {
    if (password != null && !password.equals("******"))
      setSrcSYSPwd(password);
  }

  public String getHostSecretPassword()
  {
    if (hostPwd == null || hostPwd.equals(""))
      return "";
    else
      return "******";
  }

  public void setHostSecretPassword(String pwd)
  {
    if (pwd != null && !pwd.equals("******"))
    setHostPassword(pwd);
  }

  public String getDestStrmSecretPwd()
  {
    if (dstStrmPwd == null || dstStrmPwd.equals(""))
      return "";
    else
      return "******";
  }

  public void setDestStrmSecretPwd(String password)
  {
    if (password != null && !password.equals("******"))
      setDestStrmPwd(password);
  }

  public String getDestSYSSecretPwd()
  {
    if (dstSYSPwd == null || dstSYSPwd.equals(""))
      return "";
    else
      return "******";
  }

  public void setDestSYSSecretPwd(String password)
  {
    if (password != null && !password.equals("******"))
      setDestSYSPwd(password);
  }

  /**
   * Returns the database connection identifier type.
   *
   * @return String SERVICE_NAME if ServiceName is being used. SID if SID is used.
   */
  public String retToken()
  {
    // Gives the connect descriptor keyword that matches how the destination was identified, driven
    // only by the serviceNameUsed flag.
    if (isServiceNameUsed())
      return "SERVICE_NAME";
    else
      return "SID";
  }

  public void setLocale(Locale locale)
  {
    this.locale = locale;
  }

  public Locale getLocale()
  {
    return this.locale;
  }

  public boolean getOldUserNewQueue()
  {
    return oldUserNewQueue;
  }

  public void setOldUserNewQueue(boolean val)
  {
    this.oldUserNewQueue = val;
  }

  public String getSourceName()
  {
    return sourceName;
  }

  public void setSourceName(String name)
  {
    sourceName = name;
  }

  public String getSourceType()
  {
    return sourceType;
  }

  public void setSourceType(String type)
  {
    sourceType = type;
  }

  public String getActions()
  {
    return actions;
  }

  public void setActions(String actions)
  {
    this.actions = actions;
  }

  public String getScriptName()
  {
    return scriptName;
  }

  public void setScriptName(String val)
  {
    scriptName = val;
  }

  public String getDestGlobalName()
  {
    return destGlobalName;
  }

  public DBDescriptor getDestDescriptor()
  {
    return destDescriptor;
  }

  public DBDescriptor getSourceDescriptor()
  {
    return sourceDescriptor;
  }

  public boolean isPrepared()
  {
    return prepareForSQLGeneration;
  }

  public void setPrepared(boolean val)
  {
    prepareForSQLGeneration = val;
  }

  public SimpleTableUIDataSource getPropDataSource()
  {
    // Created lazily on first request using the current locale, so setLocale must be called before
    // the first call; later locale changes do not rebuild an existing data source.
    if (propDS == null)
    {
      propdsSRC = new PropagateDataSource(locale);
      propDS = new PropagateUIDataSource(propdsSRC);
    }

    return propDS;
  }

  public SimpleTableUIDataSource getQueueDataSource()
  {
    if (qDS == null)
    {
      // Same lazy pattern as the propagation data source: built once with the locale that is
      // current at that moment.
      qObjSrc = new QueueDataSource(locale);
      qDS = new QueueUIDataSource(qObjSrc);
    }

    if (s_log.isDebugEnabled())
      s_log.debug("Returning QueueUIDataSource : " + qDS);
    return qDS;
  }

  public SimpleTableUIDataSource getDataSource()
  {
    if (ds == null)
    {
      // Fully qualified names are used for the streams package process data sources.
      objSrc = new oracle.sysman.emo.dist.streams.ProcsDataSource(locale);
      ds = new oracle.sysman.emo.dist.streams.ProcsUIDataSource(objSrc);
    }

    if (s_log.isDebugEnabled())
      s_log.debug("Returing ProcsUIDataSource " + ds);
    return ds;
  }

  public SimpleTableUIDataSource getDirectoryDataSource()
  {
    if (dds == null)
    {
      // Directory object data source, built once with the locale that is current at the first call
      // and reused afterwards.
      dObjSrc = new DODataSource(locale);
      dds = new DOUIDataSource(dObjSrc);
    }

    if (s_log.isDebugEnabled())
      s_log.debug("Returning DOUIDataSource " + dds);
    return dds;
  }

  /**
   * Setter method for the source directory object
   *
   * @param obj String name of the source directory object
   */
  public void setSourceDirectoryObject(String obj)
  {
    srcObj = obj;
  }

  /**
   * Getter method for the source directory object
   *
   * @return srcObj String name of the source Directory object.
   */
  public String getSourceDirectoryObject()
  {
    return srcObj;
  }

  /**
   * Setter method for the full path of the source directory object.
   *
   * @param path Full path of the source directory object.
   */
  public void setSourceDirectoryPath(String path)
  {
    srcPath = path;
  }

  /**
   * Getter method for the source directory path
   *
   * @return srcPath String Full path of the source directory object
   */
  public String getSourceDirectoryPath()
  {
    return srcPath;
  }

  public void setDestDirectoryPath(String path)
  {
    destPath = path;
  }

  public String getDestDirectoryPath()
  {
    return destPath;
  }

  public void setDestDirectoryObject(String obj)
  {
    destObj = obj;
  }

  public String getDestDirectoryObject()
  {
    return destObj;
  }

  public void setHostUsername(String user)
  {
    hostUser = user;
  }

  public String getHostUsername()
  {
    return hostUser;
  }

  public void setHostPassword(String  pwd)
  {
    hostPwd  = pwd;
  }

  public String getHostPassword()
  {
    return hostPwd;
  }

  public void setCaptureName(String cap)
  {
    capName = cap;
  }

  public String getCaptureName()
  {
    return capName;
  }

  public void setPropagateName(String prop)
  {
    propName = prop;
  }

  public String getPropagateName()
  {
    return propName;
  }

  public void setApplyName(String app)
  {
    appName = app;
  }

  public String getApplyName()
  {
    return appName;
  }

  public void setDumpFileName(String file)
  {
    dmpFile = file;
  }

  public String getDumpFileName()
  {
    return dmpFile;
  }

  public void setLogFileName(String file)
  {
    logFile = file;
  }

  public String getLogFileName()
  {
    return logFile;
  }

  public void setSrcQueueName(String q)
  {
    srcQ = q;
  }

  public String getSrcQueueName()
  {
    return srcQ;
  }


  public void setSrcQueueTableName(String qt)
  {
    srcQT = qt;
  }

  public String getSrcQueueTableName()
  {
    return srcQT;
  }

  public void setDestQueueName(String q)
  {
    destQ = q;
  }

  public String getDestQueueName()
  {
    return destQ;
  }


  public void setDestQueueTableName(String qt)
  {
    destQT = qt;
  }

  public String getDestQueueTableName()
  {
    return destQT;
  }

  public boolean isBiReplication()
  {
    return biReplication;
  }

  public boolean getBiReplication()
  {
    return biReplication;
  }

  public void setBiReplication(boolean val)
  {
    biReplication = val;
  }

  public String getGenerateScript()
  {
    return generateScript;
  }

  public void setGenerateScript(String val)
  {
    this.generateScript = val;
  }

  public void setOriginalTS(Vector data)
  {
    originalTS = data;
  }

  public Vector getOriginalTS()
  {
    return originalTS;
  }

  public void setAvailableTS(Vector data)
  {
    availableTS = data;
    // Only the first call records the original list; for example, if page one passes [A,B] and
    // page two passes [A], getOriginalTS still returns the first vector.
    if (firstTime)
    {
      setOriginalTS(data);
      firstTime = false;
    }
  }

  public Vector getAvailableTS()
  {
    return availableTS;
  }

  public void setSelectedTS(Vector data)
  {
    selectedTS = data;
  }

  public Vector getSelectedTS()
  {
    return selectedTS;
  }

  public void setSelectedDF(Vector data)
  {
    selectedDF = data;
  }

  public Vector getSelectedDF()
  {
    return selectedDF;
  }

  public void setDestHost(String host)
  {
    destHost = host;
  }

  public String getDestHost()
  {
    return destHost;
  }

  public void setDestPort(String port)
  {
    destPort = port;
  }

  public String getDestPort()
  {
    return destPort;
  }

  public void setDestSid(String sid)
  {
    destSid = sid;
  }

  public String getDestSid()
  {
    return destSid;
  }

  public void setDestCreateAdmin(boolean val)
  {
    isCreateDestAdmin = val;
  }

  public boolean isDestCreateAdmin()
  {
    return isCreateDestAdmin;
  }

  public void setDestStrmUser(String user)
  {
    dstStrmUser = user;
  }

  public String getDestStrmUser()
  {
    return dstStrmUser;
  }

  public void setDestStrmPwd(String pwd)
  {
    dstStrmPwd = pwd;
  }

  public String getDestStrmPwd()
  {
    return dstStrmPwd;
  }

  public void setDestSYSUser(String user)
  {
    dstSYSUser = user;
  }

  public String getDestSYSUser()
  {
    return dstSYSUser;
  }

  public void setDestSYSPwd(String pwd)
  {
    dstSYSPwd = pwd;
  }

  public String getDestSYSPwd()
  {
    return dstSYSPwd;
  }


  public void setSrcCreateAdmin(boolean val)
  {
    isCreateSrcAdmin = val;
  }

  public boolean isSrcCreateAdmin()
  {
    return isCreateSrcAdmin;
  }


  public void setSrcStrmUser(String user)
  {
    srcStrmUser = user;
  }

  public String getSrcStrmUser()
  {
    return srcStrmUser;
  }

  public void setSrcStrmPwd(String pwd)
  {
    srcStrmPwd = pwd;
  }

  public String getSrcStrmPwd()
  {
    return srcStrmPwd;
  }

  public void setSrcSYSUser(String user)
  {
    srcSYSUser = user;
  }

  public String getSrcSYSUser()
  {
    return srcSYSUser;
  }

  public void setSrcSYSPwd(String pwd)
  {
    srcSYSPwd = pwd;
  }

  public String getSrcSYSPwd()
  {
    return srcSYSPwd;
  }

  /**
   * Constructor method for this class.
   *
   * @param pageInfo PageInfo object
   * @param conn EMConnection object
   * @param target String name of the target
   * @param type String type of the target
   */
  public TTSBean(PageInfo pageInfo, EMConnection conn, String target, String type)
  {
    // The connection is stored, but prepareDataForSQLGeneration uses the connection passed to it
    // rather than this one.
    this.conn = conn;

    sourceType = type;
    srcTargetName = target;

    // The field starts as null, so the constructor always obtains the shared handler instance
    // here.
    if (handler == null)
      handler = TTSCommandHandler.getInstance();

    if (targetDBs == null)
      targetDBs = new Vector();

    // An SQLException is only logged; dbName may then stay null and construction goes on with
    // whatever targetDBs holds.
    try
    {
      dbName = handler.getDBName(conn);

      handler.populateTargetDBs(pageInfo, targetDBs, target);
    }
    catch (SQLException sqe)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("Exception getting source db name : " + sqe.toString());
    }

    // The type argument has already been copied into sourceType; from here on, type holds the
    // request's type parameter, which selects the filtering branch below.
    type = pageInfo.getServletRequest().getParameter("type");

    // For a cluster database, every member instance is removed from the destination list so the
    // source cluster cannot be chosen as its own destination.
    if (type.equals("rac_database"))
    {
      Vector members = ClusterUtil.getMembers(pageInfo, getSrcTargetName(), "rac_database");

      if (members != null && members.size() > 0)
      {
        for (int i = 0; i < members.size(); i++)
        {
          String memberName = (String)members.elementAt(i);
          for (int j = 0; j < targetDBs.size(); j++)
          {
            String dbInfo[] = (String[])targetDBs.elementAt(j);
            String dbName = dbInfo[0];
            // After a removal the next element shifts into index j, so j is decremented to check
            // it; with [A,B,C] and B removed at j=1, C moves to 1 and the loop visits index 1
            // again.
            if (dbName.equals(memberName))
            {
              targetDBs.removeElementAt(j);
              j--;
            }
          }
        }
      }
      else System.out.println("No members");
    }

    // For a single instance target, the filtering depends on whether the instance itself belongs
    // to a cluster.
    if (type.equals("oracle_database"))
    {
      boolean isRac = RacDatabaseUtil.isRac(pageInfo, getSrcTargetName(), "oracle_database");
      if (isRac)
      {
        // The instance's cluster parent is looked up and its members fetched, so that both the
        // sibling instances and the parent cluster are removed.
        String parent = ClusterUtil.getParent(pageInfo, getSrcTargetName(), "oracle_database");
        Vector members = ClusterUtil.getMembers(pageInfo, parent, "rac_database");
        for (int i = 0; i < members.size(); i++)
        {
          String memberName = (String)members.elementAt(i);
          for (int j = 0; j < targetDBs.size(); j++)
          {
            String dbInfo[] = (String[])targetDBs.elementAt(j);
            String dbName = dbInfo[0];
            // Matching the parent as well keeps the cluster database entry out of the list, not
            // just its instances.
            if (dbName.equals(memberName) || dbName.equals(parent))
            {
              targetDBs.removeElementAt(j);
              j--;
            }
          }
        }
      }
      else
      {
        // When the source is not clustered, each candidate is checked, and candidates that are
        // member instances of a cluster are removed, leaving cluster entries rather than their
        // instances.
        for (int i = 0; i < targetDBs.size(); i++)
        {
          String dbInfo[] = (String[])targetDBs.elementAt(i);
          String name = dbInfo[0];
          String ttype = dbInfo[1];
          // The check is made with the request's type string, while the parent lookup below uses
          // the candidate's own type from index 1.
          boolean isRAC = RacDatabaseUtil.isRac(pageInfo, name, type);
          if (isRAC)
          {
            String parent = ClusterUtil.getParent(pageInfo, name, ttype);
            Vector members = ClusterUtil.getMembers(pageInfo, parent, "rac_database");

            for (int j = 0; j < members.size(); j++)
            {
              String memberName = (String)members.elementAt(j);
              if (memberName.equals(name))
              {
                // The candidate is gone, so the member scan stops and i is stepped back to recheck
                // the element that shifted into its slot.
                targetDBs.removeElementAt(i);
                i--;
                break;
              }
            }
          }
        }
      }
    }
  }

  /**
   * Returns the type stored for the named target, or null when no entry matches.
   */
  public String getTargetType(String name)
  {
    String type = null;

    // The scan does not stop at a match, so if a name appears more than once the last entry's type
    // wins.
    for (int i = 0; i < targetDBs.size(); i++)
    {
      String tarInfo[] = (String[])targetDBs.elementAt(i);
      if (name.equals(tarInfo[0]))
      {
        type = tarInfo[1];
      }
    }
    return type;
  }

  /**
   * Builds a new vector holding only the names at index 0, in list order, so callers cannot change
   * targetDBs through it.
   */
  public Vector getTargetDBs()
  {
    Vector targets = new Vector();

    for (int i = 0; i < targetDBs.size(); i++)
    {
      String tarInfo[] = (String[])targetDBs.elementAt(i);
      targets.add(tarInfo[0]);
    }

    return targets;
  }

  /**
   * destDB holds the chosen destination target name; prepareDataForSQLGeneration uses it to look
   * up the destination's connect information.
   */
  public String getTarDB()
  {
    return destDB;
  }

  public void setTarDB(String destDB)
  {
    this.destDB = destDB;
  }

  public String getDBName()
  {
    return dbName;
  }

  public void setDBName(String dbName)
  {
    this.dbName = dbName;
  }


  /**
   * Must run after the destination, credentials and selected tablespaces are set: it builds the
   * destination and source descriptors, fetches the destination global name with them, then loads
   * data files for the selected tablespaces.
   */
  public void prepareDataForSQLGeneration(PageInfo pageInfo, EMConnection conn)
  {
    // This local handler is a StreamSetupCommandHandler and hides the TTSCommandHandler field of
    // the same name within this method.
    StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();

    String connectInfo[] = new String[3];

    // In embedded console mode the destination is described by the host, port and SID entered in
    // the bean, and the SID is placed in the descriptor's service name slot.
    if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
    {
      /* Use the destination connect info stored in this bean */
      connectInfo[0] = getDestHost();
      connectInfo[1] = getDestPort();
      connectInfo[2] = getDestSid();

      if (destDescriptor == null)
        destDescriptor = new DBDescriptor();

      destDescriptor.setHostName(connectInfo[0]);
      destDescriptor.setPort(connectInfo[1]);
      destDescriptor.setServiceName(connectInfo[2]);
    }
    else
    {
      // Otherwise connect information comes from the handler, keyed by destDB and its type from
      // targetDBs; a null result leaves any existing descriptor unchanged.
      connectInfo = handler.getTargetInfo(destDB, getTargetType(destDB), pageInfo);

      if (connectInfo != null)
	  {
		  if (destDescriptor == null)
		    destDescriptor = new DBDescriptor();

		  destDescriptor.setHostName(connectInfo[0]);
		  destDescriptor.setPort(connectInfo[1]);
		  destDescriptor.setServiceName(connectInfo[2]);
		}
    }

    // Source connect information is always looked up through the handler, in both modes, using the
    // source target name and type given to the constructor.
    connectInfo = handler.getTargetInfo(getSrcTargetName(), getSourceType(), pageInfo);

    if (connectInfo != null)
    {
      if (sourceDescriptor == null)
        sourceDescriptor = new DBDescriptor();

      sourceDescriptor.setHostName(connectInfo[0]);
      sourceDescriptor.setPort(connectInfo[1]);
      sourceDescriptor.setServiceName(connectInfo[2]);
    }

    /**
     * Obtain the destination DB global name.
     */
    TTSCommandHandler tts = TTSCommandHandler.getInstance();

    // If the destination administrator is to be created, the SYS credentials are used for the
    // lookup; otherwise the existing streams administrator's credentials are used.
    try
    {
      if (isDestCreateAdmin())
        destGlobalName = tts.getDestGlobalName(destDescriptor, dstSYSUser, dstSYSPwd, isServiceNameUsed());
      else
        destGlobalName = tts.getDestGlobalName(destDescriptor, dstStrmUser, dstStrmPwd, isServiceNameUsed());
    }
    catch (SQLException ex)
    {
      // A failure is logged at debug level, clears destGlobalName and leaves the bean unprepared.
      if (s_log.isDebugEnabled())
        s_log.debug("Exception gettting global name of the destination database :: " + ex.toString());
      destGlobalName = null;
      prepareForSQLGeneration = false;
      return;
    }

    // Data files are fetched through the connection passed to this method for the tablespaces
    // currently selected, replacing any earlier data file selection.
    Vector dataFiles = tts.getDataFiles(conn, getSelectedTS());
    setSelectedDF(dataFiles);

    // Set last, reached only after a successful global name lookup.
    prepareForSQLGeneration = true;
  }
}
