package oracle.sysman.db.adm;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.db.adm.sec.advanced.ModifyUserPwdExpiryController;
import oracle.sysman.emSDK.svlt.PageHandlerManager;
import oracle.sysman.emo.adm.security.advanced.UserPwdExpiryConstants;

/**
 * Plugs the database pages into the console: every page under "database" is served by the
 * controller its path names (DBControllerResolver; those of change management, "database/changemgr",
 * by its own resolver; the Streams pages, "database/dist/streams", by StreamsControllerResolver; the standby pages, "database/dataguard", by DataguardController; the cluster database's top activity, "rac/racTopActivity", by RacTopActivityController, and its drill-down by wait class, "rac/racTopActivityDrill", by RacTopActivityDrillController; a cluster's home pages, "rac/cluster/racClusterSitemap", by RacClusterSitemapController; the health monitor's, "swb/hm", by HMController; the support workbench's home page, its pages of a user-reported problem, of a problem's user actions, of packaging problems, of quick packaging, of uploading a package and of closing problems or incidents by their controllers); the login page of a database by
 * LoginController, the page of the passwords about to expire (which the login leads to) by
 * ModifyUserPwdExpiryController. The cluster's home page links to the blackout pages (under
 * "admin/rep/blackout", BlackoutUtil's package) by their page types, whose URL generators it registers.
 */
public class DBIntegration extends Integration
{
  public void init(ServletContext context)
  {
    PageHandlerManager phm = PageHandlerManager.getInstance(context);
    phm.setPageHandler("database", new DBControllerResolver());
    phm.setPageHandler("database/changemgr", new oracle.sysman.dbTarget.db.changemgr.controller.ControllerResolver());
    phm.setPageHandler("database/dist/streams", new oracle.sysman.db.adm.dist.streams.StreamsControllerResolver());
    phm.setPageHandler("database/dataguard", new oracle.sysman.db.dg.DataguardController());
    phm.setPageHandler("rac/racTopActivity", new oracle.sysman.db.rac.RacTopActivityController());
    phm.setPageHandler("rac/racTopActivityDrill", new oracle.sysman.db.rac.RacTopActivityDrillController());
    phm.setPageHandler("rac/cluster/racClusterSitemap", new oracle.sysman.db.rac.cluster.RacClusterSitemapController());
    phm.setPageHandler("database/dataguard/create", new oracle.sysman.db.dg.crt.CreateConfigController());
    phm.setPageHandler(oracle.sysman.dbTarget.swb.console.hm.HMUIConstants.HM_BASE,
                       new oracle.sysman.dbTarget.swb.console.hm.HMController());
    registerSwbPage(phm, new oracle.sysman.dbTarget.swb.console.swbhome.CreateURPController());
    registerSwbPage(phm, new oracle.sysman.dbTarget.swb.console.problemDetail.PrbUserActionsController());
    registerSwbPage(phm, new oracle.sysman.dbTarget.swb.console.problemDetail.AdvPkgController());
    registerSwbPage(phm, new oracle.sysman.dbTarget.swb.console.common.CloseController());
    registerSwbPage(phm, new oracle.sysman.dbTarget.swb.console.swbhome.ProblemsController());
    registerSwbPage(phm, new oracle.sysman.dbTarget.swb.console.problemDetail.QuickPkgController());
    registerSwbPage(phm, new oracle.sysman.dbTarget.swb.console.packageDetail.UploadPkgController());
    phm.setPageHandler(LoginController.LOGIN_PAGE, new LoginController());
    phm.setPageHandler(UserPwdExpiryConstants.USER_PWD_EXPIRY_PAGE_URL, new ModifyUserPwdExpiryController());

    // The blackout pages that a target's home page links to: a new blackout of the target, the
    // active blackouts that include it, and stopping the one started on it.
    IntegrationManager im = IntegrationManager.getInstance(context);
    im.setPageURLGenerator("CREATE_BLACKOUT", URLGenerator.create("admin/rep/blackout/create",
        new String[] {"target", "type", "from"}));
    im.setPageURLGenerator("STOP_BLACKOUT", URLGenerator.create("admin/rep/blackout/blackouts",
        new String[] {"selTargetType", "searchCriteria", "selView", "showIncludedTargets"}));
    im.setPageURLGenerator("STOP_SINGLE_BLACKOUT", URLGenerator.create("admin/rep/blackout/blackout",
        new String[] {"blackoutGuid", "blackoutName", "createdBy", "action", "from"}));
  }

  /** A page of the support workbench, at its page's path. */
  private static void registerSwbPage(PageHandlerManager phm,
                                      oracle.sysman.dbTarget.swb.console.common.SwbDialogController controller)
  {
    phm.setPageHandler(controller.getPageID().getPath(), controller);
  }

  public void destroy(ServletContext context)
  {
  }
}
