// Stand-in for the maker's XML parser (oracle.xml.parser.v2): a document fragment of its DOM (what a stylesheet makes).
package oracle.xml.parser.v2;

import org.apache.xerces.dom.CoreDocumentImpl;
import org.apache.xerces.dom.DocumentFragmentImpl;

/**
 * A document fragment of the parser's DOM, such as the result of XSLProcessor.processXSL.
 */
public class XMLDocumentFragment extends DocumentFragmentImpl implements XMLNode
{
  protected XMLDocumentFragment(CoreDocumentImpl owner)
  {
    super(owner);
  }
}
