package oracle.gridhome.resources;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * Message IDs of the PrGr facility (the fleet server's repository). The texts are in the bundle
 * PrGrMsg of this package; a message is numbered PRGR-ID.
 */
public enum PrGrMsgID implements MessageKey
{
  AUDIT_ALREADY_EXISTS("1024"),
  FAIL_GET_CLUSTER_NAME("1000"),
  FAIL_GET_CURRENT_USER("1001"),
  HOLDER_ALREADY_EXISTS("1022"),
  IMAGESERIES_ALREADY_EXISTS("1016"),
  IMAGETYPE_ALREADY_EXISTS("1002"),
  IMAGE_ALREADY_EXISTS("1015"),
  IMAGE_NOT_FOUND("1003"),
  INVALID_ACETYPE("1004"),
  INVALID_HOLDER_TYPE("1005"),
  INVALID_IMAGE_STATE("1006"),
  INVALID_IMAGE_TYPE("1007"),
  INVALID_ONERROR("1008"),
  INVALID_PRIVILEGE("1009"),
  INVALID_RUNSCOPE("1010"),
  INVALID_SITE_TYPE("1011"),
  NO_SUCH_AUDIT("1025"),
  NO_SUCH_HOLDER("1023"),
  NO_SUCH_IMAGESERIES("1017"),
  NO_SUCH_IMAGETYPE("1012"),
  NO_SUCH_OSUSER("1013"),
  NO_SUCH_SITE("1021"),
  NO_SUCH_USERACTION("1019"),
  OSUSER_ALREADY_EXISTS("1014"),
  SITE_ALREADY_EXISTS("1020"),
  USERACTION_ALREADY_EXISTS("1018");

  public static final String facility = "PrGr";

  private final String m_id;

  private PrGrMsgID(String id)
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
