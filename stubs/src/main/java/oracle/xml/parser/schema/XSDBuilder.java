// Stand-in for the maker's XML schema builder (oracle.xml.parser.schema): compiles a W3C XML schema with the JDK's schema factory.
package oracle.xml.parser.schema;

import java.io.InputStream;
import java.net.URL;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

public class XSDBuilder
{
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
      return new XMLSchema(factory.newSchema(source));
    }
    catch (SAXException se)
    {
      throw new XSDException(se.getMessage(), se);
    }
  }
}
