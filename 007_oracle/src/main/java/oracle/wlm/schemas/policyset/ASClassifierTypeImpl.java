package oracle.wlm.schemas.policyset;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds an element of the type ASClassifierType in the WLM namespace.
 */
public class ASClassifierTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements ASClassifierType
{
  public ASClassifierTypeImpl(XMLDocument ownerDoc)
  {
    super("ASClassifierType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public ASClassifierTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public ASClassifierTypeImpl(XMLElement node)
  {
    super(node);
  }
}
