package oracle.cluster.resources;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * Message IDs of the PrCh facility. The texts are in the bundle PrChMsg of this package; a
 * message is numbered PRCH-ID.
 */
public enum PrChMsgID implements MessageKey
{
  CANNOT_WRITE_TO_FILE("1000"),
  HOME_CANNOT_READ_FILE("1001"),
  NOT_UNIQUE_OHOME("1002"),
  NO_OHOME_FOUND_FOR_PATH("1003"),
  OHOME_EMPTY_NODELIST("1004"),
  OHOME_EMPTY_NODELIST_ADMIN("1005"),
  OHOME_NAME_ALREADY_IN_USE("1006"),
  OHOME_NODE_ALREADY_IN_LIST("1007"),
  OHOME_NODE_NOT_IN_LIST("1008"),
  OHOME_RES_NOT_FOUND("1009"),
  OHOME_UNSUPPORTED_SIHA_NODES("1010");

  public static final String facility = "PrCh";

  private final String m_id;

  private PrChMsgID(String id)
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
