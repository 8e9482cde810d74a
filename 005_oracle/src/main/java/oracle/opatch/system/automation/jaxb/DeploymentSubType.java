package oracle.opatch.system.automation.jaxb;

/**
 * How a patch is deployed over the nodes of a cluster.
 */
public enum DeploymentSubType {
    ROLLING_UPGRADE,
    NON_ROLLING_UPGRADE
}
