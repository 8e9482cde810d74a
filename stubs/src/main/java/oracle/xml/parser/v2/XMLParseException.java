// Stand-in for the maker's XML parser (oracle.xml.parser.v2): a document that is not well-formed.
package oracle.xml.parser.v2;

import org.xml.sax.SAXParseException;

/**
 * A document that cannot be parsed, with where the parser stopped.
 */
public class XMLParseException extends SAXParseException
{
  public XMLParseException(SAXParseException e)
  {
    super(e.getMessage(), e.getPublicId(), e.getSystemId(), e.getLineNumber(), e.getColumnNumber(), e);
  }
}
