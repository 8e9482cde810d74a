/*
 * Has no accessors of its own; a ProbFoundType element is handled entirely by inherited JaxbNode
 * methods. The constructors create a new element in a document or bind one that is already parsed.
 */
package oracle.wlm.schemas.recommendations;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds an element of the type ProbFoundType in the WLM namespace.
 */
public class ProbFoundTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements ProbFoundType
{
  public ProbFoundTypeImpl(XMLDocument ownerDoc)
  {
    super("ProbFoundType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public ProbFoundTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public ProbFoundTypeImpl(XMLElement node)
  {
    super(node);
  }
}
