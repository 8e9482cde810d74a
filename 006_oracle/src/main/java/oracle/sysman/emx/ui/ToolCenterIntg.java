/*
 * Registers the emx pages when the integration starts. In enterprise mode each page path is given
 * a controller: the list and confirmation paths get tool center controllers, the archive path gets
 * the export controller, and the deploy and undeploy paths get their own controllers. Outside that
 * mode no page handler is registered here. The import link factory is still added and tied to
 * "emx/import" in either mode.
 */
package oracle.sysman.emx.ui;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.nav.LinkFactory;
import oracle.sysman.emSDK.nav.LinkFactoryManager;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageHandlerManager;

import org.apache.log4j.Category;

public class ToolCenterIntg extends Integration {
  private static final Category m_log = Category.getInstance("emx");

  public void init(ServletContext servletContext) {
    PageHandlerManager phm = PageHandlerManager.getInstance(servletContext);

    if (EMServletUtil.isEnterpriseMode(servletContext)) {
      // Each path gets its own controller instance, so these two paths do not share a search
      // integrator.
      phm.setPageHandler("emx/home", new ToolCenterController());
      phm.setPageHandler("emx/confirmDelete", new ToolCenterController());

      phm.setPageHandler("emx/management_plugin_archive.jar", new ExportController());

      phm.setPageHandler("emx/details",new DetailsController());
      phm.setPageHandler("emx/deploymentStatus", new ResultsController());
      phm.setPageHandler("emx/deploymentErrors", new ErrorsController());
      phm.setPageHandler("emx/deploy", new DeployController());
      phm.setPageHandler("emx/deployVerify", new DeployController());
      phm.setPageHandler("emx/deployReview", new DeployController());
      phm.setPageHandler("emx/deploymentPlan", new DeployController());
      phm.setPageHandler("emx/undeploy", new UndeployController());
      phm.setPageHandler("emx/deployProcessing", new DeployController());
      phm.setPageHandler("emx/undeployProcessing", new UndeployController());
    }

    LinkFactoryManager lfm = LinkFactoryManager.getInstance(servletContext);
    LinkFactory lf = new ImportLinkFactory();
    lfm.addLinkFactory(lf);
    lfm.addIntegratedFactory("emx/import", lf.getName());
  }

  public void destroy(ServletContext servletContext) {
  }
}
