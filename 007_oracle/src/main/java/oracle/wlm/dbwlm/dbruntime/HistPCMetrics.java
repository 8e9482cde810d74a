/*
 * Immutable sensor value holding one PSM value for a named PC on a system, over the interval
 * between two cycle ids. The @Column annotations give each field a column name and a position from
 * 1 to 5. getCycleId reports the interval's start as the record's cycle.
 */
package oracle.wlm.dbwlm.dbruntime;

import oracle.wlm.servercommon.datacollection.Column;
import oracle.wlm.servercommon.datacollection.CycleId;
import oracle.wlm.servercommon.datacollection.SensorValue;

public class HistPCMetrics implements SensorValue
{
  @Column(name="START_TIME", position=1)
  private final CycleId m_startTime;

  @Column(name="END_TIME", position=2)
  private final CycleId m_endTime;

  @Column(name="SYSTEM_NAME", position=3)
  private final String m_systemName;

  @Column(name="PC", position=4)
  private final String m_pcName; // TODO: Any chance we could make this the real PC type?

  @Column(name="PSM", position=5)
  private final Double m_psm;
  
  public CycleId getStartTime()
  {
    return m_startTime;
  }
  
  public CycleId getEndTime()
  {
    return m_endTime;
  }
  
  public String getSystemName()
  {
    return m_systemName;
  }
  
  public String getPcName()
  {
    return m_pcName;
  }
  
  public Double getPsm()
  {
    return m_psm;
  }
  
  public HistPCMetrics(CycleId startTime, CycleId endTime, String systemName, String pcName, Double psm)
  {
    m_startTime = startTime;
    m_endTime = endTime;
    m_systemName = systemName;
    m_pcName = pcName;
    m_psm = psm;
  }
  
  /**
   * Returns the start time, so collections keyed by cycle place the record at the start of its
   * interval. The end time is only reachable through getEndTime.
   */
  public CycleId getCycleId()
  {
    return m_startTime;
  }

  /**
   * Builds a one-line description for logging. Null fields print as "null" because
   * StringBuilder.append writes that text for null references.
   */
  @Override
  public String toString()
  {
    StringBuilder pcMetricsStr = new StringBuilder();
    pcMetricsStr.append("[HistPCMetrics start time: ");
    pcMetricsStr.append(m_startTime);
    pcMetricsStr.append(", end time: ");
    pcMetricsStr.append(m_endTime);
    pcMetricsStr.append(", system name: ");
    pcMetricsStr.append(m_systemName);
    pcMetricsStr.append(", pc name:");
    pcMetricsStr.append(m_pcName);
    pcMetricsStr.append(", psm: ");
    pcMetricsStr.append(m_psm);
    pcMetricsStr.append("]");
    return(pcMetricsStr.toString());
  }
}
