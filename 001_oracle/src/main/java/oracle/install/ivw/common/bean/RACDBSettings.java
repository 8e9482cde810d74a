/*
 * Describes a cluster database as a list of node names plus a map from node name to per-node
 * instance settings, with a clone that gives the copy its own collections.
 */
package oracle.install.ivw.common.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.install.commons.bean.annotation.BeanDef;

@BeanDef("RACDBSettings")
public class RACDBSettings implements Cloneable{
  private List<String> nodes;
  private Map<String, DBInstanceSettings> nodeToInstancesMap;
  public List<String> getNodes() {
    return nodes;
  }
  public void setNodes(List<String> nodes) {
    this.nodes = nodes;
  }
  public Map<String, DBInstanceSettings> getNodeToInstancesMap() {
    return nodeToInstancesMap;
  }
  public void setNodeTolInstancesMap(
      Map<String, DBInstanceSettings> nodeToInstancesMap) {
    this.nodeToInstancesMap = nodeToInstancesMap;
  }
  
  /**
   * Builds a new object instead of calling super.clone(). A null list or map stays null in the
   * copy, the node list goes into a new ArrayList, and the map becomes a new HashMap whose values
   * are each cloned, so changing either copy leaves the other untouched.
   */
  @Override
  public Object clone () throws CloneNotSupportedException
  {
    RACDBSettings newObj = new RACDBSettings () ;
    if ( getNodes() != null )
    {
      List<String> nodes = new ArrayList<String>();
      for ( String node : getNodes () )
      {
        nodes.add(node);
      }
      newObj.setNodes(nodes);
    }
    if ( getNodeToInstancesMap() != null )
    {
      Map <String, DBInstanceSettings > instances = new HashMap<String, DBInstanceSettings >();
      for ( String key : getNodeToInstancesMap ().keySet())
      {
        // A key mapped to null throws NullPointerException here.
        instances.put(key, (DBInstanceSettings) getNodeToInstancesMap ().get(key).clone());
      }
      newObj.setNodeTolInstancesMap(instances);
    }
    return newObj;
    
  }
}
