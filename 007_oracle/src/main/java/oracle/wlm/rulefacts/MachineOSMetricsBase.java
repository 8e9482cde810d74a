/*
 * Holds a machine's id, cycle id and CPU use for server health rules and serves the machine id as
 * its row id. Constructors either take values without a time, take values with a time, or copy a
 * raw metrics record under a new time. Logging wraps the toString text in begin and end fact tags.
 */
package oracle.wlm.rulefacts;

import oracle.wlm.servercommon.datacollection.CycleId;
import oracle.wlm.servercommon.datacollection.RowId;
import oracle.wlm.servercommon.log.LogTags;
import oracle.wlm.servercommon.log.LoggableFact;

/**
 * The common superclass for server health metrics.
 */
public abstract class MachineOSMetricsBase extends JtsImpl implements RowId,
 LoggableFact
{
  private static final long serialVersionUID = 1L;

  protected final CycleId m_cycleId;
  protected final String m_machineId;
  protected final double m_cpuUse;

  /**
   * No time is passed to JtsImpl here, unlike the other two constructors.
   */
  public MachineOSMetricsBase(CycleId cycleId, String machineId,
   double cpuUse)
  {
    m_cycleId = cycleId;
    m_machineId = machineId;
    m_cpuUse = cpuUse;
  }

  // Copies the raw metrics with the given time
  public MachineOSMetricsBase(int time, RawMachineOSMetrics other)
  {
    // All three values come from the raw record; a null record throws NullPointerException at the
    // first field read.
    super(time);
    m_cycleId = other.m_cycleId;
    m_machineId = other.m_machineId;
    m_cpuUse = other.m_cpuUse;
  }

  public MachineOSMetricsBase(int time, CycleId cycleId,
   String machineId, double cpuUse) {
    super(time);
    m_cycleId = cycleId;
    m_machineId = machineId;
    m_cpuUse = cpuUse;
  }

  public CycleId getCycleId() {
    return m_cycleId;
  }

  public String getMachineId() {
    return m_machineId;
  }

  /* Implements RowId */
  public String getId() {
    return m_machineId;
  }

  public double getCpuUse() {
    return m_cpuUse;
  }

  public String toString() {
    return "MachineOSMetrics [time = " + m_time +
     ", cycleId = " + m_cycleId +
     ", machineId = " + m_machineId +
     ", cpuUse = " + m_cpuUse + "]";
  }

  /* Methods from LoggableFact */
  public String logFact() {
    StringBuilder logMsg = new StringBuilder();
    // Both tags are looked up by key on every call; the result is begin tag, toString text, end
    // tag, then a newline.
    String bf = LogTags.getTag("LogTags.BeginFact");
    String ef = LogTags.getTag("LogTags.EndFact");
    logMsg.append(bf).append(toString()).append(ef).append("\n");
    return logMsg.toString();
  }
}
