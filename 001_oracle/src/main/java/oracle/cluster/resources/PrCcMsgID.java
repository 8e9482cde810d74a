/*
 * Lists the message keys of the PrCc facility: each constant carries its message number as a
 * string, and the MessageKey methods report the facility "PrCc", that number and the constant's
 * own name.
 */
package oracle.cluster.resources;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * Message IDs of the PrCc facility. The texts are in the bundle PrCcMsg of this package; a
 * message is numbered PRCC-ID.
 */
public enum PrCcMsgID implements MessageKey
{
  ALREADY_RUNNING("1000"),
  ALREADY_STOPPED("1001"),
  ALREADY_STOPPED_PERX("1002"),
  CREATE_ADMHELPER_FAILED("1003"),
  CREATE_RHPPROGRESSLSNR_FAILED("1004"),
  CRED_FILE_PERM_TOO_OPEN("1005"),
  FAILED_TO_GET_ODA_TYPE("1006"),
  FAILED_TO_VERIFY_MEMBERSHIP("1007"),
  INVALID_CLUSTERNAME("1008"),
  INVALID_NULL_PARAM("1009"),
  INVALID_PARAM_VALUE("1010"),
  INVALID_VALUE_FOR_PARAM("1011"),
  NODE_VALIDATION_ERROR("1012"),
  NOT_IN_CLUSTER_OR_WRONG_PASSWORD("1013"),
  NO_SUCH_IDENTIFIER("1014"),
  PARAM_CANNOT_BE_NULL("1015"),
  PATH_IS_NOT_DIR("1016"),
  PATH_NOT_EXISTS("1017"),
  VIPLESS_REACHABILITY_ERROR("1018"),
  VIP_ADDRESS_REACHABILITY_ERROR("1019"),
  PARALLEL_COMMAND_FAILED("1020"),
  PARALLEL_COMMAND_TIMEOUT("1021");

  public static final String facility = "PrCc";

  /**
   * Numbers run from "1000" to "1021" in declaration order; a new constant needs its own unused
   * number, because getID returns this string, not the ordinal.
   */
  private final String m_id;

  private PrCcMsgID(String id)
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
