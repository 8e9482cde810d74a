// Stand-in for the maker's XML parser (oracle.xml.parser.v2): a text node of its DOM, a Xerces text node.
package oracle.xml.parser.v2;

import org.apache.xerces.dom.CoreDocumentImpl;
import org.apache.xerces.dom.TextImpl;

/**
 * A text node of the parser's DOM.
 */
public class XMLText extends TextImpl implements XMLNode
{
  /** A text not yet in a document of the caller's. */
  public XMLText(String data)
  {
    super(XMLElement.s_ownerless, data);
  }

  protected XMLText(CoreDocumentImpl owner, String data)
  {
    super(owner, data);
  }
}
