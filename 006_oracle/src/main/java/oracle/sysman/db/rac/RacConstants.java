package oracle.sysman.db.rac;

/**
 * Settings shared by the cluster database's performance pages.
 */
public class RacConstants
{
  /** How many instances or services a top chart shows when the user chose no number. */
  public static final int DEFAULT_NUM = 5;
}
