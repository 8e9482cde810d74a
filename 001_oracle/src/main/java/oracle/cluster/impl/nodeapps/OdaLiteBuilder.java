/*
 * Builds the ODA_LITE node-application model. The SCAN VIPs, SCAN listeners and CDP resources are
 * created as usual, then each one is disabled, and the matching start steps only log. A
 * SoftwareModuleException in any add step is recorded in the shared m_compEx and is not thrown, so
 * the chained build goes on. Every step returns this.
 */
package oracle.cluster.impl.nodeapps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.cluster.cdp.Cdp;
import oracle.cluster.cdp.CdpFactory;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.nodeapps.InvalidFileException;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.trace.Trace;

class OdaLiteBuilder extends ModelBuilder {


  OdaLiteBuilder(String crsconfig_params, Map<String,String> configMap) {    
    
    super(crsconfig_params, configMap);
    
    m_type = ModelType.ODA_LITE;
    
  }
  
  
  @Override
  protected ModelBuilder addScanVips() throws InvalidFileException {
    
    try {
    
      Trace.out("Adding SCAN for odalite");
      
      List<ScanVIP> vipList;
      
      vipList = addScanVipsWNodes();

      // This flag is cleared only after the VIPs are added without an exception. If
      // addScanVipsWNodes throws, the flag keeps its earlier value.
      m_isScanInPublicNet = false;

      Trace.out("About to disable SCAN VIPs");
      
      // An AlreadyDisabledException is skipped so that a VIP that is already off does not stop the
      // loop. Any other SoftwareModuleException ends the loop, leaves the later VIPs enabled, and
      // is recorded below.
      for (ScanVIP vip : safeLoop(vipList))
        try {
          vip.disable();
        } catch (AlreadyDisabledException e) {
          /* ignore */
        }

      
    } catch (SoftwareModuleException sme) {
      Trace.out("Error while creating SCAN VIPs: " + sme.getMessage());
      m_compEx.addException(sme, false);
    }
    
    return this;
  }
  
  
  @Override
  protected ModelBuilder addScanLsnr() throws InvalidFileException {

    try {
      // The base step creates the listeners and is expected to fill m_scanLsnrList, which the loop
      // below walks.
      super.addScanLsnr();
      
      Trace.out("About to disable SCAN Listeners for odalite");
      
      for (ScanListener sLsnr : safeLoop(m_scanLsnrList))
        try {
          sLsnr.disable();
        } catch (AlreadyDisabledException e) {
          /* ignore */
        }


    } catch (SoftwareModuleException sme) {
      Trace.out("Error while creating SCAN Listeners: " + sme.getMessage());
      m_compEx.addException(sme, false);
    }
    
    return this;
  }

  
  @Override
  protected ModelBuilder addCdp() throws InvalidFileException {
    
    try {
      
      super.addCdp();
      CdpFactory cdpF = CdpFactory.getInstance();

      Trace.out("About to disable CDP resources");

      // Filling a local list lets a NotExistsException from the lookup leave it empty, so the loop
      // simply does nothing when no CDP resources exist.
      List<Cdp> cdpList = new ArrayList<>();
      try {
        cdpList.addAll(cdpF.getCdpResources());
      } catch (NotExistsException e) { /* ignore */ }
      
      for (Cdp cdp : cdpList)
        try {
          cdp.disable();
        } catch (AlreadyDisabledException e) {
          /* ignore */
        }

      
    } catch (SoftwareModuleException sme) {
      Trace.out("Error while creating CDP: " + sme.getMessage());
      m_compEx.addException(sme, false);
    }
    
    return this;
  }
  
  
  @Override
  protected ModelBuilder startScanVips() {
    // The VIPs were disabled in addScanVips, so this step only logs.
    Trace.out("ODALite environment. Skipping SCAN VIP startup");
    return this;
  }
  
  
  @Override
  protected ModelBuilder startScanLsnr() {
    Trace.out("ODALite environment. Skipping SCAN Listener startup");
    return this;
  }
  
  
  @Override
  protected ModelBuilder startCdp() {
    Trace.out("ODALite environment. Skipping CDP startup");
    return this;
  }

  
}
