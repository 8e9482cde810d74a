package oracle.xml.classgen;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.OutputStream;
import java.util.Vector;

import oracle.xml.comp.CXMLContext;
import oracle.xml.io.XMLObjectInput;
import oracle.xml.parser.v2.DTD;
import oracle.xml.parser.v2.XMLDocument;

/**
 * CGDocument specifies a XML document node.
 */
public abstract class CGDocument extends CGNode implements Externalizable
{
  // The actual xml document node
  XMLDocument xmlDocument = new XMLDocument();
 
  /**
   * Filled only while verifyIDREFS runs: every ID in the tree, then the IDREFs that had no
   * matching ID when first seen. Both are emptied again when verification ends.
   */
  Vector	all_ids	= new Vector();
  Vector	all_idrefs = new Vector();

  /**
   * Constructor  -- typically used by the user.
   *
   * @param element_name      Name of root element
   * @param _dtd <link>oracle.xml.parser.v2.DTD</link>
   */
  protected CGDocument(String element_name, DTD _dtd)
  {
    super(element_name);
    // No children exist yet, so this sets only the root's own document; print repeats the call
    // once the tree is built.
    setDocument(this);
    // Attach the DTD to the document node
    xmlDocument.setDoctype(_dtd.getName(), _dtd.getSystemId(),
			   _dtd.getPublicId());

    // Attach the element to the Document
    xmlDocument.appendChild(theElement);
  }

  /**
   * Print the entire XML document to outputStream
   *
   * @param outputStream OutputStream to be printed
   * @@InvalidContentException@@ invalid
   * @exception InvalidContentException The document being generated is invalid
   */
  protected void print(OutputStream outputStream)
    throws InvalidContentException
  {
    // Nodes added since construction have no document yet. CGNode.verifyIDREFS dereferences
    // theDocument on every node, so the whole subtree must be given it before validating.
    setDocument(this);
    if (isValidating)
    {
      if (!verifyIDREFS())
        throw new InvalidContentException("Invalid IDREF specified");

      validateContent();
    }

    try
    {
      xmlDocument.print(outputStream);
    }
    catch (IOException ioe)
    {
      // Only the message is kept; the IOException itself is not attached as a cause.
      throw new InvalidContentException(ioe.getMessage());
    }
  }

  /**
   * Print the entire XML document to outputStream
   *
   * @param outputStream OutputStream to print into
   * @param encoding Encoding to be used
   * @@InvalidContentException@@ invalid
   * @exception InvalidContentException The document being generated is invalid
   */
  protected void print(OutputStream outputStream, String encoding)
    throws InvalidContentException
  {
    setDocument(this);
    if (isValidating)
    {
      if (!verifyIDREFS())
        throw new InvalidContentException("Invalid IDREF specified");

      validateContent();
    }

    try
    {
      xmlDocument.print(outputStream, encoding);
    }
    catch (IOException ioe)
    {
      throw new InvalidContentException(ioe.getMessage());
    }
  }

  void storeID(String _ids)
  {
     all_ids.addElement(_ids);
  }

  void storeIDREF(String _idref)
  {
    all_idrefs.addElement(_idref);
  }

  boolean verifyIDREF(String _idref)
  {
     boolean	flag = false;

     if(all_ids.contains(_idref))
     {
	flag = true;
     }
     return flag;
  }

  boolean verifyIDREFS()
  {
     // The tree walk always returns true; its effect is filling all_ids and all_idrefs. An IDREF
     // is left unresolved when its ID is stored later in the walk, e.g. an ID on a following
     // sibling. This loop rechecks it against the full set.
     super.verifyIDREFS();

     int idrefCount = all_idrefs.size();
     for (int i=0; i<idrefCount; i++)
     {
        if (!all_ids.contains((String)all_idrefs.elementAt(i)))
	{
           // Reset on both exits so the next print does not see IDs left over from this one.
           all_ids = new Vector();
	   all_idrefs = new Vector();
	   return false;
	}
     }
     all_ids = new Vector();
     all_idrefs = new Vector();

     return true;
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
  protected void readExternal(ObjectInput xin, CXMLContext ctx)
    throws java.io.IOException, java.lang.ClassNotFoundException
  {
    super.readExternal(new XMLObjectInput(xin), ctx);
    // The rebuilt root element is hung under the document node, and theElement is cleared.
    xmlDocument.appendChild(theElement);
    theElement = null;
  }
}
