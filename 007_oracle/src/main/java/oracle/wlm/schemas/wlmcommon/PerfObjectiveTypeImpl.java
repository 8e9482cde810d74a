/*
 * Reads and writes the attributes of one PerfObjectiveType element through JaxbNode's attribute
 * helpers and keeps no fields of its own, so the element's attribute text is its only state.
 * pcRef, mode and rank pass through as strings. measureOnly is converted between text and boolean
 * by JaxbDatatypeConverter, and value between text and double.
 */
package oracle.wlm.schemas.wlmcommon;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Binds an element of the type PerfObjectiveType in the WLM namespace.
 */
public class PerfObjectiveTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements PerfObjectiveType
{
  public PerfObjectiveTypeImpl(XMLDocument ownerDoc)
  {
    super("PerfObjectiveType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public PerfObjectiveTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public PerfObjectiveTypeImpl(XMLElement node)
  {
    super(node);
  }

  public String getPcRef()
  {
    return getJaxbAttr("pcRef", "");
  }

  public void setPcRef(String value)
  {
    setJaxbAttr("pcRef", "", value);
  }

  public String getMode()
  {
    return getJaxbAttr("mode", "");
  }

  public void setMode(String value)
  {
    setJaxbAttr("mode", "", value);
  }

  public boolean isMeasureOnly()
  {
    String lexval = getJaxbAttr("measureOnly", "");
    // A null attribute text yields false without calling the converter.
    return lexval != null && JaxbDatatypeConverter.parseBoolean(lexval);
  }

  public void setMeasureOnly(boolean value)
  {
    setJaxbAttr("measureOnly", "", JaxbDatatypeConverter.printBoolean(value));
  }

  public String getRank()
  {
    return getJaxbAttr("rank", "");
  }

  public void setRank(String value)
  {
    setJaxbAttr("rank", "", value);
  }

  public double getValue()
  {
    String lexval = getJaxbAttr("value", "");
    // A null text gives 0. Otherwise surrounding whitespace is trimmed first, so " 2.5 " reads as
    // 2.5, and text that is not a number makes parseDouble throw NumberFormatException.
    return lexval == null ? 0 : Double.parseDouble(lexval.trim());
  }

  public void setValue(double value)
  {
    setJaxbAttr("value", "", Double.toString(value));
  }
}
