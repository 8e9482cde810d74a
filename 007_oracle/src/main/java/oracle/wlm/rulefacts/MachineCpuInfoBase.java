/*
 * Adds a machine id to the CPU data of CpuInfoBase and serves it as the row id for RowId lookups.
 * Both constructors forward the counts and CPU type, with or without a time.
 */
package oracle.wlm.rulefacts;

import oracle.wlm.servercommon.datacollection.CycleId;
import oracle.wlm.servercommon.datacollection.RowId;

/**
 * The base class of the CPU characteristics of a machine.
 */
public abstract class MachineCpuInfoBase extends CpuInfoBase implements RowId {
  private static final long serialVersionUID = 1L;

  protected final String m_machineId;

  protected MachineCpuInfoBase(CycleId cycleId, String machineId, int coreCnt,
   int strandCnt, String cpuType)
  {
    // CpuInfoBase takes the CPU type before the counts, the reverse of this constructor's
    // parameter order.
    super(cycleId, cpuType, coreCnt, strandCnt);
    m_machineId = machineId;
  }

  public MachineCpuInfoBase(int time, CycleId cycleId, String machineId,
   int coreCnt, int strandCnt, String cpuType)
  {
    super(time, cycleId, cpuType, coreCnt, strandCnt);
    m_machineId = machineId;
  }

  public String getMachineId() {
    return m_machineId;
  }

  /* Implements RowId */
  public String getId() {
    // Row identity is the machine id alone, so two facts for one machine share an id.
    return getMachineId();
  }

  public String toString() {
    return "Machine id = " + m_machineId +
     " [" + super.toString() + " ]\n";
  }
}
