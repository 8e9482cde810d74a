package oracle.sysman.db.dg.crt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.CreateStandbyConfig;
import oracle.sysman.db.dg.util.CreateStandbyConfig10i;
import oracle.sysman.db.dg.util.CreateStandbyConfig9i;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.InstanceInfo;
import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyTargetService;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Base class for the standby creation wizard's backing objects. Subclasses supply version-specific
 * site naming, page validation and the CreateStandbyConfig. This class holds the shared primary
 * checks, the broker setup and the progress handling through processBean. isAddSite is fixed at
 * construction and tells apart a new Data Guard configuration from adding a standby to an existing
 * one.
 */
public abstract class CreateConfigBean
{
  
  /**
   * constant indicating an unknown value
   **/
  public static final int UNKNOWN         = 0x00;

  /**
   * The standby EMConnection obj from the wizard 
   */
  protected EMConnection          stbySess;

  /**
   * The EMConnection obj from the wizard
   */
  protected EMConnection          prmySess;

  /**
   * Stores all information about the standby target
   */
  protected StandbyTargetInfo     stbyInfo;
  
  /**
   * Ptr to the bundle object to get page strings
   */
  protected ResourceBundle        m_DGBundle;
  
  /**
   * The configuration to which the standby is added; either an
   * existing Data Guard configuration or a newly created one
   */
  protected ConfigInfo            mConfig;
  
  /**
   * The existing or newly defined primary site
   */
  protected DBInfo                primarySite;

  /**
   * Information about the standby target
   */
  protected DBInfo                standbySite;

  /**
   * Set to true if the user wants to add a standby to an 
   * existing Data Guard configuration
   */
  protected boolean               isAddSite;
  
  /**
   * Do the new standby instances have to be placed in DR_CONFIG first
   **/
  protected boolean               stbyDrsStart;

  /**
   * A create config bean delegates some of its functions to a 
   * CreateStandbyConfig object
   **/
  protected CreateStandbyConfig   createConfig;

  /** 
   * Boolean to determine if the standby archive log mode needs to be changed
   **/
  private boolean                 needArchMode;
 
  /** 
   * Boolean to determine if the primary needs to be put into force logging
   **/
  private boolean                 needForceLog;

  /**
   * The archive destination of the standby
   **/
  protected String                stbyArchDest;

  /**
   * Backup of the archive destination before /FRA gets appended to it.
   **/
  protected String                stbyArchDestOrig;
 
  /** 
   * Reference to the ProcessBean; at different points, the processBean is updated
   * with the current step/phase, and when the processing is done it is also
   * removed from this object
   **/
  protected CreateProcBean        processBean;
  
  /**
   * If true, standby database creation is in progress in the background.
   **/
  private boolean          creationInProgress  = false;

  /**
   * A privileged connection to the repository; obtained from the
   * CreateProcBean object.
   */
  protected OracleConnection      privRepConn;
  
  /**
   * If the Create Job was successfully submitted, set to true;
   * otherwise set to false
   **/
  protected boolean               jobSubmitted;

  /**
   * This is set to true if the incrProc/doneProcess methods should go ahead
   * with updating step information in the backing object. It is true by
   * default.
   **/
  protected boolean               updateSteps     = true; 

  /**
   * Name by which the user wants to see the standby target
   **/
  protected String                stbyTargetName;
  
  /**
   * Stores the ref to the wizard object
   */
  protected CreateBean            createBean;

  /**
   * Import Log Destination selected by the user
   */
  protected String                selectedDest;

  /**
   * Primary database version
  */
  protected String                prmyVersion;

  /**
   * DBID of primary database
   */
  protected String                prmydbID;
  
  /**
   * Logical standby table selection choice
   **/
  protected int                   logicalTableType;
  
  /**
   * True if the primary database files are OMF
   **/
  protected boolean               isPrmyOMF;

  /** 
   * True if primary uses automatic storage management
   **/
  protected boolean               isPrmyASM;

  /**
   * Read only when no datafile name shows ASM storage. A value starting with "+" counts as ASM,
   * and any other non-empty value counts as OMF.
   */
  public static final String      DB_CREATE_FILE_DEST 
                                  = "db_create_file_dest";
    
    
  // -------------------------------------------------------------------------
  //                       S Q L  Q U E R Y   S E C T I O N
  // -------------------------------------------------------------------------

  public static final String    INST_QUERY     
                                = "select "                     +
                                  "status, "                    + //indx 1
                                  "parallel, "                  + //indx 2
                                  "host_name, "                 + //indx 3
                                  "instance_name from v$instance"; //indx 4
     
  public static final String    DB_QUERY        
                               = "SELECT "                       +
                                 "DBID, "                        +//indx 1
                                 "CONTROLFILE_TYPE, "            +//indx 2
                                 "LOG_MODE, "                    +//indx 3
                                 "FORCE_LOGGING, "               +//indx 4
                                 "DATABASE_ROLE, "               +//indx 5
                                 "PROTECTION_MODE "              +//indx 6
                                 "from v$database";

  public static final String    ADD_SUPP_LOG_SQL  
                              =  "ALTER DATABASE ADD SUPPLEMENTAL LOG " + 
                                 "DATA (PRIMARY KEY, UNIQUE INDEX) COLUMNS";

  /**
   * Issued only in the new-configuration flow, by setStbyFileMgmt.
   */
  public static final String    STBY_FILE_MGMT_SQL  
                              =  "alter system set standby_file_management=auto";

  /**
   * Datafile names starting with "+" are ASM disk group paths, so any returned row marks the
   * primary as ASM.
   */
  public static final String    ASM_DATAFILE_SQL = 
                                "select name from v$datafile where name like '+%'";
    
  // -------------------------------------------------------------------------
  //                      C O N S T R U C T O R / M E T H O D S
  // -------------------------------------------------------------------------

  /**
   * constructor
   * @param bean the CreateBean object
   */
  public CreateConfigBean(CreateBean bean)
  {
    createBean = bean;
    
    prmySess   = createBean.getPrmySess();
    m_DGBundle = createBean.getBundle();

    // createBean, prmySess and m_DGBundle must be set before this call, because initConfigInfo
    // reads the wizard's ConfigInfo and builds DBInfo objects with the bundle.
    initConfigInfo();
  } 

  /**
   * sets the standby database connection
   * @param sess the EMConnection object 
   */
  public void setStbySess(EMConnection sess)
  {
    stbySess = sess;    
  }

  /**
   * returns the site name derived from the target name
   * @param sess the EMConnection object
   * @param target the standby target
   * @return String value for the site name
   */
  protected final String 
    _getSiteName9i(EMConnection sess, String target) throws SQLException
  {
    // sess is not used here; the name comes only from the validated target name.
    return StandbyUtil.validateName(target);
  }

  /**
   * returns the db_unique_name, or the target name if it is not set
   * @param sess the EMConnection object
   * @param target the standby target
   * @return String value for the database name
   */
  protected final String 
    _getSiteName10g(EMConnection sess, String target) throws SQLException
  {
    // An unset or empty db_unique_name falls back to the validated target name.
    String name = sess.getDatabaseParameter("db_unique_name");
    if ((name == null) || name.equals(""))
      return StandbyUtil.validateName(target);
    else
      return name;
  }

  /**
   * names the site: one of target name, SP name, or db name
   * @param sess the EMConnection object
   * @param target the standby target 
   * @return String value for site name
   */
  protected abstract String _getSiteName(EMConnection sess, String target)
    throws SQLException;

  /**
   * generates a unique site name
   * @return String value for site name
   */
  protected String getSiteName()
  {
    String origsitename  = "site";  // some default
    
    int i = 1;
    // Numbering starts at 2 in the add-site flow and at 1 otherwise.
    if (isAddSite)
      ++i;

    String sitename = origsitename + Integer.toString(i);
    // This loop has no upper bound and ends only when StandbyUtil.isSiteNameUnique accepts a
    // candidate in mConfig. For example, in a new configuration where "site1" is free, the result
    // is "site1".
    do
    {
      if(StandbyUtil.isSiteNameUnique(mConfig, sitename))
        break;
      else
        sitename = origsitename + Integer.toString(i++);
    }
    while(true);

    return sitename;
  }
  
  /**
   * tells whether or not we are in add-site flow
   * @return the boolean indicating add site
   */
  boolean isAddSite()
  {
    return isAddSite;
  }

  /**
   * initializes internal objects
   **/
  private void initConfigInfo()
  {
    // A null ConfigInfo from the wizard means a new configuration is built here. Otherwise the
    // existing configuration and its primary are taken as they are, and isAddSite becomes true.
    if (createBean.getConfigInfo() == null)
    {
      isAddSite = false;
      /*
       * We are creating a new Dataguard configuration
       * Create mConfig object
       */
      mConfig = new ConfigInfo();
      mConfig.setConfigBean(new ConfigBean(createBean.getPageInfo()));
      mConfig.setName(StandbyUtil.validateName(createBean.getConfigName()));
      // A new configuration starts OFFLINE, and its name goes through StandbyUtil.validateName.
      mConfig.setState("OFFLINE");

      /*
       * Create primarySite object
       **/
      primarySite = new DBInfo(m_DGBundle);

      // set primary site
      primarySite.setPrimary(true);      
      primarySite.setParent(mConfig); // set parent for this DBInfo object

      primarySite.setState("PRIMARY");
      primarySite.setDefaultState("PRIMARY");
      primarySite.setStandbyType("physical");

      // InstanceInfo for primary
      InstanceInfo pdb = new InstanceInfo();
      // Adds one empty InstanceInfo so that getSingleInstance has an entry for getPrmyInfo and
      // validatePage1 to fill.
      primarySite.addInstance(pdb);
    }
    else
    {
      isAddSite = true;
      mConfig   = createBean.getConfigInfo();
      primarySite = mConfig.getPrimary();
    }

    /*
     * Create standbySite object.
     **/
    standbySite = new DBInfo(m_DGBundle);
    // Runs after both branches because the parent must already be mConfig. The standby is not
    // added to mConfig here; configBroker adds it.
    standbySite.setParent(mConfig);
    standbySite.setState("STANDBY");
    standbySite.setDefaultState("STANDBY");

    // InstanceInfo for standby
    InstanceInfo sdb = new InstanceInfo();
    standbySite.addInstance(sdb);

    /*
     * In case of create config - Add primary site to configinfo.
     * In add site case it is already there and hence no need to add
     **/
    if (!isAddSite)
      mConfig.addDB(primarySite);
  }

  /**
   * returns the configInfo obj
   * @return the ConfigInfo object 
   **/
  public ConfigInfo getConfigInfo()
  {
    return mConfig;
  }
  
  /**
   * checks if it is possible to define a standby for the given primary
   * target or connect string
   * @return a warning string
   **/
  public String validatePage1() throws VxxStandbyException, SQLException
  {
    String warning             = null;
      
    // The display and cluster names are set before getPrmyInfo runs the subclass hooks and
    // validatePrimary. Any exception from those checks skips the naming below and the warning.
    primarySite.setDisplayName(createBean.getPrmyTarget());
    
    if (createBean.getClusterName() != null)
      primarySite.setClusterName(createBean.getClusterName());
    
    //get primary info
    getPrmyInfo();

    //validate primary
    warning = validatePrimary();

    // The site name, connect descriptor and instance name are set only for a new configuration. In
    // the add-site flow the existing primary keeps its own.
    if (!isAddSite)
    {
      String sitename = 
        _getSiteName(prmySess, createBean.getPrmyInfo().targetName);
  
      // Set site name for topsite
      primarySite.setName(sitename);
      primarySite.setConnectDescriptor(getConnectDescriptor(
                                         createBean.getPrmyInfo()));
      // Set site name for primary site
      primarySite.getSingleInstance().setName(sitename);
    }
    
    // Set the warning, if there already is one existing.
    return StandbyUtil.setWarning(
             createBean.getPageInfo().getServletRequest(), warning);
  }

  /**
   * returns a connect descriptor for building the mConfig structure
   * @return the connect descriptor 
   **/
  protected String getConnectDescriptor(StandbyTargetInfo info)
  {
    String ret = null;
   
    // 11g configurations get the TNS address that includes the service; earlier versions get the
    // plain address.
    if(createBean.getIs11g())
      ret = info.TNSAddressWithService;
    else
      ret = info.TNSAddress;

    if (StandbyUtil.logger.isDebugEnabled())   
      StandbyUtil.logger
           .debug("CreateConfigBean.getConnectDescriptor(): returning " + ret );

    return ret;
  }
  
  /**
   * get all the info about the primary database 
   * @throws SQLException, VxxStandbyException
   **/
  protected String getPrmyInfo() throws SQLException, VxxStandbyException
  {
    // Checks the primary in a fixed order and throws VxxStandbyException at the first requirement
    // that is not met. Its results are side effects: prmyVersion, prmydbID, needForceLog,
    // isPrmyASM/isPrmyOMF, and host and instance for a new configuration. It always returns null.
    boolean          isRAC = false;
    String           stmt;
    PreparedStatement pstmt = null;
    ResultSet         rset  = null;

    try
    {
      // Check if this is a RAC configuration.
      /////////////////////////// Get the primary instance status
      stmt = INST_QUERY;
      pstmt = (OraclePreparedStatement)prmySess.prepareStatement(stmt);
      rset  = (OracleResultSet)pstmt.executeQuery();

      // The instance query must return a row; columns are read by the indexes noted on INST_QUERY.
      if(!rset.next())
        throw new VxxStandbyException(
                    m_DGBundle.getString("ADD_DRWIZ_NODATA_ERROR"));

      String prmystate = rset.getString(1);  

      // A parallel value of "YES" marks a cluster database; any other value, including null, does
      // not.
      isRAC = "YES".equals(rset.getString(2));

      // don't set this if it is an add site
      if(!isAddSite)
      {
        // Set the hostName and instanceName also for "TOPSITE" 
        // only in create site case
        primarySite.getSingleInstance().setHostName(rset.getString(3));
        primarySite.getSingleInstance().setInstanceName(rset.getString(4));
        // The instance name also serves as the SID.
        primarySite.getSingleInstance().setSid(rset.getString(4));
      }
        
      // The host and instance names are already stored before this null check on status.
      if (prmystate == null)
        throw new VxxStandbyException( 
                    m_DGBundle.getString("ADD_DRWIZ_NODATA_ERROR"));

      // STARTED is the NOMOUNT state, which is rejected here.
      if (prmystate.equalsIgnoreCase("STARTED"))
        throw new VxxStandbyException(
                    m_DGBundle.getString("ADD_DRWIZ_PRMY_NOMOUNT_ERROR"));
      
      // Check the primary database version.        
      prmyVersion = prmySess.getDBVersion();
      if (prmyVersion == null)
        throw new VxxStandbyException(
                    m_DGBundle.getString("ADD_DRWIZ_NODATA_ERROR"));
      // Versions below 9.2 are rejected, and exactly 9.2 is accepted only when not RAC. For
      // example, "9.2" with parallel=YES throws, while "10.2" with RAC passes.
      if (StandbyUtil.compareVersion(
            prmyVersion, "9.2") < 0)
        throw new VxxStandbyException(
                    m_DGBundle.getString("ADD_DRWIZ_PRMY_VERSION_ERROR"));
      else if (
           (StandbyUtil.compareVersion(
              prmyVersion, "9.2") == 0) && isRAC)
        throw new VxxStandbyException(
                    "Data Guard broker 9.2 cannot be used to manage " + 
                    "a cluster database.");
  
      // Check the primary database edition.
      if (!prmySess.isEnterpriseEdition())
        throw new VxxStandbyException(
                    m_DGBundle.getString("ADD_DRWIZ_PRMY_EDITION_ERROR"));
      
      // Check the primary database mode related information.
      JDBCUtil.close(pstmt, rset);
      // The previous statement is closed before the variables are reused, since the finally block
      // closes only the last pair.
      stmt = DB_QUERY;
      pstmt = (OraclePreparedStatement)prmySess.prepareStatement(stmt);
      rset = (OracleResultSet)pstmt.executeQuery();

      if (!rset.next())
        throw new VxxStandbyException(
                    m_DGBundle.getString("ADD_DRWIZ_NODATA_ERROR"));
      
      // set the primary dbid
      prmydbID = rset.getString(1);

      String prmy_ctrl_file_type    = rset.getString(2);
      String prmymode               = rset.getString(3);
      String prmyforce              = rset.getString(4);
      String prmyrole               = rset.getString(5);
      // The protection mode is read and discarded.
      rset.getString(6);

      // All five columns are required; a null in any of them fails with the no-data error.
      if ((prmymode == null) || (prmydbID == null) ||
          (prmy_ctrl_file_type == null) || (prmyforce == null) || 
          (prmyrole == null))
        throw new VxxStandbyException(
                    m_DGBundle.getString("ADD_DRWIZ_NODATA_ERROR"));

      // compatible must be at least 9.0
      String prmycompat = prmySess.getDatabaseParameter("compatible");
      if (prmycompat == null)
        throw new VxxStandbyException(
                    m_DGBundle.getString("ADD_DRWIZ_NODATA_ERROR"));

      // compatible below 9.0 is rejected. Next, the subclass hooks checkSpName and checkOpen run,
      // then these checks in order: the role must be PRIMARY; the controlfile must be CURRENT
      // unless adding a site; NOARCHIVELOG fails only when the database is OPEN, so a mounted one
      // passes. needForceLog is only ever set to true here, when FORCE_LOGGING is "NO".
      if (StandbyUtil.compareVersion(prmycompat, "9.0") < 0)
        throw new VxxStandbyException(
                    m_DGBundle.getString("ADD_DRWIZ_COMPAT_ERROR"));

      // sub-class calls here
      checkSpName(prmySess);
      
      // sub-class calls here
      checkOpen(prmystate);

      // Role should be PRIMARY
      if (!prmyrole.equalsIgnoreCase("PRIMARY"))
        throw new VxxStandbyException(
                    m_DGBundle.getString("ADD_DRWIZ_PRMY_ROLE_ERROR"));

      // Controlfile type should be CURRENT 
      // unless we are adding a site where it can be standby controlfile...
      if (!prmy_ctrl_file_type.equalsIgnoreCase("CURRENT")
          && !isAddSite())
        throw new VxxStandbyException(
                    m_DGBundle.getString("ADD_DRWIZ_PRMY_CONTROLFILE_ERROR"));

      // Archive mode must be set for databases that are opened.

      if (prmymode.equalsIgnoreCase("NOARCHIVELOG") &&
          prmystate.equalsIgnoreCase("OPEN"))
        throw new VxxStandbyException(
                    m_DGBundle.getString("ADD_DRWIZ_PRMY_NOARCHIVELOG_ERROR"));
        
      // If forcelogging is not enabled, set this global flag 
      // so we can avoid a re-check later
      if (prmyforce.equalsIgnoreCase("NO"))
        needForceLog = true;

      // the primary platform must be known
      if (createBean.getPrmyInfo().Platform == null)
        throw new VxxStandbyException(
                    m_DGBundle.getString("ADD_DRWIZ_PRMY_ARCH_ERROR"));

      // Logs at info level behind a debug-level check.
      if (StandbyUtil.logger.isDebugEnabled()) 
        StandbyUtil.logger.info("osName = " + createBean.getPrmyInfo().Platform);

      // sub-class implementation
      checkLogical();

      // ASM detection runs last. Datafile names are checked first, then DB_CREATE_FILE_DEST. If
      // the parameter is empty, both isPrmyASM and isPrmyOMF keep their previous values.
      JDBCUtil.close(pstmt, rset);
      stmt  = ASM_DATAFILE_SQL;
      pstmt = (OraclePreparedStatement)prmySess.prepareStatement(stmt);
      rset  = (OracleResultSet)pstmt.executeQuery();
      
      if (rset.next())
        isPrmyASM = true; 
      else
      {
        // try db_create_file_dest
        String val = prmySess.getDatabaseParameter(DB_CREATE_FILE_DEST);
        if (!StandbyUtil.checkEmpty(val))
        {
          if (val.startsWith("+"))
            isPrmyASM = true;
          else
            isPrmyOMF = true;
        }
      } 
    }
    finally
    {
      // Closes whichever statement was open last, including after an exception.
      JDBCUtil.close(pstmt, rset);
    }

    return null;
  }

  /**
   * Is the primary using OMF
   * @return true if the primary uses OMF
   */
  protected boolean getIsPrmyOMF()
  {
    return isPrmyOMF;
  }

  /**
   * Is the primary using ASM 
   * @return true if the primary uses ASM
   */
  protected boolean getIsPrmyASM()
  {
    return isPrmyASM;
  }
  
  /**
   * returns the dbid of the primary site
   * @return String dbid of the primary database
   **/
  public String getPrmyDBID()
  {
    return prmydbID;
  }

  /** 
   * perform some logical checks in sub-class
   * @throws SQLException, VxxStandbyException
   **/
  protected void checkLogical() throws SQLException, VxxStandbyException
  {
    // some default implementation
  }
  
  /** 
   * perform some open checks in sub-class
   * @throws SQLException, VxxStandbyException
   **/
  protected void checkOpen(String state) throws SQLException, VxxStandbyException
  {
    // some default implementation
  }
  
  /** 
   * perform sp name checks in sub-class
   * @param sess database connection session
   * @throws SQLException, VxxStandbyException
   **/
  protected void checkSpName(EMConnection sess) 
    throws SQLException, VxxStandbyException
  {
    // some default implementation
  }

  /** 
   * checks that db_unique_name is set
   * @throws SQLException, VxxStandbyException
   **/
  protected void _checkSpName(EMConnection sess) 
    throws SQLException, VxxStandbyException
  {
    String spname = sess.getDatabaseParameter ( "db_unique_name" );
    // A null or empty db_unique_name is rejected.
    if ((spname == null) || spname.equals(""))
      throw new VxxStandbyException(
                  m_DGBundle.getString("ADD_DRWIZ_NOSPNAME_ERROR"));
    return;
  }

  /** 
   * checks the validity of the primary
   * @return String value for warning
   * @throws SQLException, VxxStandbyException
   **/
  protected String validatePrimary() 
    throws SQLException, VxxStandbyException
  {
    // some default implementation
    return null;
  }
  /** 
   * checks the validity of the primary for a 10g creation
   * @return String value for warning
   * @throws SQLException, VxxStandbyException
   **/
    protected final String _validatePrimary10g() 
    throws SQLException, VxxStandbyException
  {
    String warning = null;
   
    // The add-site flow skips the listener checks and returns no warning.
    if (isAddSite())
      return null;
    
    // For a non-RAC target with an explicit port other than 1521, local_listener must be set. For
    // example, port "1522" with an empty local_listener throws, while a null port or "1521" passes
    // with no warning. A RAC target always gets the warning, whatever its port.
    if(createBean.getRACTarget() == null && 
       createBean.getPrmyInfo().port != null 
        && !createBean.getPrmyInfo().port.equals("1521"))
    {
      String loclistener = 
         prmySess.getDatabaseParameter("local_listener");
      if ((loclistener == null) || (loclistener.length() == 0))
      {
        Object[] args = {m_DGBundle.getString("PRIMARY_ROLE")};
        throw new VxxStandbyException(
                    StandbyUtil.getMessage(
                      "ADD_DRWIZ_PRMY_LOCLISTENER_ERROR", args, m_DGBundle));
      }
    }
    else if (createBean.getRACTarget() != null)
       warning = m_DGBundle.getString(
                       "ADD_DRWIZ_PRMY_LOCLISTENER_WARN");
      
    return warning;
  }
  
  /** 
   * returns true if archive log mode is needed
   * @return boolean if archive mode is needed for standby
   **/
  public boolean needArchLogMode()
  {
    return needArchMode;
  }
  
  /** 
   * returns false if force logging was already set on the primary site
   * @return boolean for force logging of primary
   **/
  public boolean needForceLog()
  {
    return needForceLog;
  }

  /** 
   * returns a CreateStandbyConfig10i object for 10g configurations
   * @return object for creating standby in 10g
   **/
  protected final CreateStandbyConfig10i getConfigObj10g()
  {
    return new CreateStandbyConfig10i(prmySess, 
                                 createBean.getCreateType(), 
                                 selectedDest, 
                                 m_DGBundle);
  }

  /** 
   * returns a CreateStandbyConfig9i object for 9i configurations
   * @return object for creating standby in 9i
   **/
  protected final CreateStandbyConfig9i getConfigObj9i()
  {
    return new CreateStandbyConfig9i(prmySess, 
                                 createBean.getCreateType(), 
                                 selectedDest, 
                                 m_DGBundle);
  }

  /** 
   * returns a CreateStandbyConfig object tailored to version
   * @return object for creating standby
   **/
  protected abstract CreateStandbyConfig getConfigObj();

  /** 
   * Sets up the broker configuration for a new site or
   * an entire broker configuration
   *
   * @throws SQLException
   * @throws VxxStandbyException
   **/
  public void configBroker() throws SQLException, VxxStandbyException
  {
    // Aborts before the broker is touched. Past this check, standbySite joins mConfig, and only
    // here.
    if (mConfig == null)
    {
      StandbyUtil.logger.error("config == null; aborting");
      throw new VxxStandbyException(
                  m_DGBundle.getString("ADD_DRWIZ_NODATA_ERROR"));
    }

    // Add standby database to the standby site
    mConfig.addDB(standbySite);

    String   errmsg      = null;

    // enable the broker if necessary - if already enabled 
    // this is a no-op
    setDrsStart(prmySess, "TRUE");
    // The broker is started and waited for before configLogical, which is the subclass setup on
    // the primary for a logical standby. Both happen before the CreateStandbyConfig object is
    // built.
    StandbyUtil.waitForDR(prmySess);

    configLogical();

    createConfig = getConfigObj();
    
    // ImportDestID is always present: "0" unless the user chose a destination, so
    // setPrmyProperties always runs.
    Hashtable pprops = new Hashtable(1);
    pprops.put("ImportDestID", new String("0"));
    if (selectedDest != null)
    {
      pprops.put("ImportDestID", selectedDest);
    }

    if (!pprops.isEmpty())
      createConfig.setPrmyProperties(pprops);

    // new configuration: create it with primary and standby;
    // otherwise add the standby to the existing configuration
    if (!isAddSite())
    {
      // In a new configuration the primary takes the standby's type before the configuration is
      // created.
      primarySite.setStandbyType(standbySite.getStandbyType());

      createConfig.addDRConfiguration(mConfig, primarySite, standbySite);
    }
    else
    {
      // Adding new standby site
      createConfig.addSite(mConfig, primarySite, standbySite);
    }
  }

  /** 
   * Removes the configuration or the standby database from the broker
   * if creation has failed for some reason
   **/
  public void handleFailure()
  {
    // Does nothing once the job was submitted, or before configBroker built createConfig.
    if (createConfig != null && !jobSubmitted)
    {
      try
      {
        if (!isAddSite())
        {
          // A new configuration is removed entirely and the primary's dynamic properties are
          // refreshed. In the add-site flow only the standby is removed.
          createConfig.removeConfig();

          // Start from scratch
          StandbyTargetService.updateDynamicProperties(
            privRepConn, createBean.getPrmyTarget(),
            createBean.getPrmyType(), m_DGBundle);
        }
        else
          createConfig.removeStandby();
      }
      catch(Exception e)
      {
        // Errors are logged and swallowed, so removeStbyTarget still runs.
        if (StandbyUtil.logger.isDebugEnabled())
          StandbyUtil.logger.info( 
            "CreateConfigBean.handleFailure(): exception from addBean.handleFailure(): " +
             e.getMessage());
      }
      
      removeStbyTarget();
    }
  }
  
  /** 
   * removes the standby target; sub-classes decide
   **/
  protected void removeStbyTarget()
  {
    return;
  }

  /** 
   * Method to (quietly) remove a standby database from the broker
   **/
  public void removeStandby()
  {
    // A no-op until configBroker has built createConfig.
    if (createConfig != null)
     createConfig.removeStandby();
  }

  /** 
   * Gets the Primary Site
   * returns DBInfo     
   **/
  public DBInfo getPrmySite()
  {
    return primarySite;
  }

  /** 
   * Get the standby site instance
   * returns DBInfo
   **/
  public DBInfo getStbySite()
  {
    return standbySite;
  }

  /**
   * sets dg_broker_start to the given value
   */
  public static void setDrsStart(EMConnection sess, String val) 
    throws SQLException
  {
    if (StandbyUtil.logger.isDebugEnabled())
      StandbyUtil.logger.info( "CreateConfigBean.setDrsStart(): " + val );
        
    // val goes into the statement as given; for example, "TRUE" yields "ALTER SYSTEM SET
    // dg_broker_start = TRUE SCOPE=BOTH". SCOPE=BOTH changes both the running instance and the
    // server parameter file.
    String stmt = "ALTER SYSTEM SET dg_broker_start = " + val + " SCOPE=BOTH";
    sess.executeDDL(stmt);
  }

  /** 
   * Method that defines all of the stuff required on the 
   * primary site for a Logical Standby
   **/
  protected void configLogical() throws SQLException
  {
    // some default implementation
  }

  /**
   * Set supplemental logging on the database
   **/
  protected void suppLog(EMConnection sess) throws SQLException
  {
    String stmt = ADD_SUPP_LOG_SQL;

    if (StandbyUtil.logger.isDebugEnabled())
      StandbyUtil.logger.info( "CreateConfigBean.suppLog(): " + stmt );

    sess.executeDDL(stmt);
  }

  /** 
   * returns stbyarchdest
   * @return String archive destination for database
   **/
  public String getStbyArchDest()
  {
    return stbyArchDest;
  }
  
  /** 
   * returns stbyArchDestOrig which does not have /FRA added to it.
   * @return String archive destination for database
   **/
  public String getStbyArchDestOrig()
  {
    return stbyArchDestOrig;
  }
  
  /** 
   * sets stbyarchdest 
   * @param _name String archive destination for database
   **/
  public void setStbyArchDest(String _name)
  {
    stbyArchDest = _name;
  }

  /**
   * Return whether the page uses the recovery area or not
   * @return boolean showing if using recovery area
   */
  public boolean getUsingRecArea()
  {
    return false; // backing objects will decide
  }

  /** 
   * Return whether we need to show a dbname field or not
   * @return boolean showing if need database name
   **/
  public boolean getShowDBName()
  {
    return false; // backing objects will decide
  }

  /** 
   * Return whether we need to show a SP name field or not
   * @return boolean showing if need protection name
   **/
  public boolean getShowSPName()
  {
    return false; // backing objects will decide
  }
  
  /** 
   * Return whether we need to show the recovery area field or not
   * @return boolean showing if need recovery area
   **/
  public boolean getShowRecArea()
  {
    return false; // backing objects will decide
  }

  /**
   * Tell the page whether or not to show the standby host
   * @return boolean for standby host
   **/
  public boolean getShowStbyHost()
  {
    return true; // for all version
  }

  /** 
   * Get standby target name
   * @return String name for standby target
   **/
  public String getStbyTargetName()
  {
    return stbyInfo.targetName;
  }
  
  /** 
   * Set standby target name
   * @param _name value to set standby target
   **/
  public void setStbyTargetName(String _name)
  {
    stbyTargetName = _name;
  }
   
  /** 
   * Uses the db file locations from primary by default
   * @return boolean if primary dir structure is used
   **/
  public boolean getIsExisting()
  {
    // backing objects will decide
    return true;
  }

  /**
   * Get dbtable
   * @return the table of database info
   */
  public DBTableUI getDbTable()
  {
    return null; // backing objects will decide
  }

  /**
   * Get Logical Table
   * @return the logical table
   **/
  public LogicalTableUI getLogicalTable()
  {
    return null; // backing objects will decide
  }

  /** 
   * sets the logical table choice
   * @param val choice as a String
   **/
  public void setLogicalTableChoice(String val)
  {
    // Integer.parseInt throws NumberFormatException on null or non-numeric input.
    logicalTableType = Integer.parseInt(val);
  }

  /**
   * Get logical table choice
   * @return the logical table choice as a String
   **/
  public String getLogicalTableChoice()
  {
    return Integer.toString(logicalTableType);
  }
  
  /**
   * returns the description for dgjobs page
   * @return the value of job msg
   */
  public String getJobMsg()
  {
    return null; // backing objects will decide
  }
  
  /** 
   * Get a usable title string for the summary page
   * @return a title string
   **/
  public String getSummaryIntro()
  {
    // backing objects will decide
    return null; 
  }
  
  /** 
   * Was a job successfully submitted?
   * @return the boolean indicating if a job was submitted
   **/
  public boolean jobSubmitted()
  {
    return jobSubmitted;
  }
  
  /** 
   * Determine if creation is still in progress
   * @return creation progress value
   **/
  public boolean getCreationInProgress()
  {
    return creationInProgress;
  }
  
  /** 
   * Get the selected clone target purpose
   * @return clone target string
   **/
  public String getClonePurpose()
  {
    // backing objects will decide
    return null;
  }

  /**
   * Get destination idx selected by the user
   * @return the destination idx selected
   **/
  public int getSelectedDest()
  {
    // -1 means no destination was chosen; a non-numeric value throws NumberFormatException.
    if(selectedDest == null)
      return -1;
    else
      return Integer.parseInt(selectedDest);
  }
  
  /** 
   * Get the standby type
   * @return the standby type
   **/
  protected String getStbyType()
  {
    return "physical";
  }

  /**
   * Set the destination idx selected to null
   **/
  public void clearSelectedDest()
  {
    selectedDest  =  null;
  }

  /**
   * get the oracle home used for the standby 
   * @return String location of the oracle home
   **/
  public String getDestOracleHome()
  {
    return stbyInfo.oHome;
  }

  /**
   * get the oracle sid used for the standby 
   * @return String value of sid
   **/
  public String getDestSid()
  {
    return stbyInfo.SID;
  }

  /**
   * whether a standby login is needed; subclasses decide
   * @return whether or not we need to login
   **/
  public boolean needStandbyLogin() throws VxxStandbyException, SQLException
  {
    // subclasses need to decide this
    return false;
  }

  /**
   * set the standby_file_management parameter after a standby is created
   **/
  protected void setStbyFileMgmt()
  {
    try
    {
      // Only in a new configuration and only with a primary session. A failure is logged and does
      // not stop creation.
      if (!isAddSite())
      {
        if (prmySess != null)
            prmySess.executeDDL(STBY_FILE_MGMT_SQL);
      }
    }
    catch (Exception e)
    {
      if (StandbyUtil.logger.isDebugEnabled())
        StandbyUtil.logger.info( 
          "CreateConfigBean.setStbyFileMgmt(): setting " +
            "standby_file_management=auto failed" + e.getMessage());
    }
  }

  /**
   * Get the appropriate destination size
   * @return the bytes as a string
   **/
  public String getDestSize() { return null; }
  
  /**
   * Set the destination size (to be in bytes)
   * @param val the size in bytes
   **/
  public void setDestSize(String val) {}
  
  /** 
   * The main create standby callout
   * @throws VxxStandbyException, SQLException, Exception
   **/
  public abstract void addConfig() throws VxxStandbyException, SQLException,
    Exception;

  /** 
   * Do the creation work (after info from the wizards is validated)
   * @throws VxxStandbyException, SQLException, Exception
   **/
  public void doAdd() throws VxxStandbyException, SQLException, Exception
  {
    // processBean must already be set by the subclass. The request attribute lets the processing
    // page find it. privRepConn, taken here, is later used by handleFailure, setDGStatusProperty
    // and setupMonitoringUser9i. creationInProgress is set before processing starts and is not
    // cleared in this class.
    HttpServletRequest request = 
      createBean.getPageInfo().getServletRequest();  
    request.setAttribute("processBean", processBean);
    privRepConn = processBean.getRepSess();
    creationInProgress = true; 
    processBean.startProcessing();
  }

  /** 
   * Do cleanup when the wizard is done
   **/
  public void cleanup()
  {

  }

  /**
   * Move to next step in the API
   **/
  public void incrProcess()
  {
    // With updateSteps false, step tracking is skipped entirely.
    if (processBean != null && updateSteps)
      processBean.nextStep();
  }

  /**
   * Move to next (end) step in the API
   **/
  public void doneProcess()
  {
    if (processBean != null && updateSteps)
    {
      // The final step is advanced, followed by a 3-unit sleep, before processing is marked done.
      processBean.nextStep();
      processBean.sleep(3);
      processBean.setProcessingDone();
    }
  }

  /** 
   * Determine if the user cancelled the processing
   * @return boolean showing cancel status
   **/
  public boolean isCancelled()
  {
    boolean isCancelled = false;    
    // Without a processBean this reports not cancelled.
    if (processBean != null)
    {
      if (processBean.processingCancelled())
      {
        isCancelled = true;    
        if (StandbyUtil.logger.isDebugEnabled())
          StandbyUtil.logger.info( 
            "CreateConfigBean.addConfig(): standby creation cancelled" );
      } 
    }
    return isCancelled; 
  }

  /** 
   * Set property which indicates that we now have an existing DG setup
   **/
  public void setDGStatusProperty()
  {
    try 
    {
      // Only in a new configuration; errors are logged and ignored.
      if (!isAddSite())
      {
        StandbyTargetService.updateDynamicProperties(privRepConn, 
          createBean.getPrmyTarget(), createBean.getPrmyType(), m_DGBundle);
      }
    }
    catch (Exception sqlex)
    {
      if (StandbyUtil.logger.isDebugEnabled())
        StandbyUtil.logger.info( 
          "CreateConfigBean.setDGStatusProperty() failed: " + sqlex.getMessage());
    }
  }

  /**
   * Perform any setup for monitoring (to be done after all is created)
   **/
  public void setupMonitoringUser()
  {
    return;
  }

  /**
   * Perform 9i monitoring role set up  
   **/
  protected void setupMonitoringUser9i()
  {
    // Only in a new configuration, and it silently does nothing unless both connections exist.
    if (!isAddSite())
    {
      if ((prmySess == null) || (privRepConn == null))
        return;

      String user = null;
      
      try
      {
        // Looks up the monitoring user of the primary target and grants it dictionary access and
        // execute on sys.dbms_drs. Failures are logged and ignored.
        user = StandbyTargetService.getMonitoringUser(
                 privRepConn, createBean.getPrmyTarget(), 
                 "oracle_database", m_DGBundle);

        prmySess.executeDDL("grant select any dictionary to " + user);
        prmySess.executeDDL("grant execute on sys.dbms_drs to " + user);
      }
      catch (SQLException sqlex)
      {
        if (StandbyUtil.logger.isDebugEnabled())
          StandbyUtil.logger.info( 
            "CreateConfigBean.setupMonitoringUser9i(): non-essential " +
            "operation failed : " + sqlex.getMessage());
      }
      catch (VxxStandbyException eex)
      {
        if (StandbyUtil.logger.isDebugEnabled())
          StandbyUtil.logger.info( 
            "CreateConfigBean.setupMonitoringUser9i(): non-essential " +
            "operation failed : " + eex.getMessage());
      }
    }
  }

  /**
   * method to cancel a currently executing process
   **/
  public void cancelProcess()
  {
    if (processBean != null)
    {
      HttpServletRequest request = 
        createBean.getPageInfo().getServletRequest();  

      // The page info and request attribute are refreshed so the processing page redraws. If the
      // cancel did not take effect, an information message is added.
      processBean.cancelProcessing();
      processBean.setPageInfo(createBean.getPageInfo());
      request.setAttribute("processBean", processBean);

      // inform the user if the processing could not be cancelled
      if (!processBean.processingCancelled())
      {
        Hashtable info = new Hashtable();
        info.put("titleText", m_DGBundle.getString("INFORMATION"));
        info.put("mainText", m_DGBundle.getString("CREATE_PROC_NO_CANCEL"));
        request.setAttribute("info", info);
      } 
    }
  }

  /**
   * method for the wizard pages to track which page is to be displayed; used
   * by the processing page only
   * @return the processing page page string
   **/
  public String refreshProcess() throws VxxStandbyException
  {
    // Also reached after a finished run cleared processBean.
    if (processBean == null)
      return "database/dataguard/processing";

    HttpServletRequest request = 
      createBean.getPageInfo().getServletRequest();  

    // Done is checked before error. Once done, processBean is dropped and this method returns the
    // processing page until a new one is set.
    if (processBean.processingDone())
    {
      processBean = null;
      request.setAttribute("processBean", null); 
      return "database/dataguard/dgRedirect";
    }
    else if (processBean.processingError())
    {
      // A processing error surfaces as an exception that carries the bean's error text.
      throw new VxxStandbyException(processBean.getError());
    }

    processBean.setPageInfo(createBean.getPageInfo());
    request.setAttribute("processBean", processBean);

    return "database/dataguard/processing";
  }
  
  /**
   * method to set the import log destination from the row selected
   * in the log destinations table
   **/
  protected void setImportDest()
  {
    HttpServletRequest request = createBean.getPageInfo().getServletRequest();
    String tmp = request.getParameter("logDestTable:selected");
  
    // A missing or empty selection leaves selectedDest unchanged. The parameter is a row index,
    // and column 0 of that row holds the destination number.
    if ((tmp != null) && (tmp.length() != 0))
      // selected row is the log destination number
      selectedDest = 
        (String)createBean.getLogDestTable().getDataAt(Integer.parseInt(tmp), 0);
  }

  /**
   * method to determine if we can present the log destinations table at all
   * @return a boolean to show the log destination table
   **/
  public boolean getShowLogDestTable()
  {
    // Hidden when there is no table or it has no rows.
    if ((createBean.getLogDestTable() == null) 
        || (createBean.getLogDestTable().getRowCount() == 0))
      return false;
    else 
      return true;
  }

  // -------------------------------------------------------------------------
  //                     W I Z A R D    S E C T I O N
  // -------------------------------------------------------------------------

  /** 
   * returns the appropriate method to validate page based on the page number
   * @param page int value for the current page
   * @return the path to the appropriate page
   **/
  public String validatePage(int page) throws VxxStandbyException, SQLException
  {
    // Pages 1 to 6 map to their validators; any other page number returns null.
    switch (page)
    {
      case 1:
        return validatePage1();

      case 2:
        return validatePage2();

      case 3:
        return validatePage3(); 

      case 4:
        return validatePage4();
    
      case 5:
        return validatePage5();

      case 6:
        return validatePage6();

      default:
        return null;
    }
  }

  
  /**
   * Return the standby redo log size
   */
  protected String getSRLSize()
  {
    // Subclass needs to decide this
    return null;
  }
  
  /**
  * return tip to use OMF storage location if
  * primary uses OMF
  * @return tip
  */
  public String getUseOMFTip()
  {
    // Subclass needs to decide this
    return null;
  }
  
  /**
   * Get the standby redo log file details as a table
   * @return the srl table
   */
  public CreateStandbyRedoLogsTable getStandbyRedoLogsTable()
  {
    // Returns a new table on each call.
    return new CreateStandbyRedoLogsTable();
  }

  /**
   * Determines whether to show srls
   * @return boolean to disp srls or not
   */
  public boolean getShowSRLTable()
  {
    return false;
  }

  /**
   * Validates wizard page 2
   * @return String to determine which page to go to
   */
  public abstract String validatePage2()
    throws VxxStandbyException, SQLException;

  /**
   * Validates wizard page 3
   * @return String to determine which page to go to
   */
  public abstract String validatePage3()
    throws VxxStandbyException, SQLException; 
 
 
  /**
   * Validates wizard page 4
   * @return the warning message to redisplay page
   **/
  public abstract String validatePage4() 
    throws VxxStandbyException, SQLException;
  
  /**
   * Validates wizard page 5
   * @return String to determine which page to go to
  */
  public abstract String validatePage5()
    throws VxxStandbyException, SQLException; 

  /**
   * Validates wizard page 6
   * @return the string determining which page to go to
   **/
  public abstract String validatePage6() 
    throws VxxStandbyException, SQLException; 

}
