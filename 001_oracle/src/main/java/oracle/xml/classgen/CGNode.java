package oracle.xml.classgen;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.xml.comp.CXMLConstants;
import oracle.xml.comp.CXMLContext;
import oracle.xml.io.XMLObjectInput;
import oracle.xml.io.XMLObjectOutput;
import oracle.xml.parser.v2.DTD;
import oracle.xml.parser.v2.ElementDecl;
import oracle.xml.parser.v2.XMLCDATA;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XMLText;

import org.w3c.dom.NodeList;

/**
  * The base class for all nodes.
  *
  */
public abstract class CGNode implements CXMLConstants
{
  // Reference to the underlying XMLElement
  XMLElement theElement;
  // Vector of all children
  Vector children = null;
  // Parent node -- null if root
  CGNode parent;
  // The enclosing document
  CGDocument theDocument = null;
  // Lists of ID's defined in this element
  Hashtable 	m_ids;
  // Lists of IDREFS referred in this element
  Hashtable 	m_idrefs;

  // Should typically be reset only in constructors
  protected boolean isValidating = true;

  /**
   * Constructor 
   *
   * @param elementName A String representing the element name
   */
  protected CGNode(String elementName)
  {
    // The element starts detached; addNode appends it to the parent's element.
    theElement = new XMLElement(elementName);
  }

  /**
   * Internal routine - used to set the <link>oracle.xml.parser.v2.XMLNode</link>
   * representing this element.
   *
   * @param node the <link>oracle.xml.parser.v2.XMLNode</link>.
   */
  protected void setElementNode(XMLElement node)
  {
    theElement = node;
  }

  /**
   * Internal routine - used to get the <link>oracle.xml.parser.v2.XMLNode</link>
   * representing this element.
   *
   * @return The <link>oracle.xml.parser.v2.XMLNode</link>
   * representing this element.
   */
  protected XMLElement getElementNode()
  {
    return theElement;
  }

  /**
   * Internal routine to add a child element
   *
   * @param cn the child to be added
   * @@InvalidContentException@@ invalid
   * @exception InvalidContentException If valindation is on and the 
   * the element was not an expected element at this point
   */
  void addChild(CGNode cn) throws InvalidContentException
  {

    // The DTD check is made against this element's current content, before the new child is
    // appended.
    if (isValidating)
    {
       // Check if the elements sequencing is correct
       DTD   d = getDTDNode();
       ElementDecl elemDecl = d.findElementDecl(theElement.getNodeName());
       boolean   valid = false;
       String   elem_name = cn.theElement.getNodeName();
       // A null list means nothing is checked and any child is accepted.
       Vector v = elemDecl.expectedElements(theElement);

       // Validate the child added
       //    (only if there are valid contents to be added)
       if (v != null)
       {
           valid = false;

           String 	s = "Invalid element '" + elem_name+ "', expected elements are [";

           int	vsize = v.size();
           for (int i=0;i<vsize;i++)
           {
              String str = (String)v.elementAt(i);
              s += str;
              if (i<vsize-1)
               s += ",";
              // Breaking early leaves the message incomplete, but the message is thrown only when
              // nothing matched, and then the loop ran to the end.
              if (str.equals(elem_name))
              {
                  valid = true;
                  break;
               }

            }
            s += ']';
            if (!valid)
               throw new InvalidContentException(s);
        }
    }
    if (children == null) children = new Vector();
	
    children.addElement(cn);
    // getCGDocument follows this link upward when a node has no document of its own.
    cn.parent = this;
  }

  /**
   * Internal routine to add a data value
   *
   * @param data The String to be added
   * @@InvalidContentException@@ invalid
   * @exception InvalidContentException If valindation is on and the 
   * the element was not an expected element at this point
   */
 
  protected void addData(String data) throws InvalidContentException
  {
    XMLText text = new XMLText(data);
    theElement.appendChild(text);
  }

   /**
   * Internal routine to delete a data value
   *
   * @param data The String to be deleted
   * @@InvalidContentException@@ invalid
   * @exception InvalidContentException If valindation is on and the 
   * the element was not an expected element at this point
   */
  protected void deleteData(String data) throws InvalidContentException
  {
    XMLText text = new XMLText(data);
    NodeList list = theElement.getChildNodes();
    for (int i = list.getLength() - 1; i >= 0; i--)
    {
      // Element children have no node value
      String value = list.item(i).getNodeValue();
      // Matching is by node value, so text, CDATA or comment children with an equal value are all
      // candidates, not only the first. Element children never match.
      if (value != null && value.equals(data))
	theElement.removeChild((XMLNode)list.item(i));
    }
  }

  /**
   * Get the value of the CDATA for the particular element
   * @return String data
   * @@InvalidContentException@@ invalid
   * @exception InvalidContentException If valindation is on and the 
   * the element was not an expected element at this point
   */
  protected String getData() throws InvalidContentException
  {
    // Each addData call adds a separate text node, but only the first text node's value is
    // returned. Returns null when there is none.
    NodeList list = theElement.getChildNodes();
    for (int i = 0; i < list.getLength(); i++)
      if (list.item(i).getNodeType() == XMLNode.TEXT_NODE)
	return list.item(i).getNodeValue();
    return null;
  }

  /**
   * Add CDATA to the Element
   *
   * @param data string
   * @@InvalidContentException@@ invalid
   * @exception InvalidContentException If valindation is on and the 
   * the element was not an expected element at this point
   */
  protected void addCDATASection(String data) throws InvalidContentException
  {
    XMLCDATA cdata = new XMLCDATA(data);
    theElement.appendChild(cdata);
  }
 /**
  * Internal routine to add a new node
  * @param cn the node to be added
  * @@InvalidContentException@@ invalid
  * @exception InvalidContentException If valindation is on and the 
  * element was not an expeced element at this point.
  */
  protected void addNode(CGNode cn) throws InvalidContentException
  {
    XMLElement elm = cn.theElement;
    // Validation comes first, so a rejected child is never appended to the DOM.
    addChild(cn);
    theElement.appendChild(elm);
  }

  /**
   * Get the first element matching an element, where elementName is the
   * name of the element requested.
   * Returns Object which will have to be cast before use.
   *
   * @param elementName A String representing element name
   * @return Object Generic Object to be cast to the required node
   * @@InvalidContentException@@ invalid
   * @exception InvalidContentException If valindation is on and the 
   * the element specified requires the parent element to be in a 
   * particular state
   */
  protected Object getNode(String elementName) throws InvalidContentException
  {
    // Searches the children added through addNode, not the DOM. The first match by element name
    // wins; returns null when nothing matches.
    if (children != null)
    {
      Enumeration e =  children.elements();
      while (e.hasMoreElements())
      {
         // Check if we have a match for the node being passed in
        CGNode cn = (CGNode)e.nextElement();
        if (elementName.equals(cn.theElement.getNodeName()))
        {
           return cn;
        }
      }
    }
    return null;
  }

  /** 
   * Internal routine to set the document type for the element.
   * @param cgd document type for the element
   */
  public void setDocument(CGDocument cgd)
  {
    // Iterate through the children and set the doc node
    
    theDocument = cgd;
    // Covers only the subtree as it is now. Nodes added later need another call, which print
    // makes.
    if (children != null)
    {
      Enumeration e =  children.elements();
      while (e.hasMoreElements())
      {
	((CGNode)e.nextElement()).setDocument(cgd);
      }
    }
  }
 
  /** 
   * Get the Document for the given node
   * @return <link>oracle.xml.classgen.CGDocument</link>
   */
  protected CGDocument getCGDocument()
  {
     // If document is null, get it from its parent
     if (theDocument == null && parent != null)
    	theDocument = parent.getCGDocument();
    return theDocument;
  }

  /**
   * Get the DTD Node for the element. 
   *
   * @return <link>oracle.xml.parser.v2.DTD</link>
   */
  protected abstract  DTD getDTDNode();

  /**
   * Set the value for name of the attribute specified. 
   *
   * @param ae the name of the attribute
   * @param value the value of the attribute
   */
  protected void setAttribute(String ae, String value)
  {
 	theElement.setAttribute(ae, value);
  }

  /**
   * Get the value for name of the attribute specified. 
   *
   * @param ae the name of the attribute
   * @return String 
   */
  protected String getAttribute(String ae)
  {
    return theElement.getAttribute(ae);
  }

  /**
   * Internal routine to store all ID's within the element
   *
   */
  protected void storeID(String anID, String t)
  {
     if (m_ids == null)
        m_ids = new Hashtable();

     // Hashtable rejects null keys and values. A repeated ID keeps only the latest t, and t is
     // what verifyIDREFS collects.
     m_ids.put(anID, t);
  }

  /**
   * Internal routine to store all IDREF's within the element
   *
   */
  protected void storeIDREF(String anIdref, String t)
  {
     if (m_idrefs == null)
        m_idrefs = new Hashtable();

     m_idrefs.put(anIdref, t);
  }

  /**
   * Internal routine to verify if the ID is valid
   * @param val The String to check for ID validity.
   * @return boolean true if the String is a valid ID, false otherwise.
   */
  protected boolean validID(String val)
  {
     // The first character must be a letter, underscore or colon.
     char   ch = val.charAt(0);

     // An empty string throws StringIndexOutOfBoundsException here. Character.isLetter accepts any
     // Unicode letter.
     if (!(Character.isLetter(ch) || ch == '_' || ch==':'))
	return false;

     // All subsequent characters can be letters, digits, dots, hyphens, colons or underscores
     int slen = val.length();

     for (int i=1; i<slen; i++)
     {
	ch = val.charAt(i);
	if (! (Character.isLetterOrDigit(ch) || ch == '_' || ch == ':'
	    || ch == '-' || ch == '.'))
	    return false;
     }
	
     return true;
  }

  /**
   * Internal routine to validate an Entity
   * @param val The String to validate Entity
   * @return boolean true if the String is a valid Entity, false otherwise.
   */
  protected boolean validEntity(String val)
  {
    return verifyEntity(val, getDTDNode());
  }

  /**
   * Internal routine to verify if the entity is defined in the DTD
   *
   */
  boolean verifyEntity(String val, DTD d)
  {
     if(d.findEntity(val,false) == null)
	return false;
     else
	return true;
  }
  
  /**
   * Internal routine to verify if NMTOKEN is valid
   * @param val The String to verify for validity of NMTOKEN.
   * @return boolean true if the String is a valid NMTOKEN, false otherwise.
   */  
  protected boolean validNMTOKEN(String val)
  { 
  	// All characters can be letters, digits, dots, hyphens, colons or underscores
        int slen = val.length();
 
        // Unlike validID, the first character has no extra rule, and an empty string returns true.
        for (int i=0; i<slen; i++)
	{
          char   ch = val.charAt(i);
          if (!(Character.isLetterOrDigit(ch) || ch == '_' || ch == ':'
            || ch == '-' || ch == '.'))
            return false;
        }
 
        return true;
   }
  /**
   * Internal routine to validate content
   * @@InvalidContentException@@ invalid
   * @exception  InvalidContentException If the element being set has 
   * a parent who is in an incorrect state
   */
  protected void validateContent() throws InvalidContentException
  {
    DTD d = getDTDNode();
    ElementDecl elemDecl = d.findElementDecl(theElement.getNodeName());

    // Checks only this element's direct content, not its descendants.
    if (!elemDecl.validateContent(theElement))
    {
      Vector v = elemDecl.expectedElements(theElement);
      String	s;

      if (v != null)
      {
	 s = "Expected elements are [" + v.toString() + "]";
      } 
      else
	 s = "Invalid Content";

      throw new InvalidContentException(s);
    }
  }


  /**
   * Internal routine to verify all ID's/IDREF's. 
   *
   */
  boolean verifyIDREFS()
  {
    // Uses theDocument without a null check, so setDocument must have reached this node. The
    // stored values (t), not the keys, are what get matched.
    String str, ID;
    Enumeration e;
    if (m_ids!=null)
    {
      e = m_ids.elements();
      while(e.hasMoreElements())
      {
        ID = (String)e.nextElement();
        theDocument.storeID(ID);
      }
    }

    // Collect the ID's/IDREF's of the children
    if (children != null)
    {
      // This node's IDs are stored before its children are walked, and its IDREFs are checked
      // after. So references to IDs on this node, its ancestors or its descendants resolve at
      // once. The rest wait for the document's final pass.
      e =  children.elements();
      while (e.hasMoreElements())
      {
	((CGNode)e.nextElement()).verifyIDREFS();
      }
    }

    // Verifying if the IDREFS is defined 
    if (m_idrefs != null)
    {
      e = m_idrefs.elements();
      while(e.hasMoreElements())
      {
        str = (String)e.nextElement();
        if(!theDocument.verifyIDREF(str))
            theDocument.storeIDREF(str);
      }
    }
    // Always true; unresolved references are reported only by CGDocument.verifyIDREFS.
    return true;
  }

  /**
   * write out in externalized form to the specified 
   * ObjectOutput
   * @param xout ObjectOutput specified
   * @param ctx the context
   * @exception IOException If any exception happens during the operation
   * @@IOException@@
   */
  protected  void writeExternal(XMLObjectOutput xout, CXMLContext ctx)
    throws java.io.IOException
  {
    // Only the DOM element is written. The children list, the IDs and isValidating are not;
    // readExternal rebuilds the children from element names.
    theElement.writeExternal(xout.getObjectOutput());
  }

  /**
   * read, in externalized form from the ObjectInput specified
   * @param xin ObjectInput specified
   * @param ctx the context
   * @exception IOException If any exception happens during the operation
   * @exception ClassNotFoundException Failure to find specified class
   * @@IOException@@
   * @@ClassNotFoundException@@
   */
  protected  void readExternal(XMLObjectInput xin, CXMLContext ctx)
    throws java.io.IOException, java.lang.ClassNotFoundException
  {
    XMLElement elem = new XMLElement();
    elem.readExternal(xin.getObjectInput());
    expandContent(elem);
  }

  // Expand the content of input stream and set appropriate data 
  private void expandContent(XMLElement elem) 
    throws java.io.IOException, java.lang.ClassNotFoundException
  {
    theElement = elem;
    XMLNode node = (XMLNode)elem.getFirstChild();
    XMLNode last = (XMLNode)elem.getLastChild();
    while (node != null)
    {
      XMLNode next = (node == last) ? null : (XMLNode)node.getNextSibling();
      if (node instanceof XMLElement)
      {
       try
        {
 	  XMLElement childelem = (XMLElement) node;
	  // Create the class name
	  String className = CGUtil.className(childelem.getNodeName());
	  // Instantiate the class for the element and fill it
	  CGNode cgnode = (CGNode)Class.forName(className).newInstance();
	  // The child takes over childelem as its element. addNode then runs the same DTD ordering
	  // check used when building by hand, and a failure surfaces as an IOException.
	  cgnode.expandContent(childelem);
	  addNode(cgnode);
        }
        catch (InstantiationException ie)
        {
	  // Both handlers wrap the error as an IOException with the original text; the original
	  // exception is not attached as a cause.
	  throw new java.io.IOException("Error in Unmarshalling. " + ie.toString());
        }
        catch (Exception e)
        {
	  throw new java.io.IOException("Error in Unmarshalling. " + e.toString());
        }
      }
      node = next;
    }
  }
}
