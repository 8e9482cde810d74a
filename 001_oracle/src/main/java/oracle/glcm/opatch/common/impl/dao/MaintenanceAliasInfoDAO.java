/*
 * Holds one maintenance alias info document in memory and reads or writes it as XML checked
 * against a bundled schema. The constructor sets up a schema-aware marshaller and unmarshaller. It
 * then either loads the document from the given file or at once writes an empty one there. Callers
 * add aliases and artifact mappings to the in-memory object, and nothing reaches disk until
 * saveToFile is called. Each instance keeps its own JAXB objects and target file.
 */
package oracle.glcm.opatch.common.impl.dao;

import com.oracle.xmlns.cie.glcm.patch.mai.ArtifactRefType;
import com.oracle.xmlns.cie.glcm.patch.mai.MaintenanceAliasArtifactsMappingType;
import com.oracle.xmlns.cie.glcm.patch.mai.MaintenanceAliasInfo;
import com.oracle.xmlns.cie.glcm.patch.mai.MaintenanceAliasType;
import com.oracle.xmlns.cie.glcm.patch.mai.MaintenanceAliasesType;
import com.oracle.xmlns.cie.glcm.patch.mai.MappingType;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import oracle.glcm.common.nio.NioServiceFactory;
import oracle.glcm.opatch.common.api.alias.MaintenanceAliasException;
import oracle.glcm.opatch.common.impl.PatchXMLValidationEventHandler;
import oracle.glcm.opatch.common.utils.SecureUnmarshaller;

public class MaintenanceAliasInfoDAO {
    private final Logger _logger = Logger.getLogger(this.getClass().getName());
    /**
     * Used to find the schema resource relative to the package of MaintenanceAliasInfo.
     */
    private static Class<MaintenanceAliasInfo> maiClass = MaintenanceAliasInfo.class;
    private static final String maiXsdFile = "maintenance_alias_info.xsd";

    /**
     * Starts as an empty document and is replaced by the unmarshalled one when loading; every add
     * and get method works on it.
     */
    private MaintenanceAliasInfo maiObj = null;
    private Marshaller marshaller = null;
    private Unmarshaller unmarshaller = null;
    private Schema schema = null;
    private Path aliasInfoFile = null;

    public MaintenanceAliasInfoDAO(String fileDir, boolean load) throws MaintenanceAliasException {
        // get jaxb-related objects
        try {
            JAXBContext jaxbContext =
                    JAXBContext.newInstance(MaintenanceAliasInfo.class);
            // One schema serves both directions, so content is checked on read and on write, with
            // validation events sent to the patch event handler.
            SchemaFactory sf = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");
            URL url = maiClass.getResource(maiXsdFile);
            schema = sf.newSchema(url);

            marshaller = jaxbContext.createMarshaller();
            marshaller.setSchema(schema);

            marshaller.setEventHandler(new PatchXMLValidationEventHandler());

            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);

            unmarshaller =
                    jaxbContext.createUnmarshaller();
            unmarshaller.setSchema(schema);
            unmarshaller.setEventHandler(new PatchXMLValidationEventHandler());
        }
        catch (Exception e) {
            throw new MaintenanceAliasException("Failed to initialize jaxb context", e);
        }

        // This is set before the path checks so that saveToFile below has an object to marshal.
        maiObj = new MaintenanceAliasInfo();

        // The path is checked only after JAXB setup, so a bad path is reported only once the
        // schema has loaded. fileDir names the XML file itself, not a directory.
        if (fileDir == null || fileDir.trim().isEmpty()) {
            throw new MaintenanceAliasException("The XML file cannot be null or empty");
        }

        aliasInfoFile = NioServiceFactory.getNioService().getPath(fileDir);

        // load from file
        if (load) {
            // Loading needs an existing regular file; readability is left to the stream open, and
            // a failure there is wrapped below.
            if (!Files.exists(aliasInfoFile) || !Files.isRegularFile(aliasInfoFile)) {
                throw new MaintenanceAliasException("The XML " + aliasInfoFile.toString() +
                        " is not a valid file.");
            }

            _logger.finest("Unmarshal from file " + aliasInfoFile);

            // open the file
            try (InputStream inputStream = Files.newInputStream(aliasInfoFile)) {
                maiObj = (MaintenanceAliasInfo) SecureUnmarshaller.unmarshal(unmarshaller, inputStream);
            }
            catch (Exception e) {
                throw new MaintenanceAliasException(e);
            }
        }
        // store as a new file
        else {
            // When load is false, any existing file at the path is overwritten with the empty
            // document, and missing parent directories are created.
            saveToFile();
        }
    }

    public void setMaintenanceAliases(MaintenanceAliasesType aliasesObj) {
        maiObj.setMaintenanceAliases(aliasesObj);
    }

    public void setMaintenanceAliasArtifactsMapping(MaintenanceAliasArtifactsMappingType mappingsObj) {
        maiObj.setMaintenanceAliasArtifactsMapping(mappingsObj);
    }

    /**
     * Appends a new alias, creating the container when none exists. Nothing checks for an alias
     * with the same key, so calling twice with one key gives two entries. Changes stay in memory
     * until saveToFile.
     */
    public void addMainenanceAlias(String productFamily, String key,
                                   String product, String bundleType,
                                   String version, String timestamp,
                                   String patchType, String patchLevel) {
        MaintenanceAliasesType aliasesObj = getMaintenanceAliases();
        if (aliasesObj == null) {
            aliasesObj = new MaintenanceAliasesType();
        }

        List<MaintenanceAliasType> aliases = aliasesObj.getMaintenanceAlias();
        MaintenanceAliasType alias = new MaintenanceAliasType();
        alias.setProductFamily(productFamily);
        alias.setMaintenanceAliasKey(key);
        alias.setProduct(product);
        alias.setBundleType(bundleType);
        alias.setVersion(version);
        alias.setTimestamp(timestamp);
        alias.setPatchType(patchType);
        alias.setPatchLevel(patchLevel);
        aliases.add(alias);
        // Setting the container back matters only when it was newly created; an existing container
        // is the same object.
        maiObj.setMaintenanceAliases(aliasesObj);
    }

    /**
     * Adds one mapping from key to the given components, feature sets and distributions. A null
     * list is skipped, so the mapping has no entries of that kind.
     */
    public void addMapping(String key, List<ArtifactRefType> components,
                           List<ArtifactRefType> featuresets, List<ArtifactRefType> distributions) {
        MaintenanceAliasArtifactsMappingType mappingsObj = maiObj.getMaintenanceAliasArtifactsMapping();
        if (mappingsObj == null) {
            mappingsObj = new MaintenanceAliasArtifactsMappingType();
        }

        List<MappingType> mappings = mappingsObj.getMapping();
        MappingType mapping = new MappingType();

        mapping.setMaintenanceAliasKey(key);
        addListToArtifact(mapping.getComponent(), components);
        addListToArtifact(mapping.getFeatureSet(), featuresets);
        addListToArtifact(mapping.getDistribution(), distributions);

        mappings.add(mapping);

        maiObj.setMaintenanceAliasArtifactsMapping(mappingsObj);
    }

    private void addListToArtifact(List<ArtifactRefType> artifactsTo, List<ArtifactRefType> artifactsFrom) {
        if (artifactsFrom != null) {
            for (ArtifactRefType artifact : artifactsFrom) {
                artifactsTo.add(artifact);
            }
        }
    }

    public MaintenanceAliasArtifactsMappingType getMaintenanceAliasArtifactsMapping() {
        return maiObj.getMaintenanceAliasArtifactsMapping();
    }

    public MaintenanceAliasesType getMaintenanceAliases() {
        return maiObj.getMaintenanceAliases();
    }

    /**
     * Returns the live alias list when the container exists, so edits to it change the document.
     * Otherwise it returns a new empty list that is not attached to the document.
     */
    public List<MaintenanceAliasType> getAliases() {
        if (getMaintenanceAliases() != null) {
            return getMaintenanceAliases().getMaintenanceAlias();
        }

        return new ArrayList<>();
    }

    public List<MappingType> getMappings() {
        if (getMaintenanceAliasArtifactsMapping() != null) {
            return getMaintenanceAliasArtifactsMapping().getMapping();
        }

        return new ArrayList<>();
    }

    /**
     * Both save methods lock on the instance, so concurrent saves write one after another.
     */
    public synchronized void saveToFile() throws MaintenanceAliasException {
        saveToFile(aliasInfoFile);
    }

    /**
     * Creates missing parent directories, then truncates and rewrites the file, and wraps any
     * failure in MaintenanceAliasException.
     */
    public synchronized void saveToFile(Path maFile) throws MaintenanceAliasException {
        _logger.finest("Marshal to file " + maFile);

        try {
            Path parent = maFile.getParent();
            if (parent != null) {
                Files.createDirectories(parent);
            }

            try (OutputStream outputStream = Files.newOutputStream(maFile)) {
                marshaller.marshal(maiObj, outputStream);
            }
        }
        catch (Exception e) {
            throw new MaintenanceAliasException(e);
        }
    }
}
