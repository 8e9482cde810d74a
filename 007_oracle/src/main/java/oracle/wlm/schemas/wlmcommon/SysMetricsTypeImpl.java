/*
 * Exposes the five numeric attributes rCS, rCO, pSM, aV and lAT of a SysMetricsType element as
 * doubles, with no fields of its own. Each getter parses the attribute text and gives 0 when
 * getJaxbAttr returns null. Each setter writes Double.toString of the value, so 4.0 is stored as
 * "4.0" and reads back as 4.0.
 */
package oracle.wlm.schemas.wlmcommon;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Binds an element of the type SysMetricsType in the WLM namespace.
 */
public class SysMetricsTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements SysMetricsType
{
  public SysMetricsTypeImpl(XMLDocument ownerDoc)
  {
    super("SysMetricsType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public SysMetricsTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public SysMetricsTypeImpl(XMLElement node)
  {
    super(node);
  }

  public double getRCS()
  {
    String lexval = getJaxbAttr("rCS", "");
    // Whitespace is trimmed first, so " 12.5" reads as 12.5; text that is not numeric throws
    // NumberFormatException rather than giving 0.
    return lexval == null ? 0 : Double.parseDouble(lexval.trim());
  }

  public void setRCS(double value)
  {
    // Double.toString writes special values as NaN or Infinity, and parseDouble in the getters
    // reads those back.
    setJaxbAttr("rCS", "", Double.toString(value));
  }

  public double getRCO()
  {
    String lexval = getJaxbAttr("rCO", "");
    return lexval == null ? 0 : Double.parseDouble(lexval.trim());
  }

  public void setRCO(double value)
  {
    setJaxbAttr("rCO", "", Double.toString(value));
  }

  public double getPSM()
  {
    String lexval = getJaxbAttr("pSM", "");
    return lexval == null ? 0 : Double.parseDouble(lexval.trim());
  }

  public void setPSM(double value)
  {
    setJaxbAttr("pSM", "", Double.toString(value));
  }

  public double getAV()
  {
    String lexval = getJaxbAttr("aV", "");
    return lexval == null ? 0 : Double.parseDouble(lexval.trim());
  }

  public void setAV(double value)
  {
    setJaxbAttr("aV", "", Double.toString(value));
  }

  public double getLAT()
  {
    String lexval = getJaxbAttr("lAT", "");
    return lexval == null ? 0 : Double.parseDouble(lexval.trim());
  }

  public void setLAT(double value)
  {
    setJaxbAttr("lAT", "", Double.toString(value));
  }
}
