package oracle.glcm.opatch.common.utils;

import java.io.InputStream;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Unmarshals patch metadata from a stream read without DTDs or external entities, so a document
 * cannot make the reader fetch or expand anything outside it.
 */
public class SecureUnmarshaller
{
  private SecureUnmarshaller()
  {
  }

  public static Object unmarshal(Unmarshaller unmarshaller, InputStream inputStream) throws JAXBException
  {
    XMLInputFactory factory = XMLInputFactory.newInstance();
    factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
    factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
    try
    {
      XMLStreamReader reader = factory.createXMLStreamReader(inputStream);
      try
      {
        return unmarshaller.unmarshal(reader);
      }
      finally
      {
        reader.close();
      }
    }
    catch (XMLStreamException e)
    {
      throw new JAXBException("Cannot read the XML stream", e);
    }
  }
}
