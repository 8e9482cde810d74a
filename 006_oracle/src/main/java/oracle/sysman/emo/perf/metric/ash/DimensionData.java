package oracle.sysman.emo.perf.metric.ash;

import java.util.ArrayList;

/**
 * The active session history of one dimension (AshHelper's SQL_DIMENSION...) over a period of
 * samples: the period's sample count and its entries at the wait class level, by wait state
 * (the entries of each key and wait class summed). The processed data holds one period (0).
 */
public class DimensionData
{
  private final int[] m_counts;
  private final AshData[][][] m_classData;

  /** The period's sample count and its class entries: a list of AshClassData for each wait state. */
  public DimensionData(int count, ArrayList[] classEntries)
  {
    m_counts = new int[] {count};
    AshData[][] byState = new AshData[classEntries.length][];
    for (int i = 0; i < classEntries.length; i++)
      byState[i] = (AshData[])classEntries[i].toArray(new AshData[classEntries[i].size()]);
    m_classData = new AshData[][][] {byState};
  }

  /** The samples that the period's data was made from. */
  public int getCount(int period)
  {
    return m_counts[period];
  }

  /**
   * The period's entries at the level (AshHelper.CLASS_LEVEL: an entry per key and wait class),
   * an array for each wait state index.
   */
  public AshData[][] getLevelData(int period, int level)
  {
    if (level != AshHelper.CLASS_LEVEL)
      throw new IllegalArgumentException("only the wait class level is kept, not level " + level);
    return m_classData[period];
  }
}
