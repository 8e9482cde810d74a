/*
 * Binds one UpdatedType element with a string byUser attribute and a timeStamp attribute that is
 * held as xsd:dateTime text and exposed as a Calendar.
 */
package oracle.wlm.schemas.policyset;

import java.util.Calendar;
import javax.xml.bind.DatatypeConverter;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Binds an element of the type UpdatedType in the WLM namespace.
 */
public class UpdatedTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements UpdatedType
{
  public UpdatedTypeImpl(XMLDocument ownerDoc)
  {
    super("UpdatedType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public UpdatedTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public UpdatedTypeImpl(XMLElement node)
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
    // This returns null when the attribute is absent; malformed text makes
    // DatatypeConverter.parseDateTime throw IllegalArgumentException.
    return lexval == null ? null : DatatypeConverter.parseDateTime(lexval);
  }

  public void setTimeStamp(Calendar value)
  {
    // A null Calendar is handed to setJaxbAttr as null rather than printed.
    setJaxbAttr("timeStamp", "", value == null ? null : DatatypeConverter.printDateTime(value));
  }
}
