package oracle.wlm.servercommon.datacollection;

/**
 * A row of collected data: the id of what it describes (machine, instance, ...)
 * and the collection cycle it belongs to.
 */
public interface RowId extends SensorValue
{
  public String getId();

  public CycleId getCycleId();
}
