/*
 * Wraps one SPDirectiveType element: spRef is a string attribute, and minSize, maxSize and
 * importance are integers stored as text and parsed into BigInteger on each read.
 */
package oracle.wlm.schemas.policyset;

import java.math.BigInteger;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Binds an element of the type SPDirectiveType in the WLM namespace.
 */
public class SPDirectiveTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements SPDirectiveType
{
  public SPDirectiveTypeImpl(XMLDocument ownerDoc)
  {
    super("SPDirectiveType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public SPDirectiveTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public SPDirectiveTypeImpl(XMLElement node)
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

  public BigInteger getMinSize()
  {
    String lexval = getJaxbAttr("minSize", "");
    // The text is trimmed before parsing, so " 10 " reads as 10. An absent attribute gives null,
    // and non-integer text throws NumberFormatException.
    return lexval == null ? null : new BigInteger(lexval.trim());
  }

  public void setMinSize(BigInteger value)
  {
    // Null is passed through unconverted; any other value is written in decimal by toString.
    setJaxbAttr("minSize", "", value == null ? null : value.toString());
  }

  public BigInteger getMaxSize()
  {
    String lexval = getJaxbAttr("maxSize", "");
    return lexval == null ? null : new BigInteger(lexval.trim());
  }

  public void setMaxSize(BigInteger value)
  {
    setJaxbAttr("maxSize", "", value == null ? null : value.toString());
  }

  public BigInteger getImportance()
  {
    String lexval = getJaxbAttr("importance", "");
    // This is parsed the same way as minSize, so a padded value like " 2 " reads as 2.
    return lexval == null ? null : new BigInteger(lexval.trim());
  }

  public void setImportance(BigInteger value)
  {
    setJaxbAttr("importance", "", value == null ? null : value.toString());
  }
}
