/*
 * Base for per-node CPU readings: a SensorValue that carries its collection cycle id, CPU type and
 * core and strand counts, all in final fields, next to the rule time stamp from JtsImpl.
 */
package oracle.wlm.rulefacts;

import oracle.wlm.servercommon.datacollection.CycleId;
import oracle.wlm.servercommon.datacollection.SensorValue;

/**
 * Data Structure for node CPU information
 */
public abstract class CpuInfoBase extends JtsImpl implements SensorValue
{
  private static final long serialVersionUID = 1L;

  protected final CycleId m_cycleId;
  protected final String m_cpuType;
  protected final int m_cores;
  protected final int m_strands;

  /**
   * Passes the rule time to JtsImpl; the other constructor falls back on JtsImpl's no-argument
   * constructor, so its time comes from there.
   */
  protected CpuInfoBase(int time, CycleId cycleId, String cpuType, int cores, int strands)
  {
    super(time);

    m_cycleId = cycleId;
    m_cpuType = cpuType;
    m_cores = cores;
    m_strands = strands;
  }

  protected CpuInfoBase(CycleId cycleId, String cpuType, int cores, int strands)
  {
    m_cycleId = cycleId;
    m_cpuType = cpuType;
    m_cores = cores;
    m_strands = strands;
  }

  @Override
  public CycleId getCycleId()
  {
    return m_cycleId;
  }

  public String getCpuType()
  {
    return m_cpuType;
  }

  public int getCores()
  {
    return m_cores;
  }

  public int getStrands()
  {
    return m_strands;
  }

  @Override
  public String toString()
  {
    return "CpuInfoBase [rules time stamp = " + getTime() + ", cycleId = " + m_cycleId + ", cpu type = " + m_cpuType + ", cores = "
        + m_cores + ", strands = " + m_strands + "]";
  }
}
