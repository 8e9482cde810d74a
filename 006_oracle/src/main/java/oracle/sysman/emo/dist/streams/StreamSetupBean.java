package oracle.sysman.emo.dist.streams;

import java.sql.SQLException;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.rac.util.RacDatabaseUtil;
import oracle.sysman.db.rsc.streams.StrmSetupMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * This class is a bean that maintains the data for each flow.
 * It holds data submitted by the users in the create flow
 * wizard and provides methods for retrieving and storing the
 * database properties.
 */

public class  StreamSetupBean extends DBObject
{
  /**
   * Command handler used to query and set up the databases.
   */
  protected StreamSetupCommandHandler handler = null;

  /**
   * The source version of this job.
   */
  private String srcVersion = null;

  /**
   * The destination version of this job.
   */
  private String destVersion = null;

  /**
   * This variable indiates whether the source and destination
   * database are in the same version or not.
   */
  private boolean isSameVersion = false;
  
  /**
   * Log mode of the source database.
   */
  private String dbLogMode = null;

  /**
   * Global name of the source database.
   */
  private String dbName = null;
  
  /**
   * User names to be used at source database.
   */
  private String srcStrmUser = null;
  /**
   * isCreateDestStrmUser chooses which destination credentials prepareDataForSQLGeneration uses to
   * read the destination global name.
   */
  private boolean isCreateSrcStrmUser = false;
  private boolean isCreateDestStrmUser = false;

  /**
   * This variable is used to inform wheter old streams user needs to be granted 
   * privileges from new queue.
   */
  private boolean oldUserNewQueue = false;
  
  /**
   * Passwords to be used at source database.
   */
  private String  srcStrmPwd = null;

  /**
   * SYS user name of source database.
   */
  private String srcSYSUser = null;

  /**
   * SYS user password of source database.
   */
  private String srcSYSPwd = null;
  
  /**
   * User names at destination database.
   */
  private String destStrmUser = null;

  /**
   * Passwords to be used at destination database.
   */
  private String destStrmPwd = null;
  private String destSYSPwd = null;

  /**
   * SYS user name of destination database.
   */
  private String destSYSUser = null;

  /**
   * A vector of String array containing target name on position 0
   * and target type on position 1.
   */
  private Vector targetDatabases = null;

  /**
   * Target database name.
   */
  private String destDB = null;

  /**
   * Target source name.
   */
  private String sourceDB = null;

  /**
   * Listener host name of destination database.
   */
  private String host = null;

  /**
   * Listener port of destination database.
   */
  private String port = null;

  /**
   * SID of destination database.
   */
  private String sid = null;

  /**
   * Global name of destination database.
   */
  private String destGlobalName = null;
  
  /**
   * Name of capture process.
   */
  private String captureName = null;

  /**
   * Name of propagation process.
   */
  private String propagateName = null;

  /**
   * Name of apply process.
   */
  private String applyName = null;

  /**
   * Directory object name at source database.
   */
  private String sourceDirectoryObject = null;

  /**
   * Directory object name at destination database.
   */
  private String destDirectoryObject = null;

  /*
   * The connect string used to connect to the database.
   */
  private String connectString = null;
  
  /**
   * A ProcsUIDataSource reference for data source which provides data
   * for procs table page.
   */
  private ProcsUIDataSource ds = null;

  /**
   * A ProcsDataSource reference for data source which provides data
   * for procs table page.
   */
  private ProcsDataSource objSrc = null;
  
  /**
   * A PropagateUIDataSource reference for data source which provides data
   * for propagation table page.
   */
  private PropagateUIDataSource propDS = null;
  
  /**
   * A PropagateDataSource reference for data source which provides data
   * for propagation table page.
   */
  private PropagateDataSource propdsSRC = null;

  /**
   * A DOUIDataSource reference for data source which provides data
   * for directory objects table page.
   */
  private DOUIDataSource dds = null;

  /**
   * A DODataSource reference for data source which provides data
   * for directory objects table page.
   */
  private DODataSource dObjSrc = null;
  
  /**
   * A SchemaUIDataSource reference for data source which provides data
   * for excluding schemas table page.
   */
  private SchemaUIDataSource sds = null;

  /**
   * A SchemaDataSource reference for data source which provides data
   * for excluding schemas table page.
   */
  private SchemaDataSource sObjSrc = null;
  
  /**
   * A ExTableUIDataSource reference for data source which provides data
   * for excluding tables page.
   */
  private ExTableUIDataSource tds = null;

  /**
   * A ExTableDataSource reference for data source which provides data
   * for excluding tables page.
   */
  private ExTableDataSource tObjSrc = null;

  /**
   * A TableSelectUIDataSource reference for data source which provides data
   * for excluding schemas table page.
   */
  private TableSelectUIDataSource tsds = null;

  /**
   * A TableSelectDataSource reference for data source which provides data
   * for excluding schemas table page.
   */
  private TableSelectDataSource tsObjSrc = null;

  /**
   * A IncludeSchemaUIDataSource reference for data source which provides data
   * for including schemas table page.
   */
  private IncludeSchemaUIDataSource isds = null;

  /**
   * A IncludeSchemaDataSource reference for data source which provides data
   * for including schemas table page.
   */
  private IncludeSchemaDataSource incObjSrc = null;

  /**
   * A ExTableSchemaUIDataSource reference for data source which provides data
   * for including schemas table page.
   */
  private ExTableSchemaUIDataSource exTableDS = null;

  /**
   * A ExTableSchemaDataSource reference for data source which provides data
   * for including schemas table page.
   */
  private ExTableSchemaDataSource exTableObjSrc = null;

  /**
   * A IncludeTableUIDataSource reference for data source which provides data
   * for including tables page.
   */
  private IncludeTableUIDataSource inTableDS = null;

  /**
   * A IncludeTableDataSource reference for data source which provides data
   * for including tables page.
   */
  private IncludeTableDataSource inTableObjSrc = null;

  /*
   * A SubsetTableUIDataSource reference for data source which provides data
   * for subset of table rule.
   */
  private SubsetTableUIDataSource subTableDS = null;

  /*
   * A SubsetTableDataSource reference for data source which provides data
   * for subset of tables rule.
   */
  private SubsetTableDataSource subTableObjSrc = null;

  /*
   * The replication mode for an optimized replication.
   */
  private String replicationMode = null;

  /**
   * This value indicates whether DML changes need to be replicated.
   */
  private boolean dmlChanges = true;

  /**
   * This value indicates the DDL changes on the source database need
   * to be applied or not.
   */
  private boolean ddlChanges = false;

  /**
   * This values indicate if the source data needs to be
   * copied manually to the target database with datapump.
   */
  private boolean copyData = true;

  /**
   * Admin username used to log into the host when using
   * SSH to perform operations.
   */
  private String hostUsername = null;

  /**
   * Admin password used to log into the host when using
   * SSH to perform operations.
   */
  private String hostPassword = null;

  /**
   * Admin username used to log into the host of the destination
   * database when using SSH to perform operations.
   */
  private String  destHostUsername = null;

  /**
   * Admin password used to log into the host of the destination
   * database when using SSH to perform operations.
   */
  private String  destHostPassword = null;
  
  /**
   * This values indicate if replication is done at a global level or schema
   * or at table level. The default is at schema level.
   */
  private boolean globalRule = false;
  /**
   * The defaults select schema-level replication. setReplicationMode keeps exactly one of these
   * four true whenever it matches a label.
   */
  private boolean schemaRule = true;
  private boolean tableRule = false;
  private boolean subsetRule = false;

  /*
   * Name of the new event.
   */
  private String eventName = null;

  /**
   * To store the context path
   */
  private String contextPath = null;

  /**
   * To store the name of AQ queue for source database.
   */
  private String srcQueueName = null;

  /**
   * To store the name of AQ queue for target database.
   */        
  private String destQueueName = null;
  
  /**
   * Target name
   */        
  private String targetName = null;
  
  /**
   * Target type
   */        
  private String targetType = null;
  
  /*
   * Copy to this target.
   */
  private String destination = null;
  
  /**
   * Excluded schema names.
   */
  private Vector excludedSchemas = new Vector();

  /**
   * Excluded table names.
   */
  private Vector excludedTables = new Vector();

  /**
   * Included schema names.
   */
  private Vector includedSchemas = new Vector();

  /**
   * Included table names.
   */
  private Vector includedTables = new Vector();

  /*
   * Included subset of tables.
   */
  private Vector includedSubset = new Vector();

  /**
   * A flag used to indicate save mode.
   */
   private boolean saveMode = false;

  /**
   * A flag used to indicate whether data for necessary scripts generation is prepared
   */
   private boolean prepareForSQLGeneration = false;
  
   /**
    * Dumpfile name
    */        
   private String dmpFile = "StreamExpDumpFile";

   /**
    * Logfile name
    */        
   private String logFile = null;
   
  /**
	 * A category for logging any info.
	 */	
  public static final Category s_log = Category.getInstance("emo.streams");

  public String getDmpFile()
  {
    // Defaults to "StreamExpDumpFile". logFile has no default and stays null until set.
    return this.dmpFile;
  }

  public void setDmpFile(String fileName)
  {
    this.dmpFile = fileName;
  }

  public void setLogFile(String file)
  {
    this.logFile = file;
  }

  public String getLogFile()
  {
    return this.logFile;
  }
  
  /**
   * A capture process object reference
   */
  CaptureObj captureObj = null;
  
  /**
   * A propagate process object reference
   */
  PropagateObj propagateObj = null;
  
  /**
   * Apply process object reference
   */
  ApplyObj applyObj = null;
  
  /**
   * Database descriptor for source database.
   */
  DBDescriptor sourceDescriptor = null;

  /**
   * Database descriptor for destination database.
   */
  DBDescriptor destDescriptor = null;

  /**
   *  SSH username and password for source host
   */
  private String srcHostUserName = null;
  private String srcHostUserPwd = null;

  /**
   *  SSH username and password for destination host
   */
  private String destHostUserName = " ";
  /**
   * These start as a single space rather than null, so the getters return " " until set, unlike
   * the source host fields.
   */
  private String destHostUserPwd = " ";
  
  //actions - capture/propagate/apply/all
  private String actions = null;
  private String sourceName = null;

  /**
   * Null until setLocale is called. The data sources and setReplicationMode read it.
   */
  private java.util.Locale locale = null;

  /*
   * Databases involved in job
   */
  private String srcTargetName = null;
  private String destTargetName = null;
  private String destTargetType = null;

  /*
   * Whether the destination database is addressed by service name instead of SID
   */
  private boolean serviceNameUsed = false;
  
  public boolean isSameVersion()
  {
    return isSameVersion;
  }

  public void setSameVersion(boolean val)
  {
    isSameVersion = val;
  }

  /*
   * Databases involved in job
   */
  public String getSrcTargetName()
  {
    return this.srcTargetName;
  }

  public void setSrcTargetName(String tar)
  {
    this.srcTargetName = tar;
  }

  public String getDestTargetName()
  {
    return this.destTargetName;
  }

  public void setDestTargetName(String tar)
  {
    this.destTargetName = tar;
  }

  public String getDestTargetType()
  {
    return this.destTargetType;
  }

  public void setDestTargetType(String tar)
  {
    this.destTargetType = tar;
  }

  /**
   * Gives the connect descriptor keyword for the destination identifier: "SERVICE_NAME" when
   * serviceNameUsed is set, "SID" otherwise.
   */
  public String retToken()
  {
    if(isServiceNameUsed())
    {
      return "SERVICE_NAME";
    }
    else
    {
      return "SID";
    }
  }


  public boolean isServiceNameUsed()
  {
    return serviceNameUsed;
  }
  
  public void setServiceNameUsed(boolean val)
  {
    serviceNameUsed = val;
  }


  

  /**
   * Gets the Locale object.
   * @return the locale
   */
  @Override
  public java.util.Locale getLocale()
  {
    return this.locale;
  }

  /**
   * Sets up the locale object.
   * @param locale
   */
  @Override
  public void setLocale(java.util.Locale locale)
  {
    this.locale = locale;
  }

  
  

  /**
   * A method to retrieve the version of destination database.
   * @return
   */
  public String getDestVersion()
  {
    return this.destVersion;
  }
  
  /**
   * Sets the destination database version
   * @param ver
   */
  public void setDestVersion(String ver)
  {
    this.destVersion = ver;
  }
  
  /**
   * A method to retrieve the version of source database.
   * @return
   */
  public String getSrcVersion()
  {
    return this.srcVersion;
  }

  /**
   * A method to set the version of source database.
   * @param ver
   */
  public void setSrcVersion(String ver)
  {
    this.srcVersion = ver;
  }
  
  /**
   * A method to retrieve the global database name of destination database.
   * @return
   */
  public String getDestGlobalName()
  {
    return this.destGlobalName;
  }
  
  /**
   * Sets the destination database global name.
   * @param name
   */
  public void setDestGlobalName(String name)
  {
    this.destGlobalName = name;
  }
  

  /**
   * Gets the flag for data filling 
   */
  public boolean getPrepareForSQLGeneration()
  {
    return this.prepareForSQLGeneration;
  }
  
  /**
   * Sets the flag for data filling 
   * @param val
   */
  public void setPrepareForSQLGeneration(boolean val)
  {
    this.prepareForSQLGeneration = val;
  }
  
  /**
   * Gets the source database name.
   */
  public String getSourceName()
  {
    return this.sourceName;
  }
  
  /**
   * Sets the source database name.
   * @param name
   */
  public void setSourceName(String name)
  {
    this.sourceName = name;
  }

  //Queue names
  public String getSrcQueueName()
  {
    return srcQueueName;
  }
  
  public void setSrcQueueName(String q)
  {
    srcQueueName = q;
  }
  
  public String getDestQueueName()
  {
    return destQueueName;
  }
  
  public void setDestQueueName(String q)
  {
    destQueueName = q;
  }


  /**
   * @return Returns the actions.
   */
  public String getActions()
  {
    return actions;
  }
  /**
   * @param actions The actions to set.
   */
  public void setActions(String actions)
  {
    this.actions = actions;
  }
  
  public String getDestHostUsername()
  {
    return destHostUsername;
  }
  
  public void setDestHostUsername(String name)
  {
    destHostUsername = name;
  }

  public String getDestHostPassword()
  {
    return destHostPassword;
  }
  
  public void setDestHostPassword(String pass)
  {
    destHostPassword = pass;
  }
  
  public String getHostUsername()
  {
    return hostUsername;
  }
  
  public void setHostUsername(String name)
  {
    hostUsername = name;
  }
  
  public String getHostPassword()
  {
    return hostPassword;
  }
  
  
  public void setHostPassword(String pwd)
  {
    hostPassword = pwd;
  }
  /**
   * A method to retrieve saveMode.
   * @return true or false.
   */
  public boolean getSaveMode()
  {
    return this.saveMode;
  }
  /**
   * A method to save mode.
   * @param va A boolean. true or false.
   */
  public void setSaveMode(boolean va)
  {
    this.saveMode = va;
  }

  /**
   * A method to get the source directory object used by datapump.
   * @return String
   */
  public String getSourceDirectoryObject()
  {
    return this.sourceDirectoryObject;
  }

  /**
   * A method to set the source directory object used by datapump.
   * @param str
   */
  public void setSourceDirectoryObject(String str)
  {
    this.sourceDirectoryObject = str;
  }
  /**
   * A method to get the destination directory object used by datapump.
   * @return String
   */
  public String getDestDirectoryObject()
  {
    return this.destDirectoryObject;
  }

  /**
   * A method to set the destination directory object used by datapump.
   * @param st
   */
  public void setDestDirectoryObject(String st)
  {
    this.destDirectoryObject = st;
  }

  /**
   * A method to get source host user name.
   * @return String
   */
  public String getSrcHostUserName()
  {
    return this.srcHostUserName;
  }
  
  /**
   * A method to set source host user name.
   * @param name
   */
  public void setSrcHostUserName(String name)
  {
    this.srcHostUserName = name;
  }

  /**
   * A method to get source host user password.
   * @return String
   */
  public String getSrcHostUserPwd()
  {
    return this.srcHostUserPwd;
  }
  
  /**
   * A method to set source host user password.
   * @param pwd
   */
  public void setSrcHostUserPwd(String pwd)
  {
    this.srcHostUserPwd = pwd;
  }

  /**
   * A method to get destination host user name.
   * @return String
   */
  public String getDestHostUserName()
  {
    return this.destHostUserName;
  }
  
  /**
   * A method to set destination host user name.
   * @param name
   */
  public void setDestHostUserName(String name)
  {
    this.destHostUserName = name;
  }

  /**
   * A method to get destination host user password.
   * @return String
   */
  public String getDestHostUserPwd()
  {
    return this.destHostUserPwd;
  }
  
  /**
   * A method to set destination host user password.
   * @param pwd
   */
  public void setDestHostUserPwd(String pwd)
  {
    this.destHostUserPwd = pwd;
  }
  
  /**
   * A method to set a Vector containing subset of tables expressed as SQL statements, to be used with subset of tables rule option
   */
  public void setIncludedSubset(Vector v)
  {
    this.includedSubset = v;
  }
  
  /**
   * A method to get a Vector containing subset of tables expressed as SQL statements
   * @return includeSubset
   */
  public Vector getIncludedSubset()
  {
    return this.includedSubset;
  }

  /**
  * A method to set the source database name
  * @param db
  */
  public void setSourceDB(String db)
  {
    this.sourceDB = db;
  }

  /**
   * A method to get the source database name
   * @return sourceDB
   */
  public String getSourceDB()
  {
    return this.sourceDB;
  }

  /**
   * A method to set variable old user new queue
   * @param val A boolean. true or false.
   */
  public void setOldUserNewQueue(boolean val)
  {
    this.oldUserNewQueue = val;
  }

  /**
   * A method to get variable old user new queue
   * @return true or false.
   */
  public boolean getOldUserNewQueue()
  {
    return this.oldUserNewQueue;
  }
  
  /**
   * A method to set variable isCreateSrcStrmUser
   * @param val
   */
  public void setCreateSrcStrmUser(boolean val)
  {
    this.isCreateSrcStrmUser = val;
  }
  
  /**
   * A method to set variable isCreateDestStrmUser
   * @param val
   */
  public void setCreateDestStrmUser(boolean val)
  {
    this.isCreateDestStrmUser = val;
  }
  
  /**
   * A method to get variable isCreateSrcStrmUser
   * @return
   */
  public boolean getCreateSrcStrmUser()
  {
    return this.isCreateSrcStrmUser;
  }
  
  /**
   * A method to get variable isCreateDestStrmUser
   * @return
   */
  public boolean getCreateDestStrmUser()
  {
    return this.isCreateDestStrmUser;
  }

  /**
   * A vector containing user specified tables to be included in replication.
   */
  public void setIncludedTables(Vector v)
  {
    this.includedTables = v;
  }

  /**
   * A vector containing user specified tables to be included in replication.
   * @return includedTables
   */
  public Vector getIncludedTables()
  {
    return this.includedTables;
  }

  /**
   * A vector containing user specified schemas to be included in replication.
   */
  public void setIncludedSchemas(Vector v)
  {
    this.includedSchemas = v;
  }
  
  /**
   * A vector containing user specified schemas to be included in replication.
   * @return includedSchemas
   */
  public Vector getIncludedSchemas()
  {
    return this.includedSchemas;
  }
  
  /**
   * A vector containing user specified schemas to be excluded from replication.
   */
  public void setExcludedSchemas(Vector v)
  {
    this.excludedSchemas = v;
  }

  /**
   * A vector containing user specified tables to be excluded from replication.
   */
  public void setExcludedTables(Vector v)
  {
    this.excludedTables = v;
  }
  
  /**
   * A vector containing user specified schemas to be excluded from replication.
   * @return excludedSchemas
   */
  public Vector getExcludedSchemas()
  {
    return this.excludedSchemas;
  }
  
  /**
   * A vector containing user specified tables to be excluded from replication.
   */
  public Vector getExcludedTables()
  {
    return this.excludedTables;
  }

  /**
   * A method to get the target name.
   * @return name.
   */
  public String getTargetName()
  {
    return this.targetName;
  }
  
  /**
   * A method to set the target name.
   * @param name name.
   */
  public void setTargetName(String name)
  {
    this.targetName = name;
  }

  /**
   * A method to get the target type.
   * @return type
   */
  public String getTargetType()
  {
    return this.targetType;
  }
  
  /**
   * A method to set the target type.
   * @param type type
   */
  public void setTargetType(String type)
  {
    this.targetType = type;
  }

  /**
   * A method to get the path added to url when go into the target console
   * @return path
   */
  public String getPath()
  {
    return this.contextPath;
  }

  /**
   * A method to set the path added to url when go into the target console
   * @param path
   */
  public void setPath(String path)
  {
    this.contextPath = path;
  }  

  /**
   * A method to get the new event name
   */
  public String getEventName()
  {
    return this.eventName;
  }
  
  /**
   * A method to set the new event name
   * @param name
   */
  public void setEventName(String name)
  {
    this.eventName = name;
  }

  /**
   * A method to get the global rule value.
   * @return whether global related object need to be copied.
   */
  public boolean isGlobalRule()
  {
    return this.globalRule;
  }
  
  /**
   * A method to get the schema rule value.
   * @return whether schemas related object need to be copied.
   */
  public boolean isSchemaRule()
  {
    return this.schemaRule;
  }

  /**
   * A method to get the table rule value.
   * @return whether tables related object need to be copied
   */
  public boolean isTableRule()
  {
    return this.tableRule;
  }
  
  /*
   * A method to get value of isSubsetRule
   * @return true or false.
   */
  public boolean isSubsetRule()
  {
    return this.subsetRule;
  }
  
  /**
   * A method to get whether the source data needs to be
   * copied manually to the target database with datapump.
   * @return true or false.
   */
  public boolean getCopyData()
  {
    return this.copyData;
  }
  
  /**
   * A method to set whether the source data needs to be
   * copied manually to the target database with datapump.
   * @param value
   */
  public void setCopyData(boolean value)
  {
    copyData = value;
  }

  /**
   * A method to get whether the DDL changes on the source database
   * needs to be applied on the target database.
   * @return true or false.
   */
  public boolean getDDLChanges()
  {
    return this.ddlChanges;
  }

  /**
   * A method to set whether the DDL changes on the source database
   * needs to be applied on the target database.
   * @param value
   */
  public void setDDLChanges(boolean value)
  {
    ddlChanges = value;
  }
  
  /**
   * A method to get whether DML changes need to be replicated.
   * @return value true or false.
   */
  public boolean getDMLChanges()
  {
    return this.dmlChanges;
  }
  
  /**
   * A method to set whether DML changes need to be replicated.
   * @param change
   */
  public void setDMLChanges(boolean change)
  {
    dmlChanges = change;
  }
  
  /**
   * A method to get whether DML changes need to be replicated.
   * @return boolean true or false.
   */
  public boolean isDMLChanges()
  {
    // Reads the same field as getDMLChanges.
    return this.dmlChanges;
  }

  /**
   * A method to get whether DDL changes need to be replicated.
   * @return boolean true or false.
   */
  public boolean isDDLChanges()
  {
    return this.ddlChanges;
  }

  /**
   * A method to get whether the source data needs to be copied.
   * @return true or false.
   */
  public boolean isCopyData()
  {
    return this.copyData;
  }
  
  /**
   * A method to get replication mode.
   * @return mode the replication mode
   */
  public String getReplicationMode()
  {
    return this.replicationMode;
  }

  /**
   * A method to set replication mode.
   * @param mode
   */
  public void setReplicationMode(String mode)
  {
    this.replicationMode = mode;
    // The mode is matched against labels from the StrmSetupMsg bundle in the bean's locale. The
    // caller must therefore pass the display label in that same locale. setLocale must run first,
    // because ResourceBundle.getBundle rejects a null locale. A value that matches none of the
    // four labels leaves the rule flags exactly as they were.
    java.util.ResourceBundle rb = ResourceBundle.getBundle(StrmSetupMsg.class.getName(), getLocale());
        
    // Each matched branch sets one of the four rule flags and clears the other three. After a
    // match, exactly one of global, schema, table or subset is true.
    if(replicationMode.equals(rb.getString("GLOBAL")))
    {
      globalRule = true;
      schemaRule = false;
      tableRule = false;
      subsetRule = false;
    }
    else if(replicationMode.equals(rb.getString("SCHEMA")))
    {
      globalRule = false;
      schemaRule = true;
      tableRule = false;
      subsetRule = false;
    }
    else if(replicationMode.equals(rb.getString("TABLE")))
    {
      globalRule = false;
      schemaRule = false;
      tableRule = true;
      subsetRule = false;
    }
    else if(replicationMode.equals(rb.getString("SUBSET")))
    {
      globalRule = false;
      schemaRule = false;
      tableRule = false;
      subsetRule = true;
    }
  }
    
  /**
   * A method to get the capture process name.
   * @return String
   */
  public String getCaptureName()
  {
    return this.captureName;
  }
  
  /**
   * A method to set the capture process name.
   * @param name
   */
  public void setCaptureName(String name)
  {
    this.captureName = name;
  }
  
  /**
   * A method to get the propagate process name.
   * @return String
   */
  public String getPropagateName()
  {
    return this.propagateName;
  }
  
  /**
   * A method to set the propagate process name.
   * @param name
   */
  public void setPropagateName(String name)
  {
    this.propagateName = name;
  }
  
  /**
   * A method to get the apply process name.
   * @return String
   */
  public String getApplyName()
  {
    return this.applyName;
  }
  
  /**
   * A method to set the apply process name.
   * @param name
   */
  public void setApplyName(String name)
  {
    this.applyName = name;
  }
  
  /**
   * A method to get the host name of the destination database.
   * @return host
   */
  public String getDestHost()
  {
    return this.host;
  }
  
  /**
   * A method to set the host name of the destination database.
   * @param host
   */
  public void setDestHost(String host)
  {
    this.host = host;
  }
  
  /**
   * A method to get the port number of the destination database.
   * @return port
   */
  public String getDestPort()
  {
    return this.port;
  }
  
  /**
   * A method to set the port number of the destination database.
   * @param port
   */
  public void setDestPort(String port)
  {
    this.port = port;
  }
  
  /**
   * A method to get the SID of the destination database.
   * @return String
   */
  public String getDestSid()
  {
    return this.sid;
  }
  
  /**
   * A method to set the SID of the destination database.
   * @param sid
   */
  public void setDestSid(String sid)
  {
    this.sid = sid;
  }
  
  /**
   * A method to get the target database name.
   * @return db
   */
	public String getTarDB()
	{
	  return this.destDB;
	}
	
	/**
	 * A method to set the target database name.
	 * @param db
	 */
	public void setTarDB(String db)
	{
	  this.destDB = db;
	}
  
  /**
   * A method to get the target database type.
   * @return String
   */
	public String getTargetType(String name)
	{
	  // Every entry is scanned and the last one whose name matches wins, so with duplicate names
	  // the later type is returned. The result is null when nothing matches. targetDatabases must
	  // already be filled by populateTargetDatabases, and name must not be null.
	  String type = null;
	  
	  for(int i = 0; i < this.targetDatabases.size(); i++)
    {
      String [] tarInfo = (String [])this.targetDatabases.elementAt(i);

      if(name.equals(tarInfo[0]))
      {
        type = tarInfo[1];
      }
    }
	  
	  return type;
	}

  /**
   * A method which returns a Vector containing all the target database names.
   * @return targets
   */
	public Vector getTargetDBs()
	{
	  // Returns a new Vector of names in list order. Changing it does not alter targetDatabases.
	  Vector targets = new Vector();
	  
	  for(int i = 0; i < this.targetDatabases.size(); i++)
    {
      String [] tarInfo = (String [])this.targetDatabases.elementAt(i);
      targets.add(tarInfo[0]);
    }
    
	  return targets; 
	}

	/**
	 * A method to populate the targetDatabases Vectors with data.
	 * It invokes the <code>populateTargetDB</code> method of
	 * <code>StreamSetupCommandHandler</code>.
	 * @param pageInfo PageInfo reference.
	 * @param srcDB Source database name.
	 */
	public void populateTargetDatabases(PageInfo pageInfo, String srcDB)
	{		
	  /*
	   * Now start populating the compatible target names.
	   */
	  if(targetDatabases == null)
	  {
	    // Created on first use and never replaced afterwards.
	    targetDatabases = new Vector();
	  }
    	  
    // The command handler is obtained lazily from StreamSetupCommandHandler.getInstance, the same
    // way in every method that needs it.
    if(handler == null)
    {
      handler = StreamSetupCommandHandler.getInstance();
    }

    handler.populateTargetDB(pageInfo, this.targetDatabases, srcDB);
    // The type request parameter must be present. Only "rac_database" and "oracle_database"
    // trigger filtering below. Any other value leaves the list as the handler built it.
    String type = pageInfo.getServletRequest().getParameter("type");

    // For a cluster database source, every candidate whose name equals one of its member instances
    // is dropped. This keeps the source's own instances out of the destination list.
    if(type.equals("rac_database"))
    {
      Vector members = ClusterUtil.getMembers(pageInfo, srcDB, "rac_database");

      if((members != null) && (members.size() > 0))
      {
        for(int i = 0; i < members.size(); i++)
        {
          String memberName = (String)members.elementAt(i);

          for(int j = 0; j < targetDatabases.size(); j++)
          {
            String [] dbInfo = (String [])targetDatabases.elementAt(j);
            String dbName = dbInfo[0];

            if(dbName.equals(memberName))
            {
              // Removing at j shifts every later element down one slot, so j is stepped back to
              // examine the element now at j. For example, with entries A, B, C and B matching at
              // j = 1, C moves to index 1. The j-- and the loop's j++ bring j back to 1, so C is
              // still checked.
              targetDatabases.removeElementAt(j);
              j--;
            }
          }
        }
      }
    }

    if(type.equals("oracle_database"))
    {
      // For an instance that belongs to a cluster, the parent cluster database of srcDB is found.
      // Then both the parent itself and every member instance are removed from the candidates.
      boolean isRac = RacDatabaseUtil.isRac(pageInfo, srcDB, "oracle_database");

      if(isRac)
      {
        String parent = ClusterUtil.getParent(pageInfo, srcDB, "oracle_database");
        Vector members = ClusterUtil.getMembers(pageInfo, parent, "rac_database");

        for(int i = 0; i < members.size(); i++)
        {
          String memberName = (String)members.elementAt(i);

          for(int j = 0; j < targetDatabases.size(); j++)
          {
            String [] dbInfo = (String [])targetDatabases.elementAt(j);
            String dbName = dbInfo[0];

            if(dbName.equals(memberName) || dbName.equals(parent))
            {
              targetDatabases.removeElementAt(j);
              j--;
            }
          }
        }
      }
      else
      {
        // For a source outside any cluster, each candidate that isRac reports as clustered is
        // removed if its name is among the members of its parent cluster database.
        for(int i = 0; i < targetDatabases.size(); i++)
        {
          String [] dbInfo = (String [])targetDatabases.elementAt(i);
          String name = dbInfo[0];
          String ttype = dbInfo[1];
          boolean isRAC = RacDatabaseUtil.isRac(pageInfo, name, type);

          if(isRAC)
          {
            String parent = ClusterUtil.getParent(pageInfo, name, ttype);
            Vector members = ClusterUtil.getMembers(pageInfo, parent, "rac_database");

            for(int j = 0; j < members.size(); j++)
            {
              String memberName = (String)members.elementAt(j);

              if(memberName.equals(name))
              {
                targetDatabases.removeElementAt(i);
                // re-examine the element that moved into this slot
                i--;
                // The candidate at i is already gone, so the member scan stops here rather than
                // comparing further members against whatever now sits at i.
                break;
              }
            }
          }
        }
      }
    }
	}
	
  /**
   * A method to get the stream user name for destination database.
   * @return String 
   */
  public String getDestStrmUser()
  {
    return this.destStrmUser;
  }
  
  /**
   * A method to set the stream user name for destination database.
   * @param user user name.
   */
  public void setDestStrmUser(String user)
  {
    this.destStrmUser = user;
  }
  
    /**
   * A method to get the sys user name for destination database.
   * @return String 
   */
  public String getDestSYSUser()
  {
    return this.destSYSUser;
  }
  
  /**
   * A method to set the sys user name for destination database.
   * @param user user name.
   */
  public void setDestSYSUser(String user)
  {
    this.destSYSUser = user;
  }

  /**
   * A method to get the stream user password for destination database.
   * @return String 
   */
  public String getDestStrmPwd()
  {
    return this.destStrmPwd;
  }
  
  /**
   * A method to set the stream user password for destination database.
   * @param pwd password.
   */
  public void setDestStrmPwd(String pwd)
  {
    this.destStrmPwd = pwd;
  }

  /**
   * A method to get the sys user password for destination database.
   * @return String 
   */
  public String getDestSYSPwd()
  {
    return this.destSYSPwd;
  }
  
  /**
   * A method to set the sys user password for destination database.
   * @param pwd sys password.
   */
  public void setDestSYSPwd(String pwd)
  {
    this.destSYSPwd = pwd;
  }
  
  /**
   * A method to get the stream user name for source database.
   * @return String.
   */
  public String getSrcStrmUser()
  {
    return this.srcStrmUser;
  }
  
  /**
   * A method to set the stream user name of source database.
   * @param srcUser
   */
  public void setSrcStrmUser(String srcUser)
  {
    this.srcStrmUser = srcUser;
  }
  
    
  /**
   * A method to get the stream user password for source database.
   * @return String.
   */
  public String getSrcStrmPwd()
  {
    return this.srcStrmPwd;
  }
  
  /**
   * A method to set the stream user password of source database.
   * @param pwd
   */
  public void setSrcStrmPwd(String pwd)
  {
    this.srcStrmPwd = pwd;
  }
  
  // used to display '*' in place of the password
  /**
   * A method to get the masked stream user password for source database.
   * @return String.
   */
  public String getSrcStrmSecretPwd()
  {
    // Any non-empty password, for example "abc", comes back as the six-asterisk placeholder, so
    // the page never shows the stored value. Null and an empty string both give an empty string.
    if(this.srcStrmPwd != null && !this.srcStrmPwd.equals(""))
    {
      return "******";
    }
    else
    {  return "";
    }
  }
  
  /**
   * A method to set the stream user password of source database.
   * @param password
   */
  public void setSrcStrmSecretPwd(String password)
  {
    // The placeholder and null are ignored, so resubmitting an untouched form keeps the stored
    // password. Any other value, including an empty string, replaces it.
    if(password != null && !password.equals("******"))
    {
      this.setSrcStrmPwd(password);
    }
  }

  /**
   * Same masking rule as getSrcStrmSecretPwd, applied to the source SYS password.
   */
  public String getSrcSYSSecretPwd()
  {
    if(this.srcSYSPwd != null && !this.srcSYSPwd.equals(""))
    {
      return "******";
    }
    else
    {  return "";
    }
  }

  /**
   * Same placeholder rule as setSrcStrmSecretPwd, for the source SYS password.
   */
  public void setSrcSYSSecretPwd(String password)
  {
    if(password != null && !password.equals("******"))
    {
      this.setSrcSYSPwd(password);
    }
  }
  
  /**
   * Same masking rule, applied to the host password.
   */
  public String getHostSecretPassword()
  {
    if(this.hostPassword != null && !this.hostPassword.equals(""))
    {
      return "******";
    }
    else
    {
      return "";
    }
  }
  
  /**
   * Same placeholder rule, for the host password. A real change goes through setHostPassword.
   */
  public void setHostSecretPassword(String pwd)
  {
    if(pwd != null && !pwd.equals("******"))
    {
      this.setHostPassword(pwd);
    }
  }
  
 /**
   * A method to get the masked stream user password for destination database.
   * @return String.
   */
  public String getDestStrmSecretPwd()
  {
    if(this.destStrmPwd != null && !this.destStrmPwd.equals(""))
    {
      return "******";
    }
    else
    {  return "";
    }
  }
  
  /**
   * A method to set the stream user password of destination database.
   * @param password
   */
  public void setDestStrmSecretPwd(String password)
  {
    if(password != null && !password.equals("******"))
    {
      this.setDestStrmPwd(password);
    }
  }
  
  /*
   * A method to get the masked sys user password for destination database.
   * @return String.
   */
  public String getDestSYSSecretPwd()
  {
    if(this.destSYSPwd != null && !this.destSYSPwd.equals(""))
    {
      return "******";
    }
    else
    {  return "";
    }
  }
  
  /**
   * A method to set the sys user password of destination database.
   * @param password
   */
  public void setDestSYSSecretPwd(String password)
  {
    if(password != null && !password.equals("******"))
    {
      this.setDestSYSPwd(password);
    }
  }

  /**
   * A method to get the sys user name for source database.
   * @return String
   */
  public String getSrcSYSUser()
  {
    return this.srcSYSUser;
  }
  
  /**
   * A method to set the sys user name of source database.
   * @param user
   */
  public void setSrcSYSUser(String user)
  {
    this.srcSYSUser = user;
  }
    
  /**
   * A method to get the sys user password for source database.
   * @return String.
   */
  public String getSrcSYSPwd()
  {
    return this.srcSYSPwd;
  }
  
  /**
   * A method to set the sys user password of source database.
   * @param pwd
   */
  public void setSrcSYSPwd(String pwd)
  {
    this.srcSYSPwd = pwd;
  }

  /**
   * A constructor for StreamSetupBean.
   * @param pageInfo
   * @param conn
   */
  public StreamSetupBean(PageInfo pageInfo, EMConnection conn)
	{
	  super();
	  setEMConnection(conn);
	  // The destination candidate list is built during construction. The request must therefore
	  // carry the target parameter, taken as the source database name, and the type parameter read
	  // by populateTargetDatabases.
	  this.populateTargetDatabases(pageInfo, pageInfo.getServletRequest().getParameter("target"));
	}

  /**
   * This getter method is used to get the log mode of the source db.
   * @return String
   * @throws AdminObjectException
   */
  public String getDBLogMode() throws AdminObjectException
  {    
    try
    {
      // The log mode is queried once and then cached. setDBLogMode(null) makes the next call query
      // again. A SQLException is rethrown as AdminObjectException carrying only its message.
      if(dbLogMode == null)
      {
        if(handler == null)
        {
          handler = StreamSetupCommandHandler.getInstance();
        }
            
        dbLogMode = handler.getDBLogMode(this.getEMConnection());
      } 
    }
    catch(SQLException ex)
    {
      throw new AdminObjectException(ex.getMessage());
    }
    return dbLogMode;
  }
  
  /**
   * This setter method is used to set the log mode to dbLogMode variable.
   * @param mode A string specifying the log mode of the database.
   */
  public void setDBLogMode(String mode)
  {
    dbLogMode = mode;
  }

  /**
   * This getter method is used to get the global name of the database.
   * @return String
   */
  public String getDBName()
  {   
    try
    {
      // Unlike getDBLogMode, a query failure is only logged at debug level and null is returned.
      // Because dbName stays null, the next call queries again.
      if(dbName == null)
      {
        if(handler == null)
        {
          handler = StreamSetupCommandHandler.getInstance();
        }
            
        dbName = handler.getDBName(this.getEMConnection());
      } 
    }
    catch(SQLException ex)
    {      
      if(s_log.isDebugEnabled())
      {
        s_log.debug("Error getting database name : " +ex.toString());
      }
    }
    return dbName;
  }

  /**
   * A method to get ExTableUIDataSource.
   * @return SimpleTableUIDataSource
   */
  public SimpleTableUIDataSource getTableDataSource()
  {
	  // The pair is built once, from the locale, context path, target name and type current at the
	  // first call. Later changes to those fields do not reach the cached data sources.
	  if (tds == null)
	  {
		  tObjSrc = new ExTableDataSource(this.locale, this.contextPath, targetName, targetType);
		  tds = new ExTableUIDataSource(tObjSrc, this.contextPath, targetName, targetType);
	  }
	  
	  if(s_log.isDebugEnabled())
    {
	    s_log.debug("Returning ExTableUIDataSource " + tds);
	  }
	    
	  return tds;
  }
  
  /**
   * A method to get the simpleTableUIDataSource.
   * @return SimpleTableUIDataSource
   */
  public SimpleTableUIDataSource getExcludeSchemaDataSource()
  {
	  // Cached the same way as getTableDataSource; built on first call only.
	  if (this.sds == null)
	  {
	    this.sObjSrc = new SchemaDataSource(this.locale, this.contextPath, targetName, targetType);
	    this.sds = new SchemaUIDataSource(this.sObjSrc, this.contextPath, targetName, targetType);
	  }
	  
	  if(s_log.isDebugEnabled())
    {
	    s_log.debug("Returning SchemaUIDataSource " + this.sds);
	  }
	  
	  return this.sds;
  }

  /**
   * A method to get ExTableSchemaUIDataSource.
   * @return SimpleTableUIDataSource
   */
  public SimpleTableUIDataSource getExcludeTableSchemaRuleDataSource()
  {
	  if (this.exTableDS == null)
	  {
		  this.exTableObjSrc = new ExTableSchemaDataSource(this.locale, this.contextPath, targetName, targetType);
		  this.exTableDS = new ExTableSchemaUIDataSource(this.exTableObjSrc, this.contextPath, targetName, targetType);
	  }
	  
	  if(s_log.isDebugEnabled())
    {
	    s_log.debug("Returning ExTableSchemaUIDataSource " + this.sds);
	  }
	  
	  return this.exTableDS;
  }  
  
  /**
   * A method to get includeSchemaUIDataSource.
   * @return SimpleTableUIDataSource
   */
  public SimpleTableUIDataSource getIncludeSchemaDataSource()
  {
	  // Cached the same way as getTableDataSource; built on first call only.
	  if (this.isds == null)
	  {
	    this.incObjSrc = new IncludeSchemaDataSource(this.locale, this.contextPath, targetName, targetType);
	    this.isds = new IncludeSchemaUIDataSource(this.incObjSrc, this.contextPath, targetName, targetType);
	  }
	  
	  if(s_log.isDebugEnabled())
    {
	    s_log.debug("Returning IncludeSchemaUIDataSource " + this.isds);
	  }
	  
	  return this.isds;
  }
  /**
   * A method to get includeTableUIDataSource.
   * @return SimpleTableUIDataSource
   */
  public SimpleTableUIDataSource getIncludeTableDataSource()
  {
    boolean showSubsetCol = true;
    
    // Source versions whose string starts with "9" get no subset column. srcVersion must be set
    // before the first call. The flag only matters when the data sources are first created; later
    // calls return the cached pair unchanged.
    if(getSrcVersion().startsWith("9"))
    {
      showSubsetCol = false;
    }
	  if (this.inTableDS == null)
	  {
	    this.inTableObjSrc = new IncludeTableDataSource(this.locale, this.contextPath, targetName, targetType, showSubsetCol);
	    this.inTableDS = new IncludeTableUIDataSource(this.inTableObjSrc, this.contextPath, targetName, targetType, showSubsetCol);
	  }
	  
	  if(s_log.isDebugEnabled())
    {
	    s_log.debug("Returning IncludeTableUIDataSource " + this.inTableDS);
	  }
	  
	  return this.inTableDS;
  }
  
  /**
   * A method to get propagateUIDataSource.
   * @return SimpleTableUIDataSource
   */
  public SimpleTableUIDataSource getPropDataSource()
  {
    // Built once from the locale current at the first call.
    if (this.propDS == null)
    {
	    this.propdsSRC = new PropagateDataSource(this.locale);
	    this.propDS = new PropagateUIDataSource(this.propdsSRC);
    }
	  
    return this.propDS;
  }
  
  /**
   * A method to get ProcsUIDataSource for the Procs table page.
   * @return SimpleTableUIDataSource
   */
  public SimpleTableUIDataSource getDataSource()
  {
    if (ds == null)
    {
        objSrc = new ProcsDataSource(this.locale);
      ds = new ProcsUIDataSource(objSrc);
    }

    if(s_log.isDebugEnabled())
    {
      s_log.debug("Returing ProcsUIDataSource " + ds);
    }
    
    return ds;
  }
  
  /**
   * A method to get DOUIDataSource for the directory objects table page.
   * @return SimpleTableUIDataSource
   */
  public SimpleTableUIDataSource getDirectoryDataSource()
  {
    if (dds == null)
    {
      dObjSrc = new DODataSource(this.locale);
      dds = new DOUIDataSource(dObjSrc);
    }

    if(s_log.isDebugEnabled())
    {
      s_log.debug("Returning DOUIDataSource " + dds);
    }
    
    return dds;
  }

  /**
   * Gets destination
   * @return destination
   */
  public String getDestination()
  {
    return this.destination;
  }

  /**
   * Sets destination
   * @param dest
   */
  public void setDestination(String dest)
  {
    this.destination = dest;
  }


  /**
   * This bean supplies no SQL generator or initializer, and initializeAll does nothing.
   */
  @Override
  public EMObjectSQLGenerator getSQLGenerator() {
    return null;
  }

  @Override
  public void initializeAll() throws AdminObjectException {

  }

  @Override
  public EMObjectInitializer getInitializer() {
    return null;
  }

  /**
   * A method to prepare for SQL generation given all the required
   * inputs in a job have been set.
   * @param pageInfo
   */
  public void prepareDataForSQLGeneration(PageInfo pageInfo)
  {
    // The process objects are created once and reused. Their names are copied from the bean on
    // every call, so a rename before a second call is picked up.
    if(captureObj == null)
    {
      captureObj = new CaptureObj();
    }

    if(propagateObj == null)
    {
      propagateObj = new PropagateObj();
    }

    if(applyObj == null)
    {
      applyObj = new ApplyObj();
    }

    captureObj.setCaptureName(captureName);
    propagateObj.setPropagateName(propagateName);
    applyObj.setApplyName(applyName);

    if(handler == null)
    {
      handler = StreamSetupCommandHandler.getInstance();
    }

    try
    {
      // A failure here is only logged. Preparation continues with whatever process details were
      // filled in.
      handler.populateProcessInfo(this.getEMConnection(), captureObj, propagateObj, applyObj);
    }
    catch(AdminObjectException ex)
    {
      if(s_log.isDebugEnabled())
      {
        s_log.debug("Exception :: populateProcessInfo method => " + ex.toString());
      }
    }

    // The three slots hold host, port and service name or SID, in that order, as copied into the
    // descriptors below.
    String [] connectInfo = new String[3];

    // Outside embedded DB Console mode, the destination's address is looked up by destDB and by
    // the type stored for it in targetDatabases. When the lookup returns null, destDescriptor
    // keeps its previous value, or stays null on a first call.
    if(!EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
    {
      connectInfo = handler.getTargetInfo(destDB, this.getTargetType(destDB), pageInfo);

      if(connectInfo != null)
      {
        if(destDescriptor == null)
        {
          destDescriptor = new DBDescriptor();
        }

        destDescriptor.setHostName(connectInfo[0]);
        destDescriptor.setPort(connectInfo[1]);
        destDescriptor.setServiceName(connectInfo[2]);
      }
    }
    else
    {
      // In embedded DB Console mode, the host, port and SID entered through the setters are used
      // as they are.
      connectInfo[0] = getDestHost();
      connectInfo[1] = getDestPort();
      connectInfo[2] = getDestSid();

      if(destDescriptor == null)
      {
        destDescriptor = new DBDescriptor();
      }

      destDescriptor.setHostName(connectInfo[0]);
      destDescriptor.setPort(connectInfo[1]);
      destDescriptor.setServiceName(connectInfo[2]);
    }

    // The source is looked up with sourceName and targetType. A null result leaves
    // sourceDescriptor unchanged.
    connectInfo = handler.getTargetInfo(sourceName, targetType, pageInfo);
    if(connectInfo != null)
    {
      if(sourceDescriptor == null)
      {
        sourceDescriptor = new DBDescriptor();
      }
      sourceDescriptor.setHostName(connectInfo[0]);
      sourceDescriptor.setPort(connectInfo[1]);
      sourceDescriptor.setServiceName(connectInfo[2]);
    }

    try
    {
      //populate destination database global name
      if(this.isCreateDestStrmUser)
      {
        destGlobalName = handler.getDestGlobalName(destDescriptor, destSYSUser, destSYSPwd, isServiceNameUsed());
      }
      else
      {
        destGlobalName = handler.getDestGlobalName(destDescriptor, destStrmUser, destStrmPwd, isServiceNameUsed());
      }
    }
    catch(SQLException ex)
    {
      // A failure leaves destGlobalName at its previous value, null on a first call.
      if(s_log.isDebugEnabled())
      {
        s_log.debug("Exception gettting global name of the destination database :: " + ex.toString());
      }
    }

    // This is set even when the lookups above failed, so executeScriptsNow will not repeat
    // preparation. setPrepareForSQLGeneration(false) forces it to run again.
    prepareForSQLGeneration = true;
  }

  /**
   * A method to set up the streams right away on all the selected nodes.
   * @param pageInfo
   * @param schBean
   * @return String[]
   * @throws Exception
   */
  public String[] executeScriptsNow(PageInfo pageInfo, ScheduleBean schBean) throws Exception
  {
    String[] jobID = null;

    // Preparation runs at most once per bean unless the flag is reset.
    if(!prepareForSQLGeneration)
    {
      prepareDataForSQLGeneration(pageInfo);
    }

    try
    {
      /*
       * Submit the job
      */
      jobID = handler.submitAsJobs(this, pageInfo, schBean);
    }
    catch(Exception ex)
    {
      // The exception is logged at debug level only, then rethrown unchanged to the caller.
      if(s_log.isDebugEnabled())
      {
        s_log.debug("Exception StreamSetupBean :: => setupStreamsNow " + ex.toString());
      }
      throw ex;
    } 

    return jobID;   
  }
}
