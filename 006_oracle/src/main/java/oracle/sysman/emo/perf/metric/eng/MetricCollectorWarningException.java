package oracle.sysman.emo.perf.metric.eng;

/**
 * A metric's page can't show its data yet (the metric has no value, its collection is not ready):
 * a warning for the page to show, not an error.
 */
public class MetricCollectorWarningException extends Exception
{
  public MetricCollectorWarningException(String message)
  {
    super(message);
  }
}
