/*
 * Parses XML with SAX and builds the DOM tree itself. A stack of open elements and a text buffer,
 * shared by the handler's callbacks, turn start, character and end events into elements,
 * attributes and text nodes. Each element carries its line as user data.
 */
package oracle.glcm.opatch.common.impl.dao;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Deque;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Builds a DOM document with SAX and stores on each element, as user data "lineNumber", the line
 * of the document where the element starts, so readers can keep the order of the actions.
 */
public class PositionalXMLReader
{
  public static final String LINE_NUMBER_KEY_NAME = "lineNumber";

  private PositionalXMLReader()
  {
  }

  public static Document readXML(InputStream is) throws IOException, SAXException
  {
    final Document doc;
    final SAXParser parser;
    try
    {
      SAXParserFactory factory = SAXParserFactory.newInstance();
      // External general and parameter entities are not fetched. A feature the parser does not
      // know throws ParserConfigurationException, which is rethrown unchecked.
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      parser = factory.newSAXParser();
      doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    }
    catch (ParserConfigurationException e)
    {
      throw new IllegalStateException("Cannot create the XML parser", e);
    }

    // Holds the elements still open, innermost on top; an element joins its parent only when it
    // closes.
    final Deque<Element> open = new ArrayDeque<Element>();
    final StringBuilder text = new StringBuilder();
    DefaultHandler handler = new DefaultHandler()
    {
      private Locator locator;

      @Override
      public void setDocumentLocator(Locator locator)
      {
        this.locator = locator;
      }

      @Override
      public void startElement(String uri, String localName, String qName, Attributes attributes)
      {
        // Flushes the text read so far into the enclosing element before a child starts, keeping
        // text and children in document order.
        addText();
        Element el = doc.createElement(qName);
        for (int i = 0; i < attributes.getLength(); i++)
        {
          el.setAttribute(attributes.getQName(i), attributes.getValue(i));
        }
        // The line is the locator's position when the start tag is reported, which for a tag
        // spread over lines is where it ends.
        el.setUserData(LINE_NUMBER_KEY_NAME, String.valueOf(locator.getLineNumber()), null);
        open.push(el);
      }

      @Override
      public void endElement(String uri, String localName, String qName)
      {
        addText();
        Element closed = open.pop();
        // The root has no open parent, so it is appended to the document itself.
        Node parent = open.isEmpty() ? doc : open.peek();
        parent.appendChild(closed);
      }

      @Override
      public void characters(char[] ch, int start, int length)
      {
        // The parser may split one text run over several calls, so the pieces accumulate until the
        // next tag.
        text.append(ch, start, length);
      }

      private void addText()
      {
        // Text outside the root element is dropped, but the buffer is cleared in every case.
        if (!open.isEmpty() && text.length() > 0)
        {
          open.peek().appendChild(doc.createTextNode(text.toString()));
        }
        text.setLength(0);
      }
    };
    parser.parse(is, handler);
    return doc;
  }
}
