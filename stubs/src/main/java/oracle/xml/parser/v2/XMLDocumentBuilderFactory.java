// Stand-in for the maker's XML parser (oracle.xml.parser.v2): its JAXP factory, Xerces' one building XMLDocuments.
package oracle.xml.parser.v2;

import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xerces.jaxp.DocumentBuilderFactoryImpl;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * The JAXP DocumentBuilderFactory of the parser (named in META-INF/services), so that
 * DocumentBuilderFactory.newInstance() builds documents of the parser's DOM, as the code that
 * casts them to XMLDocument expects.
 */
public class XMLDocumentBuilderFactory extends DocumentBuilderFactoryImpl
{
  static final String DOCUMENT_CLASS = "http://apache.org/xml/properties/dom/document-class-name";

  public DocumentBuilder newDocumentBuilder() throws ParserConfigurationException
  {
    setAttribute(DOCUMENT_CLASS, XMLDocument.class.getName());
    return new Builder(super.newDocumentBuilder());
  }

  /** Xerces' builder, whose new documents are XMLDocuments too. */
  private static class Builder extends DocumentBuilder
  {
    private final DocumentBuilder m_builder;

    Builder(DocumentBuilder builder)
    {
      m_builder = builder;
    }

    public Document parse(InputSource is) throws SAXException, IOException
    {
      return m_builder.parse(is);
    }

    public boolean isNamespaceAware()
    {
      return m_builder.isNamespaceAware();
    }

    public boolean isValidating()
    {
      return m_builder.isValidating();
    }

    public void setEntityResolver(EntityResolver er)
    {
      m_builder.setEntityResolver(er);
    }

    public void setErrorHandler(ErrorHandler eh)
    {
      m_builder.setErrorHandler(eh);
    }

    public Document newDocument()
    {
      return new XMLDocument();
    }

    public DOMImplementation getDOMImplementation()
    {
      return m_builder.getDOMImplementation();
    }

    public void reset()
    {
      m_builder.reset();
    }
  }
}
