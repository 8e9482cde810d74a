package oracle.sysman.emo.perf.metric.eng;

import oracle.sysman.emSDK.emd.dtd.ColType;

/**
 * A column of a metric that the console computes itself (a collector's metric): its name, its
 * type (one of Metric.TYPES) and whether it is a key column (0: not a key).
 */
public class MetricColType extends ColType
{
  private final int m_isKey;

  public MetricColType(String name, String type, int isKey)
  {
    super(name, type);
    m_isKey = isKey;
  }
}
