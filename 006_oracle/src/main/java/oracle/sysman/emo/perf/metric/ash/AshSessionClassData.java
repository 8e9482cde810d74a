package oracle.sysman.emo.perf.metric.ash;

/*
 * This class contains ASH data for information about the whole session.
 */
public class AshSessionClassData extends AshClassData
{

  protected long   m_sessionId;
  protected long   m_sessionSerialNumber;
  protected long   m_qcSessId;
  protected long   m_qcInstId;
  protected long   m_qcSSNum;
  protected long   m_userId;
  protected String m_program;
  /**
   * Stays null unless the source event was built from RacAshRawData.
   */
  protected String m_InstId;

  public AshSessionClassData(AshSessionEventData eData)
  {
    super(eData);
    m_sessionId = eData.getSessionId();
    m_sessionSerialNumber = eData.getSessionSerialNumber();
    m_qcSessId = eData.getQCSessId();
    m_qcInstId = eData.getQCInstId();
    m_qcSSNum = eData.getQCSSNum();
    m_userId = eData.getUserId();
    m_program = eData.getProgram();
    
    m_InstId = eData.getInstId();
  }

  /**
   * Copy constructor. It copies every field, including the QC fields and the instance id that
   * matching ignores.
   */
  public AshSessionClassData(AshSessionClassData cData)
  {
    super(cData);
    m_sessionId = cData.getSessionId();
    m_sessionSerialNumber = cData.getSessionSerialNumber();
    m_qcSessId = cData.getQCSessId();
    m_qcInstId = cData.getQCInstId();
    m_qcSSNum = cData.getQCSSNum();
    m_userId = cData.getUserId();
    m_program = cData.getProgram();
    m_InstId = cData.getInstId();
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
   * Identity is session id, serial number, user id and program. The QC fields and the instance id
   * are ignored, so two entries that differ only in those still match. This object's program must
   * be non-null; a null program on the other side simply fails to match.
   */
  protected boolean isMatching(AshData iData)
  {      
    if (iData instanceof AshSessionClassData)
    {
      AshSessionClassData eData = (AshSessionClassData) iData;

      /*
       * This method is used by both AshSessionEventData and
       * AshSessionClassData.  QC session information is not used for matching.
       * Only session id, serial number, user id, and program is needed.
       */
      return (this.getSessionId() == eData.getSessionId()
              && this.getSessionSerialNumber() == eData.getSessionSerialNumber()
              && this.getUserId() == eData.getUserId()
              && this.getProgram().equals(eData.getProgram()));
    }
    
    if (iData instanceof AshSessionEventData)
    {
      AshSessionEventData eData = (AshSessionEventData) iData;
      
      /*
       * This method is used by both AshSessionEventData and
       * AshSessionClassData.  QC session information is not used for matching.
       * Only session id, serial number, user id, and program is needed.
       */
      return (this.getSessionId() == eData.getSessionId()
              && this.getSessionSerialNumber() == eData.getSessionSerialNumber()
              && this.getUserId() == eData.getUserId()
              && this.getProgram().equals(eData.getProgram()));
    }
    
    // Any other AshData type never matches.
    return false;
  }

  public String getInstId()
  {
    return m_InstId;
  }  
}
