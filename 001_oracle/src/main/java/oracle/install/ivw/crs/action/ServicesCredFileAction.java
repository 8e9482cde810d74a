/*
 * Turns the member cluster data file into install settings. transition shows a status message and
 * asks ClusterDomainServicesValidationHelper which services the file offers. It then hands that
 * list to setClusterDomainServices, which enables or clears each service's settings on the shared
 * CRSInstallSettings and ASMSettings beans. The data file path must already be set on
 * CRSInstallSettings before transition runs, because both methods read it from there.
 */
package oracle.install.ivw.crs.action;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.validator.ClusterDomainServicesValidationHelper;

public class ServicesCredFileAction extends DefaultAction {
  private static final Logger           logger      =
    Logger.getLogger(ServicesCredFileAction.class.getName());
  private static final Resource         resource    =
    Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");

  private static final Route            application = new Route("application");

  @Override
  public Route transition(FlowContext flowContext) {
    CRSSetupBean crsSetupBean = flowContext.getBean(CRSSetupBean.class);

    CRSInstallSettings crsInstallSettings = crsSetupBean.getCrsInstallSettings();
    ASMSettings asmSettings = crsSetupBean.getAsmSettings();

    String dataFile = crsInstallSettings.getMemberClusterDataFile();

    // process the data file
    Application.showStatus(resource.getString("ClusterDomainServices.action.status",
                                              "Processing the Member Cluster Manifest file...",
                                              new Object[] {}));

    // Starts empty so that a ValidationException leaves an empty list rather than null.
    // setClusterDomainServices then takes every else branch and clears or defaults all service
    // settings.
    List<CRSInstallSettings.ServiceType> availableServices =
      new ArrayList<CRSInstallSettings.ServiceType>();
    try {
      availableServices = ClusterDomainServicesValidationHelper.getClusterServices(dataFile);
    } catch (ValidationException e) {
      // The failure is only logged. The flow still goes on and returns SUCCESS, with all services
      // treated as absent.
      logger.log(Level.SEVERE,
                 "Could not get the cluster services from the manifest file: " + dataFile);
    }

    // set cluster domain services
    setClusterDomainServices(availableServices, crsInstallSettings, asmSettings);

    Application.hideStatus();
    return oracle.install.commons.flow.Route.SUCCESS;
  }

  /**
   * Each service check is independent and writes its settings whether or not the service is
   * present, so calling this again with a different list replaces the earlier GIMR, GNS, storage
   * and IO choices. Example: with [GNS, ASM], the GIMR option and its file become null, and GNS is
   * turned on as shared GNS with DHCP and the data file as client file. Storage option becomes 3
   * with the data file as ASM client file, IO service is off, and SCAN type is LOCAL_SCAN.
   */
  public static void setClusterDomainServices(List<CRSInstallSettings.ServiceType> availableServices,
                                              CRSInstallSettings crsInstallSettings,
                                              ASMSettings asmSettings) {
    String dataFile = crsInstallSettings.getMemberClusterDataFile();

    if (availableServices.contains(CRSInstallSettings.ServiceType.GIMR)) {
      // Set for remote GIMR
      crsInstallSettings.setGIMROption(CRSInstallSettings.GIMROption.REMOTE);
      crsInstallSettings.setRemoteGIMRDataFileLoc(dataFile);
    } else {
      crsInstallSettings.setGIMROption(null);
      crsInstallSettings.setRemoteGIMRDataFileLoc(null);
    }
    
    if (availableServices.contains(CRSInstallSettings.ServiceType.GNS)) {
    	// Set for GNS Client
    	crsInstallSettings.setGNSClientDataFileLoc(dataFile);
    	crsInstallSettings.setConfigureGNS(true);
    	crsInstallSettings.setGNSOption(CRSInstallSettings.GNSOption.USE_SHARED_GNS);
        crsInstallSettings.setUseDHCP(true);
    } else {
        crsInstallSettings.setGNSClientDataFileLoc(null);
        crsInstallSettings.setConfigureGNS(false);
        crsInstallSettings.setGNSOption(null);
        crsInstallSettings.setUseDHCP(false);
    }
    
    // StorageFlowDeciderAction routes storage option 3 to REMOTE_ASM and turns ASMCA launch off
    // there. Option 2 falls through to its ASM storage type routes.
    if (availableServices.contains(CRSInstallSettings.ServiceType.ASM)) {
    	// Set for ASM Client
    	crsInstallSettings.setStorageOption(3);
    	asmSettings.setASMClientDataFileLoc(dataFile);
    } else {
        crsInstallSettings.setStorageOption(2);
        asmSettings.setASMClientDataFileLoc(null);
    }
    
    if (availableServices.contains(CRSInstallSettings.ServiceType.IO)) {
      // Set for IO Service
      asmSettings.setUseIOService(true);
    } else {
      asmSettings.setUseIOService(false);
    }
    
    // In the else branch only the SCAN type is reset; the shared SCAN client file location keeps
    // whatever value it had.
    if (availableServices.contains(CRSInstallSettings.ServiceType.SCAN)) {
    	// Set for SCAN Client
        crsInstallSettings.setSCANType(CRSInstallSettings.SCANType.SHARED_SCAN);
        crsInstallSettings.setSharedSCANClientDataFileLoc(dataFile);
    } else {
        crsInstallSettings.setSCANType(CRSInstallSettings.SCANType.LOCAL_SCAN);
    }
  }
}
