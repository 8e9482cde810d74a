// Stand-in for the maker's XML parser (oracle.xml.parser.v2): a node of its DOM, handed on to Xerces' DOM and the JDK's XPath.
package oracle.xml.parser.v2;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A node of the parser's DOM: a DOM node that can also select nodes by XPath and print itself.
 * XMLDocument, XMLElement, XMLText and XMLDocumentFragment are such nodes.
 */
public interface XMLNode extends Node
{
  /** The first node that the XPath expression selects from this node, or null. */
  public default Node selectSingleNode(String xpath) throws XSLException
  {
    try
    {
      return (Node)XPathFactory.newDefaultInstance().newXPath().evaluate(xpath, this, XPathConstants.NODE);
    }
    catch (XPathExpressionException e)
    {
      throw new XSLException(e);
    }
  }

  /** The nodes that the XPath expression selects from this node. */
  public default NodeList selectNodes(String xpath) throws XSLException
  {
    try
    {
      return (NodeList)XPathFactory.newDefaultInstance().newXPath().evaluate(xpath, this, XPathConstants.NODESET);
    }
    catch (XPathExpressionException e)
    {
      throw new XSLException(e);
    }
  }

  /** The string value of the XPath expression evaluated from this node. */
  public default String valueOf(String xpath) throws XSLException
  {
    try
    {
      return XPathFactory.newDefaultInstance().newXPath().evaluate(xpath, this);
    }
    catch (XPathExpressionException e)
    {
      throw new XSLException(e);
    }
  }

  /** The text of this node and all its descendants. */
  public default String getText()
  {
    return getTextContent();
  }

  /** Writes this node as XML in UTF-8. */
  public default void print(OutputStream out) throws java.io.IOException
  {
    print(new StreamResult(out));
    out.flush();
  }

  public default void print(Writer out) throws java.io.IOException
  {
    print(new StreamResult(out));
    out.flush();
  }

  public default void print(PrintWriter out) throws java.io.IOException
  {
    print((Writer)out);
  }

  /** Writes this node as XML in the given encoding. */
  public default void print(OutputStream out, String encoding) throws java.io.IOException
  {
    print(new StreamResult(out), encoding);
    out.flush();
  }

  private void print(StreamResult result) throws java.io.IOException
  {
    print(result, "UTF-8");
  }

  /** A document with a document type names it in the output. */
  private void print(StreamResult result, String encoding) throws java.io.IOException
  {
    try
    {
      Transformer t = TransformerFactory.newDefaultInstance().newTransformer();
      t.setOutputProperty(OutputKeys.ENCODING, encoding);
      if (getNodeType() != DOCUMENT_NODE)
        t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      else if (((org.w3c.dom.Document)this).getDoctype() != null)
      {
        org.w3c.dom.DocumentType type = ((org.w3c.dom.Document)this).getDoctype();
        if (type.getPublicId() != null)
          t.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC, type.getPublicId());
        if (type.getSystemId() != null)
          t.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, type.getSystemId());
      }
      t.transform(new DOMSource(this), result);
    }
    catch (TransformerException e)
    {
      throw new java.io.IOException(e);
    }
  }
}
