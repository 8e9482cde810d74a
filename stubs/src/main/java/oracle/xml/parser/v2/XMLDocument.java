// Stand-in for the maker's XML parser (oracle.xml.parser.v2): its DOM document, a Xerces document whose elements and texts are XMLElement and XMLText.
package oracle.xml.parser.v2;

import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.DOMException;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

/**
 * The document of the parser's DOM. The nodes it creates (and so those that DOMParser and the
 * JAXP factory of this package build) are XMLElement, XMLText and XMLDocumentFragment.
 */
public class XMLDocument extends DocumentImpl implements XMLNode
{
  public XMLDocument()
  {
    super();
  }

  /** An element without namespace; a prefixed name (DOM level 1) is kept whole, with no local name. */
  public Element createElement(String tagName) throws DOMException
  {
    if (tagName.indexOf(':') >= 0)
      return new XMLElement(this, null, tagName, null);
    return new XMLElement(this, null, tagName);
  }

  public Element createElementNS(String namespaceURI, String qualifiedName) throws DOMException
  {
    return new XMLElement(this, namespaceURI, qualifiedName);
  }

  public Element createElementNS(String namespaceURI, String qualifiedName, String localpart)
    throws DOMException
  {
    return new XMLElement(this, namespaceURI, qualifiedName, localpart);
  }

  public Text createTextNode(String data)
  {
    return new XMLText(this, data);
  }

  public DocumentFragment createDocumentFragment()
  {
    return new XMLDocumentFragment(this);
  }

  /** A node made without a document (new XMLElement(name)) is taken into this one when added to it. */
  public org.w3c.dom.Node insertBefore(org.w3c.dom.Node newChild, org.w3c.dom.Node refChild)
  {
    if (newChild.getOwnerDocument() == XMLElement.s_ownerless && this != XMLElement.s_ownerless)
      adoptNode(newChild);
    return super.insertBefore(newChild, refChild);
  }

  /** Gives the document the document type of its root element (name), its public and system ids. */
  public void setDoctype(String name, String systemId, String publicId)
  {
    org.w3c.dom.DocumentType type = createDocumentType(name, publicId, systemId);
    if (getDocumentElement() != null)
      insertBefore(type, getDocumentElement());
    else
      appendChild(type);
  }
}
