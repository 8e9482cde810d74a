package oracle.supercluster.resources;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * Message IDs of the Scls facility (the super cluster's server). The texts are in the bundle
 * SclsMsg of this package, keyed by ID; a message is numbered SCLS-ID. The IDs follow the order
 * of the bundle's rows, from 1000.
 */
public enum SclsMsgID implements MessageKey
{
  SCREP_CREATE_FAILED("1000"),
  GET_ONS_FAILED("1001"),
  GET_MBRLIST_FAILED("1002"),
  EONS_RUNTIME_NOT_ACTIVE("1003"),
  EONS_SETLISTENPORT_FAILED("1004"),
  INVALID_LOCALPORT_NUMBER("1005"),
  DUMMY("1006");

  public static final String facility = "Scls";

  /** the message's key in the bundle */
  public final String ID;

  private SclsMsgID(String id)
  {
    ID = id;
  }

  public String getFacility()
  {
    return facility;
  }

  public String getID()
  {
    return ID;
  }

  public String getName()
  {
    return name();
  }
}
