/*
 * Registers handlers for this area's console pages with the page handler manager of the servlet
 * context. Most paths get their own handler object, while wizard and settings pages that belong
 * together share one instance. The three host administration pages share one page-flow handler
 * that names the handler class and method for each of their events and data items.
 */
package oracle.sysman.eml.app;

import javax.servlet.ServletContext;

import oracle.cabo.servlet.PageFlowHandler;
import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.svlt.PageHandlerManager;
import oracle.sysman.eml.app.about.AboutApplicationController;
import oracle.sysman.eml.chronos.controller.TxnHomepageHandler;
import oracle.sysman.eml.chronos.controller.TxnWizardController;
import oracle.sysman.eml.gensvc.admin.ctrl.GenSvcCreationWizardHandler;
import oracle.sysman.eml.gensvc.admin.ctrl.GenSvcManageTestHandler;
import oracle.sysman.eml.host.admin.HostAdminPageHandler;
import oracle.sysman.eml.host.admin.HostDefaultRunLevelPageHandler;
import oracle.sysman.eml.ip.render.elem.ElemPageHandler;
import oracle.sysman.eml.ip.render.elem.services.tp.TestPerformanceRenderController;
import oracle.sysman.eml.metrics.target.AdvancedSettingsTableController;
import oracle.sysman.eml.storage.host.HostStorageController;
import oracle.sysman.eml.webapp.e2e.ctrl.IASBasicAuthController;
import oracle.sysman.eml.webapp.e2e.ctrl.TraceController;

/**
 * Plugs the console's own pages of this area into the console (a start written for them, as
 * DBIntegration is for the database pages; the first commit has none): each page handler at the
 * page that names it, and the host administration pages' events and data bound to their handlers
 * through the UI kit's page flow, as their page definitions would.
 */
public class EMLIntegration extends Integration
{
  public void init(ServletContext context)
  {
    PageHandlerManager phm = PageHandlerManager.getInstance(context);
    phm.setPageHandler("app/about", new AboutApplicationController());
    phm.setPageHandler("storage/host/hostStorageDetails", new HostStorageController());
    phm.setPageHandler("monitoring/website/txn/txnHomepage", new TxnHomepageHandler());
    // A single wizard controller serves all four transaction pages, so any state it keeps is
    // shared across those steps.
    TxnWizardController txnWizard = new TxnWizardController();
    for (String page : new String[] {"txnGenProps", "txnUserActionDetails", "txnUserActionGroupDetails", "txnRecord"})
      phm.setPageHandler("monitoring/website/txn/" + page, txnWizard);
    // The target and template variants of the advanced settings table use the same controller
    // instance.
    AdvancedSettingsTableController settings = new AdvancedSettingsTableController();
    phm.setPageHandler("metrics/target/advancedSettingsTable", settings);
    phm.setPageHandler("metrics/template/advancedSettingsTable", settings);
    // The service tests page gets a generic element page handler built around a test performance
    // render controller.
    phm.setPageHandler("ip/render/elem/services/serviceTests",
                       new ElemPageHandler(new TestPerformanceRenderController()));
    // Unlike the wizards, each trace page gets its own TraceController instance.
    for (String page : new String[] {"postresults", "mainresults", "tracetree"})
      phm.setPageHandler("webapp/e2e/trace/" + page, new TraceController());
    phm.setPageHandler("webapp/e2e/trace/iasdmsloginpage", new IASBasicAuthController());
    // One creation wizard handler is shared by its seven step pages, from general to review.
    GenSvcCreationWizardHandler wizard = new GenSvcCreationWizardHandler();
    for (String page : new String[] {"general", "availability", "test", "beacons", "performance", "usage", "review"})
      phm.setPageHandler("gensvc/admin/wizard/" + page, wizard);
    phm.setPageHandler("gensvc/admin/gensvcTest", new GenSvcManageTestHandler());
    phm.addPageSegment("gensvc/admin/gensvcTest", "gensvc/admin/segments/testGeneral");
    phm.addPageSegment("gensvc/admin/gensvcTest", "gensvc/admin/segments/testMetrics");

    // The paths are held once, so the flow's bindings and the registrations below name the same
    // pages.
    String admin = "monitoring/host/admin/hostAdmin";
    String install = "monitoring/host/admin/hostAdminInstall";
    String runLevel = "monitoring/host/admin/hostDefaultRunLevel";
    // Each event call binds a page's event name to a handler class and method, and each data call
    // does the same for a named data item; cancel and finish both go to doCommand, as do save and
    // cancelDefault.
    PageFlowHandler flow = new PageFlowHandler()
      .event(admin, "load", HostAdminPageHandler.class, "doLoad")
      .event(admin, "refresh", HostAdminPageHandler.class, "doRefresh")
      .data(admin, "hostAdminData", HostAdminPageHandler.class, "getHostAdminData")
      .event(install, "cancel", HostAdminPageHandler.class, "doCommand")
      .event(install, "finish", HostAdminPageHandler.class, "doCommand")
      .data(install, "installationData", HostAdminPageHandler.class, "getInstallationData")
      .event(runLevel, "load", HostDefaultRunLevelPageHandler.class, "doLoad")
      .event(runLevel, "save", HostDefaultRunLevelPageHandler.class, "doCommand")
      .event(runLevel, "cancelDefault", HostDefaultRunLevelPageHandler.class, "doCommand")
      .event(runLevel, "switchUser", HostDefaultRunLevelPageHandler.class, "doSwitchUser")
      .data(runLevel, "runLevels", HostDefaultRunLevelPageHandler.class, "getRunLevels");
    // The same flow object is set for all three pages, so each page finds its bindings in it by
    // page path.
    phm.setPageHandler(admin, flow);
    phm.setPageHandler(install, flow);
    phm.setPageHandler(runLevel, flow);
  }

  /**
   * Nothing is released when the integration stops.
   */
  public void destroy(ServletContext context)
  {
  }
}
