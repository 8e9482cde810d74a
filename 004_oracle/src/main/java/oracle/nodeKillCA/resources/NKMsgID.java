package oracle.nodeKillCA.resources;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * Message IDs of the node fencing configuration assistant (facility NK). The texts are in the
 * bundle NKMsg of this package; they are format strings (%s) and errors are numbered NDFN-ID.
 */
public enum NKMsgID implements MessageKey
{
  PROG_CRED("1000"),
  PROG_CHECK("1001"),
  PROG_SUCC("1002"),
  PROG_FAIL("1003"),
  OP_FAILED("1004"),
  NO_ARGS("1005"),
  INVALID_ARG("1006"),
  MISSING_VALUE("1007"),
  NO_OPERATION("1008"),
  TWO_OPERATIONS("1009"),
  NO_NODELIST("1010"),
  NO_PASSWORD("1011"),
  PASSWORD_PROMPT("1012"),
  USAGE("1013");

  public static final String facility = "NK";

  private final String m_id;

  private NKMsgID(String id)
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
