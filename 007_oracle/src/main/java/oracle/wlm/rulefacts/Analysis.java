package oracle.wlm.rulefacts;

import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.servercommon.topology.PhysDomain;

/**
 * The analysis of the system the rules make in a cycle: its findings and the actions it proposes
 * (AnalysisCommon).
 */
public class Analysis extends AnalysisCommon
{
  public Analysis(int time, WLMLogger logger, PhysDomain pd)
  {
    super(time, logger, pd);
  }
}
