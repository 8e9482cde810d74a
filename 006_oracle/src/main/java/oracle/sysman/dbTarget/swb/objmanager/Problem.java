package oracle.sysman.dbTarget.swb.objmanager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagActivityLog;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagIncident;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagProblem;
import oracle.sysman.dbTarget.swb.framework.util.CSVUtil;

import org.apache.log4j.Logger;

public class Problem 
{
// PUBLIC METHODS

   /**
    * Constructor 
    * @param ctx context
    * @param body problem object from framework
    */
   public Problem( IDiagContext ctx, IDiagProblem body )
   {
      m_context = ctx;
      m_problemBody = body;
   }


   public IDiagContext getContext(){ return m_context; }
   public IDiagProblem getBody(){ return m_problemBody; }


   /**
    * ID of the problem.
    * @return unique id
    * @exception DiagException if error occurs
    */
   public long getID() throws DiagException
   {
      return m_problemBody.getID();
   }


   /**
    * Server generated problem key.
    * @return problem key
    * @exception DiagException if error occurs
    */
   public String getProblemKey() throws DiagException
   {
      return m_problemBody.getProblemKey();
   }


   /**
    * @return the time the first incident occurred.
    * @exception DiagException if error occurs
    */
   public Date getFirstIncidentTime() throws DiagException
   {
      return m_problemBody.getFirstIncidentTime();
   }


   /**
    * @return the time the last incident occurred.
    * @exception DiagException if error occurs
    */
  public Date getLastIncidentTime() throws DiagException
   {
      return m_problemBody.getLastIncidentTime();
   }


   /**
    * Get last incident impact.
    * @return impact
    * @exception DiagException if error occurs
    */
   public String getLastIncidentImpact() throws DiagException
   {
      return m_problemBody.getLastIncidentImpact();
   }


   public boolean isActive() throws DiagException
   {
      return m_problemBody.isActive();
   }


   /**
    * Number of packages generated for this problem
    * @return the number of packages
    * @exception DiagException if error occurs
    */
   public int getPackageCount() throws DiagException
   {
      return m_problemBody.getPackageCount();
   }


  /**
   * @param inc incident to be added
   */
  public void addIncident(Incident inc)
  {
      // The first add creates the set. LinkedHashSet keeps insertion order and already drops
      // duplicates by equals, so the contains check only returns early.
      if( m_incidents == null ){
         m_incidents = new LinkedHashSet<Incident>();
      }
      else if( m_incidents.contains(inc) ){
         return;
      }
      m_incidents.add(inc);
   }


  /**
   * @return the number of incidents.
   * @exception DiagException if error occurs
   */
  public int getNoIncidents() throws DiagException
  {
     return m_problemBody.getNoIncidents();
  }


  /**
   * Fetch all incidents for this problem. 
   * @return a collection of incidents of problem
   * @exception DiagException if error occurs
   */
   public Collection<Incident> getIncidents() throws DiagException
   {
      return getIncidents(ALL);
   }


  /**
   * Fetch all incidents for this problem filtered
   * by the incident state.
   * @param filter controlls incident state
   * @return a collection of incidents of problem
   * @exception DiagException if error occurs
   */
   public Collection<Incident> getIncidents(int filter) 
   throws DiagException
   {
      LinkedHashSet<Incident> result = new LinkedHashSet<Incident>();

      // The first call loads every incident from the body into the cache, whatever the filter, and
      // returns only the matching ones. Later calls filter the cached set and do not query the
      // body again. If addIncident ran first, the cache already exists and holds only the
      // incidents added that way.
      if( m_incidents == null ){
         m_incidents = new LinkedHashSet<Incident>();
         List<IDiagIncident> list = m_problemBody.getIncidents();
         // A null list from the body makes this return null rather than an empty set.
         // getUserActions and close check for that null.
         if( list == null )
         {
            return null;
         }
         for( IDiagIncident diagInc : list )
         {
            Incident inc = new Incident(m_context, diagInc, this);
            if( includeIncident(inc,filter) )
            {
               result.add(inc);
            }
            m_incidents.add(inc);
         }
	 return result;
      }
          
      for( Incident inc : m_incidents ){
         if( includeIncident(inc,filter) ){
            result.add(inc);
         }
      }
      return result;
   }


   /**
    * Fetch the latest incidents for this problem row by row.
    * The number of rows to fetch is determined by rowNum 
    * @param rowNum the number of rows to fetch
    * @return a list of the latest incidents 
    * @exception DiagException if error occurs
    */
   public List<Incident> getLatestIncidents(int rowNum) 
   throws DiagException
   {
      ArrayList<Incident> result = new ArrayList<Incident>();
      // Unlike getIncidents, this queries the body on every call, builds new Incident objects and
      // leaves the cache alone. A null list gives an empty result.
      List<IDiagIncident> list = m_problemBody.getLatestIncidents(rowNum);
      if( list == null )
      {
         return result;
      }
      for( IDiagIncident diagInc : list )
      {
         Incident inc = new Incident(m_context, diagInc, this);
         result.add(inc);
      }
      return result;
   }


   /**
    * @return source of last incident.
    * @exception DiagException if error occurs
    */
   public int getLastIncidentSrc() throws DiagException
   {
      return m_problemBody.getLastIncidentSrc();
   }


   /**
    * Get last comment for this problem.
    * @return last comment 
    * @exception DiagException if error occurs
    */
   public String getLastComment() throws DiagException
   {
      // Until the activity logs are loaded, the comment is read from the body. Once they are
      // loaded, the cached logs answer, so comments added through addComment or addActivityLog are
      // seen without a reload.
      if (null==m_activityLogs){
         return m_problemBody.getLastComment();
      }
      return getActivityLogs().getLastComment();
   }


   /**
    * Get the SR associated with this problem
    * @return SR 
    * @exception DiagException if error occurs
    */
   public String getSR() throws DiagException
   {
      return m_problemBody.getSR();
   }


   /**
    * Get the bug associated with this problem
    * @return bug 
    * @exception DiagException if error occurs
    */
   public String getBugNo() throws DiagException
   {
      return m_problemBody.getBugNo();
   }


   /**
    * Set the SR associated with this problem
    * @param sr
    * @exception DiagException if error occurs
    */
   public void setSR(String sr) throws DiagException
   {
      m_problemBody.setSR(sr);
   }


   /**
    * Set the bug associated with this problem
    * @param bugno 
    * @exception DiagException if error occurs
    */
   public void setBugNo(String bugno) throws DiagException
   {
      m_problemBody.setBugNo(bugno);
   }


   /**
    * Add activity log to problem
    * @param user username adding the comment 
    * @param comment problem comment 
    * @exception DiagException if error occurs
    */
   public void addComment(String user, String comment) throws DiagException
   {
      // Plain comments are recorded as activity type 0 with no job id.
      ActivityLogs logs = getActivityLogs();
      IDiagActivityLog l = 
         m_problemBody.addActivityLog(0,comment,user,null);
      // getActivityLogs loads the existing list first, so the new entry is appended after the full
      // history and is not the only entry.
      logs.add(new ActivityLog(l));
   }


   /**
    * Add a new activity log
    * @param actType 
    * @param detail 
    * @param user
    * @param jobid
    * @exception DiagException if error occurs
    */
   public void addActivityLog(int actType, String detail, String user,
      String jobid) throws DiagException
   {
      ActivityLogs logs = getActivityLogs();
      IDiagActivityLog l = 
         m_problemBody.addActivityLog(actType,detail,user,jobid);
      logs.add(new ActivityLog(l));
   }


   /**
    * Get last incident for this problem.
    * @return last incident object 
    * @exception DiagException if error occurs
    */
   public Incident getLastIncident() throws DiagException
   {
      long incid = m_problemBody.getLastIncidentID();
      ProblemManager pm = ProblemManager.getInstance();
      return pm.getIncident(m_context, incid);
   }


   /**
    * Get last incident id for this problem.
    * @return last incident id 
    * @exception DiagException if error occurs
    */
   public long getLastIncidentID() throws DiagException
   {
      return m_problemBody.getLastIncidentID();
   }


   /**
    * Get first incident for this problem.
    * @return first incident object 
    * @exception DiagException if error occurs
    */
   public Incident getFirstIncident() throws DiagException
   {
      long incid = m_problemBody.getFirstIncidentID();
      ProblemManager pm = ProblemManager.getInstance();
      return pm.getIncident(m_context, incid);
   }


   /**
    * Get first incident id for this problem.
    * @return first incident id 
    * @exception DiagException if error occurs
    */
   public long getFirstIncidentID() throws DiagException
   {
      return m_problemBody.getFirstIncidentID();
   }


   /**
    * Get all activity logs for problem.
    * @return all activity logs 
    * @exception DiagException if error occurs
    */
   public ActivityLogs getActivityLogs() throws DiagException
   {
      // The logs are loaded once and cached until something resets the field to null, as close
      // does.
      if( m_activityLogs == null ){
         List list = m_problemBody.getActivityLogs();
         m_activityLogs = new ActivityLogs(
            0,
            getID(),
            list
         );
      }
      return m_activityLogs;
   }



   /**
    * Get all packages associated with this problem
    * @return all packages 
    * @exception DiagException if error occurs
    */
   public List<Package> getPackages() throws DiagException
   {
      if( m_packages == null ){
         ProblemManager pm = ProblemManager.getInstance();
         String pkgidstr = m_problemBody.getPackageIDs();
         // Package ids arrive as one comma-separated string. Each id is resolved through
         // ProblemManager in the same order, and the result is cached until this object is
         // discarded.
         List<Long> pkgIds = CSVUtil.parseLong(pkgidstr, true);
         int numOfPkgs = pkgIds.size();
         m_packages = new ArrayList<Package>(numOfPkgs);
         for (Long idv : pkgIds)
         {
            Package pkg = pm.getPackage(m_context, idv);
            m_packages.add(pkg);
         }
      }
      return m_packages;
   }


   /**
    * Get all user actions associated with this problem
    * @return user actions 
    * @exception DiagException if error occurs
    */
   public List<UserAction> getUserActions() throws DiagException
   {
      Collection<Incident> incidents = getIncidents();
      if( incidents == null ){
         return null;
      }
      List<Long> incidentIds = new ArrayList<Long>(incidents.size());
      for (Incident i : incidents) 
      {
         incidentIds.add(i.getID());
      }
      ProblemManager pm = ProblemManager.getInstance();
      return pm.getUserActions(m_context, incidentIds);
   }


   /**
    * Close the problem.
    * @param user user closing the problem
    * @param closeComment comment 
    * @exception DiagException if error occurs
    */
   public void close(String user, String closeComment)
      throws DiagException
   {
      // Every incident is closed, including those already in state 4, because the unfiltered set
      // is used. When there are no incidents (null), nothing is closed and no comment is written.
      Collection<Incident> incidents = getIncidents();
      if( incidents == null ) return;

      for( Incident i : incidents ){
         i.close();
      }
      addComment(user, closeComment);

      // reload after closing incidents
      m_activityLogs = null;
   }


   /**
    * Flush cached state associated with this problem.
    * This will force the next access to refresh from db.
    * @exception DiagException if error occurs
    */
   public void flush() throws DiagException 
   {
      ProblemManager pm = ProblemManager.getInstance();
      // Only ProblemManager's cached copy is flushed, by id. The incident, package and log caches
      // held in this object are left unchanged.
      pm.flushObject(m_context, 0, getID());
   }


   /**
    * Get comparator object based on given sort keys. 
    * @return Comparator based on given sort keys 
    */
   public static Comparator getComparator(int skey, boolean asc)
   {
      return new ProblemComp(skey,asc);
   }

   //
   // UI sort field for target name and target type
   //
   public static final int F_TARGET_TYPE = 10000;
   public static final int F_TARGET_NAME = 10001;
   public static final int F_SR = 10002;

   //
   // Incident state filters
   //
   public static final int ALL = 0;
   /**
    * Filter values accepted by getIncidents(int); includeIncident maps them onto incident state 4.
    */
   public static final int CLOSED = 1;
   public static final int OPEN = 2;


   //
   // PRIVATE METHODS 
   //
   private static class ProblemComp implements Comparator
   {
      public ProblemComp(int skey, boolean asc)
      {
         m_sortKey = skey;
         m_ascSort = asc;
      }


      public int compare(Object o1, Object o2)
      {
         // Nulls sort after every non-null element in both directions, because the negation below
         // is applied only when both sides are present.
         if( o1 == null ) return 1;
         if( o2 == null ) return -1;
         try{
            Problem p1 = (Problem)o1; 
            Problem p2 = (Problem)o2; 
            IDiagProblem pb1 = p1.getBody();
            IDiagProblem pb2 = p2.getBody();
            IDiagContext ctx1 = p1.getContext();
            IDiagContext ctx2 = p2.getContext();
            
            String t1, t2;
            int n;
            // Keys 10000 to 10002 are handled here from the context or the SR. Every other key
            // goes to IDiagProblem.compare, so a body key with one of these values would never
            // reach the body.
            switch( m_sortKey ){
            case F_TARGET_TYPE: 
               t1 = ctx1.getTargetType();
               t2 = ctx2.getTargetType();
               // The raw strings are compared case-sensitively. A null target name, type or SR
               // throws NullPointerException, which the DiagException handler below does not
               // catch.
               n = t1.compareTo(t2);
               break;
            case F_TARGET_NAME:
               t1 = ctx1.getTargetName();
               t2 = ctx2.getTargetName();
               n = t1.compareTo(t2);
               break;
            case F_SR:
               t1 = p1.getSR();
               t2 = p2.getSR();
               n = t1.compareTo(t2);
               break;
            default:
               n = pb1.compare(pb2,m_sortKey);
            }
            if( !m_ascSort ) n = -n;
            return n;
         }catch(DiagException e ){
            s_logger.error(e);
            return 0;
         }
      }


      private int m_sortKey;
      private boolean m_ascSort;
   }


   // incident state 4 is the closed state
   private boolean includeIncident(Incident inc, int filter)
      throws DiagException
   {
      // Any filter value other than CLOSED or OPEN includes every incident, the same as ALL.
      if( filter == ALL ) return true;
      if( filter == CLOSED ){
         return inc.getState() == 4;
      }
      if( filter == OPEN ){
         return inc.getState() != 4;
      }
      return true;
   }


//
// DATA
//
   private static Logger s_logger = Logger.getLogger(Problem.class);
   protected IDiagContext m_context;
   private LinkedHashSet<Incident> m_incidents = null;
   private List<Package> m_packages = null;
   private ActivityLogs m_activityLogs= null;
   private IDiagProblem m_problemBody = null;

}
