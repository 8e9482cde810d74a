package oracle.sysman.db.dg.crt;

import java.sql.SQLException;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyTargetService;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The backing bean for adding a standby database that already
 * exists.
 */

public abstract class AddExistingBean extends CreateConfigBean
{
  private String stbydbID;
  private String stbyActID;
  private String stbyMode;
  private String stbyCtrlFileType;
  private int stbyType;
  
  private DBTableUI dbTable;
  
  public AddExistingBean(CreateBean bean)
  {
    super(bean);
    initDbTable();
  }
  
  private void initDbTable()
  {
    // The table is built against the true primary's info and the current config. A SQL error
    // raised while building it is not thrown. It is stored as a request attribute so the page can
    // show it and the constructor still completes.
    StandbyTargetInfo info = createBean.getTruePrmyInfo();
    dbTable = new DBTableUI(m_DGBundle,
        createBean.getPageInfo().getServletContext(),
        createBean.getPageInfo().getServletRequest(),
        info, getConfigInfo());    

    String sqlError = dbTable.getSQLError();
    if(sqlError != null)
    {
      // The single entry is keyed by the localized SQL_ERROR label, with the raw SQL error text as
      // its value.
      Hashtable errors = new Hashtable();
      errors.put(m_DGBundle.getString("SQL_ERROR"),sqlError);
      HttpServletRequest request = createBean.getPageInfo().getServletRequest();
      request.setAttribute("errors", errors);
    }    
  }

  /**
   * Return the DB table as a table component containing all
   * of the standby db targets.
   */  
  public DBTableUI getDbTable()
  {
    return dbTable;
  }
  


  
  /**
   * gather info on the real standby server
   */
  private String getStbyInfo() throws SQLException,  VxxStandbyException
  {
      // Each check below throws VxxStandbyException on the first failure, so later checks only run
      // once earlier ones pass. The returned value is the warning from checkInConfig, or null.
      String stby_state = null;
      String warning = null;

      OraclePreparedStatement   pstmt = null;
      OracleResultSet           rset = null;
      try
      {
        String stmt = "select status, host_name, instance_name from v$instance";

        pstmt = (OraclePreparedStatement)stbySess.prepareStatement(stmt);
        rset = (OracleResultSet)pstmt.executeQuery();
        if(rset.next())
        {
          stby_state = rset.getString(1);
          if( StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger.info("Standby state = " + stby_state);
          standbySite.getSingleInstance().setHostName(rset.getString(2));
          standbySite.getSingleInstance().setInstanceName(rset.getString(3));
          // The SID is taken from the same instance_name column as the instance name.
          standbySite.getSingleInstance().setSid(rset.getString(3));
        }
        else throw new VxxStandbyException(m_DGBundle.getString("ADD_DRWIZ_NODATA_ERROR"));

        // if we got this far, we have a valid connection then we need to check for st information
        
        // check if startup and mount done
        if(stby_state.equalsIgnoreCase("STARTED"))
        {
          // STARTED means the instance is not mounted, and v$database, which is queried next,
          // needs a mounted database.
          throw new VxxStandbyException(m_DGBundle.getString("ADD_DRWIZ_NOMOUNT_ERROR"));
        }

        // check that standby db version is the same as the primary db version
         String ver = stbySess.getDBVersion();
         // The standby version must compare equal to the primary's. In the message, the standby
         // version comes first.
         if(StandbyUtil.compareVersion(prmyVersion, ver) != 0)
         {
            Object[] args = {ver, prmyVersion};
            throw new VxxStandbyException(StandbyUtil.getMessage("ADD_DRWIZ_STBY_VERSION_ERROR", args, m_DGBundle));
         }

        // get database (dbid, log_mode and controlfile_type)
        stmt = "SELECT DBID, LOG_MODE, CONTROLFILE_TYPE, DATABASE_ROLE from v$database";

        // Close the first cursor before reusing the variables. The finally block only closes
        // whatever they hold last.
        JDBCUtil.close(pstmt, rset);
        pstmt = (OraclePreparedStatement)stbySess.prepareStatement(stmt);
        rset = (OracleResultSet)pstmt.executeQuery();
        if(rset.next())
        {
          stbydbID = rset.getString(1);
          if( StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger.info("Standby dbID = " + stbydbID);
          stbyMode = rset.getString(2);
          if( StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger.info("Standby log_mode = " + stbyMode);
          stbyCtrlFileType = rset.getString(3);
          if( StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger.info("Standby controlfile_type = " + stbyCtrlFileType);
          // stbyType codes used here and elsewhere: 1 physical (set below from the controlfile
          // type), 2 logical, 4 snapshot, 0 not yet classified.
          String dBRole = rset.getString(4);
          if(dBRole.equalsIgnoreCase("LOGICAL STANDBY"))
          {
            if( StandbyUtil.logger.isInfoEnabled())
              StandbyUtil.logger.info("Standby type = LOGICAL");
            stbyType = 2;
          }
          else if (dBRole.equalsIgnoreCase("SNAPSHOT STANDBY"))
          {
              if(StandbyUtil.logger.isInfoEnabled())
                  StandbyUtil.logger.info("Standby type = SNAPSHOT");
              stbyType = 4;
          }
          else{stbyType = 0;}
        }
        else throw new VxxStandbyException(m_DGBundle.getString("ADD_DRWIZ_NODATA_ERROR"));

        //Check if we have valid db id=tag, logmode, ctlfile type
        if (stbydbID == null || stbyCtrlFileType == null || stbyMode == null)
           throw new VxxStandbyException(m_DGBundle.getString("ADD_DRWIZ_NODATA_ERROR"));

        //Check if standby ctlfile is valid
        if(stbyCtrlFileType.equalsIgnoreCase("STANDBY"))
        {
          // a standby controlfile means a physical standby
          stbyType = 1;
        }
        else if(stbyType == 0)
        {
          // for non-standby type ctlfile, it is only valid for 
          // snapshot or logical
          throw new VxxStandbyException(m_DGBundle.getString("ADD_DRWIZ_STBY_CONTROLFILE_ERROR"));
        }

        // If this is a physical standby, ensure dbid tags match
        if(stbyType == 1 && !stbydbID.equalsIgnoreCase(prmydbID))
        {
           // The dbid must match the primary's only for a physical standby. Logical and snapshot
           // standbys skip this check.
           throw new VxxStandbyException(m_DGBundle.getString("ADD_DRWIZ_STBY_DBID_ERROR"));
        }

        // Check if it is Enterprise Edition
        if(!stbySess.isEnterpriseEdition())
           throw new VxxStandbyException(m_DGBundle.getString("ADD_DRWIZ_PRMY_EDITION_ERROR"));

        // check for spfile
        String spfile = stbySess.getDatabaseParameter("spfile");
        // A null or empty spfile parameter is rejected; the spfile must be set.
        if( spfile == null || spfile.equals(""))
           throw new VxxStandbyException(m_DGBundle.getString("ADD_DRWIZ_NOSPFILE_ERROR"));

        // Check if the spfile name and standby name match
        checkSpName(stbySess);

        // check for noarchivelog
        if(stbyMode.equalsIgnoreCase("NOARCHIVELOG"))
        {
           throw new VxxStandbyException(m_DGBundle.getString("ADD_DRWIZ_STBY_NOARCHIVELOG_ERROR"));
        }

        // check that psite and ssite have same compatible
        if(!stbySess.getCompatibleVersion().equalsIgnoreCase(prmySess.getCompatibleVersion()))
        {
           throw new VxxStandbyException(m_DGBundle.getString("ADD_DRWIZ_STBY_COMPAT_ERROR"));
        }
        // Runs only after every local check has passed. Its result becomes the return value, while
        // the calls after it can still throw.
        warning = checkInConfig();
        checkLocalListener();

        // Only 1, 2 or 4 can reach here, because type 0 with a non-standby controlfile has already
        // thrown. The final branch therefore only sees 4.
        if(stbyType == 1)
        {
          standbySite.setStandbyType("physical");
        }
        else if(stbyType == 2)
        {
          standbySite.setStandbyType("logical");
        }
        else  //snapshot
        {
            standbySite.setStandbyType("snapshot");  
        }

        // Check the standby site's  standby_archive_dest value
        checkLocalDest();
      }
      finally
      {
         JDBCUtil.close(pstmt, rset);
      }
      
      return warning;
  }

  /** 
   * Subtype must provide
   */
  protected abstract String checkInConfig() throws SQLException, VxxStandbyException;

  /**
   * In case the subclass wants to verify that the stby has a connectivity for stby to prmy
   */
  protected void checkLocalListener() throws SQLException, VxxStandbyException
  {
    // do nothing
  }
  
  /**
   * In case the subclass wants to verify that the stby has the correct local dest set
   */
  protected void checkLocalDest() throws SQLException, VxxStandbyException
  {
    // The parameter is read only when no archive dest is set yet, so a value already held is kept.
    if( stbyArchDest == null )
    {
      stbyArchDest = stbySess.getDatabaseParameter("standby_archive_dest");
    }
  }
  
  /**
   * Also records the result in stbyDrsStart, which configBroker uses to decide whether to start
   * the broker.
   */
  protected final boolean isBrokerOn()  throws SQLException 
  {
    OraclePreparedStatement   pstmt = null;
    OracleResultSet           rset = null;
    try
    {        
      String stmt = "SELECT value from v$parameter where name = 'dg_broker_start'";
      
      pstmt = (OraclePreparedStatement)stbySess.prepareStatement(stmt);
      rset = (OracleResultSet)pstmt.executeQuery();
      // A missing row or any value other than TRUE counts as broker off.
      if( rset.next())
        if(rset.getString(1).equalsIgnoreCase("TRUE"))
        {
          stbyDrsStart = true;
          return true;
        }    
    }
    finally
    {
      JDBCUtil.close(pstmt, rset);
    }
    stbyDrsStart = false;
    return false;
  }
  
  /**
   * Returns the value of this atttribute indicating whether or not
   * to use recovery files area on the standby site
   * @return true if recovery file area of the standby site should be used
   */  
  public boolean getUsingRecArea()
  {
    // True for USE_DB_RECOVERY_FILE_DEST or an ASM disk group such as "+DATA". A null dest gives
    // false.
    return ((stbyArchDest != null)
    && (stbyArchDest.equalsIgnoreCase("USE_DB_RECOVERY_FILE_DEST")
    || stbyArchDest.startsWith("+")));
  }
  
  /*******************************************************************************
   * Override the following method to set database status bar property
   ******************************************************************************/
  public void setDGStatusProperty()
  {
    super.setDGStatusProperty();

    String msg = StandbyUtil.getMessage("LOGICAL_SITEMAP", m_DGBundle);
    if(stbyType == 1)
      msg = StandbyUtil.getMessage("PHYSICAL_SITEMAP", m_DGBundle);

    try  
    {
      // A failure here is only logged and does not stop the add.
      StandbyTargetService.updateDynamicProperties(privRepConn, stbyInfo.targetName, stbyInfo.targetType, m_DGBundle); 
    }
    catch(Exception x)    
    {
      if( StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("CreateBean.addconfig(): setDGStatusProperty() failed: " + x.getMessage());
    }
  } 
  
  /**
   * Builds the configuration
   */    
  public void configBroker() throws SQLException, VxxStandbyException
  {
    // Starts the broker only when isBrokerOn did not find it running, then waits for it before
    // continuing.
    if(stbySess != null && !stbyDrsStart)
    {
      setDrsStart(stbySess, "TRUE");
      StandbyUtil.waitForDR(stbySess);
    }
    
    // for a physical standby reset the standby_file_management to auto.
    if (stbyType == 1 && stbySess != null )
    {
      try
      {
        // Failure is logged and otherwise ignored, so the broker setup still proceeds.
        stbySess.executeDDL("alter system set standby_file_management=auto");
      }
      catch (Exception e)
      {
        if(StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("AddExistingBean.addconfig(): setting standby_file_management=auto failed"
                                  + e.getMessage() );
      }
    }

    // If the 'archive dest' of standby site has been set
    // we need to change it using "alter system"
    if(stbyArchDest != null && !getUsingRecArea())
    {
      // Single quotes are doubled to keep the value one SQL literal, e.g. a'b becomes 'a''b'. This
      // is skipped when the recovery area is used.
      String stmt = "ALTER SYSTEM SET standby_archive_dest = '" + stbyArchDest.replace("'", "''") + "'";

      if( StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("AddExistinBean.addConfig(): " + stmt);

      stbySess.executeDDL(stmt);
    }
    
    // The superclass broker setup runs last, after the standby parameters above are set.
    super.configBroker();
  }
  
  /**
   * Implement add config method to provide info for configuring a broker
   * Additional steps added for adding an existing DB
   */  
  public void addConfig() throws VxxStandbyException, SQLException, Exception
  {
    // explicitly set the standby_file_management=auto on the standby
    setStbyFileMgmt();
    // Order matters: file management, then the monitoring user, then the broker. Cancellation is
    // only checked after all three, and they are not undone.
    setupMonitoringUser();
    configBroker();

    if(isCancelled())
    {
       // The message "DGCreateCancel" is what marks this exception as a cancel.
       throw new Exception("DGCreateCancel");
    }

    incrProcess();

    // notify the ConfigBeanCollection EM Database Status Bar
    setDGStatusProperty();

    doneProcess();
  }
  
  /**
   * Returns true when a login page is needed, after setting its title. Returns false when an
   * existing session was found and stored in stbySess.
   */
  public boolean needStandbyLogin() throws VxxStandbyException, SQLException
  {
    // get the standby target info from the create bean
    stbyInfo = createBean.getStandbyTargetInfo();
    
    EMConnection sess = null;
    sess = createBean.needLogin(stbyInfo);

    if(sess != null)
    {
      // we already have a connection
      stbySess = sess;
    }
    else
    {
      HttpServletRequest request = createBean.getPageInfo().getServletRequest();
      String[] args = { stbyInfo.targetName };
      request.setAttribute("LOGIN_TITLE", StandbyUtil.getMessage("LOGIN_DB_TITLE", args, m_DGBundle));
      // need login...
      return true;       
    }
    return false;
  }
  
  public void doAdd() throws VxxStandbyException, SQLException, Exception
  {
    // The process bean must be set before the superclass continues the workflow.
    processBean = new CreateProcBeanExisting(m_DGBundle, 
        createBean.getPageInfo(), this);
      
    // Continue workflow
    super.doAdd();
  }
  

  public String getSummaryIntro()
  {
    // The target name is wrapped in bold markup inside the localized intro.
    Object[] args = { "<b>" + createBean.getStbyTargetName()  + "</b>"};
    return StandbyUtil.getMessage("ADD_DRWIZ_SUMMARY_PAGE_INTRO_EXISTING", args, m_DGBundle);
  }
  
  // Override function from super class. Can be overridden again
  public boolean getShowStbyHost()
  {
    // The host is hidden only for a target that has a cluster name.
    if(stbyInfo == null)
      return true;
    if( stbyInfo.ClusterName != null )
      return false;
    return true;
  }
  
  /*******************************************************************************
   * These are wizard validate page method of cre/conv existing form
   * Log check errors and bring user back to the same page
   ******************************************************************************/
  public String validatePage2() throws VxxStandbyException, SQLException
  {
    String res = null;
    Hashtable errors = new Hashtable();

    // retrieve standby db info
    String warning = getStbyInfo();

    //
    // Create a site name based on dbunique name
    //    
    String sitename =  _getSiteName(stbySess, stbyInfo.targetName);
    standbySite.setName(sitename);

    // Set the dG connect descriptor which is used in cloning scenario
    // and also add scenario.
    createBean.setDGAddress(getConnectDescriptor(stbyInfo));

    // The resource name has the form sitename_SID, e.g. "boston_orcl" for site "boston" and SID
    // "orcl".
    String dbresname = 
        StandbyUtil.validateName(sitename + "_" + stbyInfo.SID);
    dbresname = StandbyUtil.validateName(dbresname);
    standbySite.getSingleInstance().setName(dbresname);
    standbySite.setDisplayName(stbyInfo.targetName);
    
    if(stbyInfo.ClusterName != null)
      standbySite.setClusterName(stbyInfo.ClusterName);
    
    return warning;
  }

  public String validatePage3() throws VxxStandbyException, SQLException
  {
    // set the import dest prop
    setImportDest();

    // in case the user changed this on the wiz
    standbySite.setConnectDescriptor(createBean.getDGAddress());

    return null;
  }

  public String validatePage4() throws VxxStandbyException, SQLException
  {
    // nothing to do here
    return null;
  }  
  
  public String validatePage5() throws VxxStandbyException, SQLException
  {
    // nothing to do here
    return null;
  }  
  
  public String validatePage6() throws VxxStandbyException, SQLException
  {
    return null;
  }
  
  // end of wizard validate page method
}
