/*
 * Holds the SQL identity of one raw ASH sample, meaning its SQL id, plan hash and opcode, on top
 * of the superclass event data.
 */
package oracle.sysman.emo.perf.metric.ash;

import oracle.sysman.db.util.HashKey;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshRawData;

public class AshSqlEventData extends AshEventData
{
  protected String m_sqlId;
  protected long   m_sqlPlanHash;
  protected int    m_sqlOpcode;
  
  protected String m_InstId;

  public AshSqlEventData(AshRawData rData)
  {
    super(rData);
    m_sqlId = rData.getSqlId();
    m_sqlPlanHash = rData.getSqlPlanHash();
    m_sqlOpcode   = rData.getSqlOpcode();
    // Left null unless the raw data is RacAshRawData.
    if (rData instanceof RacAshRawData)     
      m_InstId = ((RacAshRawData) rData).getInstID();   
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
   * The key pairs the SQL id with the boxed plan hash, the same two fields AshSqlClassData matches
   * on; opcode and instance id are left out.
   */
  public Object getKey()
  {
    return new HashKey(new Object[] {getSqlId(), new Long(getSqlPlanHash())});
  }
  
  public String getInstId()
  {
    return m_InstId;
  }
  
}
