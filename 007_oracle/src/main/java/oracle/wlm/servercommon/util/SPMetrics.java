/*
 * Values for one server pool and performance class, fixed at construction and built by
 * SliceToSpMetricsAggregator. Request rates and active time are sums over slices. Response time
 * and resource figures are averages weighted by successful request rate, and are NaN when the pool
 * had no successful request.
 */
package oracle.wlm.servercommon.util;

import java.util.List;

import oracle.wlm.dbwlm.dbruntime.RsrcMetrics;

/**
 * The metrics of a performance class in one server pool: its slices' metrics taken together
 * (SliceToSpMetricsAggregator).
 */
public class SPMetrics
{
  private final String m_spId;
  private final double m_reqRateSuccess;
  private final double m_reqRateOther;
  private final double m_respTime;
  private final double m_activeTime;
  /**
   * The list is stored as given, not copied, and the aggregator puts one entry per resource name
   * in it.
   */
  private final List<RsrcMetrics> m_rsrcMetrics;

  public SPMetrics(String spId, double reqRateSuccess, double reqRateOther, double respTime,
                   double activeTime, List<RsrcMetrics> rsrcMetrics)
  {
    m_spId = spId;
    m_reqRateSuccess = reqRateSuccess;
    m_reqRateOther = reqRateOther;
    m_respTime = respTime;
    m_activeTime = activeTime;
    m_rsrcMetrics = rsrcMetrics;
  }

  public String getSPId()
  {
    return m_spId;
  }

  public double getReqRateSuccess()
  {
    return m_reqRateSuccess;
  }

  public double getReqRateOther()
  {
    return m_reqRateOther;
  }

  public double getRespTime()
  {
    return m_respTime;
  }

  public double getActiveTime()
  {
    return m_activeTime;
  }

  public List<RsrcMetrics> getRsrcMetrics()
  {
    return m_rsrcMetrics;
  }

  @Override
  public String toString()
  {
    return "SP " + m_spId + ": success " + m_reqRateSuccess + ", other " + m_reqRateOther
        + ", response " + m_respTime + ", active " + m_activeTime + ", " + m_rsrcMetrics;
  }
}
