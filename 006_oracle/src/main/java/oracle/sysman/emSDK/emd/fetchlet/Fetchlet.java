package oracle.sysman.emSDK.emd.fetchlet;

import java.util.Properties;

import oracle.sysman.emSDK.emd.dtd.MetricResult;

/**
 * A collector of the agent's metrics: given the query's properties (the metric's name as
 * "metric", the target's properties, ...), the rows of the metric.
 */
public interface Fetchlet
{
  public MetricResult getMetric(Properties request) throws FetchletException;
}
