package oracle.ops.util.resource;

/**
 * The message facility Prku: its texts are the entries of the bundle PrkuMsg of this package,
 * keyed by message number (PRKU-1000 and on).
 */
public interface PrkuMsgID
{
  String facility = "Prku";
}
