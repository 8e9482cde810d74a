package oracle.wlm.rulefacts;

import oracle.wlm.servercommon.datacollection.CycleId;
import oracle.wlm.servercommon.datacollection.SensorValue;

/**
 * A fact indicating that a physical domain has reported its CPU info for a
 * particular cycle.
 */
public class PDReportsCpuInfo extends JtsImpl implements SensorValue
{
  private static final long serialVersionUID = 1L;

  private final CycleId m_cycleId;
  private final String m_physDomainId;     // physical domain id

  /**
   * No time is given here, so the time is whatever the no-argument JtsImpl constructor sets.
   */
  public PDReportsCpuInfo(CycleId instant, String physDomainId)
  {
    m_cycleId = instant;
    m_physDomainId = physDomainId;
  }

  /**
   * The copy keeps other's cycle and domain and replaces only the time. other must be non-null.
   */
  public PDReportsCpuInfo(int time, PDReportsCpuInfo other)
  {
    super(time);

    m_cycleId = other.m_cycleId;
    m_physDomainId = other.m_physDomainId;
  }

  public PDReportsCpuInfo(int time, CycleId cycleId,
   String physDomainId)
  {
    super(time);
    m_cycleId = cycleId;
    m_physDomainId = physDomainId;
  }

  // Implement SensorValue.getCycleId()
  public CycleId getCycleId() {
    return m_cycleId;
  }

  public String getPhysDomainId() { 
    return m_physDomainId;
  }

  // Returns the class literal of this fact
  public static Class<PDReportsCpuInfo> getClassLiteral() {
    return PDReportsCpuInfo.class;
  }

  public String toString() {
    return "PDReportsCpuInfo" + " [time = " + getTime() +
     ", cycleId = " + m_cycleId +
     ", physDomainId = " + m_physDomainId + "]";
  }
}
