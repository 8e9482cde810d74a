package oracle.sysman.dbTarget.swb.console;

import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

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

  /** The activity types of the entries: a comment, a step of packaging. */
  public static final int ACT_COMMENT = 0;
  public static final int ACT_PACKAGE = 1;

  /**
   * Logs the creation of the package in its log and in the log of each of its problems, as the
   * request's user, in the request's language.
   */
  public static void createdPackage(PageInfo pageInfo, List<Long> problemIds, Package pkg) throws DiagException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    createdPackage(SwbUrlFactory.getSessionContext(pageInfo), request.getRemoteUser(), request.getLocale(),
                   problemIds, pkg);
  }

  /**
   * Logs the creation of the package in its log and in the log of each of its problems, as the
   * user, in the language (ACTLOG_PACKAGE_CREATED_DESC with the package's name).
   */
  public static void createdPackage(IDiagContext ctx, String user, Locale locale, List<Long> problemIds, Package pkg)
    throws DiagException
  {
    String detail = MessageFormat.format(ResourceBundle.getBundle(SwbMsg.class.getName(), locale)
                                         .getString("ACTLOG_PACKAGE_CREATED_DESC"), pkg.getName());
    pkg.addActivityLog(ACT_PACKAGE, detail, user, null);
    ProblemManager pm = ProblemManager.getInstance();
    for (Long pid : problemIds)
    {
      Problem problem = pm.getProblem(ctx, pid.longValue());
      if (problem != null)
        problem.addActivityLog(ACT_PACKAGE, detail, user, null);
    }
  }

  /**
   * Logs a step of the package (the message msgId of SwbMsg, given the problem's id) in the
   * package's log, as the request's user.
   */
  public static void packageLog(PageInfo pageInfo, Package pkg, String msgId, Long problemId) throws DiagException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String detail = MessageFormat.format(SwbUtil.getRscString(pageInfo, msgId), problemId);
    pkg.addActivityLog(ACT_PACKAGE, detail, request.getRemoteUser(), null);
  }

  /**
   * Logs in the package's log, as the request's user, whether its physical files were generated
   * (ACTLOG_PKG_GENERATED_DESC, else ACTLOG_PKG_GENERATE_FAILED_DESC, with the package's name).
   */
  public static void generatePhyFile(PageInfo pageInfo, boolean done, Package pkg) throws DiagException
  {
    pkg.addActivityLog(ACT_PACKAGE, MessageFormat.format(SwbUtil.getRscString(pageInfo, done
                         ? "ACTLOG_PKG_GENERATED_DESC" : "ACTLOG_PKG_GENERATE_FAILED_DESC"), pkg.getName()),
                       pageInfo.getServletRequest().getRemoteUser(), null);
  }

  /**
   * Logs in the package's log, as the request's user, whether its physical files were uploaded
   * (ACTLOG_PKG_UPLOADED_DESC, else ACTLOG_PKG_UPLOAD_FAILED_DESC, with the package's name).
   */
  public static void uploadPhyFile(PageInfo pageInfo, boolean done, Package pkg) throws DiagException
  {
    pkg.addActivityLog(ACT_PACKAGE, MessageFormat.format(SwbUtil.getRscString(pageInfo, done
                         ? "ACTLOG_PKG_UPLOADED_DESC" : "ACTLOG_PKG_UPLOAD_FAILED_DESC"), pkg.getName()),
                       pageInfo.getServletRequest().getRemoteUser(), null);
  }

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
