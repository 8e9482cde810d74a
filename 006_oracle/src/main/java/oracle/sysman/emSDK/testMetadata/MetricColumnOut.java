package oracle.sysman.emSDK.testMetadata;

/**
 * A column of a test type's metric as read back for a target type: its name and the short name
 * shown for it, resolved from the target type's metric metadata (its short name, else its label,
 * else the column's name).
 */
public class MetricColumnOut
{
  private final String m_columnName;
  private final String m_shortName;
  private final String m_shortNameId;

  public MetricColumnOut(String columnName, String shortName, String shortNameId)
  {
    m_columnName = columnName;
    m_shortName = shortName;
    m_shortNameId = shortNameId;
  }

  public String getColumnName() { return m_columnName; }

  public String getShortNameResolved() { return m_shortName != null ? m_shortName : m_columnName; }

  /** The id of the short name's translation (null when it has none). */
  public String getShortNameIdResolved() { return m_shortNameId; }
}
