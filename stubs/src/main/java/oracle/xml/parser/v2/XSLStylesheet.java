// Stand-in for the maker's XML parser (oracle.xml.parser.v2): a compiled stylesheet, a JAXP Templates.
package oracle.xml.parser.v2;

import javax.xml.transform.Templates;

/**
 * A stylesheet made ready by XSLProcessor.newXSLStylesheet.
 */
public class XSLStylesheet
{
  private final Templates m_templates;

  XSLStylesheet(Templates templates)
  {
    m_templates = templates;
  }

  Templates getTemplates()
  {
    return m_templates;
  }
}
