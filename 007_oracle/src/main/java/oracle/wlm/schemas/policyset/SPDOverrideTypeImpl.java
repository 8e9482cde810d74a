/*
 * Wraps one SPDOverrideType element whose six attributes are all kept as text in the DOM. spRef,
 * dbTierRef and asTierRef pass through unchanged, while impOverride, minSizeDelta and maxSizeDelta
 * are converted to and from BigInteger. The class has no fields, so every getter parses the
 * current attribute text again.
 */
package oracle.wlm.schemas.policyset;

import java.math.BigInteger;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Binds an element of the type SPDOverrideType in the WLM namespace.
 */
public class SPDOverrideTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements SPDOverrideType
{
  public SPDOverrideTypeImpl(XMLDocument ownerDoc)
  {
    super("SPDOverrideType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public SPDOverrideTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public SPDOverrideTypeImpl(XMLElement node)
  {
    super(node);
  }

  public String getSpRef()
  {
    return getJaxbAttr("spRef", "");
  }

  public void setSpRef(String value)
  {
    setJaxbAttr("spRef", "", value);
  }

  public String getDbTierRef()
  {
    return getJaxbAttr("dbTierRef", "");
  }

  public void setDbTierRef(String value)
  {
    setJaxbAttr("dbTierRef", "", value);
  }

  public String getAsTierRef()
  {
    return getJaxbAttr("asTierRef", "");
  }

  public void setAsTierRef(String value)
  {
    setJaxbAttr("asTierRef", "", value);
  }

  public BigInteger getImpOverride()
  {
    String lexval = getJaxbAttr("impOverride", "");
    // Trimming lets padded text such as " -3 " parse to -3, since the BigInteger constructor
    // rejects whitespace. Non-integer text throws NumberFormatException, and an absent attribute
    // gives null.
    return lexval == null ? null : new BigInteger(lexval.trim());
  }

  public void setImpOverride(BigInteger value)
  {
    // A null value is passed on as null; any other value is written in decimal by toString, so 42
    // becomes "42".
    setJaxbAttr("impOverride", "", value == null ? null : value.toString());
  }

  public BigInteger getMinSizeDelta()
  {
    String lexval = getJaxbAttr("minSizeDelta", "");
    // Same rules as getImpOverride: the text is trimmed, null means absent, and non-integer text
    // throws.
    return lexval == null ? null : new BigInteger(lexval.trim());
  }

  public void setMinSizeDelta(BigInteger value)
  {
    setJaxbAttr("minSizeDelta", "", value == null ? null : value.toString());
  }

  public BigInteger getMaxSizeDelta()
  {
    String lexval = getJaxbAttr("maxSizeDelta", "");
    return lexval == null ? null : new BigInteger(lexval.trim());
  }

  public void setMaxSizeDelta(BigInteger value)
  {
    setJaxbAttr("maxSizeDelta", "", value == null ? null : value.toString());
  }
}
