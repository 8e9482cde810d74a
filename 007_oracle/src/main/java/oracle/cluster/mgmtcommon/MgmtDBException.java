package oracle.cluster.mgmtcommon;

import java.util.Locale;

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
  private final Object[] m_args;
  private final String m_facility;

  public MgmtDBException()
  {
    super();
    m_id = null;
    m_args = null;
    m_facility = null;
  }

  /**
   * A failure whose message is that of its cause.
   */
  public MgmtDBException(Throwable cause)
  {
    super(cause);
    m_id = null;
    m_args = null;
    m_facility = null;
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
    m_args = args;
    m_facility = facility;
  }

  /**
   * @return the message in the language of the locale (the message of its cause following)
   */
  public String getLocalizedMessage(Locale locale)
  {
    if (m_id == null)
    {
      return getLocalizedMessage();
    }
    Throwable cause = getCause();
    return MessageBundle.getMessageBundle(m_facility, locale).getMessage(m_id, true, m_args)
           + ((cause == null || cause.getMessage() == null) ? "" : LSEP + cause.getMessage());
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
