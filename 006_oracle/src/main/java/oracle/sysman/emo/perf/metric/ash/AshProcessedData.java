package oracle.sysman.emo.perf.metric.ash;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Active session history rows processed for a wait page's tables: for each dimension (AshHelper's
 * SQL_DIMENSION, SESSION_DIMENSION, SMA_DIMENSION: service, module and action) the samples of each
 * key summed by wait class. A dimension a subclass does not process has no data (null).
 */
public class AshProcessedData
{
  private final DimensionData[] m_dimensions = new DimensionData[AshHelper.TOTAL_DIMENSION_COUNT];

  public AshProcessedData(AshRawData[] rows)
  {
    int[] dimensions = getDimensions();
    for (int d = 0; d < dimensions.length; d++)
      m_dimensions[dimensions[d]] = process(dimensions[d], rows);
  }

  /** The dimensions processed. */
  protected int[] getDimensions()
  {
    return new int[] {AshHelper.SQL_DIMENSION, AshHelper.SESSION_DIMENSION, AshHelper.SMA_DIMENSION};
  }

  /** The row's entry in the dimension (one wait class of the row's key). */
  protected AshClassData makeClassData(int dimension, AshRawData row)
  {
    switch (dimension)
    {
      case AshHelper.SQL_DIMENSION:
        return new AshSqlClassData(new AshSqlEventData(row));
      case AshHelper.SESSION_DIMENSION:
        return new AshSessionClassData(new AshSessionEventData(row));
      case AshHelper.SMA_DIMENSION:
        return new AshSmaClassData(row);
      default:
        throw new IllegalArgumentException("dimension " + dimension + " is not processed");
    }
  }

  /** The row's key in the dimension: rows of one key and wait class are summed. */
  protected List getKey(int dimension, AshRawData row)
  {
    String instId = row instanceof oracle.sysman.emo.rac.perform.metric.ash.RacAshRawData
      ? ((oracle.sysman.emo.rac.perform.metric.ash.RacAshRawData)row).getInstID() : null;
    switch (dimension)
    {
      case AshHelper.SQL_DIMENSION:
        return Arrays.asList(new Object[] {row.getSqlId(), new Long(row.getSqlPlanHash()), instId});
      case AshHelper.SESSION_DIMENSION:
        return Arrays.asList(new Object[] {new Long(row.getSessionId()), new Long(row.getSessionSerialNumber()),
                                           new Long(row.getUserId()), row.getProgram(), instId});
      case AshHelper.SMA_DIMENSION:
        return Arrays.asList(new Object[] {new Long(row.getService()), row.getModule(), row.getAction()});
      default:
        return Arrays.asList(new Object[] {instId});
    }
  }

  private DimensionData process(int dimension, AshRawData[] rows)
  {
    ArrayList[] byState = new ArrayList[AshHelper.NON_IDLE_WAIT_STATES];
    for (int i = 0; i < byState.length; i++)
      byState[i] = new ArrayList();
    HashMap entries = new HashMap();
    int count = 0;
    for (int r = 0; r < rows.length; r++)
    {
      int state = rows[r].getWaitStateIdx();
      if (state < 0 || state >= byState.length)
        continue; // idle
      count += rows[r].getCount();
      List key = new ArrayList(getKey(dimension, rows[r]));
      key.add(new Integer(state));
      AshClassData entry = (AshClassData)entries.get(key);
      if (entry == null)
      {
        entry = makeClassData(dimension, rows[r]);
        entries.put(key, entry);
        byState[state].add(entry);
      }
      else
        entry.m_count += rows[r].getCount();
    }
    return new DimensionData(count, byState);
  }

  /** The dimension's data; null when it is not processed. */
  public DimensionData getDimensionData(int dimension)
  {
    return m_dimensions[dimension];
  }
}
