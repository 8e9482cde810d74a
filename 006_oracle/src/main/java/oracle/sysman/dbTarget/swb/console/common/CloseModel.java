/*
 * Backs a page that closes problems or incidents: fetchData loads the selected items for display,
 * and close marks them closed. Both take the session context from the request through
 * SwbUrlFactory and use the ProblemManager singleton. CloseController decides from a source string
 * whether problems or incidents are meant. When the source is a user action, fetchData loads
 * nothing and reports success, so the getters return whatever they held before, which is null on a
 * fresh model. Each fetch fills at most one of the two lists, and the other keeps its earlier
 * value.
 */
package oracle.sysman.dbTarget.swb.console.common;

import java.util.List;

import oracle.sysman.dbTarget.swb.console.SwbModelBase;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class CloseModel extends SwbModelBase
{
   private static Logger s_logger = Logger.getLogger(CloseModel.class);
   
   private List<Problem>   m_problems;
   private List<Incident>  m_incidents;
   
   /**
    * Returns false only when the manager returns null for the requested IDs. A user-action source,
    * or a source that is neither problem nor incident, falls through to true without loading
    * anything.
    */
   public boolean fetchData(PageInfo pageInfo, Object viewData)
                                      throws DiagException
   {
      String src = CloseController.getSrc(pageInfo);
      boolean result =  true;
      if (!CloseController.isSrcUserAction(src))
      {
         ProblemManager pm = ProblemManager.getInstance();
         IDiagContext   ctx = SwbUrlFactory.getSessionContext(pageInfo);
         List<Long>     ids = SwbUrlFactory.getIDParams(pageInfo);
         
         if (CloseController.isSrcProblem(src))
         {
            m_problems = pm.getProblems(ctx, ids);
            return m_problems != null;
         }
         else if (CloseController.isSrcIncident(src)) 
         {
            m_incidents = pm.getIncidents(ctx, ids);
            return m_incidents != null;
         }
      }
      return result;
   }
   
   /**
    * @return Returns the problems.
    */
   public List<Problem> getProblems() { return m_problems; }
   
   /**
    * @return Returns the incidents.
    */
   public List<Incident> getIncidents() { return m_incidents; }
   
   /**
    * Closes the given IDs under the logged-in user's name, which is the first element of the login
    * array. A source that matches neither kind does nothing.
    */
   public void close(PageInfo pageInfo, String src, 
                     List<Long>   idlist, String comment) 
                            throws DiagException
   {
      ProblemManager pm = ProblemManager.getInstance();
      IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
      String[] logininfo = SwbUIManager.getLoggedInUser(pageInfo);
      String userName = logininfo[0];
      if (CloseController.isSrcProblem(src))
         pm.closeProblems(ctx, idlist, userName, comment);
      else if (CloseController.isSrcIncident(src)) 
         pm.closeIncidents(ctx, idlist, userName, comment);
   }
}
