package oracle.wlm.rulefacts;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Calendar;

import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.schemas.recommendations.ObjectFactory;
import oracle.wlm.schemas.recommendations.WLMRecommendations;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInternalErrorException;
import oracle.xml.jaxb.JaxbNode;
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

  /**
   * @return the recommendations document of the analysis: the message bundle and the time of
   *         the analysis (UTC)
   */
  public String genRecommendation()
  {
    WLMRecommendations rec = new ObjectFactory().createWLMRecommendations();
    rec.setResource("jsrcbundle");
    Calendar now = Calendar.getInstance(m_utc);
    rec.setTimeStamp(now);
    StringWriter w = new StringWriter();
    try
    {
      ((JaxbNode)rec).print(w);
    }
    catch (IOException e)
    {
      throw new WLMUncheckedInternalErrorException("Wlmf-3016", e);
    }
    return w.toString();
  }
}
