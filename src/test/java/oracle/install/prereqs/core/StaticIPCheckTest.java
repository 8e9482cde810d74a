/*
 * Runs prerequisite rules through OipcrRulesEngine, which finds a rule by its class-and-method
 * name and gives it the engine's knowledge sources, such as the host. A rule called without an
 * engine, a rule in an unknown class, and a host with no platform helper each come back
 * NOT_EXECUTED. The reason is the actual value of the first detail. The last test pins how a
 * result combines the states of its details.
 */
package oracle.install.prereqs.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import oracle.sysman.oip.oipc.oipch.OipchHost;
import oracle.sysman.oip.oipc.oipch.OipchOS;
import oracle.sysman.oip.oipc.oipch.OipchVendor;
import oracle.sysman.oip.oipc.oipck.OipckUnknownKnowledgeSourceException;
import oracle.sysman.oip.oipc.oipcr.OipcrIResult;
import oracle.sysman.oip.oipc.oipcr.OipcrResult;
import oracle.sysman.oip.oipc.oipcr.OipcrResultDetails;
import oracle.sysman.oip.oipc.oipcr.OipcrRulesEngine;

import org.junit.jupiter.api.Test;

/** Prerequisite rules run by the prerequisite checker's rules engine. */
class StaticIPCheckTest
{
  /**
   * Reads the reason text from the first detail, so the result passed in needs at least one
   * detail.
   */
  private static String message(OipcrIResult r)
  {
    return String.valueOf(((OipcrResultDetails)r.getDetails().get(0)).getActualValue());
  }

  @Test
  void staticIPCheckRunsInTheEngine()
  {
    OipcrRulesEngine engine = new OipcrRulesEngine();
    // With the engine's default knowledge sources the rule reports exactly one detail for this
    // host.
    OipcrIResult local = engine.executeRule("oracle.install.prereqs.core.StaticIPCheck.checkIfStaticIP", null);
    assertEquals(1, local.getDetails().size());

    // a platform that the rule has no helper for is not checked, and says which
    engine.setKnowledgeSource("host", new OipchHost("sparc", new OipchOS(7, "Other", "1", new OipchVendor("x"))));
    OipcrIResult other = engine.executeRule("oracle.install.prereqs.core.StaticIPCheck.checkIfStaticIP", null);
    assertEquals(OipcrIResult.NOT_EXECUTED, other.getResult());
    assertTrue(message(other).contains("PLATID :7"), message(other));
  }

  @Test
  void rulesWithoutAnEngineAreNotExecuted()
  {
    // With a null engine the rule returns a NOT_EXECUTED result with its reason instead of
    // throwing.
    OipcrIResult r = StaticIPCheck.checkIfStaticIP(null, null);
    assertEquals(OipcrIResult.NOT_EXECUTED, r.getResult());
    assertEquals("The rule was given no rules engine to run in.", message(r));
    assertEquals(OipcrIResult.NOT_EXECUTED, DiskSpaceChecks.checkTempDiskSpace(null, null).getResult());
  }

  @Test
  void engineReportsWhatItCannotRun()
  {
    OipcrRulesEngine engine = new OipcrRulesEngine();
    OipcrIResult r = engine.executeRule("oracle.install.prereqs.core.NoSuchCheck.check", null);
    assertEquals(OipcrIResult.NOT_EXECUTED, r.getResult());
    assertTrue(message(r).contains("NoSuchCheck"), message(r));
    // Asking for a knowledge source that was never set throws rather than returning null.
    assertThrows(OipckUnknownKnowledgeSourceException.class, () -> engine.getKnowledgeSource("cluster"));
  }

  @Test
  void aResultTakesTheWorstStateOfItsDetails()
  {
    OipcrResultDetails passed = new OipcrResultDetails(null, null, OipcrResult.PASSED_RESULT);
    OipcrResultDetails notRun = new OipcrResultDetails(null, null, OipcrResult.NOT_EXECUTED_RESULT);
    OipcrResultDetails failed = new OipcrResultDetails(null, null, OipcrResult.FAILED_RESULT);
    // FAILED outranks NOT_EXECUTED, which outranks PASSED, so the worst detail decides whatever
    // the order. With no details the result is NOT_EXECUTED, not PASSED.
    assertEquals(OipcrIResult.PASSED, new OipcrResult(List.of(passed)).getResult());
    assertEquals(OipcrIResult.NOT_EXECUTED, new OipcrResult(List.of(passed, notRun)).getResult());
    assertEquals(OipcrIResult.FAILED, new OipcrResult(List.of(failed, notRun, passed)).getResult());
    assertEquals(OipcrIResult.NOT_EXECUTED, new OipcrResult(List.of()).getResult());
  }
}
