/*
 * Maps a projection element made only of attributes: pcName as text and five doubles, each read
 * from and written to its attribute text. Every getter parses the attribute afresh on each call.
 */
package oracle.wlm.schemas.wlmcommon;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Binds an element of the type PCProjectionsType in the WLM namespace.
 */
public class PCProjectionsTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements PCProjectionsType
{
  public PCProjectionsTypeImpl(XMLDocument ownerDoc)
  {
    super("PCProjectionsType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public PCProjectionsTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public PCProjectionsTypeImpl(XMLElement node)
  {
    super(node);
  }

  public String getPcName()
  {
    return getJaxbAttr("pcName", "");
  }

  public void setPcName(String value)
  {
    setJaxbAttr("pcName", "", value);
  }

  public double getCurObjValue()
  {
    String lexval = getJaxbAttr("curObjValue", "");
    // An absent curObjValue reads as 0, so it can't be told apart from a stored 0. The text is
    // trimmed, so " 12.5" gives 12.5, and text that is not a number throws NumberFormatException.
    // The four other double getters follow the same rule.
    return lexval == null ? 0 : Double.parseDouble(lexval.trim());
  }

  public void setCurObjValue(double value)
  {
    // Double.toString writes 0.5 as "0.5" and writes very large or very small values in exponent
    // form, such as "1.0E7", which parseDouble reads back unchanged.
    setJaxbAttr("curObjValue", "", Double.toString(value));
  }

  public double getTrgtObjValue()
  {
    String lexval = getJaxbAttr("trgtObjValue", "");
    return lexval == null ? 0 : Double.parseDouble(lexval.trim());
  }

  public void setTrgtObjValue(double value)
  {
    setJaxbAttr("trgtObjValue", "", Double.toString(value));
  }

  public double getProjObjValue()
  {
    String lexval = getJaxbAttr("projObjValue", "");
    return lexval == null ? 0 : Double.parseDouble(lexval.trim());
  }

  public void setProjObjValue(double value)
  {
    setJaxbAttr("projObjValue", "", Double.toString(value));
  }

  public double getProjPSMValue()
  {
    String lexval = getJaxbAttr("projPSMValue", "");
    return lexval == null ? 0 : Double.parseDouble(lexval.trim());
  }

  public void setProjPSMValue(double value)
  {
    setJaxbAttr("projPSMValue", "", Double.toString(value));
  }

  public double getProjPSMDelta()
  {
    String lexval = getJaxbAttr("projPSMDelta", "");
    return lexval == null ? 0 : Double.parseDouble(lexval.trim());
  }

  public void setProjPSMDelta(double value)
  {
    setJaxbAttr("projPSMDelta", "", Double.toString(value));
  }
}
