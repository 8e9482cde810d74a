/*
 * Only constructors are declared, so a ProposalType element exposes nothing beyond JaxbNode. One
 * constructor names the element ProposalType, one takes any name and namespace, and one wraps a
 * parsed element.
 */
package oracle.wlm.schemas.recommendations;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds an element of the type ProposalType in the WLM namespace.
 */
public class ProposalTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements ProposalType
{
  public ProposalTypeImpl(XMLDocument ownerDoc)
  {
    super("ProposalType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public ProposalTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public ProposalTypeImpl(XMLElement node)
  {
    super(node);
  }
}
