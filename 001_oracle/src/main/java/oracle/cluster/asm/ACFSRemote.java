package oracle.cluster.asm;

import oracle.cluster.common.SoftwareModule;

/**
 * ACFS remote: the resource ora.acfsremote that serves ACFS to the clusters that use this one's
 * storage.
 */
public interface ACFSRemote extends SoftwareModule
{
}
