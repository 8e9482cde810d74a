// Stand-in for the maker's XML parser (oracle.xml.parser.v2): an element declaration of a DTD, whose content model it checks an element's children against.
package oracle.xml.parser.v2;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The content model (EMPTY, ANY, mixed "(#PCDATA|a|b)*" or children "(a,(b|c)*,d?)") becomes a
 * regular expression over the names of an element's child elements, each followed by a comma.
 */
public class ElementDecl
{
  private static final Pattern NAME = Pattern.compile("[^\\s,|()?*+]+");

  private final String m_name;
  private final String m_model;
  private final Pattern m_pattern;
  private final Set<String> m_names = new LinkedHashSet<>();

  public ElementDecl(String name, String model)
  {
    m_name = name;
    m_model = model.trim();
    StringBuilder re = new StringBuilder();
    if (m_model.equals("EMPTY"))
      re.append("");
    else if (m_model.equals("ANY"))
      re.append(".*");
    else
    {
      Matcher m = NAME.matcher(m_model);
      int last = 0;
      while (m.find())
      {
        re.append(m_model.substring(last, m.start()).replaceAll("[\\s,]", "").replace("(", "(?:"));
        if (!m.group().equals("#PCDATA"))
        {
          m_names.add(m.group());
          re.append("(?:").append(Pattern.quote(m.group() + ",")).append(')');
        }
        last = m.end();
      }
      re.append(m_model.substring(last).replaceAll("[\\s,]", "").replace("(", "(?:"));
    }
    m_pattern = Pattern.compile(re.toString());
  }

  public String getName()
  {
    return m_name;
  }

  public String getContentModel()
  {
    return m_model;
  }

  private static String children(Element e)
  {
    StringBuilder sb = new StringBuilder();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
      if (n.getNodeType() == Node.ELEMENT_NODE)
        sb.append(n.getNodeName()).append(',');
    return sb.toString();
  }

  /** Whether the element's child elements are what the model allows. */
  public boolean validateContent(Element e)
  {
    return m_pattern.matcher(children(e)).matches();
  }

  /**
   * The names of the elements that may be added after the element's present children; null for
   * ANY (any element may).
   */
  public Vector expectedElements(Element e)
  {
    if (m_model.equals("ANY"))
      return null;
    String present = children(e);
    Vector expected = new Vector();
    for (String n : m_names)
    {
      Matcher m = m_pattern.matcher(present + n + ",");
      if (m.matches() || m.hitEnd())
        expected.addElement(n);
    }
    return expected;
  }
}
