package oracle.cluster.storage;

/**
 * A storage (disk, file system) attached to a node of the cluster.
 */
public interface Storage
{
}
