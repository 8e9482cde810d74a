// Stand-in for the maker's XML schema builder (oracle.xml.parser.schema): compiles a W3C XML schema with the JDK's schema factory.
package oracle.xml.parser.schema;

import java.io.InputStream;
import java.net.URL;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import org.apache.xerces.dom.DOMInputImpl;
import org.w3c.dom.ls.LSInput;
import org.w3c.dom.ls.LSResourceResolver;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XSDBuilder
{
  private EntityResolver m_resolver;

  /** Resolves the imports and includes of the schemas built. */
  public void setEntityResolver(EntityResolver resolver)
  {
    m_resolver = resolver;
  }

  /**
   * @param in the schema's text
   * @param base where the schema stands, against which its includes are resolved
   */
  public XMLSchema build(InputStream in, URL base) throws XSDException
  {
    if (in == null)
    {
      throw new XSDException("no schema to build" + ((base == null) ? "" : " (" + base + ")"), null);
    }
    StreamSource source = new StreamSource(in);
    if (base != null)
    {
      source.setSystemId(base.toString());
    }
    try
    {
      SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
      if (m_resolver != null)
      {
        final EntityResolver resolver = m_resolver;
        factory.setResourceResolver(new LSResourceResolver()
        {
          public LSInput resolveResource(String type, String namespaceURI, String publicId,
                                         String systemId, String baseURI)
          {
            try
            {
              InputSource is = resolver.resolveEntity(publicId, systemId);
              if (is == null)
                return null;
              LSInput input = new DOMInputImpl();
              input.setByteStream(is.getByteStream());
              input.setCharacterStream(is.getCharacterStream());
              input.setPublicId(publicId);
              input.setSystemId(systemId);
              input.setBaseURI(baseURI);
              return input;
            }
            catch (SAXException | java.io.IOException e)
            {
              throw new IllegalStateException(e);
            }
          }
        });
      }
      return new XMLSchema(factory.newSchema(source));
    }
    catch (SAXException se)
    {
      throw new XSDException(se.getMessage(), se);
    }
  }
}
