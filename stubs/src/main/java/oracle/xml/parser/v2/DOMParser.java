// Stand-in for the maker's XML parser (oracle.xml.parser.v2): its DOM parser, handed on to Xerces through XMLDocumentBuilderFactory.
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Node;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Parses a document into the parser's DOM; getDocument() returns the last one parsed. Unless
 * whitespace is preserved, text nodes that hold only whitespace are left out.
 */
public class DOMParser
{
  private boolean m_preserveWhitespace = true;
  private boolean m_validate = false;
  private EntityResolver m_entityResolver;
  private ErrorHandler m_errorHandler;
  private XMLDocument m_document;

  public void setPreserveWhitespace(boolean flag)
  {
    m_preserveWhitespace = flag;
  }

  public void setValidationMode(boolean validate)
  {
    m_validate = validate;
  }

  public void setEntityResolver(EntityResolver resolver)
  {
    m_entityResolver = resolver;
  }

  public void setErrorHandler(ErrorHandler handler)
  {
    m_errorHandler = handler;
  }

  /** Forgets the last document; the settings stay. */
  public void reset()
  {
    m_document = null;
  }

  public XMLDocument getDocument()
  {
    return m_document;
  }

  public void parse(InputSource in) throws XMLParseException, SAXException, IOException
  {
    XMLDocumentBuilderFactory factory = new XMLDocumentBuilderFactory();
    factory.setNamespaceAware(true);
    factory.setValidating(m_validate);
    try
    {
      DocumentBuilder builder = factory.newDocumentBuilder();
      if (m_entityResolver != null)
        builder.setEntityResolver(m_entityResolver);
      if (m_errorHandler != null)
        builder.setErrorHandler(m_errorHandler);
      m_document = (XMLDocument)builder.parse(in);
    }
    catch (ParserConfigurationException e)
    {
      throw new SAXException(e);
    }
    catch (SAXParseException e)
    {
      throw new XMLParseException(e);
    }
    if (!m_preserveWhitespace)
      dropWhitespace(m_document);
  }

  public void parse(URL url) throws XMLParseException, SAXException, IOException
  {
    parse(new InputSource(url.toString()));
  }

  public void parse(String systemId) throws XMLParseException, SAXException, IOException
  {
    parse(new InputSource(systemId));
  }

  public void parse(InputStream in) throws XMLParseException, SAXException, IOException
  {
    parse(new InputSource(in));
  }

  public void parse(Reader in) throws XMLParseException, SAXException, IOException
  {
    parse(new InputSource(in));
  }

  /** Removes the text nodes under the node that hold only whitespace. */
  static void dropWhitespace(Node node)
  {
    Node child = node.getFirstChild();
    while (child != null)
    {
      Node next = child.getNextSibling();
      if (child.getNodeType() == Node.TEXT_NODE && child.getNodeValue().trim().length() == 0)
        node.removeChild(child);
      else if (child.hasChildNodes())
        dropWhitespace(child);
      child = next;
    }
  }

  private DTD m_dtd;

  /**
   * Reads the DTD at the URL as the document type of the root element named; getDoctype gives it.
   */
  public void parseDTD(URL url, String rootName) throws XMLParseException, SAXException, IOException
  {
    String systemId = url.toString();
    DTD dtd = new DTD(rootName, null, systemId);
    // Only element and entity declarations are recorded here; attribute-list declarations are
    // dropped, unlike the library's DTD, whose element declarations also carry their attribute
    // declarations.
    org.xml.sax.ext.DefaultHandler2 handler = new org.xml.sax.ext.DefaultHandler2()
    {
      public void elementDecl(String name, String model)
      {
        dtd.m_elements.put(name, new ElementDecl(name, model));
      }

      public void internalEntityDecl(String name, String value)
      {
        if (name.startsWith("%"))
          dtd.m_parameterEntities.put(name.substring(1), value);
        else
          dtd.m_entities.put(name, value);
      }

      public void externalEntityDecl(String name, String publicId, String sysId)
      {
        internalEntityDecl(name, sysId);
      }
    };
    try
    {
      javax.xml.parsers.SAXParserFactory f = javax.xml.parsers.SAXParserFactory.newDefaultInstance();
      javax.xml.parsers.SAXParser p = f.newSAXParser();
      p.setProperty("http://xml.org/sax/properties/declaration-handler", handler);
      String doc = "<!DOCTYPE " + rootName + " SYSTEM \"" + systemId.replace("\"", "%22") + "\"><" + rootName + "/>";
      InputSource in = new InputSource(new java.io.StringReader(doc));
      in.setSystemId(systemId);
      p.parse(in, handler);
    }
    catch (ParserConfigurationException e)
    {
      throw new SAXException(e);
    }
    m_dtd = dtd;
  }

  /** The DTD read last by parseDTD. */
  public DTD getDoctype()
  {
    return m_dtd;
  }
}
