package oracle.cluster.vm;

import oracle.cluster.common.SoftwareModule;

/**
 * The virtual machine manager that the clusterware reaches for its virtual machines (its host,
 * port and credentials are the OVMMArgs).
 */
public interface OVMM extends SoftwareModule
{
}
