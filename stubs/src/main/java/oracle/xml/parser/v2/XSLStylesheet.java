// Stand-in for the maker's XML parser (oracle.xml.parser.v2): a compiled stylesheet, a JAXP Templates.
package oracle.xml.parser.v2;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.transform.Templates;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

/**
 * A stylesheet made ready by XSLProcessor.newXSLStylesheet, with the values of its top-level
 * parameters (xsl:param) for the next transformations.
 */
public class XSLStylesheet
{
  private final Templates m_templates;
  private final Map<String, String> m_params = new LinkedHashMap<String, String>();

  XSLStylesheet(Templates templates)
  {
    m_templates = templates;
  }

  Templates getTemplates()
  {
    return m_templates;
  }

  /**
   * Sets a top-level parameter of the stylesheet to the value of an XPath expression (e.g. "1",
   * "'SCOTT'"); an XSLException when the expression is not one.
   */
  public void setParam(String name, String value) throws XSLException
  {
    try
    {
      m_params.put(name, XPathFactory.newInstance().newXPath().evaluate(value, new XMLDocument()));
    }
    catch (XPathExpressionException e)
    {
      throw new XSLException(e);
    }
  }

  /** Forgets the parameters set. */
  public void resetParams()
  {
    m_params.clear();
  }

  Map<String, String> getParams()
  {
    return m_params;
  }
}
