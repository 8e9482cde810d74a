/*
 * Handles submissions from the advanced package page, which either creates a new package for the
 * selected problems or adds them to an existing package. validate rejects an initial request that
 * has no event parameter and no problem IDs. onOK branches on the pkgMode parameter, writes
 * activity-log entries, and redirects to the package detail page with a confirmation message.
 * Problem IDs, problems and the selected package row all come from the AdvPkgView that createView
 * supplies.
 */
package oracle.sysman.dbTarget.swb.console.problemDetail;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletException;

import oracle.sysman.dbTarget.swb.console.ActLogUtil;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.SwbDialogController;
import oracle.sysman.dbTarget.swb.console.packageDetail.PkgControllerBase;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPredicate;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.dbTarget.swb.objmanager.Result;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * This class handles the "advanced package" page
 */
public class AdvPkgController extends SwbDialogController
{
  private static Logger        s_logger          = Logger.getLogger(AdvPkgController.class);
  /**
   * Query parameter names read by onOK; pkgMode is expected to equal PKG_CREATE or PKG_SELECT.
   */
  private static final String  PKG_NAME          = "pkgName";
  private static final String  PKG_MODE          = "pkgMode";
  private static final String  PKG_DESC          = "pkgDesc";
  private static final String  PKG_CREATE        = "create";
  private static final String  PKG_SELECT        = "select";
  
  public AdvPkgController()
  {
    super(SwbUrlFactory.PageID.PRB_ADV_PACKAGE);
  }

  public ISwbPageView createView()
  {
    return new AdvPkgView();
  }

  protected PageForward validate(
    PageInfo pageInfo
  ) throws IOException,
           ServletException
  {
    Map params = pageInfo.getQueryParams();

    String eventValue = (String)params.get("event");
    // A request without an event parameter is a page load rather than a button submit, so it must
    // carry problem IDs.
    if (eventValue == null)
    {
      List<Long> ids = SwbUrlFactory.getIDParams(pageInfo);
      if (ids == null || ids.size() == 0)
      {
        // If the view is missing or handleError returns null, control falls through to the
        // superclass check.
        PageForward pg = null;
        ISwbPageView view = getView(pageInfo);
        if (view != null)
          pg = getView(pageInfo).handleError(pageInfo, DiagErrCode.INVALID_PARAMETER,
              "ERRMSG_INVALID_PROBLEMID", null, null);
        if (pg != null)
        {
          return pg;
        }
      }
    }
    return super.validate(pageInfo);
  }

  public String getCurrentLinkRscID(PageInfo pageInfo,
                                    Vector<Link> links)
  {
    return "PD_PACKAGE_TITLE";
  }

  public PageForward onOK(PageInfo pageInfo) throws DiagException
  {
    Map params = pageInfo.getQueryParams();
    String pkg_mode = (String) params.get(PKG_MODE);
    // A missing or empty mode skips all work, and onOK returns null at its end.
    if (pkg_mode != null && ! pkg_mode.equals(""))
    {
      ProblemManager pm = ProblemManager.getInstance();
      IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
      // -1 means "no package". It stays -1 if creation returns null or no row is selected, which
      // leads to the invalid-ID error below.
      long package_id = -1;
      AdvPkgView view = (AdvPkgView) getView(pageInfo);
      List<Long> problemIds = view.getProblemIds(pageInfo);
      if (pkg_mode.equals(PKG_CREATE))
      {
        String pkg_name = (String) params.get(PKG_NAME);
        String pkg_desc = (String) params.get(PKG_DESC);
        // An empty or missing name is rejected before any duplicate search is made.
        if (pkg_name == null || pkg_name.equals(""))
        {
          return view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, 
              "ERRMSG_INVALID_PKGNAME", null, null);
        }
        // check for duplicate package name
        IDiagPredicate predicate = pm.getPredicate(ctx);
        predicate.setRelation(2);
        predicate.set(7, 0, pkg_name);
        Result resultset = pm.searchPackages(ctx, predicate, -1, -1, false);
        List<oracle.sysman.dbTarget.swb.objmanager.Package> pkgs = resultset.getPackages();
        if (pkgs != null && pkgs.size() > 0)
        {
          if (view != null)
            return view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, 
                "ERRMSG_DUPLICATE_PKGNAME", null, null);
          return null;
        }
        // The new package is created with every problem ID the view reports, together with the
        // entered name and description.
        oracle.sysman.dbTarget.swb.objmanager.Package pkg = pm.createPackage(ctx, problemIds, pkg_name, pkg_desc);
        if (pkg != null) {
          package_id = pkg.getID();

          // An activity-log entry is written only when creation actually returned a package.
          ActLogUtil.createdPackage(pageInfo, problemIds, pkg);
        }
      }
      if (pkg_mode.equals(PKG_SELECT))
      {
        // ID from the row selected in the view's package table; null leaves package_id at -1.
        Long idval = view.getSelectedID(pageInfo, null, "ID");
        if (idval != null) package_id = idval.longValue();
        if (package_id >= 0)
        {
          oracle.sysman.dbTarget.swb.objmanager.Package pkg = pm.getPackage(ctx, package_id);
          if (pkg != null)
          {
            // Adds all problems at once, then writes one activity-log entry per problem ID.
            pkg.addProblems(problemIds, true);
            for (Long pid : problemIds) {
              ActLogUtil.packageLog(pageInfo, pkg, "ACTLOG_PACKAGE_ADDPRB_DESC", pid);
            }
          }
        }
      }
      if (package_id >= 0)
      {
        /* success; go to the package detail page with a confirmation message */
        String url = SwbUrlFactory.getUrlID(pageInfo.getServletRequest(),
                                            SwbUrlFactory.PACKAGE_DETAIL,
                                           Long.valueOf(package_id));
	
        ArrayList<String> details = new ArrayList<String>();
        String msg_id;
        // Select mode uses a fixed confirmation resource with the problem keys as detail lines.
        // Create mode formats the package name into its message and wraps the text as a resource
        // ID.
        if (pkg_mode.equals(PKG_SELECT))
        {
          msg_id = "PKG_SELPACKAGE_CONFIRM";
          List<Problem> problems = view.getProblems(pageInfo);
          for (Problem p : problems) {
            details.add(p.getProblemKey());
          }
        }
        else
        {
          String msg = SwbUtil.getRscString(pageInfo, "PKG_CREATED_CONFIRM");
          // The package is fetched again by ID because in create mode only its ID was kept.
          oracle.sysman.dbTarget.swb.objmanager.Package pkg = pm.getPackage(ctx, package_id);
          msg = MessageFormat.format(msg, pkg.getName());
          msg_id = SwbUtil.toRscID(msg);
        }
        // The customize-page marker is appended before the confirmation message is added to the
        // URL.
        url = PkgControllerBase.appendUrlCustomizePage(url);
    		url = SwbUtil.appendConfirmationMsg(pageInfo, url, msg_id, null, details);
        return new PageForward(url, true);
      }
      else
      {
        // Reached when creation returned no package or select mode had no valid selected ID.
        return view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, "ERRMSG_INVALID_PKG_ID", null, null);
      }
    }
    return null;
  }
}
