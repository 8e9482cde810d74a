package oracle.cluster.resources;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * Message IDs of the PrCi facility. The texts are in the bundle PrCiMsg of this package; a
 * message is numbered PRCI-ID.
 */
public enum PrCiMsgID implements MessageKey
{
  GET_INSTALL_INFO_FAILED("1000"),
  GET_PMEMFS_FAILED("1001"),
  GET_REMOTE_INSTALL_INFO_FAILED("1002"),
  IS_PATH_PMEMFS_FAILED("1003"),
  IS_PMEM_CONFIGURED_FAILED("1004"),
  NO_SUCH_DIRECTORY("1005"),
  NULL_DIR_NAME("1006"),
  NULL_PARAM("1007"),
  SPECIFIED_DISKGROUP_NOT_EXISTS("1008");

  public static final String facility = "PrCi";

  private final String m_id;

  private PrCiMsgID(String id)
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
