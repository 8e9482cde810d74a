/*
 * Takes an XML request file, adds credential blocks under its first SourceDBInfo element, and
 * returns the edited document as indented text. parseXML parses the file with secure processing on
 * and appends up to two n:Credentials children, each built from createCredElements. It then hands
 * the document to convertDocumentToString for serialization. Each call builds its own parser and
 * transformer, so no state is shared between calls.
 */
package oracle.sysman.assistants.rconfig.parser;

import java.io.File;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.ops.mgmt.trace.Trace;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RConfigXMLEditor {

	public static String parseXML(String input, String sysPassword, String windowsPassword, String windowsUser) throws Exception {

	    File file = new File(input);
	    DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
        Trace.out("Setting secureprocessing for RConfigXMLEditor xml factory.");
        dbFactory.setFeature(javax.xml.XMLConstants.FEATURE_SECURE_PROCESSING,true); 
	    DocumentBuilder dbBuilder = dbFactory.newDocumentBuilder();
	    Document doc =  dbBuilder.parse(file);
	    NodeList nodes = doc.getElementsByTagName("SourceDBInfo");
	    // Only the first SourceDBInfo match is edited. With no match, the document is returned
	    // reserialized but otherwise unchanged.
	    if (nodes.getLength() >=1)
	    {
	    	Node nNode = nodes.item(0);
	    	if ( nNode.getNodeType() == Node.ELEMENT_NODE)
	    	{
		    	// A null or empty sysPassword skips this block; otherwise the user is fixed to sys
		    	// and the role to sysdba. Each non-empty password adds its own Credentials
		    	// element, so both can appear, sys first.
		    	if (null != sysPassword && !sysPassword.isEmpty()){
			    	// The factory is left at its default of not namespace-aware, so the n: prefix
			    	// is just part of the element name.
			    	Element credentials = doc.createElement("n:Credentials");
			    	nNode.appendChild(credentials);
			    	credentials.appendChild(createCredElements(doc,"n:User", "sys"));
			    	credentials.appendChild(createCredElements(doc,"n:Password", sysPassword));
			    	credentials.appendChild(createCredElements(doc,"n:Role", "sysdba"));
			    }
		    	// Only windowsPassword decides whether this block is added; windowsUser is not
		    	// checked.
		    	if (null != windowsPassword && !windowsPassword.isEmpty()){
			    	Element credentials = doc.createElement("n:Credentials");
			    	nNode.appendChild(credentials);
			    	credentials.appendChild(createCredElements(doc,"n:User", windowsUser));
			    	credentials.appendChild(createCredElements(doc,"n:Password", windowsPassword));
			    	credentials.appendChild(createCredElements(doc,"n:Role", "windows_svc"));
			    }
	    	}
	
	    }
	    return convertDocumentToString(doc);
	}
	
	/**
	 * When the transform throws, this prints the stack trace and returns null instead of an
	 * exception.
	 */
	private static String convertDocumentToString(Document doc) {
	    TransformerFactory tf = TransformerFactory.newInstance();
	    Transformer transformer;
	    String output = null;
	    try {
	        Trace.out("Setting secureprocessing for RconfigXMLEditor xml transformer factory.");
	        tf.setFeature(javax.xml.XMLConstants.FEATURE_SECURE_PROCESSING,true);
	        transformer = tf.newTransformer();
	        StringWriter writer = new StringWriter();
	        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
	        transformer.transform(new DOMSource(doc), new StreamResult(writer));
	        output = writer.getBuffer().toString();
	    } catch (TransformerException e) {
	        e.printStackTrace();
	    }
	    return output;
	}
	/**
	 * Builds a single element of the form <name>value</name> with one text child; the caller
	 * appends it.
	 */
	private static Node createCredElements(Document doc,String name, String value)
	{  
		Element node = doc.createElement(name);
		node.appendChild(doc.createTextNode(value));
		
		 return node;
	}
	
}
