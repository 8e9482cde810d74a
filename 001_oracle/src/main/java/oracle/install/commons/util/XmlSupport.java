package oracle.install.commons.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

/**
 * Helpers for the installer's XML definition files.
 */
public final class XmlSupport
{
  private XmlSupport()
  {
  }

  /**
   * Validates the document against the XML schema; fails with the parser's error when it does
   * not match.
   */
  public static void validate(URL xml, URL schemaURL) throws SAXException, IOException
  {
    SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
    Schema schema = factory.newSchema(schemaURL);
    try (InputStream in = xml.openStream())
    {
      StreamSource source = new StreamSource(in, xml.toExternalForm());
      schema.newValidator().validate(source);
    }
  }
}
