package oracle.wlm.schemas.policyset;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds an element of the type SysStructureType in the WLM namespace.
 */
public class SysStructureTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements SysStructureType
{
  public SysStructureTypeImpl(XMLDocument ownerDoc)
  {
    super("SysStructureType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public SysStructureTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public SysStructureTypeImpl(XMLElement node)
  {
    super(node);
  }
}
