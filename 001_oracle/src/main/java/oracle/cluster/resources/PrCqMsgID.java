package oracle.cluster.resources;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * Message IDs of the PrCq facility. The texts are in the bundle PrCqMsg of this package; a
 * message is numbered PRCQ-ID.
 */
public enum PrCqMsgID implements MessageKey
{
  ORADRIVER_LOAD_ERROR_2("1000");

  public static final String facility = "PrCq";

  private final String m_id;

  private PrCqMsgID(String id)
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
