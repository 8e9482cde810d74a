package oracle.ops.util.resource;

/**
 * Message IDs of the Prku facility (the cluster utilities). The texts are in the bundle PrkuMsg
 * of this package, keyed by the number of the message ("1000", "1001", ...).
 */
public interface PrkuMsgID
{
}
