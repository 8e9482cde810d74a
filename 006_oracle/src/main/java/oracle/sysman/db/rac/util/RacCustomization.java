package oracle.sysman.db.rac.util;

/**
 * The user's customization of the cluster database's performance charts: how the top activity
 * is aggregated (by wait class, by instance or by service).
 */
public class RacCustomization
{
  public static final String AGGREGATION_BY_WAITS = "waits";
  public static final String AGGREGATION_BY_INSTANCES = "instances";
  public static final String AGGREGATION_BY_SERVICES = "services";
}
