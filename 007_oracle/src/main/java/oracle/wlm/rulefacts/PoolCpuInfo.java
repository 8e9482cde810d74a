/*
 * Describes a server pool's CPU data for one cycle and is built only through three factories. The
 * of factory sets the CPU type and minimum core and strand counts, with dataOk true. The ofNoData
 * and ofError factories set null type, counts of -1 and dataOk false, differing only in noSensor.
 * The complete flag is true in every case.
 */
package oracle.wlm.rulefacts;

import oracle.wlm.servercommon.datacollection.CycleId;

public class PoolCpuInfo extends CpuInfoBase {
  private static final long serialVersionUID = 1L;

  private final String m_spId;
  private final boolean m_noSensor;
  private final boolean m_dataOk;
  private final boolean m_complete;

  private PoolCpuInfo(int time, CycleId cycleId, String spId,
   String cpuType, int minCores, int minStrands)
  {
    super(time, cycleId, cpuType, minCores, minStrands);
    m_spId = spId;
    m_noSensor = false;
    m_dataOk = true;
    m_complete = true;
  }

  private PoolCpuInfo(int time, CycleId cycleId, String spId,
   boolean noSensor) {
    // For failed data the type is null and counts are -1, so getMinCores and getMinStrands return
    // -1 when getDataOk is false.
    super(time, cycleId, null, -1, -1);
    m_spId = spId;
    m_noSensor = noSensor;
    m_dataOk = false;
    m_complete = true;
  }

  public static final PoolCpuInfo of(int time, CycleId cycleId, String spId,
   String cpuType, int minCores, int minStrands)
  {
    return new PoolCpuInfo(time, cycleId, spId, cpuType, minCores, minStrands);
  }

  public static final PoolCpuInfo ofNoData(int time, CycleId cycleId,
   String spId)
  {
    // Passes noSensor true; ofError passes false, the only difference between the two results.
    return new PoolCpuInfo(time, cycleId, spId, true);
  }

  public static final PoolCpuInfo ofError(int time, CycleId cycleId,
   String spId)
  {
    return new PoolCpuInfo(time, cycleId, spId, false);
  }
  
  public String getSpId() {
    return m_spId;
  }
  public boolean getNoSensor() {
    return m_noSensor;
  }
  public boolean getDataOk() {
    return m_dataOk;
  }
  /**
   * Read from the inherited m_cores field, which the of factory filled with the minimum core
   * count.
   */
  public int getMinCores() {
    return m_cores;
  }
  public int getMinStrands() {
    return m_strands;
  }
  public boolean getComplete() {
    return m_complete;
  }
}
