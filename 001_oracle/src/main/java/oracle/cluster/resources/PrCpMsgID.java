package oracle.cluster.resources;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * Message IDs of the PrCp facility. The texts are in the bundle PrCpMsg of this package; a
 * message is numbered PRCP-ID.
 */
public enum PrCpMsgID implements MessageKey
{
  INVALID_PARAMETER("1000"),
  POLICYSET_RETRIEVAL_FAILED("1001");

  public static final String facility = "PrCp";

  private final String m_id;

  private PrCpMsgID(String id)
  {
    m_id = id;
  }

  public String getFacility()
  {
    return facility;
  }

  public String getID()
  {
    return m_id;
  }

  public String getName()
  {
    return name();
  }
}
