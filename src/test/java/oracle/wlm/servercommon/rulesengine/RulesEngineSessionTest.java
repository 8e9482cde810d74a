/*
 * Asserts three ServerPoolStatus facts for time steps 1, 1 and 2 and one String into a freshly
 * initialised RulesEngineSession, then checks the counts per class and per time step, and checks
 * that reset empties working memory.
 */
package oracle.wlm.servercommon.rulesengine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import oracle.cluster.wlm.dbwlm.DBWLMInstanceContextImpl;
import oracle.wlm.rulefacts.ServerPoolStatus;
import oracle.wlm.rulessupport.RulesDebugCtl;
import oracle.wlm.util.TimeSourceImpl;
import oracle.wlm.util.WLMLoggerImpl;

import org.junit.jupiter.api.Test;

/** The facts of a rules session's working memory, counted by kind and by time step. */
class RulesEngineSessionTest
{
  @Test
  void factsCountedByKindAndTime()
  {
    WLMLoggerImpl log = new WLMLoggerImpl("test");
    RulesEngineSession session = new RulesEngineSession(new DBWLMInstanceContextImpl("cluster1", null, null, log, log,
        false, false, new TimeSourceImpl(), Collections.emptySet()), new RulesDebugCtl("empty.rl"));
    session.init();
    session.assertFact(new ServerPoolStatus(1));
    // A second equal fact for step 1 is counted again, not merged, so step 1 ends with a count of
    // 2.
    session.assertFact(new ServerPoolStatus(1));
    session.assertFact(new ServerPoolStatus(2));
    // A String has no time step, so it shows in the per-kind counts but not in the per-time map,
    // which ends with only keys 1 and 2.
    session.assertFact("no time step");

    List<RulesEngineSession.FactCount> counts = session.getFactsCount();
    // The ServerPoolStatus entry comes first and the String entry second; toString gives the class
    // name, '=', then the count.
    assertEquals(ServerPoolStatus.class.getName() + "=3", counts.get(0).toString());
    assertEquals("java.lang.String=1", counts.get(1).toString());

    Map<Integer, List<RulesEngineSession.FactCount>> byTime = session.getFactsCountByTime();
    assertEquals(2, byTime.get(1).get(0).getCount());
    assertEquals(1, byTime.get(2).get(0).getCount());
    assertEquals(2, byTime.size());

    // After reset, the fact iterator has nothing left.
    session.reset();
    assertFalse(session.getFactObjects().hasNext());
  }
}
