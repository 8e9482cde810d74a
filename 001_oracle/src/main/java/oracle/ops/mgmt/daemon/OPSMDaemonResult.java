package oracle.ops.mgmt.daemon;

import oracle.ops.mgmt.nativesystem.NativeResult;

/**
 * Outcome of a call to the management daemon of a node.
 */
public class OPSMDaemonResult extends NativeResult
{
}
