package oracle.xquery.parser;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Writes a syntax tree as XQueryX: elements of the XQueryX namespace (prefix xqx) given to a SAX
 * content handler. A SAX error of the handler ends the writing (IllegalStateException).
 */
public class XQXGen
{
  public static final String XQUERYX_NAMESPACE = "http://www.w3.org/2005/XQueryX";
  private static final String PREFIX = "xqx";
  private static final Attributes NO_ATTRIBUTES = new AttributesImpl();

  private ContentHandler handler;

  public XQXGen(ContentHandler handler)
  {
    this.handler = handler;
  }

  /** Attributes of the names and values given in turn (name, value, name, value, ...). */
  public static Attributes createAttrs(String... namesAndValues)
  {
    AttributesImpl attrs = new AttributesImpl();
    for (int i = 0; i + 1 < namesAndValues.length; i += 2)
      attrs.addAttribute("", namesAndValues[i], namesAndValues[i], "CDATA", namesAndValues[i + 1]);
    return attrs;
  }

  public void startElement(String name)
  {
    startElement(name, NO_ATTRIBUTES);
  }

  public void startElement(String name, Attributes attrs)
  {
    try
    {
      handler.startElement(XQUERYX_NAMESPACE, name, PREFIX + ":" + name, attrs);
    }
    catch (SAXException e)
    {
      throw new IllegalStateException(e);
    }
  }

  public void endElement(String name)
  {
    try
    {
      handler.endElement(XQUERYX_NAMESPACE, name, PREFIX + ":" + name);
    }
    catch (SAXException e)
    {
      throw new IllegalStateException(e);
    }
  }

  public void characters(String text)
  {
    try
    {
      handler.characters(text.toCharArray(), 0, text.length());
    }
    catch (SAXException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
