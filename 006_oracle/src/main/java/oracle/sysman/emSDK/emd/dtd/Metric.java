package oracle.sysman.emSDK.emd.dtd;

/**
 * A metric's definition as the agent knows it.
 */
public class Metric
{
  /** The types of a metric column's values: a number, a string. */
  public static final String[] TYPES = {"NUMBER", "STRING"};
}
