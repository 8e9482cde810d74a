/*
 * Loads, holds and writes a PatchDeploy object as XML that is checked against the patchdeploy.xsd
 * schema, using JAXB. The String constructor builds one JAXB context and schema. It gives both to
 * a formatted marshaller and to an unmarshaller, then either creates an empty PatchDeploy or reads
 * one from the given file. savePatchDeployObj and convertToString serialize the held object with
 * that same marshaller. The constructor taking a PatchDeploy only stores the object and leaves the
 * marshaller null, so the write methods rely on an instance built through the String or
 * no-argument constructor.
 */
package oracle.glcm.opatch.common.impl.dao;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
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
import oracle.glcm.opatch.common.impl.pad.PatchConfigurationType;
import oracle.glcm.opatch.common.impl.pad.PatchDeploy;
import oracle.glcm.opatch.common.utils.SecureUnmarshaller;

import org.xml.sax.SAXException;

public class PatchDeployDAO {
    private final Logger logger = Logger.getLogger(this.getClass().getName());

    private static Class<PatchDeploy> PatchDeployClass = PatchDeploy.class;
    /**
     * The JAXB context is built from this package name, so the package must provide the JAXB
     * binding classes for every type reachable from PatchDeploy.
     */
    private static String PatchDeployPackage = PatchDeployClass.getPackage().getName(); // get package of oracle.glcm.opatch.common.impl.pad
    /**
     * The leading slash makes Class.getResource resolve this path from the classpath root rather
     * than relative to the PatchDeploy package.
     */
    private static String patchDeployXSD = "/oracle/glcm/opatch/common/impl/pad/patchdeploy.xsd";
    
    String padLocation = null;
    private PatchDeploy patchDeployObj = null;
    private Marshaller marshaller = null;
    private Unmarshaller unmarshaller = null;
    private Schema schema = null;

    /**
     * The cast to String is needed because a bare null would match both the String and the
     * PatchDeploy constructors; passing null leads to a new, empty object.
     */
    public PatchDeployDAO() throws PatchMetadataLoadingException {
        this( (String)null );
    }
    /**
     * Performs no JAXB or schema setup, so marshaller, unmarshaller and schema stay null for
     * instances made here.
     */
    public PatchDeployDAO(PatchDeploy obj) throws PatchMetadataLoadingException {
        this.patchDeployObj = obj;
    }

    public PatchDeployDAO(String f) throws PatchMetadataLoadingException {
        logger.info("Enter PatchDeployDAO constructor...");
        try {
            JAXBContext jaxbContext = JAXBContext.newInstance(PatchDeployPackage);
            SchemaFactory sf = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
            URL url = PatchDeployClass.getResource(patchDeployXSD);
            schema = sf.newSchema(url);

            marshaller = jaxbContext.createMarshaller();
            // With the schema set, every save or convert checks the output against the XSD, and
            // each validation event goes to the handler, which decides whether marshalling goes
            // on.
            marshaller.setSchema(schema);
            marshaller.setEventHandler(new PatchXMLValidationEventHandler());
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);

            unmarshaller = jaxbContext.createUnmarshaller();
            unmarshaller.setSchema(schema);
            unmarshaller.setEventHandler( new PatchXMLValidationEventHandler() );
        } catch (JAXBException e) {
            // Context creation and schema parsing fail with different exception types, but both
            // are reported as the same loading exception with the cause attached.
            throw new PatchMetadataLoadingException("Failed to initialize jaxb context for patch deploy", e);
        } catch (SAXException e) {
            throw new PatchMetadataLoadingException("Failed to initialize jaxb context for patch deploy", e);
        }

        if (f == null ) {
            // for creating empty patch deploy obj
            this.patchDeployObj = new PatchDeploy();
            // The empty object gets an empty PatchConfigurationType at once, so callers can fill
            // in the configuration without creating it themselves.
            this.patchDeployObj.setPatchConfiguration(new PatchConfigurationType());
        } else {
            // The stream is closed by try-with-resources whether or not unmarshalling succeeds;
            // the path is resolved through the NioServiceFactory service rather than the default
            // file system.
            try (InputStream inputStream = Files.newInputStream(NioServiceFactory.getNioService().getPath(f))) {
                this.patchDeployObj = (PatchDeploy) SecureUnmarshaller.unmarshal(unmarshaller, inputStream);
            } catch (Exception je) {
                throw new PatchMetadataLoadingException("Failed to load or parse " + f, je);
            }
        }
        logger.info("Done PatchDeployDAO creation.");
    }

    /**
     * Only checks that an object is held; after the String constructor this is always true,
     * because failures throw instead of leaving it null.
     */
    public boolean validate() {
        if( this.patchDeployObj != null )
            return true;
        else
            return false;
    }

    public PatchDeploy getPatchDeployObj() {
        return this.patchDeployObj;
    }

    /**
     * Files.newOutputStream with no options creates the file or truncates an existing one, so the
     * target is overwritten, not appended to.
     */
    public void savePatchDeployObj( String fileLoc ) throws PatchMetadataWritingException {
        try {
            try (OutputStream outputStream = Files.newOutputStream(NioServiceFactory.getNioService().getPath(fileLoc))) {
                marshaller.marshal(this.patchDeployObj, outputStream);
            }
        } catch (Exception je) {
            throw new PatchMetadataWritingException("Failed to write or parse the patch deploy artifact", je);
        }
    }

    /**
     * Marshals into memory with the same schema-validating, formatted marshaller used for saving,
     * and wraps a JAXBException in a plain Exception.
     */
    public String convertToString() throws Exception {
        StringWriter stringWriter = new StringWriter();
        String xmlString = null;
        try {
            this.marshaller.marshal(this.patchDeployObj, stringWriter);
            xmlString = stringWriter.toString();
        } catch (JAXBException e) {
            throw new Exception(e);
        } finally {
            if (stringWriter != null) {
                stringWriter.close();
            }
        }
        return xmlString;
    }
    
}
