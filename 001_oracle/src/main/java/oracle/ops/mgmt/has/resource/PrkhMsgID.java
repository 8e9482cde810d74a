package oracle.ops.mgmt.has.resource;

/**
 * The message facility Prkh: its texts are the entries of the bundle PrkhMsg of this package,
 * keyed by message number (PRKH-1000 and on).
 */
public interface PrkhMsgID
{
  String facility = "Prkh";
}
