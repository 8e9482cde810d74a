/*
 * Keeps the home's patch inventory as an XML DOM that is loaded lazily from the oneoffs file under
 * the home, or started as a bare oneoffs root when that file is absent. processPatch checks a
 * patch against that document, addPatchToInventory appends an oneoff element to it in memory, and
 * saveInventory writes the whole document back. All three go through document(), so once loaded
 * the document is kept for the life of the instance and later calls see earlier in-memory
 * additions. Nothing reaches the file until saveInventory runs.
 */
package oracle.glcm.opatch.common.impl.install;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.glcm.common.nio.NioServiceFactory;
import oracle.glcm.opatch.common.api.ComponentCheckResult;
import oracle.glcm.opatch.common.api.install.ComponentInfo;
import oracle.glcm.opatch.common.api.install.HomeOperations;
import oracle.glcm.opatch.common.api.install.PatchInfo;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The home's record of applied patches, inventory/ContentsXML/oneoffs.xml under the home: one
 * oneoff element per patch with its bugs and the components it applies to. It is read when first
 * needed and written by saveInventory.
 */
public class HomeOperationsImpl implements HomeOperations {

    static final String ONEOFFS_XML = "inventory/ContentsXML/oneoffs.xml";

    private final Logger logger = Logger.getLogger(getClass().getName());

    private final Path inventoryFile;
    /**
     * Cached inventory, null until document() first succeeds; find, addPatchToInventory and
     * saveInventory all work on this one instance.
     */
    private Document doc = null;

    HomeOperationsImpl(String oracleHome) {
        // The home path is resolved with the relative ONEOFFS_XML; for example, /u01/home gives
        // /u01/home/inventory/ContentsXML/oneoffs.xml. Nothing is read here.
        inventoryFile = NioServiceFactory.getNioService().getPath(oracleHome).resolve(ONEOFFS_XML);
    }

    /**
     * A patch is processed once: a patch with no id, or one the home already records, is refused.
     */
    @Override
    public void processPatch(PatchInfo patchInfo) throws IOException {
        if (patchInfo.getPatchId() == null || patchInfo.getPatchId().isEmpty()) {
            throw new IOException("The patch has no id");
        }
        // find searches the in-memory document, so a patch that was added but not yet saved also
        // counts as recorded.
        if (find(patchInfo.getPatchId()) != null) {
            throw new IOException("Patch " + patchInfo.getPatchId() + " is already recorded in " + inventoryFile);
        }
        logger.info("Processing patch " + patchInfo.getPatchId() + (patchInfo.isMetaDataPatch() ? " (metadata only)" : ""));
    }

    @Override
    public void addPatchToInventory(PatchInfo patchInfo) throws IOException {
        // This method does no duplicate check, and the same id given twice appends a second
        // oneoff; only processPatch refuses an id already present.
        Document d = document();
        Element oneoff = d.createElement("oneoff");
        oneoff.setAttribute("id", patchInfo.getPatchId());
        if (patchInfo.getPatchUpi() != null) {
            oneoff.setAttribute("upi", patchInfo.getPatchUpi());
        }
        // Always written, as "true" or "false", unlike upi and description, which are left out
        // when null.
        oneoff.setAttribute("metadata_only", String.valueOf(patchInfo.isMetaDataPatch()));
        if (patchInfo.getDescription() != null) {
            oneoff.setAttribute("description", patchInfo.getDescription());
        }
        if (patchInfo.getBugList() != null) {
            for (String bug : patchInfo.getBugList()) {
                Element b = d.createElement("bug");
                b.setAttribute("number", bug);
                oneoff.appendChild(b);
            }
        }
        if (patchInfo.getPatchComponents() != null) {
            for (Map.Entry<ComponentInfo, ComponentCheckResult> e : patchInfo.getPatchComponents().entrySet()) {
                Element c = d.createElement("component");
                c.setAttribute("name", e.getKey().getName());
                c.setAttribute("version", e.getKey().getVersion());
                // A null or empty patch level leaves the attribute out entirely rather than
                // writing an empty value.
                if (e.getKey().getPatchLevel() != null && !e.getKey().getPatchLevel().isEmpty()) {
                    c.setAttribute("patch_level", e.getKey().getPatchLevel());
                }
                oneoff.appendChild(c);
            }
        }
        // The new oneoff goes last under the root; it stays in memory until saveInventory.
        d.getDocumentElement().appendChild(oneoff);
    }

    @Override
    public void saveInventory() throws IOException {
        Document d = document();
        // Lets the first save succeed in a home that has no inventory directory yet; existing
        // directories are left as they are.
        Files.createDirectories(inventoryFile.getParent());
        // Opened with the default options, the file is created or truncated, so the full document
        // replaces what was there.
        try (OutputStream out = Files.newOutputStream(inventoryFile)) {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.transform(new DOMSource(d), new StreamResult(out));
        } catch (TransformerException e) {
            // Transformer failures are wrapped so that callers deal only with IOException.
            throw new IOException("Failed to write " + inventoryFile, e);
        }
    }

    /**
     * Linear scan of every oneoff element in the document; the first whose id equals patchId
     * exactly (case-sensitive) is returned, or null when none does.
     */
    private Element find(String patchId) throws IOException {
        NodeList oneoffs = document().getElementsByTagName("oneoff");
        for (int i = 0; i < oneoffs.getLength(); i++) {
            Element oneoff = (Element) oneoffs.item(i);
            if (patchId.equals(oneoff.getAttribute("id"))) {
                return oneoff;
            }
        }
        return null;
    }

    private Document document() throws IOException {
        if (doc == null) {
            try {
                DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
                // External entities are turned off before any parse, so the inventory cannot pull
                // in content from outside the file.
                dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                if (Files.isRegularFile(inventoryFile)) {
                    try (InputStream in = Files.newInputStream(inventoryFile)) {
                        doc = dbFactory.newDocumentBuilder().parse(in);
                    }
                } else {
                    // With no file yet, a new document holding only an empty oneoffs root is used,
                    // so addPatchToInventory always has a root to append to.
                    doc = dbFactory.newDocumentBuilder().newDocument();
                    doc.appendChild(doc.createElement("oneoffs"));
                }
            } catch (ParserConfigurationException | SAXException e) {
                // doc stays null after a failed parse, so the next call tries to read the file
                // again.
                throw new IOException("Failed to read " + inventoryFile, e);
            }
        }
        return doc;
    }
}
