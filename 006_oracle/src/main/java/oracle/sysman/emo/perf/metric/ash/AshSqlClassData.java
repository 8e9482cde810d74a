package oracle.sysman.emo.perf.metric.ash;

import oracle.sysman.db.util.HashKey;

public class AshSqlClassData extends AshClassData
{

  protected String  m_sqlId;
  protected long    m_sqlPlanHash;
  protected int     m_sqlOpcode;
  protected String  m_InstId;

  public AshSqlClassData(AshSqlEventData eData)
  {
    super(eData);
    m_sqlId = eData.getSqlId();
    m_sqlPlanHash = eData.getSqlPlanHash();
    m_sqlOpcode = eData.getSqlOpcode();
    m_InstId = eData.getInstId();

  }

  /**
   * Copy constructor. Strings are shared, which is harmless because they are immutable.
   */
  public AshSqlClassData(AshSqlClassData cData)
  {
    super(cData);
    m_sqlId = cData.getSqlId();
    m_sqlPlanHash = cData.getSqlPlanHash();
    m_sqlOpcode = cData.getSqlOpcode();
    m_InstId = cData.getInstId();

  }

  public String getSqlId()
  {
    return m_sqlId;
  }

  public long getSqlPlanHash()
  {
    return m_sqlPlanHash;
  }

  public int getSqlOpcode()
  {
    return m_sqlOpcode;
  }

  /**
   * The plan hash must always be equal. The SQL ids must be both null or both non-null and equal,
   * so a null id never matches a non-null one. Opcode and instance id take no part.
   */
  boolean isMatching(AshData iData)
  {
    if (iData instanceof AshSqlClassData)
    {
      AshSqlClassData eData = (AshSqlClassData) iData;

      /*
       * If m_sqlId is not null then we don't want to do a match where the
       * comparing object is null and visa versa.
       */
      if (m_sqlId != null && eData.getSqlId() != null)
      {
        return (m_sqlPlanHash == eData.getSqlPlanHash()) && (m_sqlId.equals(eData.getSqlId()));
      }
      else if (m_sqlId == null && eData.getSqlId() == null)
      {
        return m_sqlPlanHash == eData.getSqlPlanHash();
      }

      return false;
    }
    
    if (iData instanceof AshSqlEventData)
    {
      AshSqlEventData eData = (AshSqlEventData) iData;
      /*
       * If m_sqlId is not null then we don't want to do a match where the
       * comparing object is null and visa versa.
       */
      if (m_sqlId != null && eData.getSqlId() != null)
      {
        return (m_sqlPlanHash == eData.getSqlPlanHash()) && (m_sqlId.equals(eData.getSqlId()));
      }
      else if (m_sqlId == null && eData.getSqlId() == null)
      {
        return m_sqlPlanHash == eData.getSqlPlanHash();
      }

      return false;    
    }
    
   
    
    return false;
  }

  /**
   * Same key shape as AshSqlEventData.getKey, so an event and its class entry for one statement
   * produce equal keys. The key uses the same two fields as isMatching.
   */
  public Object getKey()
  {
    return new HashKey(new Object[]{getSqlId(), new Long(getSqlPlanHash())});
  }
  
  public String getInstId()
  {
    return m_InstId;
  }
}
