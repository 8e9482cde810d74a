/*
 * Compares a left and a right XML document and writes the differences as XML. Documents arrive by
 * setDocuments, by parsing an InputSource with a reused DOMParser, or from two DOMBuilders parsing
 * in parallel whose completion callbacks store the results. diff() hands both documents and this
 * instance to CMXMLDiff, and printDiffTree or writeDiffXML render the diff trees it builds, so
 * diff() must run first. writeDiffXML wraps the core diff, DDL with comment DDL, grant diffs and
 * comment diffs in a CMDIFFS root. init() clears this state for reuse.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.xdiffer;

import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.net.URL;
import java.util.Vector;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXMLUtils;
import oracle.xml.async.DOMBuilder;
import oracle.xml.async.DOMBuilderErrorEvent;
import oracle.xml.async.DOMBuilderErrorListener;
import oracle.xml.async.DOMBuilderEvent;
import oracle.xml.async.DOMBuilderListener;
import oracle.xml.async.ResourceManager;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLParseException;
import oracle.xml.parser.v2.XSLException;
import oracle.xml.parser.v2.XSLProcessor;
import oracle.xml.parser.v2.XSLStylesheet;

import org.apache.log4j.Category;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 *  CMDiff compares two XML documents.
 *
 *   use static method main() for a sample usage.
 *
 *     CMDiff diffInstance = new CMDiff();
 *   //docs can be fed directly as Nodes
 *     diffInstance.setDocuments(doc1,doc2);
 *
 *     boolean diff = diffInstance.diff();
 *
 */
public class CMDiff implements DOMBuilderListener, DOMBuilderErrorListener,Serializable
{
  public CMDiff ()
  {
  }
  public CMDiff (boolean logicalCompare)
  {
    m_logicalCompare = logicalCompare;
  }
  public CMDiff (boolean logicalCompare, boolean ignoreHighValues)
  {
    m_logicalCompare = logicalCompare;
    m_ignoreHighValues = ignoreHighValues;
  }

  /**
   * Clears documents, DDL, comment lists, diff result and fragment XML, but leaves the compare
   * flags and the reused parser as they are.
   */
  public void init()
  {

    m_doc1 = m_doc2 = null;
    m_ddl1 = m_ddl2 = null;
    m_commentsDdl1 = m_commentsDdl2 = null;
    m_xmldiff = null;
    m_grantDiffsXML = m_commentDiffsXML = null;
  }

  /**
    directly set Document Nodes for diff processing
   */
  public void setDocuments (Node doc1, Node doc2)
  {
    m_doc1 = doc1;
    m_doc2 = doc2;
  }

  public void setDDLs (String ddl1, String ddl2)
  {
    m_ddl1 = ddl1;
    m_ddl2= ddl2;
  }
  /**
   * Comments are kept in call order in a list created on first use; writeCoreDiff appends the left
   * list to the left DDL and the right list to the right DDL.
   */
  public void addLeftCommentDdl (String theDdl)
  {
    if (m_commentsDdl1 == null)
      m_commentsDdl1 = new Vector();
    m_commentsDdl1.addElement(theDdl);
  }

  public void addRightCommentDdl (String theDdl)
  {
    if (m_commentsDdl2 == null)
      m_commentsDdl2 = new Vector();
    m_commentsDdl2.addElement(theDdl);
  }

  public void setGrantDiffsXML (String gdXML)
  {
    m_grantDiffsXML = gdXML;
  }

  public void setCommentDiffsXML (String cdXML)
  {
    m_commentDiffsXML = cdXML;
  }
  public String getCommentDiffsXML ()
  {
    return m_commentDiffsXML;
  }

  /**
    create DOMBuilders which parse xml
    passed as InputStreams in parallel
   */
  private void setInputs (InputStream is1, InputStream is2, XSLProcessor processor,XSLStylesheet sst,boolean transform) throws
    IOException, XMLParseException, SAXException , InterruptedException, XSLException
  {
    // There is one resource per builder: each is taken before its parse starts and released in
    // domBuilderOver when that parse ends.
    m_rm = new ResourceManager(TWO);

    m_rm.getResource();
    m_dom1 = new DOMBuilder(ONE);
    m_dom1.setPreserveWhitespace(false);
    m_dom1.addDOMBuilderListener(this);
    m_dom1.addDOMBuilderErrorListener(this);
    m_dom1.parse(is1);
    m_rm.getResource();

    m_dom2 = new DOMBuilder(TWO);
    m_dom2.setPreserveWhitespace(false);
    m_dom2.addDOMBuilderListener(this);
    m_dom2.addDOMBuilderErrorListener(this);
    m_dom2.parse(is2);
    //wait for the parses to complete
    while (m_rm.activeFound())
    {
      // The loop checks again every 100 ms and ends only after both builders have released their
      // resource in domBuilderOver.
      Thread.sleep(100);
    }
    // When a stylesheet is given and transform is set, each parsed document is replaced by its
    // transformed result, so the diff runs on the transformed trees.
    if (processor != null && sst != null && transform){
      m_doc1 = processor.processXSL(sst,(XMLDocument)m_doc1);
      m_doc2 = processor.processXSL(sst,(XMLDocument)m_doc2);
    }
  }

  /**
    parse xml represented by an InputSource
   */
  private void setInput1 (InputSource inp1) throws IOException, XMLParseException, SAXException
  {
    m_doc1 = parseXML(inp1);
  }

  /**
    parse xml represented by an InputSource
   */
  public void setInput2 (InputSource inp2) throws IOException, XMLParseException, SAXException
  {
    m_doc2 = parseXML(inp2);
  }

  /**
    return document represented by xml at left
   */
  public Node getDocument1 ()
  {
    return m_doc1;
  }
  public String getDDL1 ()
  {
    return m_ddl1;
  }

  /**
    return document represented by xml at right
   */
  public Node getDocument2 ()
  {
    return m_doc2;
  }
  public String getDDL2 ()
  {
    return m_ddl2;
  }
  public boolean getLogicalCompare()
  {
  	return m_logicalCompare;
  }
  public boolean getIgnoreHighValues()
  {
  	return m_ignoreHighValues;
  }
  
  /**
    diff the xml documents passed.
    @throws NullPointerException     if either of doc null
   */
  public boolean diff ()  throws NullPointerException
  {
    // Both sides must be set first; with either one missing, no comparison is attempted.
    if ((m_doc1 == null ) || (m_doc2 == null ))
    {
      throw new NullPointerException();
    }
    // The result is kept for printDiffTree and writeDiffXML; the method returns true whenever at
    // least one difference was counted.
    m_xmldiff = new CMXMLDiff(m_doc1,m_doc2,this);


    return (m_xmldiff.getDiffCount() != 0);
  }


  /**
    compare the nodes
    @param node1
    @param node2
    @return true/false
   */
  protected boolean equals (Node node1, Node node2)
  {
    // Two nodes count as equal when their CMDomHash hash values match, so no tree walk happens
    // here.
    return CMDomHash.hashValueEquals(m_dh.getDOMHash(node1),m_dh.getDOMHash(node2));
  }

  /**
   * Invoked upon error in parsing
   * @param errorEvent    {@link DOMBuilderErrorEvent event}
   */
  public void domBuilderErrorCalled(DOMBuilderErrorEvent errorEvent)
  {
    // The builder id, ONE or TWO as assigned in setInputs, tells which input failed.
    int id = ((DOMBuilder)errorEvent.getSource()).getId();
    String errString = null;
    if (id == ONE)
    {
      errString = new String("Error parsing XML file1:");
    }
    else if (id == TWO)
    {
      errString = new String("Error parsing XML file2:");
    }
    else
    {
      errString = new String("Error from DOM Builder. File not known.:");
    }
    if(s_log.isDebugEnabled())
    {
      s_log.debug(errString + errorEvent.getException().getMessage());
    }
    // Any parse error ends the whole JVM with status 0; the message is written only when debug
    // logging is on.
    System.exit(0);
  }
  /**
   * Invoked by the DOMBuilder
   * @param event           {@link DOMBuilderEvent event}
   */
  public void domBuilderError(DOMBuilderEvent event){
  }
  /**
   * Invoked by the DOMBuilder.
   * @param event  {@link DOMBuilderEvent event}
   */
  public synchronized void domBuilderOver(DOMBuilderEvent event){
    // retrieve the Document
    DOMBuilder db = (DOMBuilder)event.getSource();
    // The method is synchronized because the two builders may finish on different threads; each
    // one stores its document into the field matching its id.
    if (db.getId() == ONE)
    {
      m_doc1 = db.getDocument();
    }
    else if(db.getId() == TWO)
    {
      m_doc2 = db.getDocument();
    }
    // Releasing the resource is what lets the wait loop in setInputs finish.
    m_rm.releaseResource();

  }
  /**
   * Invoked by the DOMBuilder.
   * @param event     {@link DOMBuilderEvent event}
   */
  public void domBuilderStarted(DOMBuilderEvent event){
  }

  /**
   *  print the diff tree
   */
  public void printDiffTree (int tree,BufferedWriter out) throws IOException
  {
    m_xmldiff.getCMDiffTree(tree).printNode(out);

  }

  public void writeDiffXML (int tree, OutputStream os) throws IOException
  {
    // Output order is the XML declaration, the CMDIFFS start tag, the core diff, grant diffs,
    // comment diffs, then the end tag, all encoded as UTF-8.
    os.write(s_xmldecl.getBytes("UTF-8"));
    os.write(s_cmdiffMetaS.getBytes("UTF-8"));
    writeCoreDiff(os, tree);
    writeGrantsDiff(os);
    writeCommentsDiff(os);
    os.write(s_cmdiffMetaE.getBytes("UTF-8"));
  }

 /**
    utility method to parse xml returning Document node
   */
  private XMLDocument parseXML (InputSource inp) throws
    IOException, XMLParseException, SAXException

  {
    DOMParser domParser = getDOMParser() ;
    domParser.setPreserveWhitespace(false);
    domParser.parse(inp) ;
    return domParser.getDocument() ;
  }

  private DOMParser getDOMParser()
  {
    // One parser is kept per instance and reset before reuse, so setInput1 and setInput2 share it.
    if (m_domparser == null)
    {
      m_domparser = new DOMParser();
    }
    else
    {
      m_domparser.reset();
    }
    return m_domparser;
  }


  private void writeCoreDiff (OutputStream os, int tree) throws IOException
  {
    if ((m_xmldiff != null) && (m_xmldiff.getCMDiffTree(tree) != null))
    {
      // The comment DDL is appended and stored back into the DDL fields, so each call to
      // writeDiffXML appends the comments again.
      m_ddl1  = appendCommentsDDL(m_ddl1,m_commentsDdl1);
      m_ddl2 = appendCommentsDDL(m_ddl2,m_commentsDdl2);
      m_xmldiff.getCMDiffTree(tree).writeXMLNode(os,m_ddl1,m_ddl2);
    }
  }

  private String appendCommentsDDL (String theDDL, Vector theComments)
  {
    // A null DDL or no comment list returns the DDL unchanged; for example, DDL "A" with comments
    // "B" and "C" yields "AB\nC\n".
    if ((theDDL == null) || (theComments == null))
      return theDDL;
    StringBuffer sb = new StringBuffer(theDDL);
    for (int i=0; i<theComments.size(); i++)
    {
      sb.append((String)theComments.elementAt(i));
      sb.append('\n');
    }
    return new String(sb);
  }
  private void writeGrantsDiff (OutputStream os) throws IOException
  {
    // The fragment is trimmed and the trimmed text stored back; nothing is written when it is null
    // or blank.
    if ((m_grantDiffsXML != null) && (!(m_grantDiffsXML = m_grantDiffsXML.trim()).equals("")))
    {
      os.write(m_grantDiffsXML.getBytes("UTF-8"));
    }
  }

  private void writeCommentsDiff (OutputStream os) throws IOException
  {
    if ((m_commentDiffsXML != null) && (!(m_commentDiffsXML = m_commentDiffsXML.trim()).equals("")))
    {
      os.write(m_commentDiffsXML.getBytes("UTF-8"));
    }
  }

  private static Category s_log = Category.getInstance(CMDiff.class);
  private Node m_doc1 = null;
  private Node m_doc2 = null;
  private CMXMLDiff m_xmldiff;
  private DOMBuilder m_dom1;
  private DOMBuilder m_dom2;
  private ResourceManager m_rm;

  /**
   * These ids are given to the two DOMBuilders so the callbacks can tell the left parse from the
   * right.
   */
  private static final int ONE = 1;
  private static final int TWO = 2;

  /**
   * Computes the hash values that equals compares.
   */
  CMDomHash m_dh =  new CMDomHash();

  private DOMParser m_domparser = null;


  private boolean m_delWSdeletes = false;

  private String m_ddl1 = null;
  private String m_ddl2 = null;
  private Vector m_commentsDdl1 = null;
  private Vector m_commentsDdl2 = null;
  private String m_grantDiffsXML = null;
  private String m_commentDiffsXML = null;
  
  private boolean m_logicalCompare = false;
  private boolean m_ignoreHighValues = false;

  private static final String s_xmldecl = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
  private static final String s_cmdiffMetaS = "<CMDIFFS VER=\"1.0\">";
  private static final String s_cmdiffMetaE = "</CMDIFFS>";


// test
  public static void main(String[] args)
  {

    // Expects exactly five arguments: left XML, right XML, stylesheet, output name and a y/n flag
    // for applying the stylesheet.
    if ((args.length != 5)) {
      System.err.println("Usage: CMDiff <xml1> <xml2> <cmxsl> <output> <y|n>");
      return;
    }
    int i=0;

    String xmlSrc1 = args[i++];
    String xmlSrc2 = args[i++];
    String xslfile = args[i++];
    String output = args[i++];
    String usexsl = args[i];

    CMDiff diffInstance = new CMDiff();

    URL xslURL = null;
    DOMParser parser = null;
    XSLProcessor processor = null;
    XSLStylesheet sst = null;

    Node cmxml1 = null , cmxml2 = null;
    XMLDocument mdapixml1 = null, mdapixml2 = null;

    try {
      // The casts need the configured DOM factory to produce XMLDocument. A failed parse yields
      // null, which diff rejects with a NullPointerException that is caught below.
      mdapixml1 = (XMLDocument)CMXMLUtils.parseXMLDocument(new FileInputStream(xmlSrc1));
      mdapixml2 = (XMLDocument)CMXMLUtils.parseXMLDocument(new FileInputStream(xmlSrc2));

      long start = System.currentTimeMillis();

      if ("Y".equalsIgnoreCase(usexsl))
      {
        parser = new DOMParser();
        parser.setPreserveWhitespace(false);
        xslURL = CMXMLUtils.createURL(xslfile);
        parser.parse(xslURL);

        processor = new XSLProcessor();
        processor.setBaseURL(xslURL);
        processor.showWarnings(true);

        sst = processor.newXSLStylesheet(parser.getDocument());
        cmxml1 = processor.processXSL(sst,mdapixml1);
        cmxml2 = processor.processXSL(sst,mdapixml2);
      }

     // With "y" in any case the transformed documents are compared; otherwise the parsed ones are
     // compared directly.
     if (("Y".equalsIgnoreCase(usexsl))){
        diffInstance.setDocuments(cmxml1,cmxml2);
      }
     else{
      diffInstance.setDocuments(mdapixml1,mdapixml2);

     }
        System.err.println(" Begin Compare.");
        start = System.currentTimeMillis();

    boolean diff = diffInstance.diff();
    System.err.println(" End Compare. Time spent: "+(System.currentTimeMillis()-start));


      if (diff)
      {
        System.err.println(" -- ------> Different <------ -- ");
        BufferedWriter bw = new BufferedWriter(new PrintWriter(System.err));
        // Prints the diff tree with index 1 to standard error when any difference was found.
        diffInstance.printDiffTree(1,bw);

          bw.flush();
          bw.close();
       }

    }
    catch (Throwable t) {
      t.printStackTrace();
   }

  }

}
