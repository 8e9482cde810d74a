package oracle.sysman.dbTarget.swb.objmanager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagCorrKey;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagFile;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagIncident;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSettings;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagUserAction;

import org.apache.log4j.Logger;

/**
 * Diagnostic incident class.
 */
public class Incident
{

   /**
    * Flags that filter incidents by whether their data was dumped. The values run from 0 to 2.
    */
   public static final int ALL                   = 0; /* Flag to return all incidents */
   public static final int DATA_DUMPED           = 1; /* Flag to return incidents with data */
   public static final int NO_DATA_DUMPED        = 2; /* Flag to return incidents with no data */


   /**
    * Constructor
    */
   public Incident(IDiagContext context, IDiagIncident body, Problem problem)
   {
      // The user action, file and correlation key caches start empty and are filled by their
      // getters.
      m_context = context;
      m_problem = problem;
      m_body    = body;
      m_userActions = null;
      m_files = null;
      m_corrKeys = null;
   }

   public boolean equals(Object obj)
   {
     // Two incidents are equal when the incident id, target name and target type match. Problem
     // and body are not compared.
     if(!(obj instanceof Incident)){
       return false;
     }
     
     try{
     
     Incident oinc = (Incident) obj;
     IDiagContext octx =  oinc.getContext();
     
     return(this.getID()  == oinc.getID() && 
    		 this.m_context.getTargetName().equals(octx.getTargetName()) &&
    		 this.m_context.getTargetType().equals(octx.getTargetType()));
     
     }catch(DiagException e){
    	  // A failure reading an id is treated as not equal.
    	  return false;
     }
   }
   
   public int hashCode(){
     try{
        int h1 = m_context.getTargetName().hashCode();
        int h2 = m_context.getTargetType().hashCode();
        // The long id is cast to int, so its upper 32 bits are dropped. The three parts are
        // combined with OR, so bits overlap. For example, h1=1, h2=1 and id=2 give 16|256|2 = 274.
        return (h1<<4)|(h2<<8)|(int)(getID());
        }catch(DiagException e){
    	        // If the id cannot be read, the identity hash is used instead.
    	        return super.hashCode();
        }
   }
   
   
   
   /**
    * Retrieve Diag Context
    *
    * @return IDiagContext object.
    */
   public IDiagContext getContext()
   {
      return m_context;
   }

   /**
    * Retrieve Diag Incident
    *
    * @return IDiagIncident object.
    */
   public IDiagIncident getBody()
   {
      return m_body;
   }

   /**
    * Retrieve problem for which this incident is a part of.
    * @return Problem object.
    */

   public Problem getProblem()
   {
      return m_problem;
   }

   /**
    * Retrieve the incident identifier
    *
    * @return incident identifier
    */
   public long getID() throws DiagException
   {
      return m_body.getID();
   }

   /**
    * Retrieve the incident problem identifier.
    *
    * @return problem identifier
    */
   public long getProblemID() throws DiagException
   {
      return m_body.getProblemID();
   }

   /**
    * Retrieve incident details.
    *
    * The incident details is a string describing the signalled error, such as "ORA-600 []"
    *
    * @return string
    */
   public String getDetails() throws DiagException
   {
      return m_body.getDetails();
   }

   /**
    * Retrieve the Error Facility.
    *
    * @return string
    */
   public String getErrorFacility() throws DiagException
   {
      return m_body.getErrorFacility();
   }

   /**
    * Retrieve the Error Number.
    *
    * @return Error Number.
    */
   public int getErrorNumber() throws DiagException
   {
      return m_body.getErrorNumber();
   }

   /**
    * Retrieve the Error Arg.
    *
    * @return Error argument at the given position.
    */
   public String getErrorArg(int n) throws DiagException
   {
      return m_body.getErrorArg(n);
   }

   /**
    * Retrieve when this incident was raised.
    *
    * @return Creation time of this incident
    */
   public Date getCreationTime() throws DiagException
   {
      return m_body.getCreationTime();
   }

   /**
    * Retrieve the purge time of this incident, derived from its creation
    * time and the incident data retention setting in days.
    *
    * @return purge time of this incident
    */
   public Date getPurgeTime() throws DiagException
   {
	  Date tm = m_body.getCreationTime();
      ProblemManager pm = ProblemManager.getInstance();
      IDiagSettings settings = pm.getDiagSettings(m_context, false);
      long ttime = tm.getTime();
      // The retention value is in days and is multiplied by 86,400,000 ms per day. For example, 7
      // days is 604,800,000 ms.
      ttime = ttime + (settings.getIncDataRetention()*24L*60*60*1000);
      return new Date(ttime);
   }

   /**
    * Turns on/off tracking for this incident.
    *
    * @param tracking TRUE to turn on the tracking, FALSE otherwise
    */
   public void setTracking(boolean tracking) throws DiagException
   {
      m_body.setTracking(tracking);
   }

   /**
    * Get Advisor Results
    *
    * @return always null
    */
   public List<String> getAdvisorResults()
   {
      return null;
   }
   
   /**
    * Set Advisor Results; does nothing.
    */
   public void setAdvisorResults(List<String> taskIds)
   {
      return;
   }
   
   /**
    * Checks if the purge is enabled.
    * Purge is disabled when the incident is in state 3.
    *
    * @return TRUE if enabled, FALSE otherwise
    */
   public boolean isPurgeEnabled() throws DiagException
   {
      return m_body.getState() != 3;
   }

   /**
    * Indicates if data still exists for this incident.
    *
    * @returns TRUE if data exists, false otherwise
    */
   public boolean hasData() throws DiagException
   {
      return m_body.hasData();
   }

   /**
    *
    * Retrieve state of the diag incident
    *
    * @return int diag incident state
    * @throws DiagException
    */

   public int getState() throws DiagException
   {
      return m_body.getState();
   }

   /**
    * Retrieve signalling component
    *
    * @return signalling component
    */
   public String getSignalingComponent() throws DiagException
   {
      return m_body.getSignalingComponent();
   }

   /**
    * Retrieve suspect component
    *
    * @return Suspect component
    */
   public String getSuspectComponent() throws DiagException
   {
      return m_body.getSuspectComponent();
   }

   /**
    * Get ECID corresponding to this incident
    *
    * @return ECID
    */
   public String getECID() throws DiagException
   {
      return m_body.getECID();
   }

   /**
    * Retrieve the incident problem impact..
    *
    * @return string
    */
   public String getImpactStr() throws DiagException
   {
      return m_body.getImpactStr();
   }

   /**
    * Indicate if user initiated action is created for this incident
    *
    * @return True, if actions found for this; false otherwise
    */
   public boolean ranUserAction() throws DiagException
   {
      return m_body.ranUserAction();
   }

   /**
    * Indicate if incident is user initiated; not generated by Oracle rdbms
    *
    * @return True, if user generated; false for generated by Oracle rdbms
    */
   public boolean isUserGenerated() throws DiagException
   {
      return m_body.isUserGenerated();
   }

   /**
    * Indicate if incident is active in DB instance
    *
    * @return True, if active; false otherwise
    */
   public boolean isActive() throws DiagException
   {
      return m_body.isActive();
   }

   /**
    * Fetch advisor outputs recorded for this incident
    *
    * @return Array of advisor outputs
    */
   public String[] getAdvisorOutputs() throws DiagException
   {
      return m_body.getAdvisorOutputs();
   }



   /**
    * Get file details for an incident
    * @return List of IDiagFiles
    * @throws DiagException
    */
   public List<IDiagFile> getFiles() throws DiagException
   {
      // Files are fetched once and cached. A null result is not cached, so the next call fetches
      // again.
      if (m_files != null)
         return m_files;
  
       m_files = m_body.getFiles();
       return m_files;
   }

   /**
    * Returns user actions in an incident.
    *
    * @return Returns a list of user actions, or null if the incident
    *         returns no user action list.
    *
    * @throws DiagException
    */
   public List<IUserAction> getUserActions() throws DiagException
   {
         // User actions are wrapped once with this incident's context and cached. A null list from
         // the body is not cached, so later calls try again.
         List<IUserAction> userActions = null;
         userActions = m_userActions;
         if (userActions != null)
         {
            return userActions;
         }

         List<IDiagUserAction> ualist = m_body.getUserActions();
         if (ualist == null)
         {
            return null;
         }
         userActions = new ArrayList<IUserAction>();
         for(IDiagUserAction diagua : ualist)
         {
            IUserAction action = new UserAction(m_context, diagua);
            userActions.add(action);
         }

         m_userActions = userActions;
         return userActions;
   }

   /**
    * Returns correlation keys corresponding to this incident
    *
    * @return List of correlation keys
    * @throws DiagException if any error
    */
   public List<IDiagCorrKey> getCorrKeys() throws DiagException
   {
      // Correlation keys are cached after the first non-null fetch.
      if (m_corrKeys == null){
         m_corrKeys = m_body.getCorrKeys();
      }
      return m_corrKeys;
   }

   /**
    * Set state of the diag incident
    *
    * @param iIncState
    * @throws DiagException
    */

   public void setState(
         int iIncState
   ) throws DiagException
   {
      m_body.setState(iIncState);
   }

   /**
    * Close the diag incident
    *
    * @throws DiagException
    */

   public void close()
   throws DiagException
   {
      m_body.close();
   }

   /**
    * Flush this incident.
    * @throws DiagException
    */
   public void flush() throws DiagException
   {
      ProblemManager pm = ProblemManager.getInstance();
      // object type 1 denotes an incident
      pm.flushObject(m_context, 1, getID());
   }


   /* get a comparator to compare with the sort key and sort asc */
   public static Comparator getComparator(int skey, boolean asc)
   {
      // The comparator is raw. Every element it compares must be an Incident, or the cast throws
      // ClassCastException.
      return new IncidentComp(skey, asc);
   }

private static class IncidentComp implements Comparator
  {
     private int m_sortKey;
     private boolean m_ascSort;

      public IncidentComp(int skey, boolean asc)
       {
           m_sortKey = skey;
           m_ascSort = asc;
       }
     public int compare(Object arg0, Object arg1)
      {
      // Nulls sort after non-null incidents whether the order is ascending or descending.
      if(arg0 == null)
          return 1;
      if(arg1 == null)
          return -1;
         try
         {
            Incident p1 = (Incident)arg0;
            Incident p2 = (Incident)arg1;
            IDiagIncident pb1 = p1.getBody();
            IDiagIncident pb2 = p2.getBody();
            // The body decides the order for the sort key. For descending order the result is
            // negated.
            int n = pb1.compare(pb2, m_sortKey);
            if(m_ascSort == false)
               n = (-n);
            return n;
          }
          catch (DiagException e)
                 {
                    s_logger.error(e);
                    // A comparison error is logged and the two incidents are treated as equal, so
                    // the sort goes on.
                    return 0;
                 }
        }
    }

   private IDiagContext  m_context;
   private Problem       m_problem;
   private IDiagIncident m_body;
   private List<IUserAction> m_userActions;
   private List<IDiagFile>   m_files;
   private List<IDiagCorrKey>   m_corrKeys;
   private static Logger s_logger = Logger.getLogger(Incident.class);

}
