package oracle.sysman.db.util.rec;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.rec.RecoveryMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.rec.RmanObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The restore points of a database target (v$restore_point): the one selected in the table or
 * given on the create page (name, guaranteed or not, at the current time, an SCN or a time,
 * preserved or not), creating and dropping it, and, when a guaranteed restore point needs the
 * database mounted (flashback logging off), restarting the database for it.
 */
public class RestorePointBean extends RmanObject
{
  private static final Category m_logger = Category.getInstance("em.jobs");

  private static final String RESTORE_POINTS_SQL =
    "SELECT name, scn, time, guarantee_flashback_database, preserved FROM v$restore_point ORDER BY scn";

  private final ResourceBundle m_recoveryBundle;
  private RestorePointsDS m_restorePointsDS;

  private String m_restorePointName = "";
  private String m_restorePointType = "NO";
  private long m_restorePointSCN = 0L;
  private String m_preserve = "NO";
  private Calendar m_untilTime = new GregorianCalendar();
  private String m_createRPType = "none";
  private long m_createRPSCN = 0L;
  private String m_currentTimeRS = "YES";
  private String m_createOrDeleteAction = "";
  private String m_grpName = "";
  private boolean m_isDB11 = false;

  public RestorePointBean(PageInfo pageInfo)
  {
    m_recoveryBundle = NLSUtil.getBundle(RecoveryMsg.class.getName(), pageInfo.getServletRequest());
    setLocale(NLSUtil.getClientLocale(pageInfo.getServletRequest()));
  }

  public String getDestination()
  {
    return "/console/database/rec/restorePoint";
  }

  public ResourceBundle getMsgBundle()
  {
    return m_recoveryBundle;
  }

  /** The table of the database's restore points. */
  public RestorePointsDS getRestorePointsDataSource()
  {
    if (m_restorePointsDS == null)
      m_restorePointsDS = new RestorePointsDS(this, m_recoveryBundle);
    return m_restorePointsDS;
  }

  /** The database's restore points, each {name, SCN, time, guaranteed (YES/NO), preserved (YES/NO)}. */
  public ArrayList getRestorePoints() throws SQLException
  {
    ArrayList points = new ArrayList();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = getTargetConnection().prepareStatement(RESTORE_POINTS_SQL);
      rs = stmt.executeQuery();
      while (rs.next())
        points.add(new Object[] {rs.getString(1), new Long(rs.getLong(2)), rs.getTimestamp(3), rs.getString(4),
                                 rs.getString(5)});
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return points;
  }

  /** Whether the database has a guaranteed restore point. */
  public boolean getGuaranteedExist()
  {
    return countGuaranteed() > 0;
  }

  /** Whether the selected restore point is the database's only guaranteed one. */
  public boolean isLastGuaranteed()
  {
    return countGuaranteed() == 1 && "GUARANTEED".equals(getRestorePointType());
  }

  private int countGuaranteed()
  {
    int n = 0;
    try
    {
      ArrayList points = getRestorePoints();
      for (int i = 0; i < points.size(); i++)
        if ("YES".equals(((Object[])points.get(i))[3]))
          n++;
    }
    catch (SQLException e)
    {
      m_logger.error("RestorePointBean.countGuaranteed() SQLException: " + e);
      setErrMsg(e.toString());
    }
    return n;
  }

  public boolean isTargetSYSDBA()
  {
    return "SYSDBA".equalsIgnoreCase(getTargetRole());
  }

  /**
   * Creates the restore point named, guaranteed when its type is YES, at the SCN or time given
   * (createRPType scn or time; else now), preserved when asked; false (with the database's
   * error as the message) when the database refuses it.
   */
  public boolean createRestorePoint()
  {
    StringBuffer sql = new StringBuffer("CREATE RESTORE POINT ").append(getRestorePointName());
    if ("scn".equals(m_createRPType))
      sql.append(" AS OF SCN ").append(m_createRPSCN);
    else if ("time".equals(m_createRPType) && !"YES".equals(m_currentTimeRS))
      sql.append(" AS OF TIMESTAMP TO_TIMESTAMP('")
         .append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(m_untilTime.getTime()))
         .append("', 'YYYY-MM-DD HH24:MI:SS')");
    if ("YES".equals(m_preserve))
      sql.append(" PRESERVE");
    if ("YES".equals(m_restorePointType))
      sql.append(" GUARANTEE FLASHBACK DATABASE");
    return isRestorePointName() && runOnTarget(sql.toString());
  }

  /** Drops the restore point named; false (with the database's error) when it is refused. */
  public boolean deleteRestorePoint()
  {
    return isRestorePointName() && runOnTarget("DROP RESTORE POINT " + getRestorePointName());
  }

  /** A restore point's name is an identifier of the database: no other text goes into its statements. */
  private boolean isRestorePointName()
  {
    if (getRestorePointName().matches("[A-Za-z][\\w$#]*"))
      return true;
    setErrMsg(getRestorePointName());
    return false;
  }

  private boolean runOnTarget(String sql)
  {
    Statement stmt = null;
    try
    {
      m_logger.debug("RestorePointBean: " + sql);
      stmt = getTargetConnection().createStatement();
      stmt.execute(sql);
      return true;
    }
    catch (SQLException e)
    {
      m_logger.error("RestorePointBean SQLException: " + e);
      setErrMsg(e.getMessage());
      return false;
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  /**
   * Restarts the database mounted, creates or drops (createOrDeleteAction) the guaranteed
   * restore point GRPName, then opens it; the result (exit value, message) is the remote
   * operation's, or the database's error.
   */
  public void bounceAndCreateOrDeleteRP()
  {
    ArrayList result = bounceDb("mount");
    setRemoteOpResult(result);
    if (!"0".equals(result.get(0)))
      return;
    setRestorePointName(m_grpName);
    boolean done;
    try
    {
      refreshTargetConnection();
      done = "create".equals(m_createOrDeleteAction) ? createRestorePoint() : deleteRestorePoint();
    }
    catch (SQLException e)
    {
      setErrMsg(e.toString());
      done = false;
    }
    String error = getErrMsg();
    if (!runOnTarget("ALTER DATABASE OPEN") && done)
    {
      done = false;
      error = getErrMsg();
    }
    if (!done)
    {
      setErrMsg(error);
      ArrayList failed = new ArrayList();
      failed.add("1");
      failed.add(error);
      setRemoteOpResult(failed);
    }
  }

  /** Connects to the database again (after it was restarted). */
  public void refreshTargetConnection() throws SQLException
  {
    EMConnection old = getTargetConnection();
    setTargetConnection(createTargetConnection());
    if (old != null)
      JDBCUtil.close(old);
  }

  public String getRestorePointName()
  {
    return m_restorePointName == null ? "" : m_restorePointName;
  }

  public void setRestorePointName(String name)
  {
    m_restorePointName = name == null ? "" : name.trim();
  }

  /** YES or NO (guaranteed or not) on the create page; GUARANTEED or NORMAL for one of the table. */
  public String getRestorePointType()
  {
    return m_restorePointType;
  }

  public void setRestorePointType(String type)
  {
    m_restorePointType = type;
  }

  public long getRestorePointSCN()
  {
    return m_restorePointSCN;
  }

  public void setRestorePointSCN(long scn)
  {
    m_restorePointSCN = scn;
  }

  public String getPreserve()
  {
    return m_preserve;
  }

  public void setPreserve(String preserve)
  {
    m_preserve = preserve;
  }

  public Calendar getUntilTime()
  {
    return m_untilTime;
  }

  public void setUntilTime(Calendar time)
  {
    m_untilTime = time;
  }

  public String getCreateRPType()
  {
    return m_createRPType;
  }

  public void setCreateRPType(String type)
  {
    m_createRPType = type;
  }

  public long getCreateRPSCN()
  {
    return m_createRPSCN;
  }

  public void setCreateRPSCN(long scn)
  {
    m_createRPSCN = scn;
  }

  public String getCurrentTimeRS()
  {
    return m_currentTimeRS;
  }

  public void setCurrentTimeRS(String currentTime)
  {
    m_currentTimeRS = currentTime;
  }

  public String getCreateOrDeleteAction()
  {
    return m_createOrDeleteAction;
  }

  public void setCreateOrDeleteAction(String action)
  {
    m_createOrDeleteAction = action;
  }

  public String getGRPName()
  {
    return m_grpName;
  }

  public void setGRPName(String name)
  {
    m_grpName = name;
  }

  public boolean getIsDB11()
  {
    return m_isDB11;
  }

  public void setIsDB11(boolean isDB11)
  {
    m_isDB11 = isDB11;
  }
}
