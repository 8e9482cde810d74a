package oracle.wlm.rulefacts;

import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.servercommon.topology.PhysDomain;

/**
 * The analysis the rules make of a what-if input: what the resource allocation given would give,
 * and the actions it takes (AnalysisCommon).
 */
public class WhatIfOutAnalysis extends AnalysisCommon
{
  public WhatIfOutAnalysis(int time, WLMLogger logger, PhysDomain pd)
  {
    super(time, logger, pd);
  }
}
