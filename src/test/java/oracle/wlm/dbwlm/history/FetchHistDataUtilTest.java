/*
 * Checks that FetchHistDataUtil turns the history rows held in a SystemHistory into
 * WLMInternalMetrics objects. The first test gives one cycle of one system: two policy-class rows,
 * one slice row and one display-name row. It expects a single metrics object that carries all of
 * them. The second test gives rows of two systems and expects one object per system, each holding
 * only its own policy classes. Both tests build the history with SystemHistoryImpl's chained
 * addRows and addRow calls and pass null to the FetchHistDataUtil constructor.
 */
package oracle.wlm.dbwlm.history;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import oracle.wlm.dbwlm.dbruntime.HistPCMetrics;
import oracle.wlm.dbwlm.dbruntime.HistSPDisplayName;
import oracle.wlm.dbwlm.dbruntime.HistSPSliceMetrics;
import oracle.wlm.dbwlm.dbruntime.PCMetrics;
import oracle.wlm.dbwlm.dbruntime.WLMInternalMetrics;
import oracle.wlm.servercommon.datacollection.CycleId;
import oracle.wlm.servercommon.datacollection.SystemHistory;
import oracle.wlm.servercommon.datacollection.SystemHistoryImpl;

class FetchHistDataUtilTest {

  @Test
  void historyRowsOfACycleBecomeTheSystemsMetrics() {
    CycleId start = CycleId.parse("2026-12-16T10:00:00Z");
    CycleId end = CycleId.parse("2026-12-16T10:01:00Z");
    String sp = "/CRSCluster/c1/Pool/sales_sp";
    // Only sales_pc gets a slice row, and the 40.0 in it is the value read back later as
    // getAllSpReqRateSucc. hr_pc gets no slice row, so its rate is expected to be 0.0.
    SystemHistory sh = new SystemHistoryImpl()
        .addRows(HistPCMetrics.class, Arrays.asList(
        new HistPCMetrics(start, end, "c1", "sales_pc", 0.5),
        new HistPCMetrics(start, end, "c1", "hr_pc", -0.25)))
        .addRow(HistSPSliceMetrics.class, new HistSPSliceMetrics(start, "c1", "sales_pc", sp, "node1",
        "PDB1", 1, 0, 40.0, 1.0, 5.0, 5.0, 2.0, 0.5, 1.0, 0.2, 0.0, 0.0))
        .addRow(HistSPDisplayName.class, new HistSPDisplayName(start, "c1", sp, "sales_sp"));

    List<WLMInternalMetrics> out = new FetchHistDataUtil(null).getMetricsFromSystemHistory(sh);

    assertEquals(1, out.size());
    WLMInternalMetrics m = out.get(0);
    assertEquals("c1", m.getSystemName());
    assertEquals(start.toDate(), m.getStartTimestamp());
    // The display-name row maps the pool's full id to its short name, sales_sp.
    assertEquals("sales_sp", m.getSpDisplayIdMap().get(sp));
    assertEquals(2, m.getPCMetrics().size());
    for (PCMetrics pc : m.getPCMetrics()) {
      if (pc.getPCName().equals("sales_pc")) {
        assertEquals(0.5, pc.getPSM());
        assertEquals(40.0, pc.getAllSpReqRateSucc());
      } else {
        assertEquals(-0.25, pc.getPSM());
        assertEquals(0.0, pc.getAllSpReqRateSucc());
      }
    }
  }

  @Test
  void eachSystemKeepsItsOwnPolicyClasses() {
    CycleId start = CycleId.parse("2026-12-16T10:00:00Z");
    CycleId end = CycleId.parse("2026-12-16T10:01:00Z");
    // Both systems have a class named sales_pc, with PSM 0.5 on c1 and -0.75 on c2. Getting each
    // value back under its own system shows that rows are kept apart by system and not merged by
    // class name.
    SystemHistory sh = new SystemHistoryImpl().addRows(HistPCMetrics.class, Arrays.asList(
        new HistPCMetrics(start, end, "c1", "sales_pc", 0.5),
        new HistPCMetrics(start, end, "c2", "sales_pc", -0.75),
        new HistPCMetrics(start, end, "c2", "hr_pc", 0.25)));

    List<WLMInternalMetrics> out = new FetchHistDataUtil(null).getMetricsFromSystemHistory(sh);
    assertEquals(2, out.size());
    for (WLMInternalMetrics m : out) {
      boolean c1 = m.getSystemName().equals("c1");
      // c1 has one policy class and c2 has two.
      assertEquals(c1 ? 1 : 2, m.getPCMetrics().size());
      for (PCMetrics pc : m.getPCMetrics()) {
        if (pc.getPCName().equals("sales_pc")) {
          assertEquals(c1 ? 0.5 : -0.75, pc.getPSM());
        }
      }
    }
  }
}
