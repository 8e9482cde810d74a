package oracle.sysman.emo.perf.bean.spia.xml;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * XmlParseable representation of stat element: a statistic of a statement before and after the
 * change, &lt;stat name="..." wimp="..." simp="..."&gt;&lt;b wprc="..."&gt;value&lt;/b&gt;&lt;a
 * wprc="..."&gt;value&lt;/a&gt;&lt;/stat&gt;, with its net impact on the workload (wimp) and on
 * the statement (simp), in percent.
 */
public class Stat
    implements XmlParseable
{
  static final String TAGNAME = "stat";

  private String m_name = null;
  private String m_wImp = null;
  private String m_sImp = null;
  private Value m_b = new B();
  private Value m_a = new A();

  public void init(Attributes atts)
      throws SAXException
  {
    m_name = atts.getValue("name");
    if (m_name == null || m_name.equals(""))
    {
      throw new SAXException("Invalid value for name in stat");
    }
    m_wImp = atts.getValue("wimp");
    m_sImp = atts.getValue("simp");
  }

  public String getName()
  {
    return m_name;
  }

  public String getWImp()
  {
    return m_wImp;
  }

  public String getSImp()
  {
    return m_sImp;
  }

  /** The value before the change. */
  public Value getB()
  {
    return m_b;
  }

  /** The value after the change. */
  public Value getA()
  {
    return m_a;
  }

  public String getTagName()
  {
    return TAGNAME;
  }

  public Map childTypes()
  {
    HashMap ctmap = new HashMap();
    ctmap.put(B.TAG, B.class.getName());
    ctmap.put(A.TAG, A.class.getName());
    return ctmap;
  }

  public void addSubElement(XmlParseable child)
      throws SAXException
  {
    if (child instanceof B)
      m_b = (Value)child;
    else if (child instanceof A)
      m_a = (Value)child;
    else
      throw new SAXException("Cannot add " + child.getTagName() + " under " + TAGNAME);
  }

  public void characters(char[] ch, int start, int length)
      throws SAXException
  {
  }

  /** A value of the statistic, with its share of the workload (wprc, in percent). */
  public abstract static class Value
      implements XmlParseable
  {
    private String m_wprc = null;
    private StringBuffer m_value = new StringBuffer();

    public void init(Attributes atts)
        throws SAXException
    {
      m_wprc = atts.getValue("wprc");
    }

    public String getValue()
    {
      return m_value.toString().trim();
    }

    public String getWprc()
    {
      return m_wprc;
    }

    public Map childTypes()
    {
      return new HashMap();
    }

    public void addSubElement(XmlParseable child)
        throws SAXException
    {
      throw new SAXException(getTagName() + " has no child elements");
    }

    public void characters(char[] ch, int start, int length)
        throws SAXException
    {
      m_value.append(ch, start, length);
    }
  }

  /** The value before. */
  public static class B
      extends Value
  {
    static final String TAG = "b";

    public String getTagName()
    {
      return TAG;
    }
  }

  /** The value after. */
  public static class A
      extends Value
  {
    static final String TAG = "a";

    public String getTagName()
    {
      return TAG;
    }
  }
}
