package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshClassData;
import oracle.sysman.emo.perf.metric.ash.AshEventData;

/**
 * An active session history entry of one wait class of a cluster database's instance.
 */
public class AshInstanceClassData extends AshClassData
{
  protected String m_InstId;

  public AshInstanceClassData(RacAshRawData rData)
  {
    super(new AshEventData(rData));
    m_InstId = rData.getInstID();
  }

  public String getInstId()
  {
    return m_InstId;
  }
}
