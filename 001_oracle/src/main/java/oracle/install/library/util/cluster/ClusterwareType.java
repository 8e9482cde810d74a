package oracle.install.library.util.cluster;

/**
 * The clusterware that a cluster runs: this product's clusterware, its older cluster manager, a
 * vendor's clusterware, or not known.
 */
public enum ClusterwareType {
  ORACLE_CLUSTERWARE, ORACLE_CLUSTER_MANAGER, VENDOR_CLUSTERWARE, UNKNOWN
}
