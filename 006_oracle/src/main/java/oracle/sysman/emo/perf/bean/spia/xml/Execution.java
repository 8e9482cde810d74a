package oracle.sysman.emo.perf.bean.spia.xml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * XmlParseable representation of execution element
 */
public class Execution
    implements XmlParseable
{
  /**
   * Initialize execution
   */
  public void init(Attributes atts)
      throws SAXException
  {
    // A missing or empty label attribute makes init throw, which aborts the parse of this element.
    setLabel(atts.getValue(ATTR_LABEL));
  }

  /**
   * Get label
   * @return label
   */
  public String getLabel()
  {
    return m_label;
  }

  /**
   * Set label
   * @param label
   * @throws SAXException
   */
  public void setLabel(String label)
      throws SAXException
  {
    if (label == null || label.equals(""))
    {
      throw new SAXException("Invalid value for label in execution");
    }
    m_label = label;
  }

  /**
   * Add property
   * @param property
   */
  public void addProperty(Property property)
  {
    m_properties.add(property);
  }

  /**
   * Get properties
   * @return property list
   */
  public ArrayList getProperties()
  {
    // Returns the internal list itself, so changes made by callers affect this execution.
    return m_properties;
  }

  /**
   * Helper method to get a property value
   */
  public String getPropertyValue(String name)
  {
    // Matching ignores case. With duplicate names the first property wins. Returns null when no
    // property matches.
    Iterator itr = m_properties.iterator();
    while (itr.hasNext())
    {
      Property p = (Property) itr.next();
      if (p.getName().equalsIgnoreCase(name))
      {
        return p.getValue();
      }
    }
    return null;
  }

  /**
   * Get tagname
   * @return tagname
   */
  public String getTagName()
  {
    return TAGNAME;
  }

  /**
   * Get child types
   * @return map of child types
   */
  public Map childTypes()
  {
    HashMap ctmap = new HashMap();
    // The class name string must match Property's fully qualified name. A new map is built on each
    // call.
    ctmap.put("property", "oracle.sysman.emo.perf.bean.spia.xml.Property");
    return ctmap;
  }

  /**
   * Add property child
   * For Execution, this should be a property
   * @param  child
   * @throws SAXException
   */
  public void addSubElement(XmlParseable child)
      throws SAXException
  {
    if (child instanceof Property)
    {
      addProperty((Property)child);
    }
    else
    {
      // Children other than Property are logged and dropped rather than treated as an error.
      s_log.warn("Cannot add object of type " + child.getClass().getName() +
                 "under " + TAGNAME);
    }
  }

  /**
   * Execution has no pcdata by itself
   */
  public void characters(char[] ch, int start, int length)
      throws SAXException
  {
  }

  /**
   * tagname
   */
  static final String TAGNAME = "execution";

  /**
   * label attribute
   */
  private static final String ATTR_LABEL = "label";

  /**
   * label
   */
  private String m_label = null;

  /**
   * properties
   */
  private ArrayList m_properties = new ArrayList();

  /**
   * Logger
   */
  private final static Category s_log =
      Category.getInstance("emo.perf.bean.spia.xml");

  // Public Static Members

  /**
   * Before Execution Label
   */
  public static final String EXECUTION_LABEL_BEFORE = "before";

  /**
   * After Execution Label
   */
  public static final String EXECUTION_LABEL_AFTER = "after";

  /**
   * Current Execution Label
   */
  public static final String EXECUTION_LABEL_CURRENT = "current";

  /**
   * Name property
   */
  public static final String EXECUTION_PROPERTY_NAME = "name";
  /**
   * Type property
   */
  public static final String EXECUTION_PROPERTY_TYPE = "type";
  /**
   * Status property
   */
  public static final String EXECUTION_PROPERTY_STATUS = "status";
  /**
   * Desc property
   */
  public static final String EXECUTION_PROPERTY_DESC = "desc";
  /**
   * Start property
   */
  public static final String EXECUTION_PROPERTY_START = "start";
  /**
   * Modified property
   */
  public static final String EXECUTION_PROPERTY_MODIF = "modif";
  /**
   * End property
   */
  public static final String EXECUTION_PROPERTY_END = "end";
  /**
   * Err Count property
   */
  public static final String EXECUTION_PROPERTY_ERR_COUNT = "err_count";

  /**
   * Mode property
   */
  public static final String EXECUTION_PROPERTY_MODE = "mode";

  /**
   * Time_limit property
   */
  public static final String EXECUTION_PROPERTY_TIME_LIMIT = "time_limit";

  /**
   * local time_limit property
   */
  public static final String EXECUTION_PROPERTY_LOCAL_TIME_LIMIT =
      "local_time_limit";
}
