package oracle.sysman.emSDK.emd.comm;

import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.MetricResult;

/**
 * The results of several metric queries asked of an agent at once, in the queries' order; a query
 * that was none, or whose target or metric the agent does not know, has no result (null).
 */
public class MetricResultSet
{
  private final Vector m_results = new Vector();

  public void addResult(MetricResult result)
  {
    m_results.add(result);
  }

  /** The result of the query at the position (from 0). */
  public MetricResult getResult(int index)
  {
    return (MetricResult)m_results.get(index);
  }
}
