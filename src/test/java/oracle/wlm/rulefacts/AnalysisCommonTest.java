/*
 * Checks the ActionType that AnalysisCommon.buildProposedConfig fills in for a proposed
 * configuration. propose starts from the config sales 2, hr 3 and one class, oltp_pc. It wraps the
 * target config and a lambda with fixed projection and evaluation values, and calls the protected
 * method from an anonymous subclass's initializer. The tests check the action line and detail, the
 * duration, the rationale, the projection values, the evaluation messages, and the refusal of a
 * config in which both pools grow.
 */
package oracle.wlm.rulefacts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.HashMap;
import java.util.Map;

import oracle.wlm.dbwlm.servicemgmt.CRSCluster;
import oracle.wlm.schemas.wlmcommon.ActionType;
import oracle.wlm.schemas.wlmcommon.MsgPartType;
import oracle.wlm.schemas.wlmcommon.ObjectFactory;
import oracle.wlm.schemas.wlmcommon.PCProjectionsType;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInternalErrorException;

import org.junit.jupiter.api.Test;

/** The action an analysis proposes, as the recommendation documents carry it. */
class AnalysisCommonTest
{
  /**
   * Pool ids come from the cluster, so sales and hr are east's pools.
   */
  private final CRSCluster m_cluster = new CRSCluster("east", "east-scan:1521");
  private final String m_sales = m_cluster.getSpId("sales");
  private final String m_hr = m_cluster.getSpId("hr");

  private static Map<String, Double> pc(double v)
  {
    Map<String, Double> m = new HashMap<>();
    m.put("oltp_pc", v);
    return m;
  }

  /**
   * Sets the server counts of sales and hr and a fixed count of 2 for oltp_pc.
   */
  private Config conf(int sales, int hr)
  {
    Config c = new Config();
    Map<String, Integer> sp = new HashMap<>();
    sp.put(m_sales, sales);
    sp.put(m_hr, hr);
    c.setSpMap(sp);
    Map<String, Integer> cg = new HashMap<>();
    cg.put("oltp_pc", 2);
    c.setCgMap(cg);
    return c;
  }

  private ActionType propose(Config to, double lambda)
  {
    PerfInfo pi = new PerfInfo(conf(2, 3), pc(-0.5), pc(10.0), pc(0.03), pc(0.02));
    ProposedConfig pcfg = new ProposedConfig(to, pc(lambda),
        new ProposedConfig.Projection(pc(0.0123456789), pc(0.25), pc(0.75), 0.123, 0.05),
        new ProposedConfig.Evaluation(true, true, false, false),
        new MsgPart("Move_Server"), new MsgPart("Moving_Server"), 90000L);
    ActionType at = new ObjectFactory().createActionType();
    // The instance initializer of the anonymous subclass is what reaches the protected
    // buildProposedConfig, which writes into at.
    new AnalysisCommon(1, null, m_cluster) { { buildProposedConfig(pi, pcfg, "Change_Load", new String[] {"Why_Violation"}, 90000L, at, false); } };
    return at;
  }

  @Test
  void oneServerMovedIsTheProposalsOwnLine()
  {
    // The move from sales 2, hr 3 to sales 3, hr 2 shifts one server. The lambda 10.0 matches the
    // 10.0 given to PerfInfo, and the proposal's own Move_Server message becomes the action line
    // with no detail.
    ActionType at = propose(conf(3, 2), 10.0);
    assertEquals("Move_Server", at.getActionLine().getMsgID());
    assertNull(at.getActionDetail());
    // 90000 ms is 1 minute 30 seconds.
    assertEquals("PT1M30.000S", at.getDuration());
    assertEquals("Why_Violation", at.getRationale().getMsgPart().get(0).getMsgID());
    PCProjectionsType proj = at.getResults().getPCProjections().get(0);
    // The projection 0.0123456789 is rounded to six decimals, 0.012346.
    assertEquals(0.012346, proj.getProjObjValue());
    assertEquals(0.02, proj.getTrgtObjValue());
    // the receiving classes' and the net value in percent, then the failed net check
    assertEquals("Eval_RcvrVal", at.getResults().getEvaluation().getMsgPart().get(0).getMsgID());
    // 0.123 is written as a percentage, 12.3.
    assertEquals(12.3, ((MsgPartType.NumParm)at.getResults().getEvaluation().getMsgPart().get(0).getStrParmOrNumParmOrDTParm().get(0)).getValue());
    assertEquals("Eval_Net", at.getResults().getEvaluation().getMsgPart().get(2).getMsgID());
  }

  @Test
  void aLoadChangeTellsItsDetails()
  {
    // Same move, but the lambda 12.0 differs from the 10.0 given to PerfInfo. The action line
    // becomes the passed Change_Load, and the detail lists the shrink, the grow and the what-if
    // lambda.
    ActionType at = propose(conf(3, 2), 12.0);
    assertEquals("Change_Load", at.getActionLine().getMsgID());
    assertEquals("Shrink_SP", at.getActionDetail().getMsgPart().get(0).getMsgID());
    assertEquals("Grow_SP", at.getActionDetail().getMsgPart().get(1).getMsgID());
    assertEquals("WhatIf_Lambda", at.getActionDetail().getMsgPart().get(2).getMsgID());
  }

  @Test
  void twoPoolsGrowingIsRefused()
  {
    // From 2 and 3 to 3 and 4 both pools grow, and buildProposedConfig throws instead of filling
    // the action.
    assertThrows(WLMUncheckedInternalErrorException.class, () -> propose(conf(3, 4), 10.0));
  }
}
