/*
 * Runs a switchover that makes the chosen standby the new primary, building on RoleChangeBean.
 * preChecks validates the configuration and records warnings. The get*Msg and header methods feed
 * the confirmation pages. The operation then runs one of two ways: submitSwitchoverJob schedules a
 * repository job from getParameters, the one-time schedule and any override credentials, or
 * execute runs it in-process. In-process, execute raises events and runs the broker operation,
 * then handleWaitForSO restarts and waits on the databases while advancing the steps built by
 * initSteps. preChecks assigns prmyInfo and stbyInfo, which the job, credential and job-lookup
 * methods read.
 */
package oracle.sysman.db.dg;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.db.dg.util.ConnectionUtil;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.dg.xml.ConfigImpl;
import oracle.sysman.emSDK.creds.CredRowRecord;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.sch.ScheduleData;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.creds.CredsUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class SwitchoverBean extends RoleChangeBean 
{
 	/**
 	 * Schedule for the submitted job, set up only by the full constructor; with the no-argument
 	 * constructor it stays null, and getJobScheduleBean, isImmediateSchedule and
 	 * submitSwitchoverJob then see null.
 	 */
 	private ScheduleBean m_scheduleBean;

  /**
     * Constructor.
     */
  public SwitchoverBean() 
  {
  }	

  /**
     * Constructor.
     */
  public  SwitchoverBean(ResourceBundle rb, PageInfo pageInfo, DBInfo psite, DBInfo ssite, 
                         EMConnection currSess, ConfigBean bean, OracleConnection repSess)throws SQLException, VxxStandbyException 
  {
    super(rb, pageInfo, psite, ssite, currSess, bean, repSess);

    setRefreshType(SLOW);
    mEvent = "switchover";

    m_scheduleBean = new ScheduleBean();
    // Defaults to an immediate, one-time schedule; isImmediateSchedule detects this through the
    // "now" schedule type.
    m_scheduleBean.init("now", "oneTimeOnly", "indefinite", -1, null, null, 0, 0, true);
    m_scheduleBean.set5MinuteAccuracy();
  }

  /**
   * Same setup as the full constructor, including the default schedule, but passes a null
   * repository connection to the base class.
   */
  public  SwitchoverBean(ResourceBundle rb, PageInfo pageInfo, DBInfo psite, DBInfo ssite, EMConnection currSess, ConfigBean bean)throws SQLException, VxxStandbyException
  {
  	this(rb, pageInfo, psite, ssite, currSess, bean, null);
  }
  
  /**
   * Returning false lets shared RoleChangeBean logic treat this operation as a switchover rather
   * than a failover.
   */
  protected boolean isFailover()
  {
    return false;
  }

  /** 
    * Get the WAITALL type this action will wait for during an operation.
    */ 
  protected boolean getContext()
  {
    // True only when the standby is a physical standby, so the wait context differs between
    // physical and logical switchovers.
    return StandbyUtil.isPhysical(stbySite); 
  }

  /**
     * Get the IDs of the db objects being processed.
     */
  protected String[] getWaitIDs()
  {
    // The primary's object ID comes first and the standby's second.
    String [] ret = {prmySite.getDBObjectID(), stbySite.getDBObjectID()};
    return ret;
  }

  /**
    * Accessor for the job parameters.
    */
  private Parameter[] getParameters()
  {	
  	// Seven parameters in fixed order: primary name and type, standby name and type, both host
  	// names, then the script path. prmyInfo and stbyInfo must already be set by preChecks.
  	int  numParams = 7;
    Parameter[] params = new Parameter[numParams];
    
    int index = 0;
    params[index++] = new Parameter("primaryDBName", prmyInfo.targetName);
    params[index++] = new Parameter("primaryTargetType", prmyInfo.targetType);
    params[index++] = new Parameter("standbyDBName", stbyInfo.targetName);   
    params[index++] = new Parameter("standbyTargetType", stbyInfo.targetType);
    params[index++] = new Parameter("primaryHostName", prmyInfo.hostName);
    params[index++] = new Parameter("standbyHostName", stbyInfo.hostName);
    params[index++] = new Parameter("omsPerlPath", configBean.getDBStatePerlPath());
  
    return params;
  }

  public ScheduleBean getJobScheduleBean()
  {
    return m_scheduleBean;
  }  
  
  /**
   * Reads stored SYSDBA credentials for both databases and host credentials for both hosts, and
   * throws if any set is missing. It returns one JobCredRecord for each set that differs from the
   * login user's matching credentials in the repository. For example, if only the standby host
   * credentials differ, the result is a single DBHostCreds record for the standby target.
   */
  private JobCredRecord[] getOverrideCreds() throws SQLException, VxxStandbyException
  {
    Vector rvec = new Vector();
    
    // Get the database and host credentials
    String [] pdbCreds = configBean.getDBCredMgr().getCredentialsException(prmyInfo.targetName);
    String [] sdbCreds = configBean.getDBCredMgr().getCredentialsException(stbyInfo.targetName);
    String [] phostCreds = configBean.getHostCredMgr().getCredentialsException(prmyInfo.hostName);
    String [] shostCreds = configBean.getHostCredMgr().getCredentialsException(stbyInfo.hostName);
    
    // Each array needs a non-null first entry, the user name. The checks run in the order primary
    // DB, standby DB, primary host, standby host, so the first missing set decides the error.
    if(pdbCreds == null || pdbCreds[0] == null)
    {
    	Object[] args = {prmyInfo.targetName};
    	throw new VxxStandbyException(StandbyUtil.getMessage("NO_DB_CREDENTIALS_ERROR", args, m_DGBundle));
    }
    
    if(sdbCreds == null  || sdbCreds[0] == null)
    {
    	Object[] args = {stbyInfo.targetName};
    	throw new VxxStandbyException(StandbyUtil.getMessage("NO_DB_CREDENTIALS_ERROR", args, m_DGBundle));
    }
    
    // The host-credential errors are formatted with the database target name, not the host name.
    if(phostCreds == null || phostCreds[0] == null)
    {
    	Object[] args = {prmyInfo.targetName};
    	throw new VxxStandbyException(StandbyUtil.getMessage("NO_HOST_CREDENTIALS_ERROR", args, m_DGBundle));
    }
    
    if(shostCreds == null || shostCreds[0] == null)
    {
    	Object[] args = {stbyInfo.targetName};
    	throw new VxxStandbyException(StandbyUtil.getMessage("NO_HOST_CREDENTIALS_ERROR", args, m_DGBundle));
    }
       
    // Database credential arrays hold user, password and role, mapped in that order to the three
    // SYSDBA columns.
    if(!CredsUtil.matchCreds(repSess, prmyInfo.targetName, prmyInfo.targetType, "DBCredsSYSDBA",
                                                          configBean.getLoginUserName(), pdbCreds))
    {
      // Append the override creds to the list
      String[] setColumnNames = {"sysDBAUserName", "sysDBAPassword", "sysDBARole"};
      CredRowRecord[] rowRecord = {new CredRowRecord(setColumnNames[0], pdbCreds[0]),
                                       new CredRowRecord(setColumnNames[1], pdbCreds[1]),
                                       new CredRowRecord(setColumnNames[2], pdbCreds[2])};
      rvec.add(new JobCredRecord(prmyInfo.targetName, prmyInfo.targetType, 
                                 configBean.getLoginUserName(), "DBCredsSYSDBA",  rowRecord));
    }
    
    if(!CredsUtil.matchCreds(repSess, stbyInfo.targetName, stbyInfo.targetType, "DBCredsSYSDBA",
                             configBean.getLoginUserName(), sdbCreds))
    {
      // Append the override creds to the list
      String[] setColumnNames = {"sysDBAUserName", "sysDBAPassword", "sysDBARole"};
      CredRowRecord[] rowRecord = {new CredRowRecord(setColumnNames[0], sdbCreds[0]),
                                       new CredRowRecord(setColumnNames[1], sdbCreds[1]),
                                       new CredRowRecord(setColumnNames[2], sdbCreds[2])};
      rvec.add(new JobCredRecord(stbyInfo.targetName, stbyInfo.targetType, 
                                 configBean.getLoginUserName(), "DBCredsSYSDBA",  rowRecord));
    }
      
    // Host credential arrays hold user and password. The record is keyed by the database target
    // with the DBHostCreds set name.
    if(!CredsUtil.matchCreds(repSess, prmyInfo.targetName, prmyInfo.targetType, "DBHostCreds",
                             configBean.getLoginUserName(), phostCreds))
    {
      String[] setColumnNames = {"HostUsername", "HostPassword"};
      CredRowRecord[] rowRecord = {new CredRowRecord(setColumnNames[0], phostCreds[0]),
    									                 new CredRowRecord(setColumnNames[1], phostCreds[1])};
      rvec.add(new JobCredRecord(prmyInfo.targetName, prmyInfo.targetType, 
                                 configBean.getLoginUserName(), "DBHostCreds",  rowRecord));    
    }
    
    if(!CredsUtil.matchCreds(repSess, stbyInfo.targetName, stbyInfo.targetType, "DBHostCreds",
            configBean.getLoginUserName(), shostCreds))
    {
      String[] setColumnNames = {"HostUsername", "HostPassword"};
      CredRowRecord[] rowRecord = {new CredRowRecord(setColumnNames[0], shostCreds[0]),
                                   new CredRowRecord(setColumnNames[1], shostCreds[1])};
      rvec.add(new JobCredRecord(stbyInfo.targetName, stbyInfo.targetType, 
                                 configBean.getLoginUserName(), "DBHostCreds",  rowRecord));
    }
    
    // Returns null rather than an empty array when every stored set matches.
    if (rvec.size() == 0) 
    {
      // No need to override any creds
      return null;
    }
    else 
    {
      // Override some (or all) of the creds
      
      JobCredRecord[] ret = new JobCredRecord[rvec.size()];
      // Copies in insertion order (primary DB, standby DB, primary host, standby host), leaving
      // out sets that matched.
      for (int i=0; i<rvec.size(); i++) 
      {
        ret[i] = (JobCredRecord)rvec.elementAt(i);
      }
      return ret;
    }
  }
  
   
  //
  // specific job data
  //
  private static String  JOBTYPE = "DGSwitchover";
  /**
   * Job names are this prefix plus a sequence value, and CHECK_FOR_SO_SQL finds existing jobs by
   * matching 'DGSWITCHOVER%', so changing the prefix would stop duplicate-job detection in
   * preChecks.
   */
  private static String  JOBNAME = "DGSWITCHOVER";
   
  /**
   * Turns off auto-commit, schedules one job against the primary target only, and commits on
   * success. Returns the generated job name; any failure, including missing credentials,
   * propagates to the caller.
   */
  public String submitSwitchoverJob() throws Exception 
  {
    String  jobId = null;
    String  execId = null;
    String[]  jobExecIds = null;
    String    jobName = "";
  
    try {
      repSess.setAutoCommit(false);
      
      // JOB SPECIFIC
      Target[]    targets = {new Target (prmyInfo.targetName, prmyInfo.targetType) };
      
      try {
      	Parameter[] params = getParameters();
        ScheduleData schData = new ScheduleData (m_scheduleBean);                  
        Schedule sched =  schData.getSchedule();

        // A repository sequence value is appended; for example, a sequence value of 57 gives
        // "DGSWITCHOVER57".
        jobName = JOBNAME+RestartObserverObject.getUniqueSequence(repSess);

        // getOverrideCreds runs before scheduling, so missing credentials throw before any job is
        // created. The returned array carries the job id at index 0 and the execution id at index
        // 1.
        jobExecIds = JobManager.instance().scheduleJob(repSess,
                                                       jobName,
                                                       JOBTYPE,
                                                       "Switchover Job",
                                                       targets,
                                                       params,
                                                       sched,
                                                       getOverrideCreds());
        jobId = jobExecIds[0];
        execId = jobExecIds[1];

        // The commit is what makes the scheduled job persist; everything before it is still
        // undoable.
        repSess.commit();
        if (StandbyUtil.logger.isDebugEnabled())
            StandbyUtil.logger.debug("SwitchoverBean::submitSwitchoverJob():" +
                    "jobId:" + jobId +
                    " execId: " + execId +
                    " jobName: " + jobName);
      }
      catch (Exception ex) {
        throw ex;
      }
        
    }
    finally {
      if (repSess != null) 
      {
        // On failure this discards uncommitted scheduling work; after a successful commit there is
        // nothing left for it to undo.
        repSess.rollback();
      }
    }
        
    return jobName;
  } 
    
  public boolean isImmediateSchedule()
  {
    // True only for the default "now" schedule type.
    return m_scheduleBean.getScheduleTypeSB().equals("now");
  }   

  /**
   * Execute the necessary broker operations.
   */
  protected void doBrokerOp() throws VxxStandbyException, Exception
  {
    handleBrokerOp();
  }

	
  /**
   * Execute switchover operation.
   */
  protected void execute() 
  {
    // The in-process switchover path. Errors are not thrown; they are stored under "mainText" in
    // errors and reported through roleChangeCompletedMsg. Events are turned on first and always
    // turned off in finally.
    if (StandbyUtil.logger.isDebugEnabled())
      StandbyUtil.logger.debug("SwitchoverBean::execute(): starting switching...");

    try 
    {
      setEvents(true, currSess);

      doBrokerOp();  

      handleWaitForSO();
    } 
    catch (SQLException se) 
    {
      errors.put("mainText", se.getMessage());
      roleChangeCompletedMsg(se.getMessage());
    }
    catch (VxxStandbyException ve)
    {
      errors.put("mainText", ve.getMessage());
      roleChangeCompletedMsg(ve.getMessage());
    }
    catch(Throwable t)
    {
      // Some throwables carry no message, so toString supplies at least the class name. The full
      // stack is logged only for these unexpected errors.
      String msg = t.getMessage();
      if (msg == null)
      {
        msg = t.toString();
      }
      errors.put("mainText", msg);
      StringWriter stack = new StringWriter(1000);
      t.printStackTrace(new PrintWriter(stack));
      StandbyUtil.logger.error(stack.toString());
      roleChangeCompletedMsg(msg);
    }
    finally
    {
      try
      {
        // A failure while turning events off is swallowed so it cannot replace the outcome already
        // recorded.
        setEvents(false, currSess);
      }
      catch (SQLException se)
      {
      }
    }
  }

  /**
    * Bounce the primary and standby databases as needed and 
    * wait for the physical standby to apply all remaining redo.
    */
    protected void handleWaitForSO() throws SQLException, VxxStandbyException
    {
      // Only physical switchovers whose primary is not 10i restart both databases. The primary
      // restart uses a lock namespace derived from its SID, and the standby restart passes an
      // empty one.
      if (!prmySite.is10i() && isPhysicalRC()) 
      {
        if (StandbyUtil.logger.isDebugEnabled())
          StandbyUtil.logger.debug("SwitchoverBean::handleWaitForSO(): bouncing primary");
        
        // Bounce the primary.
        bounceDatabase(prmySite, StandbyUtil.generateLockNameSpace(prmySite.getSid()));
        
        
        if (StandbyUtil.logger.isDebugEnabled())
          StandbyUtil.logger.debug("SwitchoverBean::handleWaitForSO(): bouncing standby");
        
        // Bounce the standby.
        bounceDatabase(stbySite,"");  
      }
        
      // For physical switchovers, nextStep moves to the restart step before waiting for the
      // standby to accept connections again. A 11.0 standby also waits on the primary. nextStep is
      // called twice for physical and once for logical, matching the 3 or 2 steps built by
      // initSteps.
      if (isPhysicalRC()) 
      {
        nextStep();
        
        handleWaitForDB(stbySite);

        if (stbySite.is110())
        {
          // For an 11g standby, wait on the primary as well.
          handleWaitForDB(prmySite);
        }
      }

      // The broker wait runs for both physical and logical switchovers, before the final step and
      // the success report.
      handleWaitForDR();  

      nextStep();
      
      handleRoleChangeCompleted();
    }
    
  protected void handleRoleChangeCompleted()
  {
    roleChangeCompleted(StandbyUtil.getMessage("SO_SUCCESS", m_DGBundle));
  }
   
  /**
   * Looks up the job for the primary target using the metric name from EditAfoBean. A SQLException
   * is swallowed, so both an error and no result yield null.
   */
  private String[] getCAJobId() 
  {
      // ca jobId
      String jobResult[]  = null;
      
      //not required to be atomic...
      try {
         jobResult = EditAfoBean.getCAJobFromRep(repSess, prmyInfo.getTargetName(),
                                                 prmyInfo.getTargetType(),
                                                 EditAfoBean.getMetricName(configBean, m_pageInfo)
                                                 );
      }
      catch(SQLException se) {
      }
      
      if (jobResult != null) 
      {
           return jobResult;
      }
      
      return null;
  }   
    
  /**
   * Polls for a connection up to 20 times, sleeping before each attempt, then waits on that
   * database with a fixed event mask. If no connection is obtained it only logs and returns. For
   * example, success on the third try breaks with retries at 2, so the log shows "Attempts: 2";
   * total failure leaves retries at 20.
   */
  protected void handleWaitForDB(DBInfo site)
  {
    if (StandbyUtil.logger.isDebugEnabled())
      StandbyUtil.logger.debug("SwitchoverBean.handleWaitForDB: waiting for db " + site.getName());

    EMConnection sess = null;

    //
    // We might have to retry several times before
    // we get a db connection.
    //
    int MAX_RETRIES = 20;
    int retries;
    for (retries = 0; retries < MAX_RETRIES; retries++)
    {
       sleep(1);
       sess = ConnectionUtil.getDBConnection(repSess, null, configBean, site);
       if (sess != null)
       {
          break;
       }
    }
    //
    // if we do not get a connection just bail out and assume
    // all is well.
    //
    if (sess != null)
    {
      try
      {
          if (StandbyUtil.logger.isDebugEnabled())
            StandbyUtil.logger.debug("SwitchoverBean.handleWaitForDB: starting waiting for DR on db " + site.getName() + " : Attempts: " + retries);

          // event mask passed to waitForDR
          int wait = 3359;
          
          StandbyUtil.waitForDR(sess, wait);
        }
        catch (SQLException e)
        {
          // db may still be going down/coming up; only log it.
          StandbyUtil.logger.error("SwitchoverBean.handleWaitForDB: exception " + e);
        }
        finally
        {
          // Closed whether the wait succeeds or fails.
          JDBCUtil.close(sess);
        }
    }
    else if (StandbyUtil.logger.isDebugEnabled())
    {
      StandbyUtil.logger.debug("SwitchoverBean.handleWaitForDB: NO SESSION TO new primary " + site.getName() + " : after max retries: " + retries);
    }
  }

    /**
     * Get the heading for the processing page.
     */
  public String getHeader()
  {
    return m_DGBundle.getString("SO_PROCESSING");
  }

    /**
     * Get the description for the processing page.
     */
  public String getDescription()
  {
    // The standby target name fills the single message argument.
    Object[] args = new Object[1];
    args[0] = standbyTarget;
    return MessageFormat.format(m_DGBundle.getString("SO_DESCRIPTION"), args);
  }


   /**
     * Init the steps the user needs to do.
     */
  protected String[] initSteps()
  {
    // Physical switchovers get three steps and logical ones two; the last slot always gets the
    // waiting text. For the middle step, a 11.0 configuration whose protection mode is set and not
    // "1" gets the new-standby restart text. For example, mode "2" gives SO, RESTART_NEW_STANDBY,
    // WAITING.
    int numSteps = isPhysicalRC() ? 3 : 2;
    String[] steps = new String[numSteps];
    int curStep=0;
    steps[curStep++] = m_DGBundle.getString("SO_STEP_SO");
    if (isPhysicalRC())
    {
        String protmode = configBean.getConfig().getCurProtectionMode(); 
    	  if (configBean.getConfig().is110() && protmode != null && !protmode.equals("1")) {     		    		
    		steps[curStep++] = m_DGBundle.getString("SO_STEP_RESTART_NEW_STANDBY");
    	  }    	  
    	  else {
    		  steps[curStep++] = m_DGBundle.getString("SO_STEP_RESTART");
    	  }     	  
    }
    steps[curStep] =  m_DGBundle.getString("SO_STEP_WAITING");
    return steps;
  }

   /**
    * Get the destination URL.
    */
  public String getDestination()
  {
    return "/console/database/dataguard";
  }

    /**
     * Get the page name.
     */
  public String getPageName()
  {
    return "switchoverProcPage";
  }


  /**
   *  Do pre-checks on the system.
   */
  public void preChecks(EMConnection conn) throws VxxStandbyException, SQLException
  {
    // Checks run in a fixed order and the first failure throws: base checks, config object,
    // primary present, enabled and online, both targets discovered, target status, then existing
    // jobs. Non-fatal findings go into mWarning, keyed by a title message.
    super.preChecks(conn);

    //
    // Make sure primary and standby sites are as expected.
    //
    ConfigImpl impl = new ConfigImpl(conn, m_DGBundle);

    impl.verifyObject(conn);
    
    if (prmySite == null)
    {
      throw new VxxStandbyException(m_DGBundle.getString("NO_SITE_ERROR"));
    }

    if (!prmySite.isDBEnabled())
    {
      throw new VxxStandbyException(m_DGBundle.getString("SWITCHOVER_CONFIG_PRIMARY_ENABLED"));
    }

    if (!prmySite.isDBOnline())
    {
      throw new VxxStandbyException(m_DGBundle.getString("SWITCHOVER_CONFIG_PRIMARY_ONLINE"));
    }

    //
    // Make sure both targets are discovered
    //
    stbyInfo = stbySite.getDBTargetInfo(m_pageInfo);
    // These assignments supply prmyInfo and stbyInfo to getParameters, getOverrideCreds and
    // checkIfSwitchOverJobExists.
    prmyInfo = prmySite.getDBTargetInfo(m_pageInfo);
    if (stbyInfo == null || prmyInfo == null)
    {
      throw new VxxStandbyException(m_DGBundle.getString("SWITCHOVER_NOT_DISCOVERED"));
    }

    //
    // make sure the switchover target is usable
    //
    int viablephysical = 0; // physical standbys must be enabled, online and in success or warning
    Enumeration dblist = configBean.getConfig().getDBList().elements();
    while (dblist.hasMoreElements())
    {
      DBInfo dbinfo = (DBInfo)dblist.nextElement();

      if (StandbyUtil.logger.isDebugEnabled())
          StandbyUtil.logger.debug("\texamining site " + dbinfo.getName());

      // skip the primary since it is not checked for status SUCCESS or WARNING
      if(dbinfo.isPrimary())
      {
         if (StandbyUtil.logger.isDebugEnabled())
             StandbyUtil.logger.debug("\tskipping site " + dbinfo.getName());
         continue;
      }
      
      if(dbinfo.isPhysicalStandby())
        ++viablephysical;

      // Only the entry named standbyTarget is status-checked; Objects.equals also copes with null
      // names.
      if (!Objects.equals(dbinfo.getName(), standbyTarget))
      {
        if (StandbyUtil.logger.isDebugEnabled())
          StandbyUtil.logger.debug("\tskipping site " + dbinfo.getName());
        continue;
      }
      // The target must be enabled, online, and have status SUCCESS or WARNING in any letter case;
      // for example, "warning" passes and "ERROR" throws.
      if (!dbinfo.isDBEnabled() ||
          !dbinfo.isDBOnline()  ||
          !(dbinfo.getStatus().equalsIgnoreCase("SUCCESS") ||
            dbinfo.getStatus().equalsIgnoreCase("WARNING"))
        )
      {
        throw new VxxStandbyException(m_DGBundle.getString("SWITCHOVER_BAD_TARGET"));
      }
    }

    // If the target is not physical are there any other physical targets.
    // the broker will check for acceptability as this is a warning, we
    // just want to inform the user that these exist as possible targets.
    if (viablephysical > 0 && !stbySite.isPhysicalStandby())
    {
      // Raised only when a physical standby exists but the chosen target is not physical.
      mWarning.put(StandbyUtil.getMessage("LOGICAL_STANDBY", m_DGBundle),
                   StandbyUtil.getMessage("SWITCHOVER_LOGICAL_WARNING", m_DGBundle));
    }
    
    // Check if standby has apply delay set.
    String delay = impl.getPropertyUsingID("DelayMins", stbySite.getDBObjectID(), conn);
    // An empty delay or "0" means no apply delay; a value such as "30" adds a warning naming the
    // target and 30.
    if (!StandbyUtil.checkEmpty(delay) && !delay.equals("0"))
    {
          Object[] args = {standbyTarget,delay};
          mWarning.put(StandbyUtil.getMessage("WARNING", m_DGBundle),
                  StandbyUtil.getMessage("SWITCHOVER_APPLY_DELAY_WARN", args, m_DGBundle));
    }
    
    // Uses a repository connection obtained from the page info, not repSess. A null or blank name
    // means no active switchover job.
    String jobName = checkIfSwitchOverJobExists(StandbyUtil.getRepConnection(m_pageInfo));
    
    if(jobName != null && !(jobName.trim()).equals(""))
    {
      Object[] args = {primaryTarget, jobName};
      throw new VxxStandbyException(StandbyUtil.getMessage("SWITCHOVER_JOB_EXISTS_WARN", args, m_DGBundle));
    }
  }
  
  /**
   * Lists every job whose name has the switchover prefix and that targets the given primary name
   * and type, returning name and id.
   */
  private static String CHECK_FOR_SO_SQL = "select j.job_name, j.job_id " +
  "from mgmt_job j, mgmt_job_target t "+ 
  "where j.job_id = t.job_id and j.job_name like 'DGSWITCHOVER%' "+
  "and t.target_name = ? and t.target_type = ?";               

/**
 * Counts executions whose status is outside the listed set; rownum = 1 stops at the first such
 * row, so the count is 0 or 1.
 */
private static String CHECK_SO_EXEC_SQL = "select count(*) " +
  "from mgmt_job_exec_summary " +
  "where job_id = ? and status not in (3, 4, 5, 8, 18, 19) and rownum = 1"; 

  /**
   * Returns the name of the first job, in HashMap iteration order, that has an execution counted
   * by CHECK_SO_EXEC_SQL, otherwise null. A SQLException is only logged at debug level and also
   * yields null, so a lookup failure does not block the switchover.
   */
  private String checkIfSwitchOverJobExists(OracleConnection repsess)
  {
    OraclePreparedStatement pstmt = null;
    OracleResultSet rset = null;
    HashMap jobInfo = new HashMap();
    String  jobResult[]  = null;
    int       count = -1;
    
    try 
    {
      pstmt = (OraclePreparedStatement) repsess.prepareStatement(CHECK_FOR_SO_SQL);
      pstmt.setString(1, prmyInfo.targetName);
      pstmt.setString(2, prmyInfo.targetType);
      
      rset = (OracleResultSet) pstmt.executeQuery();
    
      while (rset.next()) 
      {
        // Keyed by job name, so rows that share a name keep only the last id read.
        jobInfo.put(rset.getString(1), rset.getString(2));
      }
      
      JDBCUtil.close(pstmt, rset);
          
      if (!jobInfo.isEmpty()) 
      {
        // There could be multiple switch over jobs existing, need
        // to check all of them if any of their executions is still
        // not in a finished state.
        Set set = jobInfo.keySet();
        Iterator iter = set.iterator();
        
        while(iter.hasNext())
        {
          String name = (String)iter.next();
          String id = (String)jobInfo.get(name);
          
          pstmt = (OraclePreparedStatement) repsess.prepareStatement(CHECK_SO_EXEC_SQL);
          pstmt.setString(1, id);
          
          rset = (OracleResultSet) pstmt.executeQuery();
          if (rset.next())
          {
            count = rset.getInt(1);
          }
          
          if (count > 0) 
          {
            // Returning here leaves the current statement open until the finally block closes it.
            return name;
          }
          
          JDBCUtil.close(pstmt, rset);
        } 
      }   
    }
    catch(SQLException se) 
    {
      if (StandbyUtil.logger.isDebugEnabled()) 
      {
        StandbyUtil.logger.debug("SwitchoverBean.checkIfSwitchOverJobExists():" + se.getMessage());
      }
    }
    finally 
    {
      JDBCUtil.close(pstmt, rset);
    }
    
    return null;
  }
   
    /**
     * Get the confirmation message.
     */
  public String getConfirmMsg()
  {
    Object[] dbArg = {standbyTarget};
    return StandbyUtil.getMessage("SWITCHOVER_CONFIRM", dbArg, m_DGBundle);
  }

   /**
     * Get the message that goes with the conformation page.
     */
  public String getIntroMsg()
  {
    // A physical standby in a 11.0 configuration whose protection mode is set and not "1" gets the
    // 11G text. Other physical standbys get the plain physical text, and logical standbys get the
    // logical one.
    Object[] dbArg = {standbyTarget};

    if (stbySite.isPhysicalStandby())
    {
      if (configBean.getConfig().is110())
      {
          String protmode = configBean.getConfig().getCurProtectionMode(); 
          if (protmode!=null && !protmode.equals("1")) {
    	       	
    	      return StandbyUtil.getMessage("SWITCHOVER_INTRO_SWITCH_PHYSICAL_INFO_11G", dbArg, m_DGBundle);
          }
      }
      return StandbyUtil.getMessage("SWITCHOVER_INTRO_SWITCH_PHYSICAL_INFO", dbArg, m_DGBundle);
    }
    else
    {
      return StandbyUtil.getMessage("SWITCHOVER_INTRO_SWITCH_LOGICAL_INFO", dbArg, m_DGBundle);
    }
  }

   /**
     * Get the message that goes with the conformation page.
     */
  public String getSessionsMsg()
  {
    // The sessions text depends only on whether the standby is physical.
    if (stbySite.isPhysicalStandby())
    {
      return StandbyUtil.getMessage("SWITCHOVER_INTRO_SESSIONS", m_DGBundle);
    }
    else
    {
      return StandbyUtil.getMessage("SWITCHOVER_INTRO_SESSIONS_LOGICAL", m_DGBundle);
    }
  }

   /**
     * Get the schedule message.
     */
  public String getSoScheduleMsg()
  {
    return StandbyUtil.getMessage("SWITCHOVER_SCHEDULE_INFO", m_DGBundle);
  }

    /**
     * Get the header message
     */
  public String getConfirmHeader()
  {
    Object[] dbArg = {standbyTarget};
    return StandbyUtil.getMessage("SWITCHOVER_TITLE", dbArg, m_DGBundle);
  }

   
  public String getConfirmTitle() 
  {
    HttpServletRequest request = m_pageInfo.getServletRequest();
    return (StandbyUtil.formatOEMTitle(request, getConfirmHeader()));
  }

  
  public String getPage()
  {
    return "database/dataguard/switchover";
  }
  
  public String getSessionsLink() 
  {
 
    String slink = null;    
    // A RAC primary links to the cluster sessions page with the fixed type rac_database; otherwise
    // the instance page uses the primary's own target type.
    if (prmySite.isRAC()) 
    {
      slink = "/em/console/rac/racTopSessions" + "?event=doLoad&type=rac_database&target=" + prmySite.getName();      
    }
	else 
	{
      slink = "/em/console/database/instance/topSessions" + "?event=doLoad&type=" + prmySite.getTargetType() + "&target=" + prmySite.getName();
	}	
    return slink;
	
  }
  
  public boolean needPrmyLogin() throws SQLException, VxxStandbyException
  {
      return ConnectionUtil.needDBLogin(m_pageInfo, configBean, primaryTarget,
                                  prmyInfo.targetType, true);
  }
  
  public String setupBounceDBLogin() throws SQLException, VxxStandbyException
  {
      // Standby login need is passed first, then primary.
      return setupDBLogin(needStbyLogin(), needPrmyLogin());
  }

    /**
     * Node credentials are needed when none are stored for the primary host.
     */
  public boolean needPrmyNodeCreds()
  {
    // A null result means no host credentials are stored for the primary.
    return configBean.getHostCredMgr().getCredentials(prmySite, configBean) == null;
  }
  
  public String getHostLoginMsg(DBInfo info)
  {
    Object[] args = {info.getHostName(), info.getName()};
    // Arguments are the host name then the database name; RAC databases get the RAC variant of the
    // message.
    if (info.isRAC())
      return  StandbyUtil.getMessage("RAC_FAILOVER_HOST_LOGIN_MSG", args, m_DGBundle);
    else
      return  StandbyUtil.getMessage("FAILOVER_HOST_LOGIN_MSG", args, m_DGBundle);
  }
}
