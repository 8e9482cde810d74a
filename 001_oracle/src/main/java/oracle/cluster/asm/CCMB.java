package oracle.cluster.asm;

import oracle.cluster.common.SoftwareModule;

/**
 * The client cluster membership and barrier resource ("ora.ccmb") of a cluster whose ASM stores
 * on Exascale volumes.
 */
public interface CCMB extends SoftwareModule
{
}
