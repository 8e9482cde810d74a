package oracle.install.commons.util;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * An element of an XML document found by its tag name, with the document it stands in.
 */
public class XmlTag
{
  private final Element element;
  private final Document document;

  private XmlTag(Element element, Document document)
  {
    this.element = element;
    this.document = document;
  }

  /**
   * The first element of the document with the tag name (the root included), or null when the
   * document has none.
   */
  public static XmlTag getInstance(String name, Document document)
  {
    if (document == null)
      return null;
    NodeList elements = document.getElementsByTagName(name);
    return elements.getLength() == 0 ? null : new XmlTag((Element)elements.item(0), document);
  }

  public Document getDocument()
  {
    return document;
  }
}
