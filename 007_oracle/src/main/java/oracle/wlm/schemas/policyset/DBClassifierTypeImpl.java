package oracle.wlm.schemas.policyset;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds an element of the type DBClassifierType in the WLM namespace.
 */
public class DBClassifierTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements DBClassifierType
{
  public DBClassifierTypeImpl(XMLDocument ownerDoc)
  {
    super("DBClassifierType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public DBClassifierTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public DBClassifierTypeImpl(XMLElement node)
  {
    super(node);
  }
}
