package oracle.sysman.emo.perf.bean.sql;

import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.perf.bean.sql.plan.ExecutionPlan;
import oracle.sysman.emo.perf.hist.Interval;

/**
 * The bean of a SQL details page: a statement known by its SQL id (before 10g by its hash value),
 * its plan chosen (none: all its plans) and those known, the period of its activity chart (the
 * master) and the part of it looked at in detail with its snapshots, and which of its parts
 * (SQLDetailInitializer's flags) are loaded.
 */
public abstract class SQLDetail extends DBMonitoringObject
{
  private String m_hashValue;
  private boolean m_isAsh;
  private String m_planHashValue;
  private ArrayList m_planHashList = new ArrayList();
  private TimeInterval m_masterTimeInterval;
  private TimeInterval m_detailTimeInterval;
  private long m_beginSnapId = -1;
  private long m_endSnapId = -1;
  private int m_initFlag;

  public abstract String getSqlId();

  /** "SQL Details: " and the SQL id. */
  public String getHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(), getLocale());
    return MessageFormat.format(rb.getString("SQL_DETAILS_HDR"), new Object[] {getSqlId()});
  }

  public String getHashValue()
  {
    return m_hashValue;
  }

  /** Whether the statement's activity comes from the active session history. */
  public boolean getIsAsh()
  {
    return m_isAsh;
  }

  /** The plan chosen; null for all the statement's plans. */
  public String getPlanHashValue()
  {
    return m_planHashValue;
  }

  /** The plan chosen as a number; -1 for none. */
  public long getPlanHashValueLong()
  {
    try
    {
      return Long.parseLong(m_planHashValue);
    }
    catch (NumberFormatException e)
    {
      return -1;
    }
  }

  /** The statement's plans known. */
  public ArrayList getPlanHashList()
  {
    return m_planHashList;
  }

  public void setMasterTimeInterval(TimeInterval timeInterval)
  {
    m_masterTimeInterval = timeInterval;
  }

  public Timestamp getMasterBeginTimestamp()
  {
    Interval interval = m_masterTimeInterval == null ? null : m_masterTimeInterval.getInterval();
    return interval == null ? null : interval.getStartTime();
  }

  public Timestamp getMasterEndTimestamp()
  {
    Interval interval = m_masterTimeInterval == null ? null : m_masterTimeInterval.getInterval();
    return interval == null ? null : interval.getEndTime();
  }

  public void setDetailTimeInterval(TimeInterval timeInterval)
  {
    m_detailTimeInterval = timeInterval;
  }

  public Timestamp getDetailBeginTimestamp()
  {
    Interval interval = m_detailTimeInterval == null ? null : m_detailTimeInterval.getInterval();
    return interval == null ? null : interval.getStartTime();
  }

  /** The first snapshot of the detail's period; -1 for none. */
  public long getBeginSnapId()
  {
    return m_beginSnapId;
  }

  public void setBeginSnapId(int snapId)
  {
    m_beginSnapId = snapId;
  }

  /** The last snapshot of the detail's period; -1 for none. */
  public long getEndSnapId()
  {
    return m_endSnapId;
  }

  public void setEndSnapId(int snapId)
  {
    m_endSnapId = snapId;
  }

  /** Marks the part of the flag (SQLDetailInitializer's) as to be loaded again. */
  public void resetInitialized(int flag)
  {
    m_initFlag &= ~flag;
  }

  /** The command type of PL/SQL blocks (v$sql's command_type). */
  private static final int PLSQL_COMMAND_TYPE = 47;

  private boolean m_realtime;
  private String m_address;
  private String m_childNumber;
  private String m_sqlText;
  private int m_commandType = -1;
  private String m_sqlTypeName;
  private final SqlEntity m_sqlEntity = new SqlEntity();
  private final HashMap m_executionPlans = new HashMap();
  private final Vector m_execActivityData = new Vector();
  private boolean m_renderIcon;
  private String m_sqlProfileSignature;
  private String m_outlineSignature;
  private ArrayList m_addmFindings;
  private int m_addmTaskCount;
  private ArrayList m_planBaselines;
  private ArrayList m_profilesAndOutlines;
  private ArrayList m_tuningRecomms;

  /** The parts (SQLDetailInitializer's flags) loaded. */
  public int getInitFlag()
  {
    return m_initFlag;
  }

  public boolean isInitialized(int flag)
  {
    return (m_initFlag & flag) == flag;
  }

  public void setInitialized(int flag)
  {
    m_initFlag |= flag;
  }

  /** Whether the statement is read from the cursor cache (else from the workload repository). */
  public boolean isRealtime()
  {
    return m_realtime;
  }

  /**
   * Nothing in the first commit calls this: the page that would decide it, the plain SQL details
   * page ("sqlDetails", to which the first commit's links hand a refreshChoice such as "RT_15",
   * "RT_MAN" or "HIST_CUST"), is not in it, and its only SQL details bean, SPIASQLDetail, loads
   * itself from its analysis report. So in the program a SQLDetail is never real-time.
   */
  public void setRealtime(boolean realtime)
  {
    m_realtime = realtime;
  }

  /** The cursor's address (before 10g, with the hash value). */
  public String getAddress()
  {
    return m_address;
  }

  public String getChildNumber()
  {
    return m_childNumber;
  }

  /** The user the page connects as; null before it connects. */
  public String getDbUser()
  {
    return getConnection() == null ? null : getConnection().getUsername();
  }

  public String getSqlText()
  {
    return m_sqlText;
  }

  public void setSqlText(String sqlText)
  {
    m_sqlText = sqlText;
  }

  public void setCommandType(int commandType)
  {
    m_commandType = commandType;
  }

  public void setSqlTypeName(String sqlTypeName)
  {
    m_sqlTypeName = sqlTypeName;
  }

  public String getSqlTypeName()
  {
    return m_sqlTypeName;
  }

  /** Whether the statement is a PL/SQL block. */
  public boolean isPLSQL()
  {
    return m_commandType == PLSQL_COMMAND_TYPE;
  }

  /** The statement's statistics and the problems found in them. */
  public SqlEntity getSqlEntity()
  {
    return m_sqlEntity;
  }

  public void setPlanHashValue(String planHashValue)
  {
    m_planHashValue = planHashValue;
  }

  /** Whether a plan is chosen (a plan hash value above 0). */
  public boolean isPlanHashValueValid()
  {
    return getPlanHashValueLong() > 0;
  }

  /** The first of the plans known above 0; -1 for none. */
  public long getValidPlanHashValue()
  {
    for (int i = 0; i < m_planHashList.size(); i++)
    {
      long planHash = Long.parseLong((String)m_planHashList.get(i));
      if (planHash > 0)
        return planHash;
    }
    return -1;
  }

  /** Replaces the plans known (none for null). */
  public void setPlanHashList(Long[] plans)
  {
    m_planHashList.clear();
    for (int i = 0; plans != null && i < plans.length; i++)
      addPlanHash(plans[i].longValue());
  }

  /** Adds the plan to the plans known, once. */
  public void addPlanHash(long planHash)
  {
    String value = String.valueOf(planHash);
    if (!m_planHashList.contains(value))
      m_planHashList.add(value);
  }

  /** The plan of the chosen plan hash value; null when not loaded. */
  public ExecutionPlan getExecutionPlan()
  {
    return getExecutionPlan(m_planHashValue);
  }

  public ExecutionPlan getExecutionPlan(String planHashValue)
  {
    return (ExecutionPlan)m_executionPlans.get(planHashValue);
  }

  /** Keeps the plan under its plan hash value (replacing one kept). */
  public void addExecutionPlan(ExecutionPlan plan)
  {
    m_executionPlans.put(plan.getPlanHashValue(), plan);
  }

  /** The activity chart's rows: {plan hash value, date, active sessions}. */
  public Vector getExecActivityData()
  {
    return m_execActivityData;
  }

  public TimeInterval getMasterTimeInterval()
  {
    return m_masterTimeInterval;
  }

  /** Whether a profile, outline or baseline of the statement is enabled. */
  public boolean getRenderIcon()
  {
    return m_renderIcon;
  }

  public void setRenderIcon(boolean renderIcon)
  {
    m_renderIcon = renderIcon;
  }

  public String getSignatureForSqlProfile()
  {
    return m_sqlProfileSignature;
  }

  public void setSqlProfileSignature(String signature)
  {
    m_sqlProfileSignature = signature;
  }

  public String getSignatureForOutline()
  {
    return m_outlineSignature;
  }

  public void setSqlProfileOutline(String signature)
  {
    m_outlineSignature = signature;
  }

  /** The ADDM findings (ADDMFindingInfo) naming the statement. */
  public ArrayList getADDMFinding()
  {
    return m_addmFindings;
  }

  public void setADDMFinding(ArrayList findings)
  {
    m_addmFindings = findings;
  }

  /** The instance's ADDM tasks of the period. */
  public int getADDMTaskCount()
  {
    return m_addmTaskCount;
  }

  public void setADDMTaskCount(int count)
  {
    m_addmTaskCount = count;
  }

  public void setSQLPlanBaselines(ArrayList baselines)
  {
    m_planBaselines = baselines;
  }

  /** The statement's profiles and outlines (profiles first). */
  public ArrayList getSQLProfAndOutlines()
  {
    return m_profilesAndOutlines;
  }

  public void setSQLProfAndOutlines(ArrayList profilesAndOutlines)
  {
    m_profilesAndOutlines = profilesAndOutlines;
  }

  /** The tuning tasks (sqlt.StatementResults) that looked at the statement. */
  public ArrayList getSQLTuningRecomms()
  {
    return m_tuningRecomms;
  }

  public void setSQLTuningRecomms(ArrayList recomms)
  {
    m_tuningRecomms = recomms;
  }
}
