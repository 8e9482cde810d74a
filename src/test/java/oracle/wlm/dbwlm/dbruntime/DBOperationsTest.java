/*
 * Checks that DBOperations records a cycle's requests and carries the negative PSM intervals it
 * was given. It also checks that it throws IllegalStateException for a repeated request or for a
 * request added after done.
 */
package oracle.wlm.dbwlm.dbruntime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import oracle.wlm.servercommon.datacollection.CycleId;

class DBOperationsTest {

  @Test
  void aCycleTakesEachRequestOnceWithTheNegativePsmIntervals() {
    Map<String, Date> since = new HashMap<>();
    since.put("sales_pc", new Date(100_000L));
    since.put("hr_pc", null);
    // The expected 60 for sales_pc fits the 60,000 ms between its 100,000 ms timestamp and the
    // clock's 160,000 ms. hr_pc has no timestamp and gets 0.
    PCNegativePSMInterval intervals =
        new PCNegativePSMInterval(new PCNegativePSMTimestamp(new Date(90_000L), since), () -> 160_000L);

    DBOperations ops = new DBOperations(CycleId.now()).fetchMetrics().postPSMInfo(intervals).done();

    assertTrue(ops.doFetchMetrics());
    assertEquals(Long.valueOf(60), ops.getNegPSMIntls().getNegativePSMs().get("sales_pc"));
    assertEquals(Long.valueOf(0), ops.getNegPSMIntls().getNegativePSMs().get("hr_pc"));
    assertThrows(IllegalStateException.class, () -> ops.fetchPdbShares());
    assertThrows(IllegalStateException.class,
        () -> new DBOperations(CycleId.now()).fetchMetrics().fetchMetrics());
    // Without a timestamp object there is no interval map at all.
    assertNull(new PCNegativePSMInterval(null, () -> 0L).getNegativePSMs());
  }
}
