package oracle.sysman.emo.perf.bean.spia.xml;

import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * XmlParseable representation of impact element
 */
public class Impact
    implements XmlParseable
{
  /**
   * Initialize this object
   */
  public void init(Attributes atts)
      throws SAXException
  {
    // Only type is required, and it is checked first, so a missing type throws before the counts
    // are set. Absent counts stay null.
    setType(atts.getValue(ATTR_TYPE));
    setSqlCount(atts.getValue(ATTR_SQLCOUNT));
    setPlanChangeCount(atts.getValue(ATTR_PLAN_CHANGE_COUNT));
  }

  /**
   * Get type
   * @return type
   */
  public String getType()
  {
    return m_type;
  }

  /**
   * Set type
   * @param type type
   * @throws SAXException
   */
  public void setType(String type)
      throws SAXException
  {
    if (type == null || type.equals(""))
    {
      throw new SAXException("Invalid value for type in impact");
    }
    m_type = type;
  }

  /**
   * Get sqlCount
   * @return sqlCount
   */
  public String getSqlCount()
  {
    // A missing attribute reads as "", so callers cannot tell it apart from an empty attribute.
    return (m_sqlCount == null) ? "" : m_sqlCount;
  }

  /**
   * Set sqlCount
   * @param sqlCount sqlCount
   * @throws SAXException
   */
  public void setSqlCount(String sqlCount)
      throws SAXException
  {
    m_sqlCount = sqlCount;
  }

  /**
   * Get planChangeCount
   * @return planChangeCount
   */
  public String getPlanChangeCount()
  {
    return (m_planChangeCount == null) ? "" : m_planChangeCount;
  }

  /**
   * Set planChangeCount
   * @param planChangeCount
   * @throws SAXException
   */
  public void setPlanChangeCount(String planChangeCount)
      throws SAXException
  {
    m_planChangeCount = planChangeCount;
  }

  /**
   * Get value
   * @return value
   */
  public String getValue()
  {
    // Unlike the counts, this may return null when the element had no text.
    return m_value;
  }

  /**
   * Set value
   * @param value
   * @throws SAXException
   */
  public void setValue(String value)
      throws SAXException
  {
    m_value = value;
  }

  /**
   * Get tag name
   * @return tag name
   */
  public String getTagName()
  {
    return TAGNAME;
  }

  /**
   * Get child types
   * @return null
   */
  public Map childTypes()
  {
    // Null means no child elements are expected; addSubElement discards any that appear.
    return null;
  }

  /**
   * Impact has no subelements; children are ignored
   * @param child
   */
  public void addSubElement(XmlParseable child)
      throws SAXException
  {
  }

  /**
   * Create the PCDATA
   * @param ch Character array
   * @param start Start position
   * @param length Length to process
   */
  public void characters(char[] ch, int start, int length)
      throws SAXException
  {
    // Each call appends to the value, so the stored text joins every characters callback for
    // this element.
    String text = new String(ch, start, length);
    setValue((m_value == null) ? text : m_value + text);
  }

  /**
   * TAG name
   */
  static final String TAGNAME = "impact";

  /**
   * Type Attribute Name
   */
  private static final String ATTR_TYPE = "type";

  /**
   * SQL Count Name
   */
  private static final String ATTR_SQLCOUNT = "sql_count";

  /**
   * Plan Change Count Name
   */
  private static final String ATTR_PLAN_CHANGE_COUNT = "plan_change_count";

  /**
   * Member variable
   */
  private String m_type = null;
  private String m_sqlCount = null;
  private String m_planChangeCount = null;
  private String m_value = null;

  // Public Static Members

  /**
   * Overall ImpactType
   */
  public static final String IMPACT_TYPE_OVERALL = "overall";

  /**
   * Improve ImpactType
   */
  public static final String IMPACT_TYPE_IMPROVE = "improve";

  /**
   * Regress ImpactType
   */
  public static final String IMPACT_TYPE_REGRESS = "regress";

  /**
   * Unchange ImpactType
   */
  public static final String IMPACT_TYPE_UNCHANGE = "unchange";

  /**
   * Errors ImpactType
   */
  public static final String IMPACT_TYPE_ERRORS = "errors";
}
