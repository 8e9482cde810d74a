package oracle.sysman.eml.gensvc.test.data;

import oracle.sysman.eml.chronos.data.TransactionData;
import oracle.sysman.util.jdk.Version;

/**
 * What a test's home page shows of the test's performance: the test as the repository defines it
 * (name, collection interval) and the metadata version of its target's type, which
 * names the metrics it collects.
 */
public class PerformanceData
{
  private final TransactionData m_test;
  private final Version m_typeMetaVer;

  public PerformanceData(TransactionData test, Version typeMetaVer)
  {
    m_test = test;
    m_typeMetaVer = typeMetaVer;
  }

  /** The metadata version of the test's target type (null: not known). */
  public Version getTypeMetaVer() { return m_typeMetaVer; }

  public String getTestName() { return m_test.getName(); }

  /** The collection interval (minutes), or null. */
  public Integer getCollectionInterval() { return m_test.getCollectionInterval(); }
}
