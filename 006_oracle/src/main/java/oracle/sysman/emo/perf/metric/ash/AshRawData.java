/*
 * Holds one row of samples as mutable, protected fields. AshEventData and AshSmaClassData copy
 * values from it, and AshProcessedData groups rows into dimension keys and sums their counts. A
 * RacAshRawData row also adds an instance id to its keys.
 */
package oracle.sysman.emo.perf.metric.ash;

/*
 * One row of active session history samples as read from the database: the samples' count, the
 * session, its statement and its wait event with the event's wait state index (0 is CPU).
 */
public class AshRawData
{
  /**
   * This is the number of samples the row stands for; entries and key rows add it up.
   */
  protected int    m_count;
  /**
   * Session id, serial number, user id and program form the session dimension's key.
   */
  protected long   m_sessionId;
  protected long   m_sessionSerialNumber;
  protected long   m_qcSessId;
  protected long   m_qcInstId;
  protected long   m_qcSSNum;
  protected long   m_userId;
  protected String m_program;
  /**
   * The statement id and plan hash form the SQL dimension's key, so one statement under two plans
   * gives two keys.
   */
  protected String m_sqlId;
  protected long   m_sqlPlanHash;
  protected int    m_sqlOpcode;
  protected String m_waitEvent;
  /**
   * AshProcessedData skips a row as idle when this is negative or at least
   * AshHelper.NON_IDLE_WAIT_STATES.
   */
  protected int    m_waitStateIdx;
  protected long   m_time;
  protected int    m_fileNum;
  protected long   m_objNum;
  /**
   * The service, as a number, forms the SMA key together with module and action.
   */
  protected long   m_service;
  protected String m_module;
  protected String m_action;
  protected String m_clientID;

  public int getCount() { return m_count; }
  public void setCount(int count) { m_count = count; }

  public long getSessionId() { return m_sessionId; }
  public void setSessionId(long sessionId) { m_sessionId = sessionId; }

  /**
   * These fields have no setters; they are assigned through the protected fields.
   */
  public long getSessionSerialNumber() { return m_sessionSerialNumber; }
  public long getQCSessId() { return m_qcSessId; }
  public long getQCInstId() { return m_qcInstId; }
  public long getQCSSNum() { return m_qcSSNum; }
  public long getUserId() { return m_userId; }
  public String getProgram() { return m_program; }

  public String getSqlId() { return m_sqlId; }
  public void setSqlId(String sqlId) { m_sqlId = sqlId; }

  public long getSqlPlanHash() { return m_sqlPlanHash; }
  public void setSqlPlanHash(long sqlPlanHash) { m_sqlPlanHash = sqlPlanHash; }

  public int getSqlOpcode() { return m_sqlOpcode; }
  public void setSqlOpcode(int sqlOpcode) { m_sqlOpcode = sqlOpcode; }

  public String getWaitEvent() { return m_waitEvent; }
  public void setWaitEvent(String waitEvent) { m_waitEvent = waitEvent; }

  public int getWaitStateIdx() { return m_waitStateIdx; }
  public void setWaitStateIdx(int waitStateIdx) { m_waitStateIdx = waitStateIdx; }

  public void setTime(long time) { m_time = time; }
  public void setFileNum(int fileNum) { m_fileNum = fileNum; }
  public void setObjNum(long objNum) { m_objNum = objNum; }
  public long getService() { return m_service; }
  public void setService(long service) { m_service = service; }
  public void setModule(String module) { m_module = module; }
  public void setAction(String action) { m_action = action; }
  public void setClientID(String clientID) { m_clientID = clientID; }
  public String getModule() { return m_module; }
  public String getAction() { return m_action; }
}
