// Stand-in for the maker's XML parser (oracle.xml.parser.v2): its SAX parser, namespace aware, handed on to the JDK's SAX parser; validation mode 3 validates against the XML schema set.
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import oracle.xml.parser.schema.XMLSchema;

import org.xml.sax.ContentHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class SAXParser
{
  /** validation by the XML schema set with setXMLSchema */
  public static final int SCHEMA_VALIDATION = 3;

  private XMLSchema m_schema;
  private int m_validationMode = 0;
  private ContentHandler m_contentHandler;
  private ErrorHandler m_errorHandler;
  private EntityResolver m_entityResolver;

  public void setXMLSchema(XMLSchema schema)
  {
    m_schema = schema;
  }

  public void setValidationMode(int mode)
  {
    m_validationMode = mode;
  }

  public void setContentHandler(ContentHandler handler)
  {
    m_contentHandler = handler;
  }

  public void setErrorHandler(ErrorHandler handler)
  {
    m_errorHandler = handler;
  }

  public void setEntityResolver(EntityResolver resolver)
  {
    m_entityResolver = resolver;
  }

  public void parse(InputSource source) throws SAXException, IOException
  {
    SAXParserFactory factory = SAXParserFactory.newInstance();
    factory.setNamespaceAware(true);
    // Only mode 3 validates here, and only when a schema has been set; any other mode parses
    // without validation, whereas the library's parser also has DTD validation modes.
    if (m_validationMode == SCHEMA_VALIDATION && m_schema != null)
    {
      factory.setSchema(m_schema.getSchema());
    }
    XMLReader reader;
    try
    {
      reader = factory.newSAXParser().getXMLReader();
    }
    catch (ParserConfigurationException pce)
    {
      throw new SAXException(pce.getMessage(), pce);
    }
    if (m_contentHandler != null)
      reader.setContentHandler(m_contentHandler);
    if (m_errorHandler != null)
      reader.setErrorHandler(m_errorHandler);
    if (m_entityResolver != null)
      reader.setEntityResolver(m_entityResolver);
    reader.parse(source);
  }

  public void parse(InputStream in) throws SAXException, IOException
  {
    parse(new InputSource(in));
  }
}
