package oracle.cluster.database;

/**
 * A RAC One Node database: one instance, on one node of its servers at a time, that can be moved
 * to another node while it runs (online relocation).
 */
public interface RACOneNodeDatabase extends CardinalDatabase
{
  /**
   * The state of an online relocation of the database.
   */
  public enum OmotionStatus
  {
    ACTIVE_OMOTION,
    INACTIVE_OMOTION,
    FAILED_OMOTION
  }
}
