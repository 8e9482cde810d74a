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
  static final XMLDocument s_ownerless = new XMLDocument();

  /**
   * An element not yet in a document of the caller's.
   */
  public XMLElement(String name)
  {
    super(s_ownerless, null, name);
  }

  /** A node made without a document is taken into this element's document when added to it. */
  public org.w3c.dom.Node insertBefore(org.w3c.dom.Node newChild, org.w3c.dom.Node refChild)
  {
    if (newChild.getOwnerDocument() == s_ownerless && getOwnerDocument() != s_ownerless)
      getOwnerDocument().adoptNode(newChild);
    return super.insertBefore(newChild, refChild);
  }

  /** An element to be read back with readExternal. */
  public XMLElement()
  {
    this("_");
  }

  /** Writes the element, its attributes and content, as XML text. */
  public void writeExternal(java.io.ObjectOutput out) throws java.io.IOException
  {
    java.io.StringWriter text = new java.io.StringWriter();
    print(text);
    out.writeObject(text.toString());
  }

  /** Becomes the element written by writeExternal: its name, attributes and content. */
  public void readExternal(java.io.ObjectInput in) throws java.io.IOException, ClassNotFoundException
  {
    DOMParser parser = new DOMParser();
    try
    {
      parser.parse(new java.io.StringReader((String)in.readObject()));
    }
    catch (org.xml.sax.SAXException e)
    {
      throw new java.io.IOException(e.getMessage(), e);
    }
    org.w3c.dom.Element read = parser.getDocument().getDocumentElement();
    name = read.getTagName();
    localName = read.getLocalName();
    namespaceURI = read.getNamespaceURI();
    while (getFirstChild() != null)
      removeChild(getFirstChild());
    org.w3c.dom.NamedNodeMap attrs = read.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++)
      setAttribute(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
    for (org.w3c.dom.Node n = read.getFirstChild(); n != null; n = n.getNextSibling())
      appendChild(getOwnerDocument().importNode(n, true));
  }

  protected XMLElement(CoreDocumentImpl owner, String namespaceURI, String qualifiedName)
  {
    super(owner, namespaceURI, qualifiedName);
  }

  protected XMLElement(CoreDocumentImpl owner, String namespaceURI, String qualifiedName, String localName)
  {
    super(owner, namespaceURI, qualifiedName, localName);
  }

  /**
   * Validates this element and its content against the schema of the validator; the errors go to
   * the validator's XMLError, the first is thrown.
   */
  public void validateContent(oracle.xml.parser.schema.XSDValidator validator, boolean namespace)
    throws XMLParseException, org.xml.sax.SAXException
  {
    try
    {
      validator.validate(this);
    }
    catch (org.xml.sax.SAXParseException e)
    {
      throw new XMLParseException(e);
    }
  }
}
