/*
 * Checks CpuCalibratorImpl.calibrate, which takes instance metric rows plus a system history and
 * returns rows whose CPU use is rescaled by how busy each row's machine is. Each test builds rows
 * with inst and a history with history, all stamped with the one cycle in m_cycle and the machine
 * id given. The cases are a half-busy machine with two strands on one core, a fully busy machine,
 * a machine with as many strands as cores, an unrecognised CPU model string, and a history with no
 * rows at all.
 */
package oracle.wlm.servercommon.datacollection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import oracle.wlm.dbwlm.dbruntime.RawDBInstMetrics;
import oracle.wlm.rulefacts.MachineCpuInfo;
import oracle.wlm.rulefacts.PDReportsCpuInfo;
import oracle.wlm.rulefacts.RawMachineOSMetrics;

import org.junit.jupiter.api.Test;

/**
 * The data collection's CPU calibration: instance CPU use measured on machines
 * whose strands share cores is turned into capacity used.
 */
class CpuCalibratorImplTest
{
  /**
   * Every instance row and every history row built here carries this same cycle.
   */
  private final CycleId m_cycle = CycleId.parse("2024-03-01T10:00:00Z");

  /**
   * Builds one instance row on the given machine; only the machine, CPU use and CPU wait vary
   * between tests, and every other column stays fixed.
   */
  private RawDBInstMetrics inst(String machine, double cpuUse, double cpuWait)
  {
    return RawDBInstMetrics.of(m_cycle, "sp1", machine, "slice1", "orcl_1", "pdb1", "pc1",
                               10, 0, 0.05, cpuUse, cpuWait, 0, 0, 0, 0);
  }

  /**
   * Adds the three row kinds used here for one machine: a reports row, the machine's CPU layout,
   * and its OS-measured CPU use. The result is cast back because addRow returns a new history each
   * time.
   */
  private SystemHistoryImpl history(MachineCpuInfo cpu, double machineUse)
  {
    // a history is not changed by adding rows: each add gives a new one
    return (SystemHistoryImpl) new SystemHistoryImpl()
      .addRow(PDReportsCpuInfo.class, new PDReportsCpuInfo(m_cycle, "pd1"))
      .addRow(MachineCpuInfo.class, cpu)
      .addRow(RawMachineOSMetrics.class,
              new RawMachineOSMetrics(m_cycle, cpu.getMachineId(), machineUse));
  }

  @Test
  void hyperThreadedMachineAtHalfUseCountsTheBusyCoreWhole()
  {
    // one Intel core with two strands, one strand busy: 1 / 1.332 of the core's full capacity
    MachineCpuInfo cpu = new MachineCpuInfo(m_cycle, "node1", 1, 2, "Intel(R) Xeon(R)");
    // The machine reports half its capacity in use, with one core and two strands.
    List<RawDBInstMetrics> out = new CpuCalibratorImpl().calibrate(
      Arrays.asList(inst("node1", 0.4, 0.4)), history(cpu, 0.5));

    // 0.5 / (1 / 1.332) = 0.5 × 1.332 = 0.666, so the expected use is 0.4 / 0.666 ≈ 0.6006, which
    // is above the measured 0.4.
    double inflation = 0.5 / (1.0 / 1.332);
    assertEquals(0.4 / inflation, out.get(0).getCpuUse(), 1e-9);
    // use plus wait stays the same
    assertEquals(0.8, out.get(0).getCpuUse() + out.get(0).getCpuWait(), 1e-9);
  }

  @Test
  void fullyBusyOrFixedSpeedMachinesKeepTheirMetrics()
  {
    MachineCpuInfo ht = new MachineCpuInfo(m_cycle, "node1", 1, 2, "Intel(R) Xeon(R)");
    // At machine use 1.0 the row comes back with its use of 0.4 unscaled.
    List<RawDBInstMetrics> busy = new CpuCalibratorImpl().calibrate(
      Arrays.asList(inst("node1", 0.4, 0.1)), history(ht, 1.0));
    assertEquals(0.4, busy.get(0).getCpuUse(), 1e-9);

    // Two cores and two strands: even at a machine use of 0.3, both use and wait come back
    // unchanged.
    MachineCpuInfo fixed = new MachineCpuInfo(m_cycle, "node2", 2, 2, "Intel(R) Xeon(R)");
    List<RawDBInstMetrics> same = new CpuCalibratorImpl().calibrate(
      Arrays.asList(inst("node2", 0.4, 0.1)), history(fixed, 0.3));
    assertEquals(0.4, same.get(0).getCpuUse(), 1e-9);
    assertEquals(0.1, same.get(0).getCpuWait(), 1e-9);
  }

  @Test
  void unknownCpuGivesUnknownUseAndMissingRowsLeaveTheListAsIs()
  {
    MachineCpuInfo odd = new MachineCpuInfo(m_cycle, "node3", 2, 8, "Mystery-CPU");
    List<RawDBInstMetrics> out = new CpuCalibratorImpl().calibrate(
      Arrays.asList(inst("node3", 0.4, 0.1)), history(odd, 0.5));
    // An unrecognised model string yields NaN use, not an unscaled value.
    assertTrue(Double.isNaN(out.get(0).getCpuUse()));

    List<RawDBInstMetrics> in = Arrays.asList(inst("node1", 0.4, 0.1));
    // A history without the needed rows makes calibrate return the very list it was given, checked
    // by identity.
    assertSame(in, new CpuCalibratorImpl().calibrate(in, new SystemHistoryImpl()));
  }
}
