package oracle.wlm.rulefacts;

import oracle.wlm.servercommon.datacollection.CycleId;

/**
 * The CPU characteristics of a machine as read from the repository, before the
 * collection cycle turns them into a MachineCpuInfo fact.
 */
public class RawMachineCpuInfo extends MachineCpuInfoBase
{
  private static final long serialVersionUID = 1L;

  public RawMachineCpuInfo(CycleId cycleId, String machineId, int coreCnt, int strandCnt,
                           String cpuType)
  {
    super(cycleId, machineId, coreCnt, strandCnt, cpuType);
  }

  /**
   * @return the machine's CPUs as the fact of the cycle given
   */
  public MachineCpuInfo getUpdatedCopy(CycleId cycleId)
  {
    return new MachineCpuInfo(cycleId, this);
  }
}
