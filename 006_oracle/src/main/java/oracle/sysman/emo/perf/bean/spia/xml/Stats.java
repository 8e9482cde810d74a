package oracle.sysman.emo.perf.bean.spia.xml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * XmlParseable representation of stats element
 */
public class Stats
    implements XmlParseable
{
  /**
   * Initialize stats
   */
  public void init(Attributes atts)
      throws SAXException
  {
    // The type attribute is required; a missing or empty value makes init throw.
    setType(atts.getValue(ATTR_TYPE));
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
      throw new SAXException("Invalid value for type in stats");
    }
    m_type = type;
  }

  /**
   * Add stat
   * @param stat
   */
  public void addStat(Stat stat)
  {
    m_stats.add(stat);
  }

  /**
   * Get stats
   * @return stat list
   */
  public ArrayList getStats()
  {
    // Returns the internal list itself, so changes made by callers are visible here.
    return m_stats;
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
    // The class name string must match Stat's fully qualified name. A new map is built on each
    // call.
    ctmap.put("stat", "oracle.sysman.emo.perf.bean.spia.xml.Stat");
    return ctmap;
  }

  /**
   * Add stat child
   * For Stats, this should be a stat
   * @param  child
   * @throws SAXException
   */
  public void addSubElement(XmlParseable child)
      throws SAXException
  {
    if (child instanceof Stat)
    {
      addStat((Stat)child);
    }
    else
    {
      // Children other than Stat are logged and dropped, and parsing continues.
      s_log.warn("Cannot add object of type " + child.getClass().getName() +
                 "under " + TAGNAME);
    }
  }

  /**
   * Stats has no pcdata by itself
   */
  public void characters(char[] ch, int start, int length)
      throws SAXException
  {
  }

  /**
   * tagname
   */
  static final String TAGNAME = "stats";

  /**
   * type attribute
   */
  private static final String ATTR_TYPE = "type";

  /**
   * type
   */
  private String m_type = null;

  /**
   * stats
   */
  private ArrayList m_stats = new ArrayList();

  /**
   * Logger
   */
  private final static Category s_log =
      Category.getInstance("emo.perf.bean.spia.xml");
}
