package oracle.sysman.db.dg;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.util.ConnectionUtil;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.DGConnectionMgr;
import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.TableInfo;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.dg.xml.ConfigImpl;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Drives conversion of a standby database between physical and snapshot through the broker. It
 * walks a physical standby through a recovery-area (flashback) check and a confirmation page, then
 * runs the convert on the progress page.
 */
public class ConvertBean extends StateBean
{
  //states:

  /**
   * Physical
   */
  public static final String PHYSICAL  = "physical";

  /**
   * Snapshot
   */
  public static final String SNAPSHOT  = "snapshot";

  /**
   * Logical
   */
  public static final String LOGICAL   = "logical";

  /**
   * For convert page title
   */
  private String title;


  //database connection manager
  private DGConnectionMgr connectMgr;
  /**
   * A configured recovery area comes back as one row with a non-null value. One row holding null
   * means no recovery area is set.
   */
  private final String RECOVER_AREA_CHECK =
    "select value from v$parameter where name = 'db_recovery_file_dest'";


  /**
   * Construtor
   *
   * @param rb Resource bundle
   * @param pageinfo HTML object used to send response
   * @param bean ConfigBean instance
   * @param sess repository session/connection object
   */
  public ConvertBean(ResourceBundle rb, PageInfo pageinfo,
                     ConfigBean bean, EMConnection sess)
  {
    super(rb, pageinfo, bean, sess);

    setShowCancel(false);

    HttpServletRequest request = pageinfo.getServletRequest();

    StandbyUtil.formatOEMTitle(request, getFlashHeader());
    title = StandbyUtil.formatOEMTitle(request, getHeader());

    //store handle to db manager
    connectMgr = bean.getConnMgr();
  }


  /**
   * Get confirmation page header
   *
   * @return confirmation page header
   */
  public String getConfirmHeader()
  {
    return StandbyUtil.getMessage("CO_CONFIRM_CONVERT_HEADER", m_DGBundle);
  }

  /**
   * Get an array of target IDs for members to wait on.
   *
   * @return an array of target IDs for members
   */
  protected String[] getWaitIDs()
  {
    // Only the standby being converted is waited on.
    String[] ret = { afoTargetInfo.getDBObjectID() };

    return(ret);
  }

  /**
   * Get the description message for
   * the progress bar page.
   *
   * @return description message
   */
  protected String getOverviewMsg()
  {
    return m_DGBundle.getString("CO_CONVERT_COMPLETE");
  }


  /**
   * return arguments for convert confirm message
   *
   * @return Object array of arguments
   */
  private Object[] getConvertArg()
  {
    // Only physical and snapshot have a target type. Any other type, LOGICAL included, leaves the
    // second message argument null.
    String strToChange = null;

    if(afoTargetInfo.getStandbyType().equalsIgnoreCase(PHYSICAL))
      strToChange = SNAPSHOT;
    else if(afoTargetInfo.getStandbyType().equalsIgnoreCase(SNAPSHOT))
      strToChange = PHYSICAL;

    Object[] args = { afoTargetInfo.getName(), strToChange};

    return(args);
  }


  /**
   * Handle input required to perform the end of the convert step.
   * A failure in this method will stop processing.
   * Convert also involes a stop and re-start of the db for flashback.
   *
   * @param pageInfo HTML object used to send response
   * @param event name of event. Used to continue convert
   *
   * @return either a next URI redirect or reload
   *
   * @exception SQLException
   * @exception VxxStandbyException
   */
  protected String handleConvert(PageInfo pageInfo, String event)
  throws SQLException, VxxStandbyException
  {
    // Event flow. The first pass of a physical standby runs checkFlashback. "proceedToConvert"
    // arrives from the flashback page and validates the recovery details. Any event other than
    // "agreeConvert" then ends at the confirm page. Only "agreeConvert" starts the convert.
    Hashtable confInfo = null;
    HttpServletRequest request = pageInfo.getServletRequest();

    if(StandbyUtil.logger.isDebugEnabled())
    StandbyUtil.logger.debug("ConvertBean:handleConvert()");

    //get creds, abort if any creds are empty
    if(!getNodeCreds(pageInfo,
                     "checkFlashRecArea",
                     configInfo.getDB(afoTargetInfo.getName())))
     return("");

    //check and get DB's server creds if any
    if(!ConnectionUtil.getDBCreds(configBean,
                                  pageInfo,
                                  configBean.getConfig().
                                      getDB(afoTargetInfo.getName()),
                                  "checkFlashRecArea", false))
      return("");


    //for physical standby, flashback on is needed for conversion
    if(afoTargetInfo.getStandbyType().equalsIgnoreCase(PHYSICAL) && !(event.equalsIgnoreCase("proceedToConvert"))&& (!(event.equalsIgnoreCase("agreeConvert"))))
    {
	    // Runs only on the first pass of a physical standby. A snapshot standby never gets this
	    // check. A null result means a recovery area exists, so the flow falls through to the
	    // confirm page.
	    String retString = checkFlashback();
	    if (retString != null)
		return(retString);
      }

    if (event.equalsIgnoreCase("proceedToConvert"))
	{
           // call flash rec area validation here
    	   confInfo = new Hashtable();
    	   EMConnection sconn = configBean.getConnMgr().
                   getConnection(afoTargetInfo.getName());

    	   //grab creds
    	   configBean.getHostCredMgr().getCredentialsException(afoEMTargetInfo.hostName);

    	   //then check and add flashArea to params, if flashing
    	   OracleConnection repsess = StandbyUtil.getRepConnection(pageInfo);
    	   confInfo.put("titleText", m_DGBundle.getString("INFORMATION"));

           // validateFlashRecDetails takes parallel arrays, one slot per database, all in the same
           // order. Here slot 0 is the standby. The "stby" prefix matches the "stbyRecArea" prefix
           // that checkFlashback passes to initFlashParams.
           StandbyTargetInfo[] infoarray = new StandbyTargetInfo[1];
           infoarray[0] = afoEMTargetInfo;
           DBInfo[] dbinfoarray = new DBInfo[1];
           dbinfoarray[0] = afoTargetInfo;
           FlashStruct[] flasharray = new FlashStruct[1];
           flasharray[0] = stbyFlash;
           EMConnection[] connarray = new EMConnection[1];
           connarray[0] = sconn;
           String[] prefixes = new String[1];
           prefixes[0] = "stby";

           String retString;
           if ((retString = validateFlashRecDetails(flasharray, infoarray,
               dbinfoarray, connarray, repsess, pageInfo,
               confInfo, prefixes)) != null)
           {
               // confInfo always holds titleText. A size above 1 means validation added messages
               // worth showing.
               if (confInfo.size() > 1)
                   request.setAttribute("info", confInfo);

               // Registered on the root bean so the page we return to can find this bean again.
               configBean.setStateBean((StateBean)this);
               setConvertBeanType(true);

               // When validation sends the user back to the flashback page, primary recovery
               // details are still not asked for.
               if(retString.equalsIgnoreCase("database/dataguard/afoFlashback"))
                   setIsPrimaryRecDetailsRequired(false);

               return(retString);
           }

	}

    // This also covers "proceedToConvert" after validation passes, so the user always sees the
    // confirm page before the convert starts.
    if (!(event.equalsIgnoreCase("agreeConvert")))
    {
        return("database/dataguard/confirmConvert");
    }

    //get repSess
    getRepSession();

    if(afoTargetInfo.getStandbyType().equalsIgnoreCase(PHYSICAL))
      setRefreshType(15);
    else
      setRefreshType(MEDIUM);

    //go to progress page
    startProcessing();

    // The processing page reads this bean from the "processBean" request attribute.
    request.setAttribute("processBean", this);

    return("database/dataguard/processing");
  }


  /**
   * This method assigns repository connection for DG job summary
   * logging. Unless the standby is a snapshot, it sets up the standby
   * flash recovery details, then performs the convert.
   */
  protected void execute()
  {
    // Runs the convert and reports every failure through setCompletedWithError. Nothing is thrown
    // to the caller.
    try
    {
        if(repSess == null)
	  getRepSession();

	// Converting a snapshot back to physical needs no recovery-area setup. Only a non-snapshot
	// standby fills the standby flash parameters.
	if( !(afoTargetInfo.getStandbyType().equalsIgnoreCase(SNAPSHOT)))
	{

                // afoEMTargetInfo is set by checkFlashback. When that did not run in this bean, it
                // is looked up from the configuration.
                if(afoEMTargetInfo == null)
                  afoEMTargetInfo = configBean.getConfig().
                                         getDB(afoTargetInfo.getName()).getDBTargetInfo();

	  EMConnection sconn = configBean.getConnMgr().
                    getConnection(afoTargetInfo.getName());

	  //grab creds
	  String[] screds =
	    configBean.getHostCredMgr().getCredentialsException(afoEMTargetInfo.hostName);

	  //fill non-authentication params
	  setUpStbyFlashRecDetails(sconn, screds);
 	 }
       handleBrokerOp();

      //if we get here, then we convert started successfully
      sleep(5);

      // Advances the progress bar from the convert step to the waiting step (see initSteps). The
      // sleeps on either side give the step time to be registered.
      super.nextStep();   //get next step in line

      sleep(5);      //allow step to be registered

      setProcessingDone();
    }
    catch (SQLException e)
    {
      StandbyUtil.logger.error("ConvertBean.execute: SQL Exception: " +
                              e.getMessage());
      setCompletedWithError(e.getMessage());
    }
    catch (VxxStandbyException e)
    {
      StandbyUtil.logger.error("ConvertBean.execute: VxxStandbyException: " +
                              e.getMessage());
      setCompletedWithError(e.getMessage());
    }
    catch(Exception e)
    {
      StandbyUtil.logger.error(
        "ConvertBean.execute: Exception: " + e.getMessage());

      // Only unexpected exceptions get a full stack trace in the log. SQL and broker errors log
      // just their message.
      StringWriter stack = new StringWriter(1000);
      e.printStackTrace(new PrintWriter(stack));

      StandbyUtil.logger.error(stack.toString());

      setCompletedWithError(e.getMessage());
    }
  }


  /**
   * Check if the standby database is availble and has a recovery area set
   *
   * @exception VxxStandbyException dgbroker error
   * @exception SQLException sql error
   *
   * @return null if a recovery area is already configured, an overrided
   * URI if flashback was required
   */
  protected String checkFlashback() throws VxxStandbyException, SQLException
  {
      // A fresh FlashStruct per check, so no flags from an earlier check carry over.
      stbyFlash = new FlashStruct();

      afoEMTargetInfo = afoTargetInfo.getDBTargetInfo();

      EMConnection sconn = configBean.getConnMgr().
                    getConnection(afoTargetInfo.getName());
      if(sconn == null)
      {
	  Object[] args = {afoTargetInfo.getName()};

          throw new VxxStandbyException(
	    StandbyUtil.getMessage("NO_CONNECTION_ERROR2", args, m_DGBundle));
      }


      // Flashback is needed only for exactly one row whose value is null. A null result, no rows
      // or several rows are all treated as a configured recovery area.
      String res[] = StandbyUtil.executeQuery(sconn, RECOVER_AREA_CHECK);

      //need to flash?
      if(res != null && res.length == 1 && res[0] == null)
      {
	  stbyFlash.needFlash = true;

	  initFlashParams(sconn, stbyFlash,
	    afoEMTargetInfo.oHome, "stbyRecArea");

	  // Before redirecting, the flashback parameters are seeded with the "stbyRecArea" prefix. The
	  // bean is then stored on the root bean so the flashback page returns to this convert.
	  checkStandbyMasterEMDInstance(afoTargetInfo);

	  //do not ask for primary details.
	  setIsPrimaryRecDetailsRequired(false);

          //set convert bean type on root bean
          setConvertBeanType(true);

          //set self on the configBean
          configBean.setStateBean((StateBean)this);

	  return("database/dataguard/afoFlashback");
      }

      // Marks that the existing recovery area is used, so no flash parameters are collected.
      stbyFlash.usingRecArea = true;

      return(null); //proceed
  }


    /**
   * Return jsp page name to redirect to
   *
   * @return servlet mapping name
   */
  public String getPageName()
  {
    return("convertPage");
  }

  /**
   * For RedirectServlet, destination uri value
   * to redirect to.
   *
   * @return destination path
   */
  public String getDestination()
  {
    return("/console/database/dataguard");
  }

   /**
   * Starts Progress bar to show user where we are in the
   * convert process.
   */
  public void startProcessing()
  {
    setCompletionMsg(getOverviewMsg());

    super.startProcessing();
  }

  /**
   * Get a localized version of the progress bar
   * step's labels
   *
   * @return localized Strings
   */
  protected String[] initSteps()
  {
    // Order matters: execute calls nextStep once to move from the first label to the second.
    int numSteps = 2;
    String[] steps  = new String[numSteps];
    int curStep     = 0;

    steps[curStep++]  = m_DGBundle.getString("CO_CONVERT_DATABASE");
    steps[curStep++]  = m_DGBundle.getString("PM_STEP_WAITING");

     return(steps);
  }


  /**
   * Call the connmgr wrapper to actually handle
   * the convert
   */
  protected TableInfo runBrokerOp()
    throws SQLException, VxxStandbyException
  {
    // Only the current standby type is passed. Which type it becomes is left to the convert call.
    TableInfo tr = configImpl.convertStandby(configInfo,
                             afoTargetInfo.getDBObjectID(),
			     afoTargetInfo.getStandbyType());

    return(tr);

  }


  protected int getWaitMask()
  {
    return(3359);
  }


  /**
   * Get the standby flashback title
   *
   * @return the flashback title
   */
  public String getFlashHeader()
  {
    return(StandbyUtil.getMessage("CO_FLASHBACK_HEADER", m_DGBundle));
  }


  /**
   * Get the standby flashback info message
   *
   * @return the flashback subheader
   */
  public String getStbyFlashOffInfo()
  {
    return(StandbyUtil.
      getMessage("CO_FLASHBACK_DB_INFO", getDBArg(), m_DGBundle));
  }


  /**
   * Perform all checks before the convert. We make sure the connection has
   * SYSDBA role, the configuration verifies, the db needs no reinstate,
   * is not the fast-start failover target, is discovered, and is enabled,
   * online and in a good status.
   * If any failure occurs, we thrown an exception with details of the problem
   */
  protected void preChecks(EMConnection sconn, OracleConnection ssess)
   throws VxxStandbyException, SQLException
  {
    // afoEMTargetInfo is refreshed through the standby session before the checks below that read
    // it.
    afoEMTargetInfo = afoTargetInfo.getDBTargetInfo(ssess);
    afoEMTarget = (afoEMTargetInfo == null) ? null : afoEMTargetInfo.targetName;

    //make sure the connection has SYSDBA role
    StandbyUtil.checkSysdbaRole(sconn, m_DGBundle);

    //verifies the broker configuration
    ConfigImpl impl = new ConfigImpl(sconn, m_DGBundle);

    impl.verifyObject(sconn);


   // These two broker error numbers mean the database needs a reinstate, so the convert is
   // refused. They are compared as strings.
   if(afoTargetInfo.getErrorNum().equals("16795") || afoTargetInfo.getErrorNum().equals("16661"))
	throw new VxxStandbyException(m_DGBundle.getString("REINSTATE_REQ"));

    // The fast-start failover target check applies only to configurations where is102() is true
    // and an afo target name is set.
    String afoTarget = configBean.getConfig().getAfoTarget();
     //the fast-start failover target cannot be converted
    if(checkAFOTarget(afoTarget) && afoTarget.equals(afoTargetInfo.getBrokerName()))
    {
      String [] args = {afoTarget};
      throw new VxxStandbyException(StandbyUtil.getMessage("CO_AFO_DISABLE_ERROR", args, m_DGBundle));
    }

    if(afoEMTargetInfo == null)
      throw new VxxStandbyException(
        m_DGBundle.getString("CO_NOT_DISCOVERED"));

    // The target must be enabled and online. Its status must be SUCCESS or WARNING, in any letter
    // case.
    if( !(afoTargetInfo.isDBEnabled() &&
          afoTargetInfo.isDBOnline() &&
	  (afoTargetInfo.getStatus().equalsIgnoreCase("SUCCESS") ||
	   afoTargetInfo.getStatus().equalsIgnoreCase("WARNING"))) )
      throw new VxxStandbyException(
        m_DGBundle.getString("CO_BAD_TARGET"));
  }

  /**
   * True only for a configuration where is102() holds and the afo target name is not empty.
   */
  private boolean checkAFOTarget(String afoTarget)
  {
    if(configBean.getConfig().is102() &&
       !StandbyUtil.checkEmpty(afoTarget))
      return true;
    else
      return false;
  }


  /**
   * No pre-bounce operation is needed for convert.
   *
   * @exception VxxStandbyException dgbroker error
   * @exception SQLException sql error
   */
  protected void runPreBounceOp()
    throws VxxStandbyException, SQLException{}


  /**
   * No post-bounce operation is needed for convert.
   *
   * @exception VxxStandbyException dgbroker error
   * @exception SQLException sql error
   */
  protected void runPostBounceOp()
    throws VxxStandbyException, SQLException{}

  /**
   * No standby startup is needed for convert.
   *
   * @exception VxxStandbyException dgbroker error
   * @exception SQLException sql error
   */
  protected void startupStandby() throws VxxStandbyException, SQLException{}

  /**
   * Get confirmation message and replace convert and physical type
   *
   * @return formatted string
   */
  public String getConfirmMsg()
  {
    return(StandbyUtil.
           getMessage("CO_CONFIRM_CONVERT", getConvertArg(), m_DGBundle));
  }

  /**
   * Get the action event value to pass to
   * cancel.
   *
   * @return string value
   */
  public String getCancelEventValue()
  {
    // Cancel and No both send "cancelConvert".
    return("cancelConvert");
  }

  /**
   * Get the action event value to pass to
   * continue.
   *
   * @return string value
   */
  public String getContinueEventValue()
  {
    return("proceedToConvert");
  }

  /**
   * Get the action event value to pass to
   * No
   *
   * @return string value
   *
   */
  public String getNoEventValue()
   {
    return("cancelConvert");
  }


  /**
   * Get the action event value to pass to
   * YES
   *
   * @return string value
   *
   */

  public String getYesEventValue()
   {
    return("finalConvert");
  }



  /**
   * Note that this returns page htmlHeaderText rather than title text
   *
   * @return header
   */
  public String getHeader()
   {
    // Also formatted into the page title in the constructor.
    return(m_DGBundle.getString("CO_PROCESS_TITLE"));
  }

  /**
   * Get the convert titile. Used to show
   * the convert currently being performed.
   *
   * @return title string
   */
  public String getTitle()
  {
    return(title);
  }

  /**
   * No description.
   *
   * @return null
   */
  public String getDescription()
   {
    return(null);
  }

  public String getLongDescription()
   {
    return(m_DGBundle.getString("CO_LONG_DESC"));
  }
}
