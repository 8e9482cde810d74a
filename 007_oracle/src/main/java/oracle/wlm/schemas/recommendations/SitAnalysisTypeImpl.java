/*
 * Declares no attributes or children, leaving a SitAnalysisType element to inherited JaxbNode
 * methods. The XMLDocument constructor gives it the default name; the others accept a name or wrap
 * an existing XMLElement.
 */
package oracle.wlm.schemas.recommendations;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds an element of the type SitAnalysisType in the WLM namespace.
 */
public class SitAnalysisTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements SitAnalysisType
{
  public SitAnalysisTypeImpl(XMLDocument ownerDoc)
  {
    super("SitAnalysisType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public SitAnalysisTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public SitAnalysisTypeImpl(XMLElement node)
  {
    super(node);
  }
}
