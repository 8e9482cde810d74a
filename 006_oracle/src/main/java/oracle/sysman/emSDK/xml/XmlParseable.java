package oracle.sysman.emSDK.xml;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * An object made from an element of an XML document as a SAX parser reads it, initialized from
 * the attributes of its start tag.
 */
public interface XmlParseable
{
  /** Takes the element's attributes. */
  public void init(Attributes atts) throws SAXException;
}
