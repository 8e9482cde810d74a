package oracle.wlm.rulefacts;

import java.util.Map;

/**
 * The performance the rules find the system in: its configuration and, by performance class,
 * the performance satisfaction metric (PoSM), the arrival rate (lambda), the estimated response
 * time and the objective's target.
 */
public class PerfInfo
{
  private final Config m_conf;
  private final Map<String, Double> m_poSMMap;
  private final Map<String, Double> m_lambdaMap;
  private final Map<String, Double> m_rtEstMap;
  private final Map<String, Double> m_targetMap;

  public PerfInfo(Config conf, Map<String, Double> poSMMap, Map<String, Double> lambdaMap,
                  Map<String, Double> rtEstMap, Map<String, Double> targetMap)
  {
    m_conf = conf;
    m_poSMMap = poSMMap;
    m_lambdaMap = lambdaMap;
    m_rtEstMap = rtEstMap;
    m_targetMap = targetMap;
  }

  public Config getConf()
  {
    return m_conf;
  }

  public Map<String, Double> getPoSMMap()
  {
    return m_poSMMap;
  }

  public Map<String, Double> getLambdaMap()
  {
    return m_lambdaMap;
  }

  public Map<String, Double> getRtEstMap()
  {
    return m_rtEstMap;
  }

  public Map<String, Double> getTargetMap()
  {
    return m_targetMap;
  }
}
