package oracle.cluster.hanfs;

import oracle.cluster.common.SoftwareModule;

/**
 * The network storage service of the cluster ("ora.netstorageservice"), which keeps the state of
 * the exported file systems on its stable storage.
 */
public interface NetStorageService extends SoftwareModule
{
}
