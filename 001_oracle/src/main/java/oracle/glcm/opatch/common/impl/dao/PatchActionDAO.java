/*
 * Loads an action XML file into a DOM, turns the entries under its oneoff_actions element into
 * PatchActionsImpl component objects, and writes the DOM back out. The constructor is the only
 * place the shared doc field is filled. It parses the file, serializes the result to memory, and
 * parses that text again through PositionalXMLReader. The rest of the class reads only that second
 * document. getComponents rebuilds typed action lists from doc on each call, and save and
 * saveToDir serialize the same doc, so an instance is loaded once and then read or written any
 * number of times; no method in this class changes the DOM after loading.
 */
package oracle.glcm.opatch.common.impl.dao;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.glcm.common.nio.NioServiceFactory;
import oracle.glcm.opatch.common.api.PatchActions.Component;
import oracle.glcm.opatch.common.api.PatchActions.Component.Archive;
import oracle.glcm.opatch.common.api.PatchActions.Component.Copy;
import oracle.glcm.opatch.common.api.PatchActions.Component.Delete;
import oracle.glcm.opatch.common.api.PatchActions.Component.Hotpatch;
import oracle.glcm.opatch.common.api.PatchActions.Component.Jar;
import oracle.glcm.opatch.common.api.PatchActions.Component.Make;
import oracle.glcm.opatch.common.api.PatchActions.Component.Portal;
import oracle.glcm.opatch.common.api.PatchActions.Component.Sql;
import oracle.glcm.opatch.common.api.PatchActions.Component.Sqlproc;
import oracle.glcm.opatch.common.api.PatchActions.Component.StringSubs;
import oracle.glcm.opatch.common.api.PatchActions.Component.Unzip;
import oracle.glcm.opatch.common.api.PatchMetadataLoadingException;
import oracle.glcm.opatch.common.api.PatchMetadataWritingException;
import oracle.glcm.opatch.common.impl.Constants;
import oracle.glcm.opatch.common.impl.PatchActionsImpl;
import oracle.glcm.opatch.common.impl.PatchActionsImpl.ComponentImpl;
import oracle.glcm.opatch.common.impl.PatchActionsImpl.ComponentImpl.ArchiveImpl;
import oracle.glcm.opatch.common.impl.PatchActionsImpl.ComponentImpl.CopyImpl;
import oracle.glcm.opatch.common.impl.PatchActionsImpl.ComponentImpl.DeleteImpl;
import oracle.glcm.opatch.common.impl.PatchActionsImpl.ComponentImpl.HotpatchImpl;
import oracle.glcm.opatch.common.impl.PatchActionsImpl.ComponentImpl.JarImpl;
import oracle.glcm.opatch.common.impl.PatchActionsImpl.ComponentImpl.MakeImpl;
import oracle.glcm.opatch.common.impl.PatchActionsImpl.ComponentImpl.PortalImpl;
import oracle.glcm.opatch.common.impl.PatchActionsImpl.ComponentImpl.SqlImpl;
import oracle.glcm.opatch.common.impl.PatchActionsImpl.ComponentImpl.SqlprocImpl;
import oracle.glcm.opatch.common.impl.PatchActionsImpl.ComponentImpl.StringSubsImpl;
import oracle.glcm.opatch.common.impl.PatchActionsImpl.ComponentImpl.UnzipImpl;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

//NOT multi-thread safe

public class PatchActionDAO {
    /**
     * Keyed by the runtime class name, so a subclass logs under its own name rather than this one.
     */
    private final Logger logger = Logger.getLogger(this.getClass().getName());
    /**
     * Tag and attribute names looked up in the action XML. One string can serve as the tag of one
     * element kind and an attribute of another; OPT_REQ, for example, is read both from component
     * elements and from delete elements.
     */
    private static String ONEOFF_ACTIONS = "oneoff_actions";
    private static String NAME = "name";
    private static String VERSION = "version";
    private static String OPT_REQ = "opt_req";
    private static String SYMBOL = "symbol";
    private static String PATCH_LEVEL = "patch_level";
    private static String ARCHIVE = "archive";
    private static String PATH = "path";
    private static String FILE_NAME = "file_name";
    private static String OBJECT_NAME = "object_name";
    private static String JAR = "jar";
    private static String CLASS_NAME = "class_name";
    private static String COPY = "copy";
    private static String UNZIP = "unzip";
    private static String UPDATE_TIMESTAMP = "update_timestamp";
    private static String FILE_VERSION = "file_version";
    private static String DIAGNOSTIC_STRING = "diagnostic_string";
    private static String RETAIN_PERMISSION = "retain_permission";
    private static String APP_DIR = "app_dir";
    private static String MODE = "mode";
    private static String ARCHIVE_COPY = "archive_copy";
    private static String DELETE = "delete";
    private static String ONE_WAY = "is_oneway";
    private static String DIRECTORY = "is_directory";
    private static String BACKUP_IN_ZIP = "backup_in_zip";
    private static String MAKE = "make";
    private static String CHANGE_DIR = "change_dir";
    private static String MAKE_FILE = "make_file";
    private static String MAKE_TARGET = "make_target";
    private static String ONEWAYCOPY = "onewaycopy";
    private static String SQL = "sql";
    private static String FILE_PATH = "file_path";
    private static String APPLY = "apply";
    private static String ROLLBACK = "rollback";
    private static String SQLPROC = "sqlproc";
    private static String PROC_TOUCHED_LIST = "proc_touched_list";
    private static String PORTAL = "portal";
    private static String PATCH_NAME = "patch_name";
    private static String HOTPATCH = "hotpatch";
    private static String MODIFIED_FUNCTION = "modified_function";
    private static String FILENAME = "filename";
    private static String MKPATCH_PARAM = "mkpatch_param";
    /**
     * Read as the fourth constructor argument for archive, copy, unzip, jar and one-way copy
     * entries.
     */
    private static String SHAOLUE = "shaolue";
    private static String STRINGSUBS = "stringsubs";
    private static String CONFIGURE = "configure";
    private static String SCHEMA = "schema";
    /**
     * Set by the constructor, first to the plain parse and then replaced by the
     * PositionalXMLReader result. getComponents, save and saveToDir all read it. No lock guards
     * it, which matches the note above the class.
     */
    private Document doc = null;

    /**
     * actionLoc is resolved to a Path through NioServiceFactory. Configuration, I/O, parse and
     * transform failures are each wrapped in PatchMetadataLoadingException with the original
     * exception kept as the cause, so callers see a single checked type.
     */
    public PatchActionDAO(String actionLoc) throws PatchMetadataLoadingException {
        logger.info("Enter PatchActionDAO constructor...");
        try {
            final Path fXmlFile = NioServiceFactory.getNioService().getPath(actionLoc);
            final DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            // Do not resolve external entities or DTDs
            dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            // This feature name is specific to the Apache parser.
            // DocumentBuilderFactory.setFeature throws ParserConfigurationException for a name the
            // factory does not support, and that surfaces here as the configuration failure.
            dbFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            final DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            // The file stream is closed as soon as parsing ends, before any further work on the
            // DOM.
            try (final InputStream inputStream = Files.newInputStream(fXmlFile)) {
                doc = dBuilder.parse(inputStream);
            }
            // normalize merges adjacent text nodes and drops empty ones throughout the tree, so
            // the serialized copy carries one text node per run of text.
            doc.getDocumentElement().normalize();

            // The first DOM exists only to be serialized. The identity transformer writes it to a
            // String, and PositionalXMLReader parses that text. Any position data the second parse
            // records therefore describes this serialized text, not the file on disk.
            final DOMSource domSource = new DOMSource(doc);
            final StringWriter writer = new StringWriter();
            final StreamResult result = new StreamResult(writer);
            final TransformerFactory tf = TransformerFactory.newInstance();
            // No stylesheet and no output properties, so the text uses the transformer's default
            // formatting.
            final Transformer transformer = tf.newTransformer();
            transformer.transform(domSource, result);
            // The bytes use UTF-8, and the second parse reads them back
            // from memory.
            final InputStream is = new ByteArrayInputStream(writer.toString().getBytes(StandardCharsets.UTF_8));
            // From here on doc holds the second parse, and the first DOM is no longer referenced.
            doc = PositionalXMLReader.readXML(is);
            is.close();
        }
        catch (final ParserConfigurationException pe) {
            // Every message names action.xml whatever file actionLoc points to; the underlying
            // exception carries the real detail.
            throw new PatchMetadataLoadingException("Failed to configure xml parser for action.xml", pe);
        }
        catch (final IOException ioe) {
            throw new PatchMetadataLoadingException("Failed to read action.xml file", ioe);
        }
        catch (final SAXException se) {
            throw new PatchMetadataLoadingException("Failed to parse action.xml file", se);
        }
        catch (final TransformerException te) {
            throw new PatchMetadataLoadingException("Failed to transformation", te);
        }
        logger.info("Finished PatchActionDAO creation.");
    }

    // Save to general location
    public void save(final String xmlFile) throws PatchMetadataWritingException {
        try {
            final TransformerFactory tFactory = TransformerFactory.newInstance();
            final Transformer transformer = tFactory.newTransformer();
            // Only indentation is requested. Encoding and the XML declaration follow the
            // transformer defaults.
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            // try-with-resources closes the output stream even when the transform throws.
            try (final OutputStream outputStream = Files.newOutputStream(NioServiceFactory.getNioService().getPath(xmlFile))) {
                transformer.transform(new DOMSource(doc), new StreamResult(outputStream));
            }
        }
        catch (final TransformerException te) {
            throw new PatchMetadataWritingException("Failed transformation while writing out actions.xml file " + xmlFile, te);
        }
        catch (final IOException fnfe) {
            throw new PatchMetadataWritingException("Failed to write to file actions.xml file " + xmlFile, fnfe);
        }
    }

    /**
     * Makes sure the config directory exists under destinationPatchLoc, then delegates to save.
     * Both paths are built by plain string concatenation with Constants.PATH between the pieces,
     * so destinationPatchLoc is used exactly as given.
     */
    public void saveToDir(final String destinationPatchLoc) throws PatchMetadataWritingException {
        final Path dir = NioServiceFactory.getNioService().getPath(destinationPatchLoc + Constants.PATH + Constants.PATCH_CONFIG_DIR);
        // Creation is attempted only when nothing exists at the path. Files.createDirectories also
        // creates any missing parent directories.
        if (!Files.exists(dir)) {
            try {
                Files.createDirectories(dir);
            }
            catch (final IOException e) {
                throw new PatchMetadataWritingException("Cannot create directory " + dir + " for cloning action.xml data", e);
            }
        }
        // Catches a path that already existed as a regular file. In that case Files.exists was
        // true, creation was skipped, and the path is rejected here with no cause attached.
        if (!Files.exists(dir) || Files.isRegularFile(dir)) {
            throw new PatchMetadataWritingException("Cannot create directory " + destinationPatchLoc + Constants.PATH + Constants.PATCH_CONFIG_DIR + " for cloning action.xml data");
        }
        // The target file is built from Constants.ACTIONS_XML directly under destinationPatchLoc,
        // not from dir. It ends up inside the config directory only if ACTIONS_XML itself includes
        // that directory.
        final String inventoryFile = destinationPatchLoc + Constants.PATH + Constants.ACTIONS_XML;
        save(inventoryFile);
    }

    /**
     * Builds new objects from doc on every call and returns one ComponentImpl per element child of
     * the first oneoff_actions element, in document order. The document must contain a
     * oneoff_actions element. With none, item(0) returns null and the getChildNodes call that
     * follows fails.
     */
    public List<Component> getComponents() {
        final List<Component> result = new ArrayList<>();
        final NodeList topList = doc.getElementsByTagName(ONEOFF_ACTIONS);
        final Element topElem = (Element) topList.item(0);
        // The child list also holds text and comment nodes, such as the whitespace between
        // elements; the node-type test below skips them.
        final NodeList nList = topElem.getChildNodes();

        // One PatchActionsImpl serves as the enclosing instance for every ComponentImpl built
        // here; it is not itself returned.
        final PatchActionsImpl ai = new PatchActionsImpl();
        for (int i = 0; i < nList.getLength(); i++) {
            if (nList.item(i).getNodeType() == Node.ELEMENT_NODE) {
                final ComponentImpl ci = ai.new ComponentImpl();
                final Element elem = (Element) nList.item(i);
                // The element's own tag becomes the component name. An element <abc version="1.0">
                // gives name "abc" and version "1.0".
                ci.setName(elem.getTagName());
                ci.setVersion(elem.getAttribute(VERSION));
                ci.setOptString(elem.getAttribute(OPT_REQ));
                // DOM getAttribute returns "" for a missing attribute. Symbol and patch level are
                // therefore set to "" when absent, whereas the optional fields further down are
                // skipped when empty.
                final String symbol = elem.getAttribute(SYMBOL);
                if (symbol != null) {
                    ci.setSymbol(symbol);
                }
                final String patchLevel = elem.getAttribute(PATCH_LEVEL);
                if (patchLevel != null) {
                    ci.setPatchLevel(patchLevel);
                }

                // getElementsByTagName matches descendants at any depth, in document order, not
                // only direct children. An archive element nested deeper inside this component is
                // still collected, and each matching element becomes its own entry, duplicates
                // included.
                final List<Archive> archiveList = new ArrayList<>();
                final NodeList archives = elem.getElementsByTagName(ARCHIVE);
                for (int j = 0; j < archives.getLength(); j++) {
                    final Element archive = (Element) archives.item(j);
                    final ArchiveImpl archiveImpl = ci.new ArchiveImpl(archive.getAttribute(NAME), archive.getAttribute(PATH), archive.getAttribute(OBJECT_NAME), archive.getAttribute(SHAOLUE));
                    // The order comes from the user data stored under "lineNumber" on the element,
                    // turned into text and parsed as a double; a stored 12 gives 12.0. Every
                    // element whose order is read this way must carry that value and it must parse
                    // as a number, or a NullPointerException or NumberFormatException leaves
                    // getComponents.
                    archiveImpl.setOrder(Double.parseDouble(archive.getUserData("lineNumber").toString()));
                    final String backup_in_zip = archive.getAttribute(BACKUP_IN_ZIP);
                    if (backup_in_zip != null && !backup_in_zip.equals("")) {
                        // new Boolean(String) is true only for "true" in any letter case. "TRUE"
                        // gives true, while "yes" or "1" gives false. An empty attribute is
                        // skipped, so whatever ArchiveImpl holds by default is kept.
                        archiveImpl.setBackupInZipFlag(new Boolean(backup_in_zip));
                    }
                    archiveList.add(archiveImpl);
                }
                ci.setArchives(archiveList);

                // Copy entries follow the same pattern: name, path, file_name and shaolue go to
                // the constructor, and each optional attribute is applied only when non-empty,
                // leaving the CopyImpl default otherwise.
                final List<Copy> copyList = new ArrayList<>();
                final NodeList copies = elem.getElementsByTagName(COPY);
                for (int j = 0; j < copies.getLength(); j++) {
                    final Element copy = (Element) copies.item(j);
                    final CopyImpl copyImpl = ci.new CopyImpl(copy.getAttribute(NAME), copy.getAttribute(PATH), copy.getAttribute(FILE_NAME), copy.getAttribute(SHAOLUE));
                    copyImpl.setOrder(Double.parseDouble(copy.getUserData("lineNumber").toString()));
                    final String fileVersion = copy.getAttribute(FILE_VERSION);
                    if (fileVersion != null && !fileVersion.equals("")) {
                        copyImpl.setFileVersion(fileVersion);
                    }
                    final String diagString = copy.getAttribute(DIAGNOSTIC_STRING);
                    if (diagString != null && !diagString.equals("")) {
                        copyImpl.setDiagnosticString(diagString);
                    }
                    final String updateTimeStamp = copy.getAttribute(UPDATE_TIMESTAMP);
                    if (updateTimeStamp != null && !updateTimeStamp.equals("")) {
                        copyImpl.setUpdateTimeStamp(new Boolean(updateTimeStamp));
                    }
                    final String retainPermisson = copy.getAttribute(RETAIN_PERMISSION);
                    if (retainPermisson != null && !retainPermisson.equals("")) {
                        copyImpl.setRetainPermission(new Boolean(retainPermisson));
                    }
                    final String appDir = copy.getAttribute(APP_DIR);
                    if (appDir != null && !appDir.equals("")) {
                        copyImpl.setAppDir(appDir);
                    }
                    final String mode = copy.getAttribute(MODE);
                    if (mode != null && !mode.equals("")) {
                        copyImpl.setMode(mode);
                    }
                    final String backup_in_zip = copy.getAttribute(BACKUP_IN_ZIP);
                    if (backup_in_zip != null && !backup_in_zip.equals("")) {
                        copyImpl.setBackupInZipFlag(new Boolean(backup_in_zip));
                    }
                    final String archive_copy = copy.getAttribute(ARCHIVE_COPY);
                    if (archive_copy != null && !archive_copy.equals("")) {
                        copyImpl.setArchiveCopyFlag(new Boolean(archive_copy));
                    }
                    copyList.add(copyImpl);
                }
                ci.setCopies(copyList);

                // Unzip entries read the same constructor attributes as copies but only
                // file_version, update_timestamp, retain_permission and backup_in_zip as optional
                // values.
                final List<Unzip> unzipList = new ArrayList<>();
                final NodeList unzips = elem.getElementsByTagName(UNZIP);
                for (int j = 0; j < unzips.getLength(); j++) {
                    final Element unzip = (Element) unzips.item(j);
                    final UnzipImpl unzipImpl = ci.new UnzipImpl(unzip.getAttribute(NAME), unzip.getAttribute(PATH), unzip.getAttribute(FILE_NAME), unzip.getAttribute(SHAOLUE));
                    unzipImpl.setOrder(Double.parseDouble(unzip.getUserData("lineNumber").toString()));
                    final String fileVersion = unzip.getAttribute(FILE_VERSION);
                    if (fileVersion != null && !fileVersion.equals("")) {
                        unzipImpl.setFileVersion(fileVersion);
                    }
                    final String updateTimeStamp = unzip.getAttribute(UPDATE_TIMESTAMP);
                    if (updateTimeStamp != null && !updateTimeStamp.equals("")) {
                        unzipImpl.setUpdateTimeStamp(new Boolean(updateTimeStamp));
                    }
                    final String retainPermisson = unzip.getAttribute(RETAIN_PERMISSION);
                    if (retainPermisson != null && !retainPermisson.equals("")) {
                        unzipImpl.setRetainPermission(new Boolean(retainPermisson));
                    }
                    final String backup_in_zip = unzip.getAttribute(BACKUP_IN_ZIP);
                    if (backup_in_zip != null && !backup_in_zip.equals("")) {
                        unzipImpl.setBackupInZipFlag(new Boolean(backup_in_zip));
                    }
                    unzipList.add(unzipImpl);
                }
                ci.setUnzips(unzipList);

                // Delete entries take only name and path in the constructor. Their own opt_req is
                // read here, separately from the component-level opt_req read from the outer
                // element.
                final List<Delete> deleteList = new ArrayList<>();
                final NodeList deletes = elem.getElementsByTagName(DELETE);
                for (int j = 0; j < deletes.getLength(); j++) {
                    final Element delete = (Element) deletes.item(j);
                    final DeleteImpl deleteImpl = ci.new DeleteImpl(delete.getAttribute(NAME), delete.getAttribute(PATH));
                    deleteImpl.setOrder(Double.parseDouble(delete.getUserData("lineNumber").toString()));
                    final String fileVersion = delete.getAttribute(FILE_VERSION);
                    if (fileVersion != null && !fileVersion.equals("")) {
                        deleteImpl.setFileVersion(fileVersion);
                    }
                    final String Opt_req = delete.getAttribute(OPT_REQ);
                    if (Opt_req != null && !Opt_req.equals("")) {
                        deleteImpl.setOpt_Req(Opt_req);
                    }
                    final String oneWay = delete.getAttribute(ONE_WAY);
                    if (oneWay != null && !oneWay.equals("")) {
                        deleteImpl.setOneWayFlag(new Boolean(oneWay));
                    }
                    final String directory = delete.getAttribute(DIRECTORY);
                    if (directory != null && !directory.equals("")) {
                        deleteImpl.setDirFlag(new Boolean(directory));
                    }
                    final String backup_in_zip = delete.getAttribute(BACKUP_IN_ZIP);
                    if (backup_in_zip != null && !backup_in_zip.equals("")) {
                        deleteImpl.setBackupInZipFlag(new Boolean(backup_in_zip));
                    }
                    final String appDir = delete.getAttribute(APP_DIR);
                    if (appDir != null && !appDir.equals("")) {
                        deleteImpl.setAppDir(appDir);
                    }
                    deleteList.add(deleteImpl);
                }
                ci.setDeletes(deleteList);

                final List<Jar> jarList = new ArrayList<>();
                final NodeList jars = elem.getElementsByTagName(JAR);
                for (int j = 0; j < jars.getLength(); j++) {
                    final Element jar = (Element) jars.item(j);
                    final JarImpl jarImpl = ci.new JarImpl(jar.getAttribute(NAME), jar.getAttribute(PATH), jar.getAttribute(CLASS_NAME), jar.getAttribute(SHAOLUE));
                    jarImpl.setOrder(Double.parseDouble(jar.getUserData("lineNumber").toString()));
                    final String backup_in_zip = jar.getAttribute(BACKUP_IN_ZIP);
                    if (backup_in_zip != null && !backup_in_zip.equals("")) {
                        jarImpl.setBackupInZipFlag(new Boolean(backup_in_zip));
                    }
                    jarList.add(jarImpl);
                }
                ci.setJars(jarList);

                final List<Make> makeList = new ArrayList<>();
                final NodeList makes = elem.getElementsByTagName(MAKE);
                for (int j = 0; j < makes.getLength(); j++) {
                    final Element make = (Element) makes.item(j);
                    // Make entries are identified by change_dir, make_file and make_target only;
                    // no name or path is read.
                    final MakeImpl makeImpl = ci.new MakeImpl(make.getAttribute(CHANGE_DIR), make.getAttribute(MAKE_FILE), make.getAttribute(MAKE_TARGET));
                    makeImpl.setOrder(Double.parseDouble(make.getUserData("lineNumber").toString()));
                    makeList.add(makeImpl);
                }
                ci.setMakes(makeList);

                // One-way copies reuse CopyImpl but go into their own list through
                // setOneWayCopies. Only mode, backup_in_zip and archive_copy are read as optional
                // attributes.
                final List<Copy> onewaycopyList = new ArrayList<>();
                final NodeList onewaycopys = elem.getElementsByTagName(ONEWAYCOPY);
                for (int j = 0; j < onewaycopys.getLength(); j++) {
                    final Element onewaycopy = (Element) onewaycopys.item(j);
                    final CopyImpl onewaycopyImpl = ci.new CopyImpl(onewaycopy.getAttribute(NAME), onewaycopy.getAttribute(PATH), onewaycopy.getAttribute(FILE_NAME), onewaycopy.getAttribute(SHAOLUE));
                    onewaycopyImpl.setOrder(Double.parseDouble(onewaycopy.getUserData("lineNumber").toString()));
                    final String mode = onewaycopy.getAttribute(MODE);
                    if (mode != null && !mode.equals("")) {
                        onewaycopyImpl.setMode(mode);
                    }

                    final String backup_in_zip = onewaycopy.getAttribute(BACKUP_IN_ZIP);
                    if (backup_in_zip != null && !backup_in_zip.equals("")) {
                        onewaycopyImpl.setBackupInZipFlag(new Boolean(backup_in_zip));
                    }
                    final String archive_copy = onewaycopy.getAttribute(ARCHIVE_COPY);
                    if (archive_copy != null && !archive_copy.equals("")) {
                        onewaycopyImpl.setArchiveCopyFlag(new Boolean(archive_copy));
                    }

                    onewaycopyList.add(onewaycopyImpl);
                }
                ci.setOneWayCopies(onewaycopyList);

                final List<Sql> sqlList = new ArrayList<>();
                final NodeList sqls = elem.getElementsByTagName(SQL);
                for (int j = 0; j < sqls.getLength(); j++) {
                    final Element sql = (Element) sqls.item(j);
                    // apply and rollback are converted without an empty check. A missing attribute
                    // gives "" and therefore false, so <sql apply="true"> yields apply true and
                    // rollback false.
                    final SqlImpl sqlImpl = ci.new SqlImpl(sql.getAttribute(NAME), sql.getAttribute(FILE_PATH), new Boolean(sql.getAttribute(APPLY)), new Boolean(sql.getAttribute(ROLLBACK)));
                    sqlImpl.setOrder(Double.parseDouble(sql.getUserData("lineNumber").toString()));
                    final String backup_in_zip = sql.getAttribute(BACKUP_IN_ZIP);
                    if (backup_in_zip != null && !backup_in_zip.equals("")) {
                        sqlImpl.setBackupInZipFlag(new Boolean(backup_in_zip));
                    }
                    sqlList.add(sqlImpl);
                }
                ci.setSqls(sqlList);

                final List<Sqlproc> sqlprocList = new ArrayList<>();
                final NodeList sqlprocs = elem.getElementsByTagName(SQLPROC);
                for (int j = 0; j < sqlprocs.getLength(); j++) {
                    final Element sqlproc = (Element) sqlprocs.item(j);
                    // The proc_touched_list attribute is passed through as one raw string; any
                    // splitting is left to SqlprocImpl or its users.
                    final SqlprocImpl sqlprocImpl = ci.new SqlprocImpl(sqlproc.getAttribute(NAME), sqlproc.getAttribute(FILE_PATH), sqlproc.getAttribute(PROC_TOUCHED_LIST));
                    sqlprocImpl.setOrder(Double.parseDouble(sqlproc.getUserData("lineNumber").toString()));
                    final String backup_in_zip = sqlproc.getAttribute(BACKUP_IN_ZIP);
                    if (backup_in_zip != null && !backup_in_zip.equals("")) {
                        sqlprocImpl.setBackupInZipFlag(new Boolean(backup_in_zip));
                    }
                    sqlprocList.add(sqlprocImpl);
                }
                ci.setSqlprocs(sqlprocList);

                final List<Portal> portalList = new ArrayList<>();
                final NodeList portals = elem.getElementsByTagName(PORTAL);
                for (int j = 0; j < portals.getLength(); j++) {
                    final Element portal = (Element) portals.item(j);
                    // Portal entries carry only patch_name besides the order.
                    final PortalImpl portalImpl = ci.new PortalImpl(portal.getAttribute(PATCH_NAME));
                    portalImpl.setOrder(Double.parseDouble(portal.getUserData("lineNumber").toString()));
                    portalList.add(portalImpl);
                }
                ci.setPortals(portalList);

                final List<Hotpatch> hotpatchList = new ArrayList<>();
                final NodeList hotpatchs = elem.getElementsByTagName(HOTPATCH);
                for (int j = 0; j < hotpatchs.getLength(); j++) {
                    final Element hotpatch = (Element) hotpatchs.item(j);
                    // Hotpatch entries are built from six attributes. Unlike the kinds above, no
                    // order is set and no optional attributes are read.
                    final HotpatchImpl hotpatchImpl = ci.new HotpatchImpl(hotpatch.getAttribute(NAME), hotpatch.getAttribute(OBJECT_NAME), hotpatch.getAttribute(MODIFIED_FUNCTION), hotpatch.getAttribute(FILENAME), hotpatch.getAttribute(PATH), hotpatch.getAttribute(MKPATCH_PARAM));
                    hotpatchList.add(hotpatchImpl);
                }
                ci.setHotpatchs(hotpatchList);

                final List<StringSubs> stringSubsList = new ArrayList<>();
                final NodeList string_subs = elem.getElementsByTagName(STRINGSUBS);
                for (int j = 0; j < string_subs.getLength(); j++) {
                    final Element stringsubs = (Element) string_subs.item(j);
                    // String substitution entries take configure and schema, again with no order
                    // set.
                    final StringSubsImpl stringsubsImpl = ci.new StringSubsImpl(stringsubs.getAttribute(CONFIGURE), stringsubs.getAttribute(SCHEMA));
                    stringSubsList.add(stringsubsImpl);
                }
                ci.setStringSubs(stringSubsList);


                // Added even when every action list is empty, so each element child of
                // oneoff_actions always yields one component.
                result.add(ci);

            }
        }
        // Empty when oneoff_actions has no element children.
        return result;
    }
}
