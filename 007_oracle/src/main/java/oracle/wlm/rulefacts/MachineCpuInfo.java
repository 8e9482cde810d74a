/*
 * A concrete machine CPU fact carrying machine id, cycle id, core and strand counts and CPU type.
 * Constructors build it from values, from a raw record, or as a copy of another fact with a new
 * time.
 */
package oracle.wlm.rulefacts;

import oracle.wlm.servercommon.datacollection.CycleId;

/**
 * The CPU characteristics of a machine.
 */
public class MachineCpuInfo extends MachineCpuInfoBase
{
  private static final long serialVersionUID = 1L;

  public MachineCpuInfo(
   CycleId cycleId, String machineId, int coreCnt, int strandCnt, String cpuType)
  {
    super(cycleId, machineId, coreCnt, strandCnt, cpuType);
  }

  public MachineCpuInfo(
   int time, MachineCpuInfo other)
  {
    this(other.m_cycleId, other.m_machineId, other.m_cores, other.m_strands,
     other.m_cpuType);
    // The copy is built through the untimed constructor, then the inherited m_time field is
    // overwritten with the given time.
    m_time = time;
  }

  /**
   * Package-private; ids, counts and type come from the raw record, but the cycle id comes from
   * the argument.
   */
  MachineCpuInfo(CycleId cycleId, RawMachineCpuInfo rawInfo) {
    this(cycleId, rawInfo.m_machineId, rawInfo.m_cores, rawInfo.m_strands,
     rawInfo.m_cpuType);
  }

  public MachineCpuInfo(
   int time, CycleId cycleId, String machineId, int coreCnt, int strandCnt,
     String cpuType) {
    super(time, cycleId, machineId, coreCnt, strandCnt, cpuType);
  }

  // Returns the class literal of this fact
  public static Class<MachineCpuInfo> getClassLiteral() {
    return MachineCpuInfo.class;
  }
}
