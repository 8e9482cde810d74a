/*
 * Maps the attributes rN, rU and rW of a RsrcMetricType element onto getters and setters with no
 * field of its own. rN stays a string, while rU and rW are parsed from text and written back as
 * doubles.
 */
package oracle.wlm.schemas.wlmcommon;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Binds an element of the type RsrcMetricType in the WLM namespace.
 */
public class RsrcMetricTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements RsrcMetricType
{
  public RsrcMetricTypeImpl(XMLDocument ownerDoc)
  {
    super("RsrcMetricType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public RsrcMetricTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public RsrcMetricTypeImpl(XMLElement node)
  {
    super(node);
  }

  public String getRN()
  {
    return getJaxbAttr("rN", "");
  }

  public void setRN(String value)
  {
    setJaxbAttr("rN", "", value);
  }

  public double getRU()
  {
    String lexval = getJaxbAttr("rU", "");
    // Null text reads as 0. Text such as " 0.75 " is trimmed before parsing, and a non-number
    // throws NumberFormatException.
    return lexval == null ? 0 : Double.parseDouble(lexval.trim());
  }

  public void setRU(double value)
  {
    setJaxbAttr("rU", "", Double.toString(value));
  }

  public double getRW()
  {
    String lexval = getJaxbAttr("rW", "");
    return lexval == null ? 0 : Double.parseDouble(lexval.trim());
  }

  public void setRW(double value)
  {
    setJaxbAttr("rW", "", Double.toString(value));
  }
}
