/*
 * Binds one KnobType element with a string name attribute and a boolean authorized attribute,
 * which JaxbDatatypeConverter converts in both directions.
 */
package oracle.wlm.schemas.policyset;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Binds an element of the type KnobType in the WLM namespace.
 */
public class KnobTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements KnobType
{
  public KnobTypeImpl(XMLDocument ownerDoc)
  {
    super("KnobType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public KnobTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public KnobTypeImpl(XMLElement node)
  {
    super(node);
  }

  public String getName()
  {
    return getJaxbAttr("name", "");
  }

  public void setName(String value)
  {
    setJaxbAttr("name", "", value);
  }

  public boolean isAuthorized()
  {
    String lexval = getJaxbAttr("authorized", "");
    // A missing attribute reads as false, so callers cannot tell an absent attribute from one set
    // to false.
    return lexval != null && JaxbDatatypeConverter.parseBoolean(lexval);
  }

  public void setAuthorized(boolean value)
  {
    // The argument is a primitive, so this setter always passes printed text and never null.
    setJaxbAttr("authorized", "", JaxbDatatypeConverter.printBoolean(value));
  }
}
