/*
 * Parses a composite patch XML document, from a file or from a caller's stream, into a DOM
 * document that is kept for reading and saving. Reads return the ordered ids of all patch
 * elements, the composite patch id (the last of those), the series and replaced series values, and
 * the list of replaced UPIs. The ids are computed once on the first call to getSubpatchIDs or
 * getCompositePatchId and cached in a field that later calls share. save() and saveToDir() write
 * the held document back with an indenting identity transform, as the checksum loader does.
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
import oracle.glcm.opatch.common.api.PatchMetadataLoadingException;
import oracle.glcm.opatch.common.api.PatchMetadataWritingException;
import oracle.glcm.opatch.common.impl.Constants;
import oracle.glcm.opatch.common.utils.LocalUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class PatchCompositeDAO {
  private final Logger logger = Logger.getLogger(getClass().getName());

  /**
   * These are the element and attribute names looked up in the composite document.
   */
  private static String PATCH = "patch";
  private static String ID = "id";

  private static String UPI = "upi";  
  private static String SERIES = "series";
  private static String REPLACES_SERIES = "replaces_series";
  private static String REPLACES_UPIS = "replaces_upis";
  
  private Document doc = null;
  /**
   * Starts as null and is filled by whichever id getter runs first. It is never cleared, so later
   * calls return the same list.
   */
  private List<String> listSubpatchIds = null;
  /**
   * Only the file constructor sets this. It feeds log messages and is passed to
   * LocalUtils.getValue, and after the stream constructor it stays null.
   */
  private String compositeFileLoc = null;
  
  public PatchCompositeDAO(String compositeFile) throws PatchMetadataLoadingException {

    logger.info("Enter PatchCompositeDAO constructor (file)...");

    try {
      Path fXmlFile = NioServiceFactory.getNioService().getPath(compositeFile);
      DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
      // external entities and DTDs are not resolved
      dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      dbFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();

      try (InputStream inputStream = Files.newInputStream(fXmlFile);) {
  
          doc = dBuilder.parse(inputStream);
      }

      doc.getDocumentElement().normalize();
      // The location is recorded only after parsing succeeds, since any earlier exception leaves
      // the constructor.
      compositeFileLoc = compositeFile;

    } catch (ParserConfigurationException pe) {
      throw new PatchMetadataLoadingException("Failed to configure xml parser for composite.xml", pe);
    } catch (IOException ioe) {
      throw new PatchMetadataLoadingException("Failed to read composite.xml file", ioe);
    } catch (SAXException se) {
      throw new PatchMetadataLoadingException("Failed to parse composite.xml file", se);
    }

    logger.info("Done PatchCompositeDAO constructor (file)...");

  }

  /**
   * Parses the caller's stream without closing it, so the caller still owns it.
   */
  public PatchCompositeDAO(InputStream zis) throws PatchMetadataLoadingException {

    logger.info("Enter PatchCompositeDAO constructor (stream )...");

    try {
      DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
      // external entities and DTDs are not resolved
      dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      dbFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
      
      // The whole document is read into memory here, so the stream is not needed after the
      // constructor returns.
      doc = dBuilder.parse(zis);

      doc.getDocumentElement().normalize();

    } catch (ParserConfigurationException pe) {

      throw new PatchMetadataLoadingException("Failed to configure xml parser for composite.xml stream", pe);

    } catch (IOException ioe) {

      throw new PatchMetadataLoadingException("Failed to read composite.xml stream", ioe);

    } catch (SAXException se) {

      throw new PatchMetadataLoadingException("Failed to parse composite.xml stream", se);

    }

    logger.info("Done PatchCompositeDAO constructor (stream)...");

  }

  public void save(String xmlFile) throws PatchMetadataWritingException {

    try {
      TransformerFactory tFactory = TransformerFactory.newInstance();
      Transformer transformer = tFactory.newTransformer();

      transformer.setOutputProperty(OutputKeys.INDENT, "yes");

      try (OutputStream outputStream = Files.newOutputStream(NioServiceFactory.getNioService().getPath(xmlFile));) {
  
          DOMSource source = new DOMSource(doc);
          StreamResult sr = new StreamResult(outputStream);
      
          transformer.transform(source, sr);
      }
      
    } catch (TransformerException te) {
      throw new PatchMetadataWritingException("Failed transformation while writing out composite.xml file " +
                                              xmlFile, te);
    } catch (IOException fnfe) {
      throw new PatchMetadataWritingException("Failed to write to file composite.xml file " + xmlFile,
                                              fnfe);
    }
  }

  /**
   * Makes sure the config directory exists before writing. The file itself goes to the destination
   * joined with Constants.COMPOSITE_XML.
   */
  public void saveToDir(String destinationPatchLoc) throws PatchMetadataWritingException {
      
      Path dir = NioServiceFactory.getNioService().getPath(destinationPatchLoc + Constants.PATH + Constants.PATCH_CONFIG_DIR);

    if (!Files.exists(dir)) {
      try {
        Files.createDirectories(dir);
      } catch (IOException e) {
        throw new PatchMetadataWritingException("Cannot create directory " + dir +
                                                " for cloning composite.xml data");
      }
    }

    // This throws if creation left nothing at the path, or if the path is a regular file rather
    // than a directory.
    if (!Files.exists(dir) || Files.isRegularFile(dir)) {
      throw new PatchMetadataWritingException("Cannot create directory " + destinationPatchLoc +
                                              Constants.PATH + Constants.PATCH_CONFIG_DIR +
                                              " for cloning composite.xml data");
    }

    String fileFullName = destinationPatchLoc + Constants.PATH + Constants.COMPOSITE_XML;
    save(fileFullName);
  }

  // The method gets the upi ordered subpatch id list, the last element
  // is always the composite patch upi.
  public List<String> getSubpatchIDs() {
    // Returns the cached list itself rather than a copy, so a caller that changes it also changes
    // what later calls see.
    if (listSubpatchIds != null) {
      return listSubpatchIds;
    }

    List<String> result = new ArrayList<String>();

    // getElementsByTagName matches patch elements at any depth, in document order. For example,
    // patches with ids 101, 102 and 900 give [101, 102, 900].
    NodeList nList = doc.getElementsByTagName(PATCH);

    for (int i = 0; i < nList.getLength(); i++) {
      Node nNode = nList.item(i);

      if (nNode.getNodeType() == Node.ELEMENT_NODE) {
        result.add(((Element)nNode).getAttribute(ID));
      }
    }

    // Caching here means getCompositePatchId can reuse the same list without scanning again.
    listSubpatchIds = result;
    return result;
  }

  /**
   * Repeats the scan from getSubpatchIDs when nothing is cached, and stores the result, so either
   * getter fills the cache. With no patch elements the list is empty, and get(-1) throws
   * IndexOutOfBoundsException.
   */
  public String getCompositePatchId() {
      if (listSubpatchIds != null)
      {
          return listSubpatchIds.get(listSubpatchIds.size() - 1);
      }

      List<String> result = new ArrayList<String>();

    NodeList nList = doc.getElementsByTagName(PATCH);

    for (int i = 0; i < nList.getLength(); i++) {
      Node nNode = nList.item(i);

      if (nNode.getNodeType() == Node.ELEMENT_NODE) {
        result.add(((Element)nNode).getAttribute(ID));
      }
    }

    listSubpatchIds = result;
    // For ids [101, 102, 900], size is 3, so index 2 is read and 900 is returned.
    return listSubpatchIds.get(listSubpatchIds.size() - 1);      
  }
  
  public String getSeries() {
      
      // The lookup is left to LocalUtils.getValue. A null result is logged and returned to the
      // caller as null.
      String series = LocalUtils.getValue(doc, SERIES, compositeFileLoc);
      if (series == null) {
          logger.info("BP_SERIES does not exist " + 
                      "in this composite patch" + 
                      compositeFileLoc);
      }
      
      return series;
  }
  
  public String getReplacesSeries() {
      
      // This works like getSeries but reads the replaces_series value. A null result is logged and
      // returned.
      String series = LocalUtils.getValue(doc, REPLACES_SERIES, compositeFileLoc);
      if (series == null) {
          logger.info("REPLACES_SERIES does not exist " + 
                      "in this composite patch" + 
                      compositeFileLoc);
      }
      
      return series;
  }
  
  /**
   * Always returns a list and never null; it is empty when there is no replaces_upis element.
   */
  public List<String> getReplacesUPIs() {
      
      List<String> result = new ArrayList<String>();

      NodeList nList = doc.getElementsByTagName(REPLACES_UPIS);

      if (nList == null || nList.getLength() == 0) {
          logger.info("REPLACES_UPIS does not exist " + 
                      "in this composite patch" + 
                      compositeFileLoc);
          return result;
      }

      // Only the first replaces_upis element is used, and any others are ignored.
      Node overridingNode = nList.item(0);

      if (overridingNode.getNodeType() == Node.ELEMENT_NODE) {
          Element eElement = (Element)overridingNode;
          // This matches upi elements at any depth under that element. For example, upis 5 and 7
          // give ["5", "7"].
          NodeList upiList = eElement.getElementsByTagName(UPI);    
          for (int i = 0; i < upiList.getLength(); i++) {
              
              Node nNode = upiList.item(i);
              // getTextContent joins all text inside the upi element, including text in nested
              // children.
              result.add(((Element)nNode).getTextContent());
          }
      }
 
      return result;
  }  
  
}
