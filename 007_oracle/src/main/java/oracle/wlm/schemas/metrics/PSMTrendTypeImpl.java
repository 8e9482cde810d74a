/*
 * Wraps a PSMTrendType element that holds a period and a values string, both as attributes.
 */
package oracle.wlm.schemas.metrics;

import java.math.BigInteger;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Binds an element of the type PSMTrendType in the WLM namespace.
 */
public class PSMTrendTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements PSMTrendType
{
  public PSMTrendTypeImpl(XMLDocument ownerDoc)
  {
    super("PSMTrendType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public PSMTrendTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public PSMTrendTypeImpl(XMLElement node)
  {
    super(node);
  }

  public BigInteger getPSMPeriod()
  {
    String lexval = getJaxbAttr("pSMPeriod", "");
    // An absent attribute reads as null. Otherwise the text is trimmed before parsing, so " 30 "
    // gives 30, and non-numeric text throws NumberFormatException.
    return lexval == null ? null : new BigInteger(lexval.trim());
  }

  public void setPSMPeriod(BigInteger value)
  {
    // A null period passes null to setJaxbAttr instead of a string.
    setJaxbAttr("pSMPeriod", "", value == null ? null : value.toString());
  }

  public String getPSMValues()
  {
    // Returned as stored, without parsing.
    return getJaxbAttr("pSMValues", "");
  }

  public void setPSMValues(String value)
  {
    setJaxbAttr("pSMValues", "", value);
  }
}
