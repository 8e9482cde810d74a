package oracle.cluster.discover;

/**
 * The values that the configuration discovery reports in place of what it could not find.
 */
public class ConfigurationDiscoveryConstants
{
  /** a value that the discovery could not find */
  public static final String UNKNOWN = "UNKNOWN";
}
