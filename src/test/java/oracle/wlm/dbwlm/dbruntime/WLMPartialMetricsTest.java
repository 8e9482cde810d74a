/*
 * Checks the PSM values that WLMPartialMetrics computes for its performance classes against their
 * average-response objectives. pc builds one class with a single slice whose two response figures
 * both equal the given time.
 */
package oracle.wlm.dbwlm.dbruntime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import oracle.wlm.rulefacts.PerfObj;
import oracle.wlm.rulefacts.PoMode;
import oracle.wlm.rulefacts.PoType;
import oracle.wlm.rulefacts.Rank;

class WLMPartialMetricsTest {

  private static PCMetrics pc(String name, double respTime) {
    return new PCMetrics(name, SPSliceMetrics.of("/CRSCluster/c1/Pool/sp", "node1", 10.0, 0.0, respTime, respTime));
  }

  @Test
  void psmIsHowFarTheAverageResponseIsWithinItsGoal() {
    WLMPartialMetrics m = new WLMPartialMetrics(Arrays.asList(pc("fast", 5.0), pc("slow", 20.0), pc("watched", 5.0)));
    Map<String, PerfObj> objs = new HashMap<>();
    objs.put("fast", new PerfObj("fast", new PoType(PoMode.AvgResp, false), 10.0, Rank.High));
    objs.put("slow", new PerfObj("slow", new PoType(PoMode.AvgResp, false), 10.0, Rank.Medium));
    objs.put("watched", new PerfObj("watched", new PoType(PoMode.AvgResp, true), 10.0, Rank.Low));
    m.calculatePSMsForPCs(objs);

    // Both expected values fit the gap between goal and response divided by the larger of the two:
    // (10 − 5) / 10 = 0.5 and (10 − 20) / 20 = −0.5.
    assertEquals(0.5, m.getPCMetrics().get(0).getPSM());
    assertEquals(-0.5, m.getPCMetrics().get(1).getPSM());
    // The objective built with true as PoType's second argument gets no PSM.
    assertTrue(Double.isNaN(m.getPCMetrics().get(2).getPSM()));
  }
}
