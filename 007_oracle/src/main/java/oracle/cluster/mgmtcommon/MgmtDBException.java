package oracle.cluster.mgmtcommon;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageBundleList;

/**
 * Failure of a management database operation. The message is a message ID of the facility given,
 * else of the loaded module's facility (MgmtDBModule), else of Mgtca, with its arguments; the
 * message of a cause follows on the next line.
 */
public class MgmtDBException extends CommonBaseException
{
  private static final String LSEP = System.getProperty("line.separator");

  private final String m_id;

  public MgmtDBException()
  {
    super();
    m_id = null;
  }

  public MgmtDBException(String id, Object... args)
  {
    this(id, args, null, moduleFacility());
  }

  public MgmtDBException(String id, Throwable cause, Object... args)
  {
    this(id, args, cause, moduleFacility());
  }

  public MgmtDBException(String id, MessageBundleList.FacilityList facility)
  {
    this(id, new Object[0], null, facility);
  }

  public MgmtDBException(String id, Throwable cause, MessageBundleList.FacilityList facility)
  {
    this(id, new Object[0], cause, facility);
  }

  public MgmtDBException(String id, Object[] args, MessageBundleList.FacilityList facility)
  {
    this(id, args, null, facility);
  }

  public MgmtDBException(String id, String arg, Throwable cause,
                         MessageBundleList.FacilityList facility)
  {
    this(id, new Object[] { arg }, cause, facility);
  }

  private MgmtDBException(String id, Object[] args, Throwable cause,
                          MessageBundleList.FacilityList facility)
  {
    this(id, args, cause, facility.name());
  }

  private MgmtDBException(String id, Object[] args, Throwable cause, String facility)
  {
    super(MessageBundle.getMessageBundle(facility).getMessage(id, true, args)
          + ((cause == null || cause.getMessage() == null) ? "" : LSEP + cause.getMessage()), cause);
    m_id = id;
  }

  private static String moduleFacility()
  {
    String facility = MgmtDBModule.getFacility();
    return facility != null ? facility : MessageBundleList.FacilityList.Mgtca.name();
  }

  /**
   * @return the message ID, or null
   */
  public String getID()
  {
    return m_id;
  }
}
