package oracle.install.library.util.cluster;

import oracle.install.commons.bean.annotation.BeanDef;

/**
 * One node of a cluster, named by its public and virtual host names.
 */
@BeanDef("SingleClusterNode")
public class SingleClusterNode extends ClusterNode {

  public SingleClusterNode() {
  }

  public SingleClusterNode(String publicNodeName, String virtualHostName) {
    super(publicNodeName, virtualHostName);
  }
}
