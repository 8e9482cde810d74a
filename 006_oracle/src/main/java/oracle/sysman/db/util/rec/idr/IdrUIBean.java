/*
 * Holds the page-side state of a failure-repair workflow and links three pieces: the backend
 * IdrBean (which must be set with setBackendBean before most methods run), an Hgrid that holds the
 * failure tree, and lazily built tables for repair options and manual checks. The usual path
 * starts with failures chosen in the Hgrid. setRepairOptions then asks the backend to advise,
 * keeps the returned advise ID, hands the being-repaired and not-being-repaired lists back to the
 * Hgrid, and caches the options and manual checks. The tables are built later from that advise ID,
 * and the selected row supplies the script and strategy text. Errors go into a caller-supplied
 * Hashtable keyed by field or action, and reinit clears the cached UI pieces so they are rebuilt
 * on next access.
 */
package oracle.sysman.db.util.rec.idr;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObject;
import oracle.sysman.db.rsc.rec.IdrMsg;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.rec.idr.IdrBean;
import oracle.sysman.emo.util.rec.idr.IdrException;
import oracle.sysman.emo.util.rec.idr.IdrRepair;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

public class IdrUIBean
{

  /**
   * Every debug and error call on this logger is guarded by isEnabledFor, so the concatenated
   * message strings are built only when that level is enabled.
   */
  private static final Logger m_logger = Logger.getLogger("em.jobs.idr");

  // Page info, used for the servlet request and context
  private PageInfo m_pageInfo = null;

  /**
   * Taken from the client request in the constructor, then used for the message bundle and passed
   * on to the repair-options data source.
   */
  private Locale m_locale = null;

  /**
   * Loaded once for the client locale; getString throws MissingResourceException when a key is
   * absent, and none of the callers here catch it.
   */
  private ResourceBundle m_resourceBundle;
  
  /**
   * Constructor
   * 
   * @param pageInfo
   *          - page info
   */
  public IdrUIBean(PageInfo pageInfo)
  {
    if (m_logger.isEnabledFor(Priority.DEBUG))
    {
      m_logger.debug("IdrUIBean: construct new IdrUIBean");
    }

    m_pageInfo = pageInfo;
    // pageInfo must be non-null, because the request is read from it right away to get the client
    // locale.
    HttpServletRequest request = pageInfo.getServletRequest();
    m_locale = NLSUtil.getClientLocale(request);
    m_resourceBundle = ResourceBundle.getBundle(IdrMsg.class.getName(),m_locale);

    // The Hgrid gets a back-reference to this bean; it is the only object created eagerly, while
    // both tables are built on first use.
    m_hgrid = new Hgrid(this);
  }

  /**
   * Replaces only the request and context that getTimestamp and getRefreshIcon read; the locale
   * and bundle keep the values set in the constructor.
   */
  public void setPageInfo(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
  }

  // Pointer to the backend bean
  private IdrBean m_idrBean = null;

  /**
   * Stays null until setBackendBean is called; nearly every method below dereferences it without a
   * null check.
   */
  public IdrBean getBackendBean()
  {
    return m_idrBean;
  }

  public void setBackendBean(IdrBean val)
  {
    m_idrBean = val;
  }

  // Pointer to the Hgrid bean
  private Hgrid m_hgrid = null;

  public Hgrid getHgrid()
  {
    return m_hgrid;
  }

  public Locale getLocale()
  {
    return m_locale;
  }
  
  /**
   * Clears the cached UI state so that it is rebuilt on next access.
   */
  public void reinit()
  {
    if (m_logger.isEnabledFor(Priority.DEBUG))
    {
      m_logger.debug("IdrUIBean: reinit()");
    }
    // The grid is cleared before the cached tables and lists, so the next render rebuilds all of
    // them from fresh data.
    if (m_hgrid != null)
      m_hgrid.reinit();
    m_repairOptionsTableUI = null;
    m_checkListTableUI = null;
    m_manualChecks = null;    
    m_status = null;
    m_statusErrors = null;

    // m_adviseID, m_repairOptions, m_useHostCredentials and the credentials bean are not cleared
    // here, so tables rebuilt after reinit still use the last advise ID.
    if(m_idrBean != null)
      m_idrBean.reinit();
    
  }
  
  
  
  /**
   * A null value means "not fetched yet"; an empty list means the backend reported no manual
   * checks.
   */
  private List m_manualChecks = null;
  
  public boolean displayManualChecks()
  {
    // Returns false both before the first fetch and when the fetched list is empty.
    return ((m_manualChecks == null) || (m_manualChecks.isEmpty()) ) ? false: true;
  }
  
  public List getManualChecks(String adviseID) throws IdrException
  {
    // adviseID is used only on the first fetch; later calls return the cached list whatever ID
    // they pass, until reinit sets the field back to null.
    if(m_manualChecks == null)
    {
      m_manualChecks = getBackendBean().getManualChecks(adviseID);
      if (m_logger.isEnabledFor(Priority.DEBUG))
      {
        m_logger.debug("IdrUIBean: getManualChecks(): manualChecks: "+m_manualChecks);
      }
    }
    return m_manualChecks;
  }

  private RepairOptionsTableUI m_repairOptionsTableUI = null;
  
  public RepairOptionsTableUI getRepairOptionsTableUI()
  throws IdrException
  {
    // Built once from whatever m_adviseID holds at first access, so a later setRepairOptions does
    // not change this table until reinit clears it.
    if(m_repairOptionsTableUI == null)
    {
      // Create the table model
      RepairOptionsTableDS tableDS = new RepairOptionsTableDS(this, m_adviseID);
      // Create the table view
      m_repairOptionsTableUI = new RepairOptionsTableUI(tableDS);    
    }
    return m_repairOptionsTableUI;
  }
  
  public RepairOptionsTableDS getRepairOptionsTableDS()
  throws IdrException
  {
    RepairOptionsTableUI tableUI = getRepairOptionsTableUI();
    // The cast holds because getRepairOptionsTableUI always wraps a RepairOptionsTableDS.
    return (RepairOptionsTableDS) tableUI.getTwoDDataSource();    
  }
  

  private CheckListTableUI m_checkListTableUI = null;
  
  public CheckListTableUI getCheckListTableUI()
  throws IdrException
  {
    if(m_checkListTableUI == null)
    {
      // Create the table model
      List manualChecks = getManualChecks(m_adviseID);      
      CheckListTableDS tableDS = new CheckListTableDS(this, manualChecks);
      // Create the table view
      m_checkListTableUI = new CheckListTableUI(tableDS);    
    }
    return m_checkListTableUI;
  }
    
  public CheckListTableDS getCheckListTableDS()
  throws IdrException
  {
    CheckListTableUI tableUI = getCheckListTableUI();
    return (CheckListTableDS) tableUI.getTwoDDataSource();    
  }

  public String getRmanScript()
  throws IdrException
  {
    RepairOptionsTableDS repairOptionsTableDS = getRepairOptionsTableDS();
    IdrRepair repair = repairOptionsTableDS.getSelectedRepair();
    
    // When the selected repair's script was never loaded, the caller receives localized error text
    // in place of a script, with no exception, so both cases are displayed the same way.
    if(! repair.rman_script_initialized)
    {
      return m_resourceBundle.getString("IDR_RMAN_SCRIPT_READ_ERROR");
    }
    
    if (m_logger.isEnabledFor(Priority.DEBUG))
    {
      m_logger.debug("IdrUIBean: getRmanScript(): repair.rman_script: "+repair.rman_script);
    }
    return repair.rman_script;
  }

  public String getRmanScriptTitle() 
  throws IdrException
  {
    return m_resourceBundle.getString("IDR_RMAN_SCRIPT_TITLE");
  }
  
  
  /**
   * Holds a message key and defaults to physical; a value other than the two keys compared below
   * makes both isDataRepair and isLogicalRepair return false.
   */
  private String m_repairType = "IDR_REPAIR_TYPE_PHYSICAL";
  
  public void setRepairType(String repairType)
  {
    m_repairType = repairType;
  }
  
  public String getRepairType()
  {
    return m_repairType;
  }

  public boolean isDataRepair()
  {
    return m_repairType.equals("IDR_REPAIR_TYPE_PHYSICAL");
  }
  
  public boolean isLogicalRepair()
  {
    return m_repairType.equals("IDR_REPAIR_TYPE_LOGICAL");
  }
  
  
  
  private IdrBean.RepairList m_repairOptions = null;
  /**
   * Written by setRepairOptions and read when the repair-options and check-list tables are built,
   * so the tables depend on setRepairOptions having run first.
   */
  private String m_adviseID = null;

  /**
   * setRepairOptions
   * 
   * @return String - the RMAN advise output
   */
  public String setRepairOptions(Hgrid.GridList failures, Hashtable errors) throws IdrException
  {
    // Turns the selected grid rows into the backend's failure list, then takes the same path as
    // the overload below.
    IdrBean.FailureList idrFailures = m_hgrid.getIdrFailures(failures);

    return setRepairOptions(idrFailures, errors);
  }

  public String setRepairOptions(IdrBean.FailureList idrFailures, Hashtable errors)
    throws IdrException
  {

    // Steps run in this order: advise, check the exit code, read the output, split the failures,
    // fetch the options, and fetch the manual checks. All the fetches after this one rely on the
    // advise ID it returns.
    m_adviseID =  getBackendBean().adviseRepairOptions(idrFailures);
    
    if (m_logger.isEnabledFor(Priority.DEBUG))
    {
      m_logger.debug("IdrUIBean: setRepairOptions(): m_adviseID: "+m_adviseID);
    }
    
    int exitVal = getBackendBean().getExitVal();
    // A non-zero exit code does not stop the method. For example, exit value 1 is formatted as the
    // single argument "1" into the localized exit-error pattern and stored in errors, and
    // processing continues.
    if (exitVal != 0)
    {
      MessageFormat msgFmt = new MessageFormat(m_resourceBundle.getString("IDR_RMAN_EXIT_ERROR"));
      Object [] args = {String.valueOf(exitVal)};
      String error = msgFmt.format(args);

      errors.put("RMAN", error);
      if (m_logger.isEnabledFor(Priority.DEBUG))
      {
        m_logger.debug("IdrUIBean: setRepairOptions(): exitVal: "+exitVal);
      }
      
    }

    String rmanResults = getBackendBean().getAdviseOutput();
    if (m_logger.isEnabledFor(Priority.DEBUG))
    {
      m_logger.debug("IdrUIBean: setRepairOptions(): rmanResults: "+rmanResults);
    }

    IdrBean.FailureList idrFailuresBeingRepaired = getBackendBean().getFailuresBeingRepaired(m_adviseID);
    if (m_logger.isEnabledFor(Priority.DEBUG))
    {
      m_logger.debug("IdrUIBean: setRepairOptions(): idrFailuresBeingRepaired: "+idrFailuresBeingRepaired);
    }

    IdrBean.FailureList idrFailuresNotBeingRepaired = getBackendBean().getFailuresNotBeingRepaired(m_adviseID);
    if (m_logger.isEnabledFor(Priority.DEBUG))
    {
      m_logger.debug("IdrUIBean: setRepairOptions(): idrFailuresNotBeingRepaired: "+idrFailuresNotBeingRepaired);
    }

    // The Hgrid keeps both partitions, and getFailuresBeingRepaired below reads them back from
    // there.
    m_hgrid.setFailuresBeingRepaired(idrFailuresBeingRepaired);
    m_hgrid.setFailuresNotBeingRepaired(idrFailuresNotBeingRepaired);

    m_repairOptions = getBackendBean().getRepairOptions(m_adviseID);
    if (m_logger.isEnabledFor(Priority.DEBUG))
    {
      m_logger.debug("IdrUIBean: setRepairOptions(): m_repairOptions: "+m_repairOptions);
    }

    // Because getManualChecks fetches only when its cache is null, this line refreshes the list
    // only after reinit or on the first call.
    m_manualChecks = getManualChecks(m_adviseID);

    // The advise output is returned but not stored in m_rmanResults; callers store it through
    // setRmanResults.
    return rmanResults;
  }

  /**
   * getRepairOptions
   * 
   * @return RepairList
   */
  public IdrBean.RepairList getRepairOptions()
  {
    return m_repairOptions;
  }

  /**
   * getFailuresBeingRepaired
   * 
   * @return FailureList
   */
  public IdrBean.FailureList getFailuresBeingRepaired()
  {
    return m_hgrid.getFailuresBeingRepaired();
  }

  private String m_rmanResults = null;

  public String getRmanResults()
  {
    return m_rmanResults;
  }

  /**
   * setRmanResults();
   */
  public void setRmanResults(String rmanResults)
  {
    // Turns every newline into an HTML line break, so "a\nb" becomes "a<br>b"; the argument must
    // be non-null.
    m_rmanResults = rmanResults.replaceAll("\n", "<br>");
  }

  public String getRepairStrategy()
  {
    String value = "";
    try
    {
      // Reads the strategy column of the currently selected row; if building the table throws
      // IdrException, the error is logged and the empty string is returned.
      RepairOptionsTableDS tableDS = getRepairOptionsTableDS();
      int index = tableDS.getSelectedIndex();
      value = (String) tableDS.getDataAt(index, RepairOptionsTableDS.REPAIR_STRATEGY_INDEX);
    }
    catch(IdrException ie)
    {
      if (m_logger.isEnabledFor(Priority.ERROR))
      {
        m_logger.error("IdrUIBean: getRepairStrategy(): IdrException: id: "+ie.getId()+" message: "+ie.getMessage());        
      }      
    }
    return value;
  }

  public String getRepairEstimatedRepairTime()
  {
    String value = "";
    try
    {
      // Same lookup as getRepairStrategy but for the estimated-repair-time column, with the same
      // "" fallback on IdrException.
      RepairOptionsTableDS tableDS = getRepairOptionsTableDS();
      int index = tableDS.getSelectedIndex();
      value = (String) tableDS.getDataAt(index, RepairOptionsTableDS.ESTIMATED_REPAIR_TIME_INDEX);
    }
    catch(IdrException ie)
    {
      if (m_logger.isEnabledFor(Priority.ERROR))
      {
        m_logger.error("IdrUIBean: getRepairEstimatedRepairTime(): IdrException: id: "+ie.getId()+" message: "+ie.getMessage());        
      }      
    }
    return value;
  }

  public String getRepairEstimatedDataLoss()
  {
    String value = "";
    try
    {
      // Same lookup for the estimated-data-loss column, with the same "" fallback on IdrException.
      RepairOptionsTableDS tableDS = getRepairOptionsTableDS();
      int index = tableDS.getSelectedIndex();
      value = (String) tableDS.getDataAt(index, RepairOptionsTableDS.ESTIMATED_DATA_LOSS_INDEX);
    }
    catch(IdrException ie)
    {
      if (m_logger.isEnabledFor(Priority.ERROR))
      {
        m_logger.error("IdrUIBean: getRepairEstimatedDataLoss(): IdrException: id: "+ie.getId()+" message: "+ie.getMessage());        
      }      
    }
    return value;
  }

  /**
   * closeFailures
   * 
   * @param errors
   */
  public void closeFailures(Hashtable errors)
    throws IdrException
  {
    Hgrid hgrid = getHgrid();
    // Gathers every selected failure from the current tree data and converts it to the backend's
    // list type before closing.
    DataObject treeData = hgrid.getFailureTreeData();
    Hgrid.GridList list = hgrid.getAllSelectedItems(treeData);
    IdrBean.FailureList idrFailures = hgrid.getIdrFailures(list);

    int errorID = getBackendBean().closeFailures(idrFailures);
    String errorsStr = "";

    // The backend returns 0 on success; any other value is an ID used to fetch the error text,
    // which is stored under "CloseFailures".
    if (errorID != 0)
    {
      errorsStr = getBackendBean().getErrors(errorID);
      errors.put("CloseFailures", errorsStr);
    }

  }

  /**
   * changePriority
   * 
   * @param changePriority
   * @param errors
   */
  public void changePriority(String changePriority, Hashtable errors) 
    throws IdrException
  {
    Hgrid hgrid = getHgrid();
    DataObject treeData = hgrid.getFailureTreeData();
    Hgrid.GridList list = hgrid.getAllSelectedItems(treeData);
    IdrBean.FailureList idrFailures = hgrid.getIdrFailures(list);

    // A null argument falls back to the choice held in the Hgrid; if that is also null or empty,
    // the method returns without calling the backend.
    if (changePriority == null)
    {
      changePriority = hgrid.getChangePriority();
    }

    if (changePriority == null || changePriority.equals(""))
    {
      return;
    }

    IdrBean.Priority priority = null;

    // Only the two choice keys below map to a priority; any other non-empty value reaches the
    // backend with priority still null.
    if (changePriority.equals("IDR_PRIORITY_CHOICE_HIGH"))
    {
      priority = IdrBean.PRIORITY_HIGH;
    }
    else if (changePriority.equals("IDR_PRIORITY_CHOICE_LOW"))
    {
      priority = IdrBean.PRIORITY_LOW;
    }

    int errorID = getBackendBean().changePriority(idrFailures, priority);
    String errorsStr = "";

    // Follows the same error-ID rule as closeFailures, storing the text under "ChangePriority".
    if (errorID != 0)
    {
      errorsStr = getBackendBean().getErrors(errorID);
      errors.put("ChangePriority", errorsStr);
    }

  }


  private DBHostCredsBean m_dbHostCredsBean = null;

  /**
   * getDBHostCredsBean
   * 
   * @return DBHostCredsBean
   */
  public DBHostCredsBean getDBHostCredsBean(PageInfo pageInfo)
  {
    String targetName = getBackendBean().getTargetName();
    String targetType = getBackendBean().getTargetType();

    // Created once from the target name and type and the pageInfo of the first call; later calls
    // return the same bean and ignore their pageInfo argument.
    if (m_dbHostCredsBean == null)
    {
      m_dbHostCredsBean = new DBHostCredsBean(pageInfo, targetName, targetType);
    }

    return m_dbHostCredsBean;
  }

  /**
   * setHostUserName
   * 
   * @return void
   */
  public void setHostUserName(String userName)
  {
    getBackendBean().setHostUserName(userName);
  }

  /**
   * setHostPassword
   * 
   * @return void
   */
  public void setHostPassword(String password)
  {
    getBackendBean().setHostPassword(password);
  }

  // Boolean to keep track of whether we have deferred the repair
  private boolean m_isDeferred = false;

  /**
   * getDeferred
   * 
   * @return boolean
   */
  public boolean getDeferred()
  {
    return m_isDeferred;
  }

  /**
   * setDeferred
   * 
   * @return void
   */
  public void setDeferred(boolean isDeferred)
  {
    m_isDeferred = isDeferred;
  }

  /**
   * Holds three states: null means not yet decided, otherwise it is the cached answer. Once set,
   * it is returned unchanged for the rest of this bean's life, since reinit does not reset it.
   */
  private Boolean m_useHostCredentials = null;

  /**
   * getUseHostCredentials
   * 
   * @return boolean
   */
  public boolean getUseHostCredentials()
  {

    if (m_useHostCredentials != null)
    {
      return m_useHostCredentials.booleanValue();
    }

    // Decision, worked through: not deferred gives true; deferred with both user name and password
    // non-empty gives false; deferred with either one null or "" gives true.
    boolean useHostCredentials = true;

    if (m_isDeferred == true)
    {
      String userName = getBackendBean().getHostUserName();
      String password = getBackendBean().getHostPassword();
      if (userName == null || userName.equals("") || password == null || password.equals(""))
      {
        useHostCredentials = true;
      }
      else
      {
        useHostCredentials = false;
      }
    }

    m_useHostCredentials = new Boolean(useHostCredentials);

    return m_useHostCredentials.booleanValue();
  }

  /**
   * getStatus
   * 
   * @return String
   */
  private String m_status = null;

  public String getStatus()
  {
    return m_status;
  }

  /**
   * setStatus
   * 
   * @return void
   */
  public void setStatus(String status)
  {
    m_status = status;
  }

  private Hashtable m_statusErrors = null;

  /**
   * getStatusErrors
   * 
   * @return Hashtable
   */
  public Hashtable getStatusErrors()
  {
    return m_statusErrors;
  }

  /**
   * setStatusErrors
   * 
   * @return void
   */
  public void setStatusErrors(Hashtable statusErrors)
  {
    m_statusErrors = statusErrors;
  }

  /**
   * getTimestamp
   * 
   * @return String
   */
  public String getTimestamp()
  {
    HttpServletRequest request = m_pageInfo.getServletRequest();
    // Formats the current time in long date and long time styles, using the request's locale
    // rather than m_locale.
    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, request
        .getLocale());
    return df.format(new Date());
  }

  /** Get the URL of the refresh icon image **/
  public String getRefreshIcon()
  {
    ServletContext context = m_pageInfo.getServletContext();
    // Produces the context path followed by "/images/refresh.gif".
    String contextPath = EMServletUtil.getContextPath(context) + "/";

    return contextPath + "images/refresh.gif";
  }

  // Field to keep track of refresh destination
  private String m_refreshDestination = null;

  /**
   * getRefreshDestination
   * 
   * @return String
   */
  public String getRefreshDestination()
  {
    return m_refreshDestination;
  }

  /**
   * setRefreshDestination
   * 
   * @return void
   */
  public void setRefreshDestination(String refreshDestination)
  {
    m_refreshDestination = refreshDestination;
  }

  private boolean m_openDatabaseOnRepair = false;

  public boolean isOpenDatabaseOnRepair()
  {
    return m_openDatabaseOnRepair;
  }

  public void setOpenDatabaseOnRepair(boolean b)
  {
    m_openDatabaseOnRepair = b;
  }

  
  private boolean m_returnOnReselect = false;
  
  /**
   * @return Returns the return_on_reselect.
   */
  public boolean getReturnOnReselect()
  {
    return m_returnOnReselect;
  }
  
  /**
   * @param return_on_reselect The return_on_reselect to set.
   */
  public void setReturnOnReselect(boolean return_on_reselect)
  {
    m_returnOnReselect = return_on_reselect;
  }


public boolean isDBNotOpen()
{
  String status = getBackendBean().getDbStatus();
  
  // A null status counts as open; any other value except "OPEN" gives true, so "MOUNTED" returns
  // true.
  if(status == null)
    return false;  
  
  return (!status.equals("OPEN") ) ?true : false;   
}

  public boolean getShowDBOpenOnRepair()
  {
    // Besides answering, this getter writes m_openDatabaseOnRepair. With no repository connection
    // the flag is set to false; otherwise it is set to true only when the status is exactly
    // "MOUNTED".
    if (getBackendBean().getRepConnection() == null)
    {
      setOpenDatabaseOnRepair(false);
      return false;
    }

    String status = getBackendBean().getDbStatus();
    boolean mounted = "MOUNTED".equals(status);
    setOpenDatabaseOnRepair(mounted);

    return mounted;
  }

  private String m_callingSource = "";

  /**
   * getCallingSource
   * 
   * @return String
   */
  public String getCallingSource()
  {
    return m_callingSource;
  }

  /**
   * setCallingSource
   * 
   * @return void
   */
  public void setCallingSource(String callingSource)
  {
    m_callingSource = callingSource;
  }

  private String m_callingSourceDest = "";

  /**
   * getCallingSourceDest
   * 
   * @return String
   */
  public String getCallingSourceDest()
  {
    return m_callingSourceDest;
  }

  /**
   * setCallingSourceDest
   * 
   * @return void
   */
  public void setCallingSourceDest(String callingSourceDest)
  {
    m_callingSourceDest = callingSourceDest;
  }

  private String m_checkerCentralDest = "";

  /**
   * getCheckerCentralDest
   * 
   * @return String
   */
  public String getCheckerCentralDest()
  {
    return m_checkerCentralDest;
  }

  /**
   * setCheckerCentralDest
   * 
   * @return void
   */
  public void setCheckerCentralDest(String checkerCentralDest)
  {
    m_checkerCentralDest = checkerCentralDest;
  }

  public boolean getShowFailures()
  {
    return getBackendBean().getShowFailures();
  }

  public boolean getNoShowFailures()
  {
    return ( getBackendBean().getShowFailures() == false);
  }

  public boolean getDataGuardEnabled()
  {
    return getBackendBean().getDataGuardEnabled();
  }

  public boolean isYesRepairOptions()
  {
    return !(isNoRepairOptions());
  }
  
  public boolean isNoRepairOptions()
  {
    // Reads the backend's current repair list, not the m_repairOptions cached by setRepairOptions.
    IdrBean.RepairList repairOptions = getBackendBean().getRepairOptions();
    return ( (repairOptions == null) || (repairOptions.isEmpty()) );
  }
    
  /**
   * getDisplayRecoveryCatalog
   * 
   * @return boolean
   */
  public boolean getDisplayRecoveryCatalog()
  {
    // True only when there is no repository connection and the backend is in embedded console
    // mode.
    if (getBackendBean().getRepConnection()!= null)
      return false;    
    
    if (!getBackendBean().getEmbeddedDBConsoleMode())
      return false;
    
    return true;
  }
  
  /**
   * getDisplayDbid();
   * @return boolean
   */
  public boolean getDisplayDbid()
  {
    // True only when no recovery catalog is used, the DBID is non-zero and the status is exactly
    // "STARTED"; each failed check returns false at once.
    if (getBackendBean().getUseRC())
      return false;
    
    long dbid = getBackendBean().getDbid();
    
    if (dbid == 0)
      return false;
    
    String dbStatus = getBackendBean().getDbStatus();
    if(!"STARTED".equals(dbStatus))
      return false;
      
    return true;
  
  }


  
  public String getDestination()
  {
    return "/console/database/rec/idr/idr";
  }

  
  public String getRepairStrategyDescription()
  {
    String repairOption = getRepairStrategy();

    return repairOption;

  }

  
  /*
   * Whether the job is shown.
   */
  private boolean m_showJob = true;
  
  public boolean getShowJob()
  {
    return m_showJob;
  }
  
  public void setShowJob(boolean showjob)
  {
    m_showJob = showjob;
  }
  
  public void validateFailurePage(Hashtable errors)
  {
    // The user name is always required; a missing one also stops the later verification from
    // running.
    boolean validCreds = true;
    if (getBackendBean().getHostUserName() == null || getBackendBean().getHostUserName().equals(""))
    {
      String error = m_resourceBundle.getString("HOST_USER_NAME_ERROR");
      errors.put("HostUserName", error);
      validCreds = false;
    }

    // The password is required, and credentials are verified, only when getUseHostCredentials
    // returns true; in the deferred case with stored credentials both steps are skipped.
    if (getUseHostCredentials())
    {
      if (getBackendBean().getHostPassword() == null || getBackendBean().getHostPassword().equals(""))
      {
        String error = m_resourceBundle.getString("HOST_PASSWORD_ERROR");
        errors.put("HostPassword", error);
        validCreds = false;
      }

      if (validCreds)
      {

        ArrayList params = null;
        params = DBVerify.verifyCredentials(getBackendBean().getRepConnection(), getBackendBean()
            .getHostUserName(), getBackendBean().getHostPassword(),
            getBackendBean().getTargetName(), getBackendBean().getTargetType(),
            getBackendBean().getLocale());
        // The verification result is read by position as exit value, severity and message. Only a
        // non-empty message counts as a failure, and it is stored under "HostPassword".
        String exitVal = (String) params.get(0);
        String severity = (String) params.get(1);
        String errMsg = (String) params.get(2);

        if (errMsg.length() != 0)
        {
          errors.put("HostPassword", errMsg);
        }
      }
    }
  }

  
}
