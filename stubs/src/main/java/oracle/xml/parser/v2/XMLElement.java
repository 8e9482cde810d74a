// Stand-in for the maker's XML parser (oracle.xml.parser.v2): an element of its DOM, a Xerces element.
package oracle.xml.parser.v2;

import org.apache.xerces.dom.CoreDocumentImpl;
import org.apache.xerces.dom.ElementNSImpl;

/**
 * An element of the parser's DOM.
 */
public class XMLElement extends ElementNSImpl implements XMLNode
{
  /** the document of the elements made without one, so that they can be joined to each other */
  private static final XMLDocument s_ownerless = new XMLDocument();

  /**
   * An element not yet in a document of the caller's.
   */
  public XMLElement(String name)
  {
    super(s_ownerless, null, name);
  }

  protected XMLElement(CoreDocumentImpl owner, String namespaceURI, String qualifiedName)
  {
    super(owner, namespaceURI, qualifiedName);
  }

  protected XMLElement(CoreDocumentImpl owner, String namespaceURI, String qualifiedName, String localName)
  {
    super(owner, namespaceURI, qualifiedName, localName);
  }
}
