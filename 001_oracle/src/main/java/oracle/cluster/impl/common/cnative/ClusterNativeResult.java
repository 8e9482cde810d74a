package oracle.cluster.impl.common.cnative;

import oracle.ops.mgmt.nativesystem.NativeResult;

/**
 * Outcome of a call into the clusterware's base layer.
 */
public class ClusterNativeResult extends NativeResult
{
    public ClusterNativeResult()
    {
        super();
    }
}
