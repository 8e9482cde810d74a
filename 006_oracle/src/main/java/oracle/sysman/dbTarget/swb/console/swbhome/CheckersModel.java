/*
 * Builds the diagnostic summary for the page's targets. With more than one target, it opens a
 * session context for each target from the current request and adds each target's summary to one
 * AggregateDiagSummary. With one target, no targets or a null list, it reads a single summary
 * through the page's session context.
 */
package oracle.sysman.dbTarget.swb.console.swbhome;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSummary;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.Target;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.emSDK.svlt.PageInfo;

public class CheckersModel
{
  public IDiagSummary getSummary(PageInfo pageInfo) throws DiagException
  {
    ProblemManager pm = ProblemManager.getInstance();
    List<Target> targets = SwbUtil.getTargets(pageInfo); 
    IDiagSummary summary;
    // A one-element list takes the single-context path, so aggregation happens only for two or
    // more targets.
    if (targets != null && targets.size() > 1)
    {
      // aggregate result
      AggregateDiagSummary aggSummary = new AggregateDiagSummary();
      HttpServletRequest req = pageInfo.getServletRequest();
      for( Target t : targets )
      {
        IDiagContext ctx = pm.createSessionContext(req, t.getTargetType(),
            t.getTargetName());
        aggSummary.add(pm.getSummary(ctx));
      }  // end of for() loop
      summary = aggSummary;
    }
    else
    {
      IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
      summary = pm.getSummary(ctx);
    }
    return summary;
  }  
}
