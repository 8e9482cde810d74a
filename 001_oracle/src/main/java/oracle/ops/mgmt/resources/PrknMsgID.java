package oracle.ops.mgmt.resources;

/**
 * The message facility Prkn: its texts are the entries of the bundle PrknMsg of this package,
 * keyed by message number (PRKN-1001 and on).
 */
public interface PrknMsgID
{
  String facility = "Prkn";
}
