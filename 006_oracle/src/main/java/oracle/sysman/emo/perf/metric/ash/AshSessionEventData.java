/*
 * Captures the identity of the session behind one raw ASH sample, on top of the event data the
 * superclass takes from the same sample. That identity covers the sid, serial number, query
 * coordinator fields, user and program. AshSessionClassData copies these values and matches only
 * on sid, serial, user and program.
 */
package oracle.sysman.emo.perf.metric.ash;

import oracle.sysman.emo.rac.perform.metric.ash.RacAshRawData;

/*
 * This class contains ASH data for information about the whole session.
 */
public class AshSessionEventData extends AshEventData
{

  protected long        m_sessionId;
  protected long        m_sessionSerialNumber;
  protected long        m_qcSessId;
  protected long        m_qcInstId;
  protected long        m_qcSSNum;
  protected long        m_userId;
  protected String      m_program;
  protected String      m_InstId;
  protected AshRawData m_AshRawData;

  public AshSessionEventData(AshRawData rData)
  {
    super(rData);
    m_sessionId = rData.getSessionId();
    m_sessionSerialNumber = rData.getSessionSerialNumber();
    m_qcSessId = rData.getQCSessId();
    m_qcInstId = rData.getQCInstId();
    m_qcSSNum = rData.getQCSSNum();
    m_userId = rData.getUserId();
    m_program = rData.getProgram();
    // The instance id is set only for RacAshRawData; for other raw data it stays null.
    if (rData instanceof RacAshRawData)    
      m_InstId = ((RacAshRawData) rData).getInstID();     
  }

  public long getSessionId()
  {
    return m_sessionId;
  }

  public long getSessionSerialNumber()
  {
    return m_sessionSerialNumber;
  }

  public long getQCSessId()
  {
    return m_qcSessId;
  }

  public long getQCInstId()
  {
    return m_qcInstId;
  }

  public long getQCSSNum()
  {
    return m_qcSSNum;
  }

  public long getUserId()
  {
    return m_userId;
  }

  public String getProgram()
  {
    return m_program;
  }
  
  /**
   * Returns null unless the sample came from RacAshRawData.
   */
  public String getInstId()
  {
    return m_InstId;
  }
}
