package oracle.wlm.schemas.recommendations;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds an element of the type PSMType in the WLM namespace.
 */
public class PSMTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements PSMType
{
  public PSMTypeImpl(XMLDocument ownerDoc)
  {
    super("PSMType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public PSMTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public PSMTypeImpl(XMLElement node)
  {
    super(node);
  }
}
