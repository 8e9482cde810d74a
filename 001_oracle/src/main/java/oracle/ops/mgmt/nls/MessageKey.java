package oracle.ops.mgmt.nls;

/**
 * Identifies one message of a facility's message bundle. The message ID enums of the resource
 * packages (for example oracle.cluster.resources.PrCdMsgID) implement it.
 */
public interface MessageKey
{
  /**
   * @return the facility the message belongs to, for example "PrCd"
   */
  public String getFacility();

  /**
   * @return the message ID within the facility, for example "1001"
   */
  public String getID();

  /**
   * @return the symbolic name of the message
   */
  public String getName();
}
