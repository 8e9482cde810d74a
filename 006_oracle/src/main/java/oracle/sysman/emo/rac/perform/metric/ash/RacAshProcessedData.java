package oracle.sysman.emo.rac.perform.metric.ash;

import java.util.Arrays;
import java.util.List;

import oracle.sysman.emo.perf.metric.ash.AshClassData;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.ash.AshProcessedData;
import oracle.sysman.emo.perf.metric.ash.AshRawData;

/**
 * A cluster database's active session history processed for its wait pages: the dimensions of
 * AshProcessedData, each key on its instance, and the instances (INSTANCE_DIMENSION).
 */
public class RacAshProcessedData extends AshProcessedData
{
  public RacAshProcessedData(RacAshRawData[] rows)
  {
    super(rows);
  }

  protected int[] getDimensions()
  {
    return new int[] {AshHelper.SQL_DIMENSION, AshHelper.SESSION_DIMENSION, AshHelper.SMA_DIMENSION,
                      AshHelper.INSTANCE_DIMENSION};
  }

  protected AshClassData makeClassData(int dimension, AshRawData row)
  {
    if (dimension == AshHelper.INSTANCE_DIMENSION)
      return new AshInstanceClassData((RacAshRawData)row);
    return super.makeClassData(dimension, row);
  }

  protected List getKey(int dimension, AshRawData row)
  {
    if (dimension == AshHelper.INSTANCE_DIMENSION)
      return Arrays.asList(new Object[] {((RacAshRawData)row).getInstID()});
    return super.getKey(dimension, row);
  }
}
