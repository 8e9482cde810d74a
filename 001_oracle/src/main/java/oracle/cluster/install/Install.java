package oracle.cluster.install;

/**
 * An install of a software home present on a node of the cluster.
 */
public interface Install
{
}
