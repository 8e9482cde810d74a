/*
 * Sets up the Provisioning Advisor web module. init maps each page path to its own controller
 * instance in the PageHandlerManager and hands the depot singleton a connection service and the
 * OMS name. It also registers two step-link URL generators under page-type keys and then starts
 * the depot on a background task; destroy shuts the depot down. The static link helpers and init
 * share the two generators built in the static block. So getStepViewLink and getStepEditLink need
 * no instance, and they build the same URLs that are registered with the IntegrationManager.
 */
package oracle.sysman.pp.paf.ui.intg;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageHandlerManager;
import oracle.sysman.eml.app.Console;
import oracle.sysman.pp.paf.impl.PAFDepot;
import oracle.sysman.pp.paf.ui.controller.CreateComponentController;
import oracle.sysman.pp.paf.ui.controller.CreateController;
import oracle.sysman.pp.paf.ui.controller.CreateDirectiveController;
import oracle.sysman.pp.paf.ui.controller.CreateGroupController;
import oracle.sysman.pp.paf.ui.controller.CreateHostCommandController;
import oracle.sysman.pp.paf.ui.controller.CreateJobStepController;
import oracle.sysman.pp.paf.ui.controller.CreateManualController;
import oracle.sysman.pp.paf.ui.controller.CreateMapPhasesTargetListsController;
import oracle.sysman.pp.paf.ui.controller.CreateMapPropertiesController;
import oracle.sysman.pp.paf.ui.controller.CreateRegisteredComponentController;
import oracle.sysman.pp.paf.ui.controller.CreateReviewController;
import oracle.sysman.pp.paf.ui.controller.CreateSelectComponentTypeController;
import oracle.sysman.pp.paf.ui.controller.CreateSelectTargetListController;
import oracle.sysman.pp.paf.ui.controller.GettingStartedController;
import oracle.sysman.pp.paf.ui.controller.InstancesController;
import oracle.sysman.pp.paf.ui.controller.PrereqResultDetailsController;
import oracle.sysman.pp.paf.ui.controller.ProcedureCurrentStatusController;
import oracle.sysman.pp.paf.ui.controller.ProcedureEditController;
import oracle.sysman.pp.paf.ui.controller.ProcedureRevertController;
import oracle.sysman.pp.paf.ui.controller.ProcedureStatusController;
import oracle.sysman.pp.paf.ui.controller.ProcedureStatusDetailController;
import oracle.sysman.pp.paf.ui.controller.ProcedureStatusJobsController;
import oracle.sysman.pp.paf.ui.controller.ProcedureStatusLogController;
import oracle.sysman.pp.paf.ui.controller.ProcedureStatusPhaseDetailController;
import oracle.sysman.pp.paf.ui.controller.ProcedureViewController;
import oracle.sysman.pp.paf.ui.controller.ProvisioningAdvisorController;
import oracle.sysman.pp.paf.ui.controller.RecycleBinController;
import oracle.sysman.pp.paf.ui.controller.RetryStepController;
import oracle.sysman.pp.paf.ui.controller.ViewStepController;
import oracle.sysman.pp.paf.ui.controller.admin.OverviewController;
import oracle.sysman.pp.paf.ui.controller.admin.PARDeployController;
import oracle.sysman.pp.paf.ui.controller.admin.ProcedureInstallController;
import oracle.sysman.pp.paf.ui.controller.admin.ProvDaemonController;

/**
 * Provisioning Advisor Integration
 */
public class ProvisioningAdvisorIntegration
  extends Integration
{
    /**
     * Page-type keys under which init registers the step URL generators with the
     * IntegrationManager, so other code can ask for a step view or edit link by type instead of by
     * path.
     */
    public static final String PAGE_TYPE_STEP_VIEW = "PAFStepViewPage";
    public static final String PAGE_TYPE_STEP_EDIT = "PAFStepEditPage";

    /**
     * Created once when the class loads and shared by init and the static link helpers. They are
     * final, so every link for a page type comes from the same generator.
     */
    private static final URLGenerator stepViewURLGenerator;
    private static final URLGenerator stepEditURLGenerator;
    static
    {
        // These two names are exactly the keys that getStepProperties puts into its map, so each
        // map passed to getURL carries both properties the generators were created with.
        String[] stepPropNames = new String[] { "procedureGUID", "stepGUID" };

        // View links point at paf/viewStep, which init binds to ViewStepController. Edit links
        // point at paf/create, the CreateController path, rather than a separate edit page.
        stepViewURLGenerator = URLGenerator.create("paf/viewStep", stepPropNames);
        stepEditURLGenerator = URLGenerator.create("paf/create", stepPropNames);
    }
    //--------------------------------------------------------------------------
    /**
     * Initialize the integration
     */
    public void init(ServletContext context)
    {
        // Setup the page handlers
        PageHandlerManager phm = PageHandlerManager.getInstance(context);
        // Each path gets one new controller instance. Paths must be unique, because the admin
        // pages send requests on to these exact strings.
        phm.setPageHandler("paf/provisioningAdvisor", new ProvisioningAdvisorController());
        phm.setPageHandler("paf/instances", new InstancesController());
        phm.setPageHandler("paf/procedureView", new ProcedureViewController());
        phm.setPageHandler("paf/procedureEdit", new ProcedureEditController());
        phm.setPageHandler("paf/create", new CreateController());
        phm.setPageHandler("paf/createDirective", new CreateDirectiveController());
        phm.setPageHandler("paf/createComponent", new CreateComponentController());
        phm.setPageHandler("paf/createJobStep", new CreateJobStepController());
        phm.setPageHandler("paf/createSelectComponentType", new CreateSelectComponentTypeController());
        phm.setPageHandler("paf/createRegisteredComponent", new CreateRegisteredComponentController());
        phm.setPageHandler("paf/createMapProperties", new CreateMapPropertiesController());
        phm.setPageHandler("paf/createManual", new CreateManualController());
        phm.setPageHandler("paf/createHostCommand", new CreateHostCommandController());
        phm.setPageHandler("paf/createSelectTargetList", new CreateSelectTargetListController());
        phm.setPageHandler("paf/createGroup", new CreateGroupController());
        phm.setPageHandler("paf/createMapPhasesTargetLists", new CreateMapPhasesTargetListsController());
        phm.setPageHandler("paf/createReview", new CreateReviewController());
        phm.setPageHandler("paf/procedureStatus", new ProcedureStatusController());
        phm.setPageHandler("paf/procedureStatusJobs", new ProcedureStatusJobsController());
        phm.setPageHandler("paf/procedureStatusLog", new ProcedureStatusLogController());
        phm.setPageHandler("paf/procedureStatusDetail", new ProcedureStatusDetailController());
        phm.setPageHandler("paf/procedureStatusPhaseDetail", new ProcedureStatusPhaseDetailController());
        phm.setPageHandler("paf/viewStep", new ViewStepController());
        phm.setPageHandler("paf/procedureCurrentStatus", new ProcedureCurrentStatusController());
        phm.setPageHandler("paf/procedureRevert", new ProcedureRevertController());
        phm.setPageHandler("paf/recycleBin", new RecycleBinController());
        phm.setPageHandler("paf/gettingStarted", new GettingStartedController());
        phm.setPageHandler("paf/prereqResultDetails", new PrereqResultDetailsController());
        phm.setPageHandler("paf/retryStep", new RetryStepController());
        phm.setPageHandler("paf/admin/overview", new OverviewController());
        // ProcedureInstallController handles PAR uploads on this path. After a PAR file is read
        // successfully it forwards to paf/admin/parDeploy, so both of these registrations must
        // stay in place for the install flow to work.
        phm.setPageHandler("paf/admin/procedureInstall", new ProcedureInstallController());
        phm.setPageHandler("paf/admin/parDeploy", new PARDeployController());
        phm.setPageHandler("paf/admin/provDaemon", new ProvDaemonController());

        // INITIALIZE THE PAFDEPOT
        ConnectionService connSvc = (ConnectionService)ServiceUtil.
            getService(context,
                       "oracle.sysman.emSDK.svc.conn.ConnectionService");
        // The connection service is looked up by its fully qualified name string and set on the
        // depot here, before the background startup further down is scheduled.
        PAFDepot.instance().setConnectionService(connSvc);

        // Setup the URL Generators
        IntegrationManager im = IntegrationManager.getInstance(context);
        // Registers the same static generator objects used by getStepViewLink and getStepEditLink,
        // so links made through the IntegrationManager and through the helpers agree.
        im.setPageURLGenerator(PAGE_TYPE_STEP_VIEW, stepViewURLGenerator);
        im.setPageURLGenerator(PAGE_TYPE_STEP_EDIT, stepEditURLGenerator);

        Console.getHostUrl(context);
        String omsName = Console.getOmsName(context);
        // the OMS name is stored as the host URL of the depot
        PAFDepot.instance().setHostURL(omsName);

        // Start the depot in the background
        PAFDepot.instance().executeInBackground(
            new Runnable()
            {
                // Runs later on whatever thread executeInBackground uses, so init returns without
                // waiting for the depot to finish starting.
                public void run()
                {
                    // By the time this runs, setConnectionService and setHostURL have already been
                    // called on the same singleton earlier in init.
                    PAFDepot.instance().startup();
                }
            });
    }

    //--------------------------------------------------------------------------
    /**
     * Clean up
     */
    public void destroy(ServletContext context)
    {
        // Shut down the depot
        PAFDepot.instance().shutdown();
    }

    //--------------------------------------------------------------------------
    /**
     * Get a view link to the specified step
     * @param request The servlet request
     * @param procedureGUID Procedure GUID
     * @param stepGUID The step GUID
     * @return A link to view the page
     */
    public static String getStepViewLink(HttpServletRequest request,
                                         String procedureGUID,
                                         String stepGUID)
    {
        // Under the servlet API, getSession() with no argument creates a session when none exists,
        // so building a link can start a new session for the caller.
        ServletContext servletContext =
            request.getSession().getServletContext();
        // For example, procedureGUID "P1" and stepGUID "S1" give the map {procedureGUID=P1,
        // stepGUID=S1}, and the view generator turns it into a URL for paf/viewStep.
        return stepViewURLGenerator
            .getURL(servletContext, request,
                    getStepProperties(procedureGUID,
                                      stepGUID));
    }
    //--------------------------------------------------------------------------
    /**
     * Get a edit link to the specified step
     * @param request The servlet request
     * @param procedureGUID Procedure GUID
     * @param stepGUID The step GUID
     * @return A link to edit the page
     */
    public static String getStepEditLink(HttpServletRequest request,
                                         String procedureGUID,
                                         String stepGUID)
    {
        ServletContext servletContext =
            request.getSession().getServletContext();
        // Works the same way as getStepViewLink, but uses the edit generator, so the resulting URL
        // targets paf/create with the same two properties.
        return stepEditURLGenerator
            .getURL(servletContext, request,
                    getStepProperties(procedureGUID,
                                      stepGUID));
    }

  //--------------------------------------------------------------------------
  // Installing the necessary properties into the map
  private static Map getStepProperties(String procedureGUID, String stepGUID)
  {
    // A new map is built on each call, so callers never share state. HashMap accepts null values,
    // so a null GUID is stored as null rather than rejected here.
    Map properties = new HashMap();

    properties.put("procedureGUID", procedureGUID);
    properties.put("stepGUID", stepGUID);

    return properties;
  }
}
