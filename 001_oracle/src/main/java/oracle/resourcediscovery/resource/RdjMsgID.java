package oracle.resourcediscovery.resource;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * Message IDs of the Rdj facility (resource discovery). The texts are in the bundle RdjMsg of this
 * package, in java.util.Formatter's form; a message is numbered RDJ-ID. Numbered from 1000 in the
 * order of their names.
 */
public enum RdjMsgID implements MessageKey
{
  INVALID_ADDRESS_FORMAT("1000"),
  INVALID_ATTRIBUTE_TYPE("1001"),
  INVALID_DOMAIN_TYPE("1002"),
  INVALID_OPERATION_TYPE("1003"),
  INVALID_PORT_NUMBER("1004"),
  INVALID_SERVICE_INSTANCE_TAG("1005"),
  INVALID_TRACE_LEVEL("1006"),
  INVALID_TYPE("1007"),
  NO_RESULTS_PROCESSOR("1008"),
  PARSING_ERROR("1009");

  public static final String facility = "Rdj";

  private final String m_id;

  private RdjMsgID(String id)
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
