/*
 * Loads an Automation document from an XML file into memory, or wraps one the caller supplies, and
 * writes it back out as XML. JAXB does the reading and writing, and both directions are checked
 * against the automation XSD that ships with the Automation classes. Each constructor builds its
 * own JAXB context, schema and marshaller before any file is touched. Only the location-based
 * constructor also builds an unmarshaller and then parses the file. So an instance made from an
 * existing object can be saved but has no way to read.
 */
package oracle.glcm.opatch.common.impl.dao;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.logging.Logger;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import oracle.glcm.common.nio.NioServiceFactory;
import oracle.glcm.opatch.common.api.PatchMetadataLoadingException;
import oracle.glcm.opatch.common.api.PatchMetadataWritingException;
import oracle.glcm.opatch.common.impl.PatchXMLValidationEventHandler;
import oracle.glcm.opatch.common.impl.automation.Automation;
import oracle.glcm.opatch.common.utils.SecureUnmarshaller;

import org.xml.sax.SAXException;

public class PatchAutomationDAO {
  private final Logger logger = Logger.getLogger(getClass().getName());

  /**
   * The JAXB context path is the package of the Automation class. That package must therefore hold
   * the generated binding classes for every element the XSD allows.
   */
  private static Class<Automation> AutomationClass = Automation.class;
  private static String AutomationPackage
    = AutomationClass.getPackage().getName();
  /**
   * The path starts with "/", so Class.getResource looks it up from the classpath root rather than
   * relative to the Automation package.
   */
  private static String automationXSD = "/oracle/glcm/opatch/common/impl/automation/automation.xsd";

  /**
   * Stays null until the string constructor has parsed a file or the object constructor has stored
   * the caller's instance; validate() reports exactly this.
   */
  private Automation automationObj = null;
  private Marshaller marshaller = null;
  /**
   * Only the location-based constructor assigns this. After the Automation-object constructor it
   * remains null.
   */
  private Unmarshaller unmarshaller = null;
  private Schema schema = null;

  public PatchAutomationDAO() throws PatchMetadataLoadingException {
      // Delegates to the location constructor with a null location, so the file-reading step there
      // runs with that null path.
      this((String)null);
  }

  /**
   * Prepares only for writing: the supplied object is kept as is and no unmarshaller is created.
   */
  public PatchAutomationDAO(Automation automationObj) throws PatchMetadataLoadingException {
     this.automationObj = automationObj;
     try {
         JAXBContext jaxbContext =
                 JAXBContext.newInstance(AutomationPackage,
                                         PatchAutomationDAO.class.getClassLoader());
         // The same schema is attached to the marshaller, so savePatchAutomationObj validates the
         // object before it is written.
         schema = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI)
                 .newSchema(AutomationClass.getResource(automationXSD));
         marshaller = jaxbContext.createMarshaller();
         marshaller.setSchema(schema);
         marshaller.setEventHandler(new PatchXMLValidationEventHandler());
         marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
     } catch (JAXBException | SAXException e) {
       // Schema and context failures are both reported as a loading exception, even though this
       // constructor reads no file.
       throw new PatchMetadataLoadingException("Failed to initialize jaxb context for patch deploy",
                                               e);
     }
  }

  public PatchAutomationDAO(String automationLocation) throws PatchMetadataLoadingException {
    logger.info("Enter PatchAutomationDAO constructor...");

    try {
        JAXBContext jaxbContext =
                JAXBContext.newInstance(AutomationPackage,
                                        PatchAutomationDAO.class.getClassLoader());

        SchemaFactory sf =
                SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
        // The XSD is resolved through the Automation class, so it must be on the same classpath as
        // those classes.
        URL url = AutomationClass.getResource(automationXSD);
        schema = sf.newSchema(url);

        marshaller = jaxbContext.createMarshaller();
        marshaller.setSchema(schema);
        marshaller.setEventHandler(new PatchXMLValidationEventHandler());
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);

        // The unmarshaller shares the schema, so an input file that breaks the XSD is reported to
        // the validation event handler while it is being parsed.
        unmarshaller = jaxbContext.createUnmarshaller();
        unmarshaller.setSchema(schema);
        unmarshaller.setEventHandler(new PatchXMLValidationEventHandler());

    } catch (JAXBException e) {
      throw new PatchMetadataLoadingException("Failed to initialize jaxb context for patch deploy",
                                              e);
    } catch (SAXException e) {
      throw new PatchMetadataLoadingException("Failed to initialize jaxb context for patch deploy",
                                              e);
    }

    // Parsing runs only after the try block above, because it needs the unmarshaller that block
    // creates. Any failure here is wrapped with the location in the message: an unreadable path, a
    // schema violation, or a root element that does not cast to Automation.
    try (InputStream inputStream = Files.newInputStream(NioServiceFactory.getNioService().getPath(automationLocation));) {
      automationObj =
          (Automation) SecureUnmarshaller.unmarshal(unmarshaller, inputStream);
    } catch (Exception je) {
      throw new PatchMetadataLoadingException("Failed to load or parse " + automationLocation, je);
    }
    logger.info("Done PatchDeployDAO creation.");
  }

  /**
   * Returns true when an Automation object is held, whether it was loaded or supplied. It does not
   * re-run the schema check.
   */
  public boolean validate() {

      if(automationObj != null)
          return true;

      return false;
  }


  public Automation getPatchAutomationObj() {
    return automationObj;
  }

  public void savePatchAutomationObj(String fileLoc) throws PatchMetadataWritingException {

    // Files.newOutputStream with no options creates the file or truncates an existing one. If
    // marshalling fails partway, the target may be left partly written.
    try (OutputStream outputStream = Files.newOutputStream(NioServiceFactory.getNioService().getPath(fileLoc));) {

      marshaller.marshal(automationObj, outputStream);
    } catch (Exception je) {
      throw new PatchMetadataWritingException("Failed to write or parse the patch deploy artifact", je);
    }
  }
}
