package oracle.sysman.emo.perf.bean.xml;

import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * An object made from an element of an XML document as a SAX parser reads it: made (by class
 * name) when its start tag is read, initialized from the tag's attributes, given its text and
 * the objects of its child elements, whose classes childTypes names by tag.
 */
public interface XmlParseable
{
  /** Takes the element's attributes. */
  public void init(Attributes atts) throws SAXException;

  /** The element's tag. */
  public String getTagName();

  /** The class name of the object to make for each child element's tag. */
  public Map childTypes();

  /** Takes the object of a child element once it is complete. */
  public void addSubElement(XmlParseable child) throws SAXException;

  /** Takes (part of) the element's text. */
  public void characters(char[] ch, int start, int length) throws SAXException;
}
