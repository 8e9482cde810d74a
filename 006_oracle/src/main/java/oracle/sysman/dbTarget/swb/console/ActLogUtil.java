package oracle.sysman.dbTarget.swb.console;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.objmanager.Package;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Records what the user did on the page's target in the activity log of a problem or package.
 */
public class ActLogUtil
{
  /** The parent types of an activity log: a problem, an incident, a package. */
  public static final int PARENT_PROBLEM = 0;
  public static final int PARENT_INCIDENT = 1;
  public static final int PARENT_PACKAGE = 2;

  /**
   * Adds an entry (its activity type, detail and job) to the log of the problem or package with
   * the id, as the request's user.
   */
  public static void addActivityLog(PageInfo pageInfo, int actType, int parentType, long parentId,
                                    String detail, String jobId) throws DiagException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ProblemManager pm = ProblemManager.getInstance();
    IDiagContext ctx = pm.createSessionContext(request, SwbUrlFactory.getTargetType(pageInfo),
                                               SwbUrlFactory.getTargetName(pageInfo));
    String user = request.getRemoteUser();
    if (parentType == PARENT_PROBLEM)
    {
      Problem problem = pm.getProblem(ctx, parentId);
      if (problem == null)
        throw new DiagException(DiagErrCode.I_UNKNOWN_PROBLEMID, " id = " + parentId);
      problem.addActivityLog(actType, detail, user, jobId);
    }
    else if (parentType == PARENT_PACKAGE)
    {
      Package pkg = pm.getPackage(ctx, parentId);
      if (pkg == null)
        throw new DiagException(DiagErrCode.I_UNKNOWN_PACKAGEID, " id = " + parentId);
      pkg.addActivityLog(actType, detail, user, jobId);
    }
    else
      throw new DiagException(DiagErrCode.INVALID_PARAMETER, "activity log of parent type " + parentType);
  }
}
