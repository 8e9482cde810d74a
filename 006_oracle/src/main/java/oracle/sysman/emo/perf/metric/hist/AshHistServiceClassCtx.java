/*
 * Selects ASH history for one service across all wait classes: the query filters on service_hash
 * alone and keeps the bucketed grouping of its siblings. Bind handling is not overridden, so the
 * five placeholders are left to the inherited bind methods.
 */
package oracle.sysman.emo.perf.metric.hist;

/**
 * A subtype of AshHistServiceCtx that is used when there is no event for the
 * service class link.
 */
public class AshHistServiceClassCtx extends AshHistServiceCtx
{
  public AshHistServiceClassCtx(long dbId, int instanceNumber, long serviceHash)
  {
    super(dbId, instanceNumber, serviceHash);
  }

  protected String getQuery()
  {
    return "select min(snap_id), "+
      "       trunc(sample_id/360), "+
      "       min(sample_id), " +
      "       min(sample_time), "+
      "       count(*)/36, " +
      "       decode(wait_time, 0, 'W', 'C'), " +
      "       event_id " +
      "from dba_hist_active_sess_history " +
      "where dbid = ? and " +
      "      snap_id >= ? and " +
      "      snap_id <= ? and " +
      "      instance_number = ? and " +
      "      service_hash = ? " +
      "group by trunc(sample_id/360), " +
      "         decode(wait_time, 0, 'W', 'C'), " +
      "         event_id " +
      "order by min(sample_time)";
  }
}
