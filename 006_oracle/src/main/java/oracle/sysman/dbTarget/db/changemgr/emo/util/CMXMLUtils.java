package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XSLException;
import oracle.xml.parser.v2.XSLProcessor;
import oracle.xml.parser.v2.XSLStylesheet;

import org.apache.log4j.Category;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
    Contains many static methods for use with xml
*/
  
public class CMXMLUtils  
{

  /**
    Selects a single element by xpath and returns the value of its first child.
    Provides some additional null param checks.
    @param doc        the XML Document to select from
    @param xpath      the path used to select the element
    @return the selected text value or null if there is none.
    */
  public static String getTextNodeValue(Document doc, String xpath)
  {
    String value = null;

    //this method takes and returns a string
    //need to check the string
    if((doc == null) || (xpath == null) || (xpath.trim().length() == 0))
    {
      return value;
    }

    xpath = xpath.trim();

    try
    {
      // The doc must be an oracle XMLDocument. Any other Document type throws ClassCastException
      // here, and that is not caught below.
      Node node = ((XMLDocument)doc).selectSingleNode(xpath);

      // Only an element match yields a value. An xpath that selects an attribute or text node
      // returns null.
      if(node != null)
      {
        //Get the value from the first child of the element.
        if (node.getNodeType() == Node.ELEMENT_NODE)
        {
          NodeList childNodes = node.getChildNodes();

          if(childNodes != null && childNodes.getLength() > 0)
          {
            // Only the first child is read. For <A>x<!--c-->y</A> the result is "x". If the first
            // child is an element, its DOM node value is null.
            value = childNodes.item(0).getNodeValue();
          }

        }
      }
    }
    catch(XSLException e)
    {
      // A bad xpath is logged at debug level only, so callers see it as null.
      if(s_log.isDebugEnabled())
      {
        s_log.debug("XSLException: " + e.getMessage());
      }
    }

    return value;
  }

  /**
    Selects a single element by xpath and returns the value of its first child.
    Provides some additional null param checks.
    @param n          the XML node to select from
    @param xpath      the path used to select the element
    @return the selected text value or null if there is none.
    */
  public static String selectTextValue(XMLNode n, String xpath) {
    String value = null;

    //this method takes and returns a string
    //need to check the string
    if ( (n == null) || (xpath == null) || (xpath.trim().length() == 0)) {
      return value;
    }
    xpath = xpath.trim();
    try {
      // Same rules as getTextNodeValue, but the search is relative to n, and no cast is needed.
      Node node = n.selectSingleNode(xpath);
      if (node != null) {
        //Get the value from the first child of the element.
        if (node.getNodeType() == Node.ELEMENT_NODE) {
          NodeList childNodes = node.getChildNodes();

          if (childNodes != null && childNodes.getLength() > 0) {
            value = childNodes.item(0).getNodeValue();
          }
        }
      }
    }
    catch (XSLException e) {
      if (s_log.isDebugEnabled()) {
        s_log.debug("XSLException: " + e.getMessage());
      }
    }
    return value;
  }

  /**
   * Returns null, not an empty array, when nothing matches. The array has one slot per match. A
   * slot stays null when that match is not an element or has no children.
   */
  public static String[] selectTextValues(XMLNode n, String xpath) {
    String[] values = null;

    //this method takes a string and returns strings
    //need to check the string
    if ( (n == null) || (xpath == null) || (xpath.trim().length() == 0)) {
      return values;
    }
    xpath = xpath.trim();
    try {
      NodeList nodeList = n.selectNodes(xpath);
      if(nodeList.getLength() > 0){
        values = new String[nodeList.getLength()];
        for(int i = 0; i < nodeList.getLength(); i++) {
          Node node = nodeList.item(i);
          if (node != null) {
            //Get the value from the first child of the element.
            if (node.getNodeType() == Node.ELEMENT_NODE) {
              NodeList childNodes = node.getChildNodes();

              if (childNodes != null && childNodes.getLength() > 0) {
                values[i] = childNodes.item(0).getNodeValue();
              }
            }
          }
        }
      }
    }
    catch (XSLException e) {
      if (s_log.isDebugEnabled()) {
        s_log.debug("XSLException: " + e.getMessage());
      }
    }
    return values;
  }


  /**
   * Returns the first processing instruction among the direct children of the selected node, not
   * among deeper descendants. Every failure, including a null doc or xpath, ends up as null
   * through the Throwable catch.
   */
  public static Node getPINode(Document doc, String xpath) {
    try
    {
      Node node = ((XMLDocument)doc).selectSingleNode(xpath);
      if (node != null) {
        NodeList childNodes = node.getChildNodes();
        Node child = null;
        for(int i = 0, l = childNodes.getLength(); i < l; i++){
          child = childNodes.item(i);
          if((child != null) && (child.getNodeType() == Node.PROCESSING_INSTRUCTION_NODE)){
            return child;
          }
        }
        return null;
      }
      else
        return null;
    }
    catch (Throwable t)
    {
      if(s_log.isDebugEnabled()){
        t.printStackTrace();
      }
      return null;
    }
  }

  public static boolean nodeExists(XMLNode n, String xpath) {
    boolean exists = false;

    // Unlike the text selectors, the xpath is passed on untrimmed.
    if ( (n != null) && (xpath != null) && (xpath.trim().length() > 0)) {

      try {
        Node node = n.selectSingleNode(xpath);
        exists = (node != null);
      }
      catch (XSLException e) {
        if (s_log.isDebugEnabled()) {
          s_log.debug("XSLException: " + e.getMessage());
        }
      }
    }

    return exists;
  }

  public static XMLNode getNode(XMLNode sn, String xpath) {
    XMLNode n = null;
    if((sn != null) && (xpath != null) && (xpath.trim().length() > 0)){
      try{
        Node node = sn.selectSingleNode(xpath);
        // The match is cast to XMLNode, so callers get null both for no match and for an xpath
        // error.
        n = (XMLNode)node;
      }
      catch(XSLException e){
        if(s_log.isDebugEnabled()){
          s_log.debug("XSLException: " + e.getMessage());
        }
      }
    }
    return n;
  }

  public static Document parseXMLDocument(Reader characterStream)
    throws FactoryConfigurationError,ParserConfigurationException,SAXException,IOException
  {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    DocumentBuilder db = dbf.newDocumentBuilder();
    // The resolver must be set before parse. Without it, an external DTD or entity would be read
    // from its systemId.
    ignoreExternalEntities(db);
    return db.parse(new InputSource(characterStream));

  }

  /** resolve every external entity and external DTD to empty content */
  private static void ignoreExternalEntities(DocumentBuilder db)
  {
    db.setEntityResolver(new EntityResolver()
    {
      public InputSource resolveEntity(String publicId, String systemId)
      {
        // A new reader is built on every call because a Reader can be consumed only once.
        return new InputSource(new StringReader(""));
      }
    });
  }

  /** parse an XML stream into a document */
  public static Document parseXMLDocument (InputStream xmlIs)
  {
    DocumentBuilderFactory dbf = null;
    DocumentBuilder db = null;
    Document parsedDocument = null;

    try
    {
      // Every parse failure returns null and is logged only at debug level, so callers must test
      // for null.
      dbf = DocumentBuilderFactory.newInstance();
      db = dbf.newDocumentBuilder();
      ignoreExternalEntities(db);
      parsedDocument = db.parse(xmlIs);
    }
    catch(FactoryConfigurationError e){
      if(s_log.isDebugEnabled()){
        s_log.debug("FactoryConfigurationError: " + e.getMessage());
      }
    }
    catch(ParserConfigurationException e){
      if(s_log.isDebugEnabled()){
        s_log.debug("ParserConfigurationException: " + e.getMessage());
      }
    }
    catch(SAXException e){
      if(s_log.isDebugEnabled()){
        s_log.debug("SAXException: " + e.getMessage());
      }
    }
    catch(IOException e){
      if(s_log.isDebugEnabled()){
        s_log.debug("IOException: " + e.getMessage());
      }
    }
    return parsedDocument;
  } // parseXMLDocument

  /** process an XML document */
  public static String processMDXML(
    XMLDocument xml,
    String xslfile)
   throws Throwable
  {

    ByteArrayOutputStream bos = new ByteArrayOutputStream();

    try
    {
      DOMParser parser = new DOMParser();
      // Keeps whitespace text nodes in the stylesheet so literal whitespace in templates reaches
      // the output.
      parser.setPreserveWhitespace(true);

      URL xslURL = createURL(xslfile);
      parser.parse(xslURL);
      XMLDocument xsldoc = parser.getDocument();

      XSLProcessor processor = new XSLProcessor();

      // Lets xsl:include, xsl:import and relative document() calls resolve against the
      // stylesheet's own location.
      processor.setBaseURL(xslURL);
      processor.showWarnings(true);
      processor.processXSL(processor.newXSLStylesheet(xsldoc), xml, bos);

    }
    catch (Exception e)
    {
      throw e;
    }

    // The buffered bytes are decoded as UTF-8, so the stylesheet's output encoding has to be UTF-8
    // for the string to be right.
    return bos.toString("UTF-8");

  } // processMDXML



  /** create url for file */
  public static URL createURL(String fileName)
  {
    URL url = null;

    try
    {
      // A plain path has no known protocol, so it throws here and is then built as a file URL
      // instead.
      url = new URL(fileName);
    }
    catch (MalformedURLException ex)
    {
      File f = new File(fileName);

      try
      {
        String path = f.getAbsolutePath();
        String fs = System.getProperty("file.separator");
        if (fs.length() == 1)
        {
          char sep = fs.charAt(0);
          if (sep != '/')
            path = path.replace(sep, '/');
          if (path.charAt(0) != '/')
            path = '/' + path;
        }
        path = "file://" + path;
        url = new URL(path);
      }
      catch (MalformedURLException e)
      {
        // When both attempts fail the result is null, and parse(null) in the callers then fails.
        if(s_log.isDebugEnabled())
        {
          s_log.debug("Cannot create url for: " + fileName);
        }
      }
    }

    return url;

  } // createURL

  /**
   * Sets up stylesheet processor and tests with an XSL stylesheet:
   *  1. creating an XSL stylesheet from an xsl file
   *  2. processing an XML file with xsl stylesheet
   */
  public static void main(String[] args)
  {
    if ((args.length != 2)) {
      System.err.println("Usage: CMXMLUtils xslfile xmlfile");
      System.exit(1);
    }

    try {

      DOMParser parser = new DOMParser();
      parser.setPreserveWhitespace(true);

      URL xslURL = createURL(args[0]);
      parser.parse(xslURL);
      XMLDocument xsldoc = parser.getDocument();

      URL xmlURL = createURL(args[1]);
      // The parser is reused. xsldoc was already taken, and getDocument now returns the second
      // document.
      parser.parse(xmlURL);
      XMLDocument xml = parser.getDocument();

      XSLProcessor processor = new XSLProcessor();
      processor.setBaseURL(xslURL);
      XSLStylesheet xsl = processor.newXSLStylesheet(xsldoc);

      processor.showWarnings(true);
      processor.setErrorStream(System.err);
      processor.processXSL(xsl, xml, System.out);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }


  private static final Category s_log     = Category.getInstance(CMXMLUtils.class);

} // end of CMXMLUtils
