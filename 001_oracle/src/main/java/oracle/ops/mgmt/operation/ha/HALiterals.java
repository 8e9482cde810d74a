package oracle.ops.mgmt.operation.ha;

/**
 * The literals of the high-availability operations, which the server-control actions and the
 * verification tasks take in by implementing it. They name none of their own: what they use of
 * the clusterware's words (resource types, states) they spell out where they use it.
 */
public interface HALiterals
{
}
