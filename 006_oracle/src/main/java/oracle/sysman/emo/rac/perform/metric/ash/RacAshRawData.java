package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshRawData;

/*
 * A row of a cluster database's active session history: the row of AshRawData and the instance
 * it was sampled on.
 */
public class RacAshRawData extends AshRawData
{
  protected String m_instID;

  public String getInstID()
  {
    return m_instID;
  }

  public void setInstID(String instID)
  {
    m_instID = instID;
  }
}
