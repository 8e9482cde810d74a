/*
 * Parses a checksum XML file into a DOM document and keeps that document for later reads and
 * writes. The parser is set so external entities and external DTDs are not loaded. getFiles()
 * walks the file elements under the first checksum_info element and turns each one's path,
 * checksum and app_dir attributes into PatchChecksum.File entries. save() writes the held document
 * out again through an indenting identity transform. saveToDir() first makes sure the patch config
 * directory exists.
 */
package oracle.glcm.opatch.common.impl.dao;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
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
import oracle.glcm.opatch.common.api.PatchChecksum;
import oracle.glcm.opatch.common.api.PatchMetadataLoadingException;
import oracle.glcm.opatch.common.api.PatchMetadataWritingException;
import oracle.glcm.opatch.common.impl.Constants;
import oracle.glcm.opatch.common.impl.PatchChecksumImpl;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class PatchChecksumDAO {
  private final Logger logger = Logger.getLogger(getClass().getName());

  /**
   * These are the element and attribute names looked for in the checksum document.
   */
  private static String CHECKSUM_INFO = "checksum_info";
  private static String PATH = "path";
  private static String FILE = "file";
  private static String CHECKSUM = "checksum";
  private static String APP_DIR = "app_dir";
  /**
   * Set once by the constructor. save() and getFiles() both read it, and nothing here modifies it.
   */
  private Document doc = null;

  public PatchChecksumDAO(String checksumFile) throws PatchMetadataLoadingException {

    logger.info("Enter PatchChecksumDAO constructor (file)...");

    try {

      Path fXmlFile = NioServiceFactory.getNioService().getPath(checksumFile);
      DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
      // external entities and DTDs are not resolved
      dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      dbFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();

      try (InputStream inputStream = Files.newInputStream(fXmlFile);) {
  
          // The document is fully built in memory before the stream is closed, so later calls need
          // no open file.
          doc = dBuilder.parse(inputStream);
      }

      // Normalizing merges adjacent text nodes, so reading the tree does not depend on how the
      // parser split text.
      doc.getDocumentElement().normalize();

    } catch (ParserConfigurationException pe) {
      // Each failure type gets its own message, so the caller can tell a parser setup problem from
      // an I/O or syntax error.
      throw new PatchMetadataLoadingException("Failed to configure xml parser for checksum.xml", pe);
    } catch (IOException ioe) {
      throw new PatchMetadataLoadingException("Failed to read checksum.xml file", ioe);
    } catch (SAXException se) {
      throw new PatchMetadataLoadingException("Failed to parse checksum.xml file", se);
    }

    logger.info("Done PatchChecksumDAO constructor (file)...");

  }

  public void save(String xmlFile) throws PatchMetadataWritingException {

    try {
      TransformerFactory tFactory = TransformerFactory.newInstance();
      // A transformer with no stylesheet copies the DOM unchanged. The INDENT setting below only
      // adds line breaks and indentation.
      Transformer transformer = tFactory.newTransformer();

      transformer.setOutputProperty(OutputKeys.INDENT, "yes");

      
      // The target file is created or truncated, and the stream is closed even when the transform
      // fails.
      try (OutputStream outputStream = Files.newOutputStream(NioServiceFactory.getNioService().getPath(xmlFile));) {
          
          DOMSource source = new DOMSource(doc);
          StreamResult sr = new StreamResult(outputStream);
       
          transformer.transform(source, sr);
      }
    } catch (TransformerException te) {
      throw new PatchMetadataWritingException("Failed transformation while writing out checksum.xml file " +
                                              xmlFile, te);
    } catch (IOException fnfe) {
      throw new PatchMetadataWritingException("Failed to write to file checksum.xml file " + xmlFile,
                                              fnfe);
    }
  }

  /**
   * Makes sure the config directory below the destination exists, then writes the file at the
   * destination joined with Constants.CHECKSUM_XML.
   */
  public void saveToDir(String destinationPatchLoc) throws PatchMetadataWritingException {
    Path dir = NioServiceFactory.getNioService().getPath(destinationPatchLoc + Constants.PATH + Constants.PATCH_CONFIG_DIR);

    if (!Files.exists(dir)) {
      try {
        Files.createDirectories(dir);
      } catch (IOException e) {
        throw new PatchMetadataWritingException("Cannot create directory " + dir +
                                                " for cloning checksum.xml data", e);
      }
    }

    // This check also covers a path that already existed as a regular file. For example, if the
    // config path is a plain file, exists() is true so creation is skipped, isRegularFile() is
    // true, and the call throws.
    if (!Files.exists(dir) || Files.isRegularFile(dir)) {
      throw new PatchMetadataWritingException("Cannot create directory " + destinationPatchLoc +
                                              Constants.PATH + Constants.PATCH_CONFIG_DIR +
                                              " for cloning checksum.xml data");
    }

      String fileFullName = destinationPatchLoc + Constants.PATH + Constants.CHECKSUM_XML;
      save(fileFullName);
  }


  /**
   * Expects at least one checksum_info element, because the first match is used without a null
   * check. Any file element nested under it, at any depth, becomes one entry, in document order.
   */
  public List<PatchChecksum.File> getFiles() {

    List<PatchChecksum.File> result = new ArrayList<PatchChecksum.File>();

    NodeList topList = doc.getElementsByTagName(CHECKSUM_INFO);

    Element topElem = (Element) topList.item(0);

    NodeList nList = topElem.getElementsByTagName(FILE);

    // FileImpl is an inner class, so each entry is created through this single shared outer
    // instance.
    PatchChecksumImpl csi = new PatchChecksumImpl();
      
    for (int i = 0; i < nList.getLength(); i++) {


      if (nList.item(i).getNodeType() == Node.ELEMENT_NODE) {

        Element elem = (Element) nList.item(i);

        String path = elem.getAttribute(PATH);
        String checksum = elem.getAttribute(CHECKSUM);
        String appDir = elem.getAttribute(APP_DIR);

        // Given a file element with path, checksum and app_dir attributes, the entry carries those
        // same three attribute strings.
        PatchChecksum.File f = csi.new FileImpl(path, checksum, appDir);
        result.add(f);
      }
    }

    return result;
  }
}
