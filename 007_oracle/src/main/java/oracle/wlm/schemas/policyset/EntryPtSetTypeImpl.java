package oracle.wlm.schemas.policyset;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds an element of the type EntryPtSetType in the WLM namespace.
 */
public class EntryPtSetTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements EntryPtSetType
{
  public EntryPtSetTypeImpl(XMLDocument ownerDoc)
  {
    super("EntryPtSetType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public EntryPtSetTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public EntryPtSetTypeImpl(XMLElement node)
  {
    super(node);
  }
}
