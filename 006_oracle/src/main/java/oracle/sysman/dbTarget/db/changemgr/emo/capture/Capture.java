package oracle.sysman.dbTarget.db.changemgr.emo.capture;

import java.sql.Connection;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMWizBean;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The bean of the capture wizard (a new baseline of a database's objects): its steps are the
 * source database with the baseline's name (1), the objects (2), the job's credentials and
 * schedule (3) and the review (4). Each step's input is checked before the wizard moves on.
 */
public class Capture extends CMWizBean
{
  private static final Category s_log = Category.getInstance(Capture.class.getName());

  public static final int SOURCE_STEP = 1;
  public static final int OBJECTS_STEP = SOURCE_STEP + 1;
  public static final int JOB_OPTIONS_STEP = OBJECTS_STEP + 1;
  public static final int REVIEW_STEP = JOB_OPTIONS_STEP + 1;

  private int m_stepValue = SOURCE_STEP;
  /** The database whose objects are captured, and the connection to it. */
  private String m_sourceName;
  private String m_sourceTargetType = "oracle_database";
  private Connection m_sourceConn;

  public Capture(HttpServletRequest request, ServletContext context)
  {
    updateRequest(request);
    updateContext(context);
    m_emUser = LoginUtil.getUserName(request);
  }

  public int getStepValue()
  {
    return m_stepValue;
  }

  /** Steps outside 1..REVIEW_STEP are ignored. */
  public void setStepValue(int value)
  {
    if (value >= SOURCE_STEP && value <= REVIEW_STEP)
      m_stepValue = value;
  }

  public String getSourceName()
  {
    return m_sourceName;
  }

  public void setSourceName(String name)
  {
    m_sourceName = name == null ? null : name.trim();
  }

  public String getSourceTargetType()
  {
    return m_sourceTargetType;
  }

  public void setSourceTargetType(String type)
  {
    m_sourceTargetType = type;
  }

  public void setSourceConnection(Connection conn)
  {
    m_sourceConn = conn;
  }

  public Connection getSSConnection()
  {
    return m_sourceConn;
  }

  /** The baseline the capture was started like (create like), or null. */
  public String getGuid()
  {
    return m_guid;
  }

  /** A capture lists the source database's objects as they are now: the latest version. */
  public int getVersion()
  {
    return 0;
  }

  protected boolean getShowTargetTZ()
  {
    return true;
  }

  /**
   * Checks the current step's input: the new baseline's name (unique among the user's baselines)
   * and the source database (known to the repository); the scope; the job's credentials. The
   * faults go to the page's message; true when there are none.
   */
  public boolean validated(HttpServletRequest request, ServletContext context)
  {
    Hashtable msgs = new Hashtable();
    ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), request.getLocale());
    Connection repConn = null;
    try
    {
      repConn = CMDBUtils.getRepConnection(request, context);
      if (m_stepValue == SOURCE_STEP)
      {
        if (!nameValidated(repConn, CMUIUtils.BASELINES))
          msgs.put(CMUIUtils.getDisplayString(rb, "BASELINE_NAME"), CMUIUtils.getDisplayString(rb, "ERR_UNIQUE_NAME"));
        if (!sourceDatabaseValidated(repConn, m_sourceName, m_sourceTargetType))
          msgs.put(CMUIUtils.getDisplayString(rb, "DATABASE"), CMUIUtils.getDisplayString(rb, "ERR_SOURCE_DB"));
      }
      else if (m_stepValue == OBJECTS_STEP && !m_isBranchedStep)
        scopeSpecValidated(msgs, rb);
      else if (m_stepValue == JOB_OPTIONS_STEP)
        credentialsValidated(repConn, msgs, rb);
    }
    catch (Exception e)
    {
      s_log.error("cannot check the capture's input", e);
      msgs.put(CMUIUtils.getDisplayString(rb, "ERROR"), String.valueOf(e.getMessage()));
    }
    finally
    {
      JDBCUtil.close(repConn);
    }
    if (msgs.isEmpty())
      return true;
    CMUIUtils.setupMessaging(request, rb, msgs, "error", null, "EXAMINE_ERRORS_MAIN");
    return false;
  }
}
