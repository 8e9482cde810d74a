/*
 * Reads the ids of the patches recorded for an instance directory once, while the object is built.
 * It keeps the inventory path and the id list for toString and subclasses, and nothing is read
 * again afterwards.
 */
package oracle.glcm.opatch.common.impl;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.glcm.common.nio.NioServiceFactory;
import oracle.glcm.opatch.common.api.DomainInventoryLoadingException;
import oracle.glcm.opatch.common.api.PatchConfigInventory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The record of the patches applied to an instance's configuration: the patch elements (by id)
 * of config_inventory.xml in the instance directory's inventory directory. An instance that has
 * no record yet has no patches.
 */
public class PatchConfigInventoryImpl implements PatchConfigInventory {

    /**
     * Resolved against the instance directory, so /u01/inst gives
     * /u01/inst/inventory/config_inventory.xml.
     */
    static final String CONFIG_INVENTORY_XML = "inventory/config_inventory.xml";

    protected final Path inventoryFile;
    /**
     * Filled only by the constructor, in document order. Duplicate ids are kept.
     */
    protected final List<String> patchIds = new ArrayList<String>();

    public PatchConfigInventoryImpl(String instanceDir) throws FileNotFoundException, DomainInventoryLoadingException {
        Path dir = NioServiceFactory.getNioService().getPath(instanceDir);
        // A path that does not exist and a path that is a regular file both fail here, before the
        // inventory is looked up.
        if (!Files.isDirectory(dir)) {
            throw new FileNotFoundException("The directory " + instanceDir + " does not exist");
        }
        inventoryFile = dir.resolve(CONFIG_INVENTORY_XML);
        // A missing inventory file, or a directory in its place, is skipped without error and
        // leaves the list empty.
        if (Files.isRegularFile(inventoryFile)) {
            try (InputStream in = Files.newInputStream(inventoryFile)) {
                DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
                // These two features stop the parser from loading external general and parameter
                // entities. If the factory does not support either feature, setFeature throws
                // ParserConfigurationException, which is reported as a loading failure.
                dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                Document doc = dbFactory.newDocumentBuilder().parse(in);
                // Matches patch elements at any depth. An element without an id attribute
                // contributes an empty string.
                NodeList patches = doc.getElementsByTagName("patch");
                for (int i = 0; i < patches.getLength(); i++) {
                    patchIds.add(((Element) patches.item(i)).getAttribute("id"));
                }
            } catch (IOException | ParserConfigurationException | SAXException e) {
                // Try-with-resources has already closed the stream. Any ids read before the
                // failure go away with the unfinished object.
                throw new DomainInventoryLoadingException("Failed to load " + inventoryFile, e);
            }
        }
    }

    /**
     * Example output: /u01/inst/inventory/config_inventory.xml [p1, p2].
     */
    @Override
    public String toString() {
        return inventoryFile + " " + patchIds;
    }
}
