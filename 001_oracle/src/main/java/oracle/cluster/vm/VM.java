package oracle.cluster.vm;

import oracle.cluster.common.SoftwareModule;

/**
 * A virtual machine that the clusterware manages as a resource.
 */
public interface VM extends SoftwareModule
{
}
