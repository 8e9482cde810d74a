/*
 * Declares nothing beyond constructors, so a NoProbFoundType element is read and written only
 * through JaxbNode. The XMLDocument constructor names it NoProbFoundType; the others take a chosen
 * name or wrap an XMLElement.
 */
package oracle.wlm.schemas.recommendations;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds an element of the type NoProbFoundType in the WLM namespace.
 */
public class NoProbFoundTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements NoProbFoundType
{
  public NoProbFoundTypeImpl(XMLDocument ownerDoc)
  {
    super("NoProbFoundType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public NoProbFoundTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public NoProbFoundTypeImpl(XMLElement node)
  {
    super(node);
  }
}
