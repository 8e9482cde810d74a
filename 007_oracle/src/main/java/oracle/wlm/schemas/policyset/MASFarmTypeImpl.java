package oracle.wlm.schemas.policyset;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds an element of the type MASFarmType in the WLM namespace.
 */
public class MASFarmTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements MASFarmType
{
  public MASFarmTypeImpl(XMLDocument ownerDoc)
  {
    super("MASFarmType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public MASFarmTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public MASFarmTypeImpl(XMLElement node)
  {
    super(node);
  }
}
