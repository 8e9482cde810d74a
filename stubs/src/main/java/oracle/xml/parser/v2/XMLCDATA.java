// Stand-in for the maker's XML parser (oracle.xml.parser.v2): a CDATA section of its DOM, a Xerces CDATA section.
package oracle.xml.parser.v2;

import org.apache.xerces.dom.CDATASectionImpl;

public class XMLCDATA extends CDATASectionImpl implements XMLNode
{
  /** A section not yet in a document of the caller's. */
  public XMLCDATA(String data)
  {
    super(XMLElement.s_ownerless, data);
  }
}
