package oracle.sysman.emo.perf.bean.spia;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the trials compared by a SQL Performance Analyzer report.
 */
public class TrialTableUIDataSource extends SimpleTableUIDataSource
{
  public TrialTableUIDataSource(AnalyzedTrialTwoDDataSource twoDDataSource)
  {
    super(twoDDataSource);
    setIndexOfFirstVisibleRow(0);
  }
}
