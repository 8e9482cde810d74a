package oracle.sysman.emSDK.emd.dtd;

/**
 * A value of a metric's row (ValueRow.getValues): its contents as the agent gave them.
 */
public class MetricValue
{
  private final String m_contents;

  public MetricValue(String contents)
  {
    m_contents = contents;
  }

  public String getContents()
  {
    return m_contents;
  }

  public String toString()
  {
    return m_contents;
  }
}
