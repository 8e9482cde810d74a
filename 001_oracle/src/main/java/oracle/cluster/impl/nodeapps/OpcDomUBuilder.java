/*
 * Builds the OPC_DOMU model. It changes only how SCAN VIPs are added: they are created through
 * addScanVipsWNodes and the list is traced. Nothing here catches failures from that call.
 */
package oracle.cluster.impl.nodeapps;

import java.util.List;
import java.util.Map;

import oracle.cluster.nodeapps.InvalidFileException;
import oracle.cluster.scan.ScanVIP;
import oracle.ops.mgmt.trace.Trace;

class OpcDomUBuilder extends ModelBuilder {


  OpcDomUBuilder(String crsconfig_params, Map<String,String> configMap) {    
    
    super(crsconfig_params, configMap);
    
    m_type = ModelType.OPC_DOMU;
    
  }
  
  
  @Override
  protected ModelBuilder addScanVips() throws InvalidFileException {
    
    List<ScanVIP> vipList;
    
    vipList = addScanVipsWNodes();
    
    Trace.out("Added SCANs for OPC DomU: " + vipList.toString());
    
    return this;
  }

  
}
