package oracle.wlm.rulefacts;

import java.util.Calendar;
import java.util.Map;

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

  /**
   * @return the what-if output document (WhatIfOutput, namespace http://xmlns.oracle.com/wlm): the
   *         time of the analysis (UTC) and each action it takes, by its id, with its action line
   */
  public String genWhatIfOutput()
  {
    StringBuilder sb = new StringBuilder("<?xml version = '1.0' encoding = 'UTF-8'?>\n");
    sb.append("<WhatIfOutput xmlns=\"http://xmlns.oracle.com/wlm\" timeStamp=\"")
      .append(m_sdf.format(Calendar.getInstance(m_utc).getTime())).append("\">\n");
    if (m_currValidAction != null)
    {
      for (Map.Entry<String, CachedAction> action : m_currValidAction.entrySet())
      {
        sb.append("  <Action id=\"").append(escape(action.getKey())).append("\" actionLine=\"")
          .append(escape(String.valueOf(action.getValue().getProposedConfig().getActionInProgress())))
          .append("\"/>\n");
      }
    }
    return sb.append("</WhatIfOutput>\n").toString();
  }

  private static String escape(String value)
  {
    return value.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
  }
}
