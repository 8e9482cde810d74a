package oracle.cluster.resources;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * Message IDs of the PrCa facility. The texts are in the bundle PrCaMsg of this package; a
 * message is numbered PRCA-ID.
 */
public enum PrCaMsgID implements MessageKey
{
  ACFSAPPS_UNSUPPORTED("1000"),
  ACFSPATH_ALREADY_EXISTS("1001"),
  ACFSPATH_NOT_EXISTS("1002"),
  ACFS_REMOVE_APPEND_PATH("1003"),
  API_NOT_SUPPORTED_CLUSTER("1004"),
  DG_NOT_EXIST("1005"),
  DG_REMOVE_FAILED("1006"),
  GET_DG_DATABASES_FAILED("1007"),
  VM_RES_EXISTS("1008");

  public static final String facility = "PrCa";

  private final String m_id;

  private PrCaMsgID(String id)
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
