/*
 * Builds the SINGLE_IP model. Only SCAN VIP creation is overridden: it calls addScanVipsWNodes,
 * ignores the returned list, and catches none of its failures.
 */
package oracle.cluster.impl.nodeapps;

import java.util.Map;

import oracle.cluster.nodeapps.InvalidFileException;
import oracle.ops.mgmt.trace.Trace;

class SingleIPBuilder extends ModelBuilder {


  SingleIPBuilder(String crsconfig_params, Map<String,String> configMap) {
    
    super(crsconfig_params, configMap);
    
    m_type = ModelType.SINGLE_IP;

  }
  
  
  @Override
  protected ModelBuilder addScanVips() throws InvalidFileException {

    Trace.out("Adding SCAN for Single IP");
    
    addScanVipsWNodes();
    
    return this;
  }
  
  
}
