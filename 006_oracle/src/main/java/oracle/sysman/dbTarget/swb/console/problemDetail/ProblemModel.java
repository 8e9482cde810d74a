/*
 * Loads a problem from ADR by the request's ID and gathers what the problem page's tables show:
 * incidents, activity logs and SQL details of the last incident. fetchData runs once per table and
 * the table ID decides the work: "incidentTbl" runs a filtered, sorted, block-limited search; any
 * other table copies all of the problem's incidents; "actLogTbl" also reloads the activity logs.
 * The getters return what the latest fetch cached. setSR, setBugNo, addComment and the checker
 * lookups rely on a problem and last incident ID from an earlier fetch, and clear flushes and
 * drops the problem.
 */
package oracle.sysman.dbTarget.swb.console.problemDetail;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import oracle.sysman.dbTarget.swb.console.ISwbTablePageModel;
import oracle.sysman.dbTarget.swb.console.ISwbUIProvider;
import oracle.sysman.dbTarget.swb.console.SwbModelBase;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPredicate;
import oracle.sysman.dbTarget.swb.objmanager.ActivityLog;
import oracle.sysman.dbTarget.swb.objmanager.ActivityLogs;
import oracle.sysman.dbTarget.swb.objmanager.CheckerManager;
import oracle.sysman.dbTarget.swb.objmanager.CheckerRun;
import oracle.sysman.dbTarget.swb.objmanager.Finding;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.dbTarget.swb.objmanager.Result;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * 
 * Model used by ProblemView (includes incident table and activity log table)
 *
 */
public class ProblemModel extends SwbModelBase implements ISwbTablePageModel 
{
	
  private static  Logger    s_logger=Logger.getLogger(ProblemModel.class);
  
  protected  Problem                  m_problem = null;

  /**
   * Set by fetchData and used both for the SQL lookup and for the checker findings and runs of the
   * last incident.
   */
  protected  long                     m_lastIncID;
  
// Problems grouped by pk, ecid or time range
  protected  boolean                  m_hasProblemsPK;
  protected  List<Problem>            m_problemsPK;
  protected  List<Problem>            m_problemsTime;
  protected  List<Problem>            m_problemsECID;

  protected int                 m_corrTimeRange;
  protected Date                m_corrBaseTime;
  protected String              m_corrECID;
  
  /**
   * Refreshed only when the activity log table is fetched or sorted, so it can stay null if that
   * table never fetches.
   */
  protected ActivityLogs        m_activityLogs;
  
//  0: SQL_ID
//  1: SQL_TEXT
//  5: HIGHLIGHT
  protected String[]            m_sqlInfo;

  /** Incidents of currently displayed problem */
  private List<Incident>            m_incidents = null;
  /** The incidents ids of currently displayed problem */
  private List<Long>                m_incidentIDs;
  
  public ProblemModel() 
  {
    // Starts as null so the SQL getters return null until a UI provider supplies the incident's
    // SQL details.
    m_sqlInfo   = null;
  }
  
  public void clear(PageInfo pageInfo) throws DiagException 
  {    
    // The problem is flushed before the reference is dropped, so its state is handled before the
    // base class clears the page.
    if (m_problem != null)
      m_problem.flush();
    m_problem = null;
    super.clear(pageInfo);
  }
  
  public boolean fetchData(PageInfo pageInfo, SwbTableBean tbl, Object viewData) throws DiagException
  {

    ProblemManager pm= ProblemManager.getInstance();

    IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
    long id = SwbUrlFactory.getIDParam(pageInfo);
    m_problem = pm.getProblemFromAdr(ctx, id);
    
    if (m_problem == null)  return false;

    // The ID is captured while the problem is known to be non-null, and later methods use it
    // without looking up the problem again.
    m_lastIncID=m_problem.getLastIncidentID();
    
    // If it's the incident table which has fetchData we get the incidents for the incidents pages:
    if( tbl.getID().equals("incidentTbl") ) {
    	// The table's block size and current sort key and direction go into the search, so the
    	// store returns one sorted block instead of every incident.
    	int  blocksize  = tbl.getBlockSize();
      int  sortKey    = tbl.getCurrentSortKey();
      boolean ascSort     = tbl.getCurrentAscSort();
      // For the incident table, viewData must be an IncidentsView; its filter settings shape the
      // predicate.
      IncidentsView view = (IncidentsView) viewData;
      IDiagPredicate predicate = pm.getPredicate(ctx);
      predicate.setRelation(1);
      // get the incidents of the problem
      predicate.set(1, 0, id);
      
      int status = view.getIncState();
      // filter by the status of the incident
      if (status == 2) {
      	// Only status values 2 and 1 each add one extra condition; any other value leaves incident
      	// status unfiltered.
      	predicate.and(4, 1, 4);
  		} else if (status == 1) {
  			predicate.and(4, 0, 4);
      }

      // filter by the dump state of the incident
      int dataDumped  = view.getIncDumpState();
      // Dump states 1 and 2 each add one condition, and any other value applies no dump filter.
      if (dataDumped == 1){
      	predicate.and(6, 0, 0);
      } else if (dataDumped == 2) {
      	predicate.and(6, 0, 1);
      }

      Result rs=pm.searchDiagObjects(ctx, 1, 
                                          0, 
                                          predicate, blocksize, sortKey, ascSort);
      
      // Incidents and IDs come from the same search result, so the count reported by
      // getNoIncidents follows this search.
      m_incidents = rs.getIncidents();
      m_incidentIDs = rs.getIDs();
    } else { 
    	//in case of problem table we get all the incidents of the problem
    	m_incidents = new ArrayList<Incident>(m_problem.getIncidents());
    	m_incidentIDs = new ArrayList<Long>(m_incidents.size());
    	for (Incident inc : m_incidents) {
	        m_incidentIDs.add(inc.getID());
	      }

    }
    
    // We get the activity logs in case the activity log table is refreshing
    if( tbl.getID().equals("actLogTbl") ) {
    	// Any table fetch also refills the incident lists above, so loading activity logs does not
    	// skip them.
    	m_activityLogs = m_problem.getActivityLogs();
    }
     
    ISwbUIProvider uiDriver = SwbUIManager.getUIProvider(pageInfo);
    // When no UI provider is found, m_sqlInfo keeps whatever it held before, null on a fresh
    // model.
    if(uiDriver != null) {
      m_sqlInfo=uiDriver.getSqlIncidentInfo(pageInfo, m_lastIncID);
    }
      
    // Returns true whenever the problem was found, even when the search found no incidents.
    return true;
  }

  public boolean sort(PageInfo pageInfo, SwbTableBean tbl)  throws DiagException
  {
  	
  	// A non-empty incident list was already sorted by the search in fetchData, so nothing has to
  	// be reordered here.
  	if(tbl.getID().equals("incidentTbl") && m_incidents != null && m_incidents.size()>0)
  	{
      return true;
  	}
  	
    // We get the activity logs in case the activity log table is refreshing
    if( tbl.getID().equals("actLogTbl") ) {
    	// Reloads the logs before sorting them by the table's current key and direction; this step
    	// needs a problem loaded by an earlier fetch.
    	m_activityLogs = m_problem.getActivityLogs();
    	m_activityLogs.sort(ActivityLog.getComparator(tbl.getCurrentSortKey(), tbl.getCurrentAscSort()));
    }
  	return true;
  }
  
  public Problem getProblem()      { return m_problem; }
  /**
   * @return List of current incidents
   * @throws DiagException
   */
  public List <Incident> getIncidents() throws DiagException {

    return m_incidents;
  }
 
  /**
   * Number of incidents for incidents table.
   * 
   * @return number of current incident ids
   * @throws DiagException
   */
  public int getNoIncidents() throws DiagException 
  {
    // Reports 0 before any fetch has filled the ID list.
    return m_incidentIDs == null? 0 : m_incidentIDs.size();
  }

	/**
   * Get current problem's incident ids
   * 
   * @return Current problem's incident ids
   * @throws DiagException
   */
  public  List<Long>  getIncidentIds() throws DiagException {

    return m_incidentIDs;
  }

  public Collection<Incident>  getIncidents(int whichIncidents) throws DiagException
  { 
  	// Unlike the cached list, this asks the problem directly for the chosen group and returns null
  	// when no problem is loaded.
  	if (m_problem == null) return null;

    return m_problem.getIncidents(whichIncidents); 
  }
  
  public ActivityLogs   getActivityLogs() throws DiagException
  { return m_activityLogs; }

  /**
   * Both setters write straight through to the loaded problem and need a successful fetch first.
   */
  public void setSR(String val)         throws DiagException { m_problem.setSR(val); }
  public void setBugNo(String val)      throws DiagException { m_problem.setBugNo(val); }
  
  public void addComment(PageInfo pageInfo, String comment) throws DiagException 
  {
  	String logininfo[] = SwbUIManager.getLoggedInUser(pageInfo);
    // The first entry of the logged-in user info is recorded as the comment's author.
    String user = logininfo[0];
    m_problem.addComment(user, comment);
  }
 
  public List<Finding>    getFindingsOfLastIncident(PageInfo pageInfo)          throws DiagException 
  {
    CheckerManager cm= CheckerManager.getInstance();
    String targetName=SwbUrlFactory.getTargetName(pageInfo);
    String targetType=SwbUrlFactory.getTargetType(pageInfo);    

    IDiagContext ctx = cm.createSessionContext(pageInfo.getServletRequest(), targetType, targetName);
    // Wraps the last incident ID in a one-element list because the checker manager takes a list of
    // incident IDs.
    List <Long> incidents= new ArrayList<Long>(1);
    incidents.add(Long.valueOf(m_lastIncID));
    return cm.getFindings(ctx, incidents, 3);
  }
  
  public List<CheckerRun> getCheckerRunsOfLastIncident(PageInfo pageInfo)       throws DiagException       
  {
    CheckerManager cm= CheckerManager.getInstance();
    String targetName=SwbUrlFactory.getTargetName(pageInfo);
    String targetType=SwbUrlFactory.getTargetType(pageInfo);    

    // A new session context is built from the request's target type and name here instead of
    // reusing the problem page's context.
    IDiagContext ctx = cm.createSessionContext(pageInfo.getServletRequest(), targetType, targetName);
    List <Long> incidents= new ArrayList<Long>(1);
    incidents.add(Long.valueOf(m_lastIncID));
    return cm.getCheckerRuns(ctx, incidents, 3);
  }

  /**
   * All three getters return null until SQL info is loaded; getHighlight reads index 5, so the
   * provider's array must hold at least six entries.
   */
  public String getLastIncSQLID()                         { return (m_sqlInfo!=null)?m_sqlInfo[0]:null; }
  public String getLastIncSQLText()                         { return (m_sqlInfo!=null)?m_sqlInfo[1]:null; }
  public String getHighlight()              { return (m_sqlInfo!=null)?m_sqlInfo[5]:null; }
  
}
