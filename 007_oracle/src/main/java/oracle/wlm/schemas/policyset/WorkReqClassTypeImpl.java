package oracle.wlm.schemas.policyset;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds an element of the type WorkReqClassType in the WLM namespace.
 */
public class WorkReqClassTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements WorkReqClassType
{
  public WorkReqClassTypeImpl(XMLDocument ownerDoc)
  {
    super("WorkReqClassType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public WorkReqClassTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public WorkReqClassTypeImpl(XMLElement node)
  {
    super(node);
  }
}
