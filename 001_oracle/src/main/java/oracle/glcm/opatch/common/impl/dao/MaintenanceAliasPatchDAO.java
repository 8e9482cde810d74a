/*
 * Reads and writes the maintenance alias patch XML through one process-wide JAXB marshaller and
 * unmarshaller, both set to a bundled schema. The singleton is built on the first getInstance
 * call. Load and store both check the file before touching it, and each wraps any I/O or binding
 * failure in MaintenanceAliasException.
 */
package oracle.glcm.opatch.common.impl.dao;

import com.oracle.xmlns.cie.glcm.patch.map.MaintenanceAliasPatch;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.logging.Logger;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import oracle.glcm.opatch.common.api.alias.MaintenanceAliasException;
import oracle.glcm.opatch.common.impl.PatchXMLValidationEventHandler;
import oracle.glcm.opatch.common.utils.SecureUnmarshaller;

public class MaintenanceAliasPatchDAO {
    private static final Logger logger = Logger.getLogger(MaintenanceAliasPatchDAO.class.getName());

    private static final String xsdFile = "maintenance_alias_patch.xsd";

    private Marshaller marshaller;

    private Unmarshaller unmarshaller;

    /**
     * Volatile for the double-checked locking in getInstance.
     */
    private static volatile MaintenanceAliasPatchDAO instance = null;

    public static MaintenanceAliasPatchDAO getInstance() throws MaintenanceAliasException {
        if (instance == null) {
            synchronized (MaintenanceAliasPatchDAO.class) {
                if (instance == null) {
                    instance = new MaintenanceAliasPatchDAO();
                }
            }
        }
        return instance;
    }

    private MaintenanceAliasPatchDAO() throws MaintenanceAliasException {
        try {
            JAXBContext context = JAXBContext.newInstance(MaintenanceAliasPatch.class);
            SchemaFactory schemaFactory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
            // The schema is loaded from a resource beside the MaintenanceAliasPatch class; if it
            // fails to load, construction fails and getInstance throws.
            Schema schema = schemaFactory.newSchema(MaintenanceAliasPatch.class.getResource(xsdFile));

            marshaller = context.createMarshaller();
            marshaller.setSchema(schema);
            marshaller.setEventHandler(new PatchXMLValidationEventHandler());
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            // With fragment off, the output is a full document with an XML declaration, written in
            // UTF-8.
            marshaller.setProperty(Marshaller.JAXB_FRAGMENT, Boolean.FALSE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");

            unmarshaller = context.createUnmarshaller();
            unmarshaller.setSchema(schema);
            unmarshaller.setEventHandler(new PatchXMLValidationEventHandler());
        }
        catch (Exception e) {
            throw new MaintenanceAliasException("Failed to initialize jaxb context", e);
        }
    }

    public MaintenanceAliasPatch load(Path xmlFile) throws MaintenanceAliasException {
        logger.finest("Unmarshal from file " + xmlFile);

        // These are the same file checks the service makes, so direct callers get the same error.
        if (xmlFile == null || !Files.exists(xmlFile) || !Files.isRegularFile(xmlFile) || !Files.isReadable(xmlFile)) {
            throw new MaintenanceAliasException("Can not load XML from an invalid file.");
        }

        try (InputStream inputStream = Files.newInputStream(xmlFile)) {
            MaintenanceAliasPatch maintenanceAliasPatch = (MaintenanceAliasPatch) SecureUnmarshaller.unmarshal(unmarshaller, inputStream);

            return maintenanceAliasPatch;
        }
        catch (Exception e) {
            throw new MaintenanceAliasException(e);
        }
    }

    /**
     * Requires an existing writable file, whose previous contents are replaced by the marshalled
     * document.
     */
    public void store(MaintenanceAliasPatch maintenanceAliasPatch, Path xmlFile) throws MaintenanceAliasException {
        logger.finest("Marshal to file " + xmlFile);
        if (xmlFile == null || !Files.exists(xmlFile) || !Files.isRegularFile(xmlFile) || !Files.isWritable(xmlFile)) {
            throw new MaintenanceAliasException("Can not store XML to an invalid file.");
        }

        try (OutputStream outputStream = Files.newOutputStream(xmlFile)) {
            marshaller.marshal(maintenanceAliasPatch, outputStream);

        }
        catch (Exception e) {
            throw new MaintenanceAliasException(e);
        }
    }
}
