/*
 * Registers a controller for each racprov page path with the page handler manager obtained for the
 * servlet context, then attaches named segments to several of those pages. Every path given a
 * segment already has its handler set earlier in the same call.
 */
package oracle.sysman.pp.racprov.ui.intg;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.svlt.PageHandlerManager;
import oracle.sysman.pp.racprov.ui.ctlrs.CCFUploadCtlr;
import oracle.sysman.pp.racprov.ui.ctlrs.CredentialsCtlr;
import oracle.sysman.pp.racprov.ui.ctlrs.EditStorageInfoCtlr;
import oracle.sysman.pp.racprov.ui.ctlrs.IdentifyCtlr;
import oracle.sysman.pp.racprov.ui.ctlrs.InstallInputCtlr;
import oracle.sysman.pp.racprov.ui.ctlrs.InstalledHomeCtlr;
import oracle.sysman.pp.racprov.ui.ctlrs.LibStepCtlr;
import oracle.sysman.pp.racprov.ui.ctlrs.RacProvisioningDummyCtlr;
import oracle.sysman.pp.racprov.ui.ctlrs.ScheduleCtlr;
import oracle.sysman.pp.racprov.ui.ctlrs.SourceSelectionCtlr;
import oracle.sysman.pp.racprov.ui.ctlrs.SummaryCtlr;

public class RACProvIntegration extends Integration
{
  /**
   * Called with the application's servlet context; every mapping below goes to the manager
   * returned for that context.
   */
  public void init(ServletContext context)
  {
    PageHandlerManager phm = PageHandlerManager.getInstance(context);
    phm.setPageHandler("racprov/Identify", new IdentifyCtlr());
    phm.setPageHandler("racprov/InstallInput", new InstallInputCtlr());
    phm.setPageHandler("racprov/Credentials", new CredentialsCtlr());
    phm.setPageHandler("racprov/Schedule", new ScheduleCtlr());
    phm.setPageHandler("racprov/Summary", new SummaryCtlr());
    phm.setPageHandler("racprov/LibStep", new LibStepCtlr());

    // The storage-edit and CCF-upload pages get handlers here but no segment below.
    phm.setPageHandler("racprov/EditStorageInfo", new EditStorageInfoCtlr());
    phm.setPageHandler("racprov/CCFUpload", new CCFUploadCtlr());

    // Bind the component controller with the page
    phm.setPageHandler("racprov/Dummy", new RacProvisioningDummyCtlr());
    
    phm.setPageHandler("racprov/SourceSelection", new SourceSelectionCtlr());
    
    phm.setPageHandler("racprov/InstalledHomes", new InstalledHomeCtlr());

    // Bind the segment with the parent page
    phm.addPageSegment("racprov/Schedule", "SCHEDULE_SEGMENT");
    // Credentials reuses the same schedule segment name as the Schedule page, so both pages carry
    // that segment.
    phm.addPageSegment("racprov/Credentials", "SCHEDULE_SEGMENT");
    phm.addPageSegment("racprov/InstalledHomes", "PAGE_SEGMENT_TYPE_RAC_REG_CLUSTERS");
    phm.addPageSegment("racprov/LibStep", "PAGE_SEGMENT_TYPE_PROV_LIB_STEP");
    // Summary shares the provisioning library step segment with LibStep.
    phm.addPageSegment("racprov/Summary", "PAGE_SEGMENT_TYPE_PROV_LIB_STEP");

    // Written to standard output, not a logger, once all pages and segments are registered.
    System.out.println("Pages bound");
  }

  /**
   * Cleanup the integrated components
   * @param context servlet context.
   */
  public void destroy(ServletContext context)
  {
  }
}
