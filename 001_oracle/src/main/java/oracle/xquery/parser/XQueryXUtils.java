package oracle.xquery.parser;

/**
 * Helpers of the XQueryX writer.
 */
public class XQueryXUtils
{
  private XQueryXUtils()
  {
  }

  /**
   * A QName as XQueryX writes it: an element of the name given whose text is the local name, with
   * the name's prefix (if any) as its prefix attribute.
   */
  public static void printQName(XQXGen xqxgen, String qname, String elementName)
  {
    int colon = qname.indexOf(':');
    if (colon < 0)
      xqxgen.startElement(elementName);
    else
      xqxgen.startElement(elementName, XQXGen.createAttrs("prefix", qname.substring(0, colon)));
    xqxgen.characters(qname.substring(colon + 1));
    xqxgen.endElement(elementName);
  }
}
