package oracle.sysman.emo.perf.bean.sql;

import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.adm.TimeInterval;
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

  public void setEndSnapId(int snapId)
  {
    m_endSnapId = snapId;
  }

  /** Marks the part of the flag (SQLDetailInitializer's) as to be loaded again. */
  public void resetInitialized(int flag)
  {
    m_initFlag &= ~flag;
  }
}
