/*
 * Wraps one SvrPoolType element whose only data is the name attribute, read and written through
 * getJaxbAttr and setJaxbAttr with no conversion.
 */
package oracle.wlm.schemas.policyset;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Binds an element of the type SvrPoolType in the WLM namespace.
 */
public class SvrPoolTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements SvrPoolType
{
  public SvrPoolTypeImpl(XMLDocument ownerDoc)
  {
    // This creates a new element named after the type; the XMLElement constructor instead wraps an
    // element that was already parsed.
    super("SvrPoolType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public SvrPoolTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public SvrPoolTypeImpl(XMLElement node)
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
}
