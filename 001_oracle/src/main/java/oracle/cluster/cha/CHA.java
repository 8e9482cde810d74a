package oracle.cluster.cha;

import oracle.cluster.common.SoftwareModule;

/**
 * The cluster health analysis service, the local resource "ora.chad" that runs on every node.
 */
public interface CHA extends SoftwareModule
{
}
