package oracle.wlm.rulefacts;

import oracle.wlm.servercommon.datacollection.CycleId;
import oracle.wlm.servercommon.datacollection.SensorValue;

/**
 * The health metrics of a machine (CPU use, 0 .. 1) as read from the repository.
 */
public class RawMachineOSMetrics extends MachineOSMetricsBase implements SensorValue
{
  private static final long serialVersionUID = 1L;

  public RawMachineOSMetrics(CycleId cycleId, String machineId, double cpuUse)
  {
    super(cycleId, machineId, cpuUse);
  }
}
