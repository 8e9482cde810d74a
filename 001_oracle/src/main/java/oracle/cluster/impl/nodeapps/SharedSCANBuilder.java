/*
 * Builds the SHARED_SCAN model, where ONS, the SCAN VIPs and the SCAN listener are created on the
 * client side with m_scanCred and m_version and not per node. An already-exists result is recorded
 * in m_compEx with true, and other failures with false. Nothing is thrown past the step, so the
 * chained build continues.
 */
package oracle.cluster.impl.nodeapps;

import java.util.Map;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.scan.ScanFactoryImpl;
import oracle.cluster.nodeapps.InvalidFileException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.trace.Trace;

class SharedSCANBuilder extends ModelBuilder {


  SharedSCANBuilder(String crsconfig_params, Map<String,String> configMap) {
    
    super(crsconfig_params, configMap);
    
    m_type = ModelType.SHARED_SCAN;
    
  }
  
  
  @Override
  protected ModelBuilder addONS() throws InvalidFileException {

    try {
      // The factory is fetched only if no earlier step set it, and it stays cached in the shared
      // field.
      if (m_naF == null)
        m_naF = NodeAppsFactoryImpl.getInstance();

      //there are no nodes in shared scan mode
      m_naF.createONSOnClient(null, m_scanCred, m_version, false);
    }
    catch (AlreadyExistsException aee) {
      Trace.out("ONS already exists: " + aee.getMessage());
      m_compEx.addException(aee, true);
    } catch (SoftwareModuleException sme) {
      Trace.out("Error while creating ONS: " + sme.getMessage());
      m_compEx.addException(sme, false);
    }
    
    return this;
  }
  
 
  @Override
  protected ModelBuilder addScanVips() throws InvalidFileException {

    try {
      ScanFactoryImpl scanF = ScanFactoryImpl.getInstance();

      // The network lookup runs only when m_network is unset, so a network found by an earlier
      // step is reused.
      if (m_network == null)
        getNetworkInstance();

      scanF.addClientScanVIP(m_scanCred, m_network, m_version);
    } catch (AlreadyExistsException aee) {
      Trace.out("SCAN VIPs already exist: " + aee.getMessage());
      m_compEx.addException(aee, true);
    } catch (NotExistsException nee) {
      Trace.out("Network does not exist: " + nee.getMessage());
      m_compEx.addException(nee, false);
    } catch (SoftwareModuleException sme) {
      Trace.out("Error while creating SCAN VIPs: " + sme.getMessage());
      m_compEx.addException(sme, false);
    }

    return this;
  }
  
  
  @Override
  protected ModelBuilder addScanLsnr() throws InvalidFileException {

    try {
      ScanFactoryImpl scanF = ScanFactoryImpl.getInstance();
      
      //there are no nodes in shared scan mode
      scanF.addScanListenerOnClient(m_scanCred, /*nodecount*/1, m_version);
      
    } catch (AlreadyExistsException aee) {
      Trace.out("SCAN Listeners already exist: " + aee.getMessage());
      m_compEx.addException(aee, true);
    } catch (CompositeOperationException coe) {
      Trace.out("Error while creating SCAN Listeners: " + coe.getMessage());
      // The parts of the composite failure are merged into the builder's own composite, not added
      // as one wrapped exception.
      this.mergeCompositeExceptions(coe, false);
    } catch (SoftwareModuleException sme) {
      Trace.out("Error while creating SCAN Listeners: " + sme.getMessage());
      m_compEx.addException(sme, false);
    }

    return this;
  }
  
}
