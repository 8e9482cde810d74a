/*
 * Binds one GeneratedType element with a string byUser attribute and a timeStamp attribute, which
 * DatatypeConverter turns from xsd:dateTime text into a Calendar and back.
 */
package oracle.wlm.schemas.policyset;

import java.util.Calendar;
import javax.xml.bind.DatatypeConverter;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Binds an element of the type GeneratedType in the WLM namespace.
 */
public class GeneratedTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements GeneratedType
{
  public GeneratedTypeImpl(XMLDocument ownerDoc)
  {
    super("GeneratedType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public GeneratedTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public GeneratedTypeImpl(XMLElement node)
  {
    super(node);
  }

  public String getByUser()
  {
    return getJaxbAttr("byUser", "");
  }

  public void setByUser(String value)
  {
    setJaxbAttr("byUser", "", value);
  }

  public Calendar getTimeStamp()
  {
    String lexval = getJaxbAttr("timeStamp", "");
    // An absent attribute gives null, and text that is not a valid xsd:dateTime makes
    // parseDateTime throw IllegalArgumentException.
    return lexval == null ? null : DatatypeConverter.parseDateTime(lexval);
  }

  public void setTimeStamp(Calendar value)
  {
    // A null Calendar is passed on as null instead of being printed.
    setJaxbAttr("timeStamp", "", value == null ? null : DatatypeConverter.printDateTime(value));
  }
}
