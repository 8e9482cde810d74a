package oracle.wlm.rulefacts;

import java.util.Map;

/**
 * A configuration the rules propose: the configuration, the arrival rates it assumes, what it is
 * projected to give (Projection) and how it was judged (Evaluation), the lines that tell of the
 * action and of the action in progress, and how long the action takes, in milliseconds.
 */
public class ProposedConfig
{
  /** The projected performance of a proposed configuration, by performance class. */
  public static class Projection
  {
    private final Map<String, Double> m_projRespTimes;
    private final Map<String, Double> m_poSMMap;
    private final Map<String, Double> m_poSMDeltaMap;
    private final double m_rcvrValue;
    private final double m_netValue;

    /**
     * @param rcvrValue the share of the value the receiving classes gain
     * @param netValue the net share of the value gained over all classes
     */
    public Projection(Map<String, Double> projRespTimes, Map<String, Double> poSMMap,
                      Map<String, Double> poSMDeltaMap, double rcvrValue, double netValue)
    {
      m_projRespTimes = projRespTimes;
      m_poSMMap = poSMMap;
      m_poSMDeltaMap = poSMDeltaMap;
      m_rcvrValue = rcvrValue;
      m_netValue = netValue;
    }

    public Map<String, Double> getProjRespTimes()
    {
      return m_projRespTimes;
    }

    public Map<String, Double> getPoSMMap()
    {
      return m_poSMMap;
    }

    public Map<String, Double> getPoSMDeltaMap()
    {
      return m_poSMDeltaMap;
    }

    public double getRcvrValue()
    {
      return m_rcvrValue;
    }

    public double getNetValue()
    {
      return m_netValue;
    }
  }

  /** How a proposed configuration was judged: each check, and the judgement as a whole. */
  public static class Evaluation
  {
    private final boolean m_evalViolations;
    private final boolean m_evalRcvr;
    private final boolean m_evalNet;
    private final boolean m_eval;

    /**
     * @param evalViolations no new objective violation
     * @param evalRcvr the receiving classes gain enough
     * @param evalNet the system gains enough as a whole
     * @param eval the configuration is worth taking
     */
    public Evaluation(boolean evalViolations, boolean evalRcvr, boolean evalNet, boolean eval)
    {
      m_evalViolations = evalViolations;
      m_evalRcvr = evalRcvr;
      m_evalNet = evalNet;
      m_eval = eval;
    }

    public boolean getEvalViolations()
    {
      return m_evalViolations;
    }

    public boolean getEvalRcvr()
    {
      return m_evalRcvr;
    }

    public boolean getEvalNet()
    {
      return m_evalNet;
    }

    public boolean getEval()
    {
      return m_eval;
    }
  }

  private final Config m_conf;
  private final Map<String, Double> m_lambdaMap;
  private final Projection m_p;
  private final Evaluation m_e;
  private final MsgPart m_actionLine;
  private final MsgPart m_actionInProgress;
  private final long m_duration;

  public ProposedConfig(Config conf, Map<String, Double> lambdaMap, Projection p, Evaluation e,
                        MsgPart actionLine, MsgPart actionInProgress, long duration)
  {
    m_conf = conf;
    m_lambdaMap = lambdaMap;
    m_p = p;
    m_e = e;
    m_actionLine = actionLine;
    m_actionInProgress = actionInProgress;
    m_duration = duration;
  }

  public Config getConf()
  {
    return m_conf;
  }

  public Map<String, Double> getLambdaMap()
  {
    return m_lambdaMap;
  }

  public Projection getP()
  {
    return m_p;
  }

  public Evaluation getE()
  {
    return m_e;
  }

  public MsgPart getActionLine()
  {
    return m_actionLine;
  }

  public MsgPart getActionInProgress()
  {
    return m_actionInProgress;
  }

  public long getDuration()
  {
    return m_duration;
  }
}
