package oracle.sysman.emSDK.testMetadata;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Test metadata that carries named qualifier values (display hints such as Height and Width,
 * the representative metric of a test type, ...), kept in the order they are set.
 */
abstract class Qualified
{
  private final Map<String, Object> m_qualifiers = new LinkedHashMap<String, Object>();

  public void setQualifierValue(String name, Object value)
  {
    m_qualifiers.put(name, value);
  }

  public Object getQualifierValue(String name)
  {
    return m_qualifiers.get(name);
  }

  /** The qualifier's value as a number (null when not set). */
  public Number getQualifierValueAsNumber(String name) throws TestMetadataException
  {
    Object v = m_qualifiers.get(name);
    if (v == null || v instanceof Number)
      return (Number)v;
    try
    {
      return Double.valueOf(v.toString().trim());
    }
    catch (NumberFormatException e)
    {
      throw new TestMetadataException("qualifier " + name + " is no number: " + v);
    }
  }

  public Map<String, Object> getQualifiers()
  {
    return m_qualifiers;
  }
}
