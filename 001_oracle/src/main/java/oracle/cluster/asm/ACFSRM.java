package oracle.cluster.asm;

import oracle.cluster.common.SoftwareModule;

/**
 * The ACFS rolling migration resource ("ora.acfsrm").
 */
public interface ACFSRM extends SoftwareModule
{
}
