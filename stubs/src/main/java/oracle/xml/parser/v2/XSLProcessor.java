// Stand-in for the maker's XML parser (oracle.xml.parser.v2): its XSLT processor, handed on to the JDK's.
package oracle.xml.parser.v2;

import java.io.OutputStream;
import java.io.PrintStream;
import java.net.URL;

import javax.xml.transform.ErrorListener;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

/**
 * Applies stylesheets to documents of the parser's DOM. Relative URIs in a stylesheet
 * (xsl:include, xsl:import, document()) resolve against the base URL.
 */
public class XSLProcessor
{
  private URL m_baseURL;
  private boolean m_showWarnings = false;
  private PrintStream m_err = System.err;

  public void setBaseURL(URL url)
  {
    m_baseURL = url;
  }

  public void showWarnings(boolean flag)
  {
    m_showWarnings = flag;
  }

  public void setErrorStream(OutputStream out)
  {
    m_err = out instanceof PrintStream ? (PrintStream)out : new PrintStream(out, true);
  }

  /** Makes a stylesheet ready from its document. */
  public XSLStylesheet newXSLStylesheet(XMLDocument xsl) throws XSLException
  {
    try
    {
      DOMSource src = new DOMSource(xsl, m_baseURL == null ? null : m_baseURL.toString());
      return new XSLStylesheet(newFactory().newTemplates(src));
    }
    catch (TransformerException e)
    {
      throw new XSLException(e);
    }
  }

  /** Applies the stylesheet; the result is a fragment of a new document. */
  public XMLDocumentFragment processXSL(XSLStylesheet xsl, XMLDocument xml) throws XSLException
  {
    XMLDocument out = new XMLDocument();
    XMLDocumentFragment result = (XMLDocumentFragment)out.createDocumentFragment();
    transform(xsl, xml, new DOMResult(result));
    return result;
  }

  /** Applies the stylesheet and writes the result as its xsl:output asks. */
  public void processXSL(XSLStylesheet xsl, XMLDocument xml, OutputStream out) throws XSLException
  {
    transform(xsl, xml, new StreamResult(out));
  }

  private void transform(XSLStylesheet xsl, XMLDocument xml, javax.xml.transform.Result result)
    throws XSLException
  {
    try
    {
      Transformer t = xsl.getTemplates().newTransformer();
      t.setErrorListener(new Listener());
      for (java.util.Map.Entry<String, String> param : xsl.getParams().entrySet())
        t.setParameter(param.getKey(), param.getValue());
      t.transform(new DOMSource(xml, m_baseURL == null ? null : m_baseURL.toString()), result);
    }
    catch (TransformerException e)
    {
      throw new XSLException(e);
    }
  }

  private TransformerFactory newFactory()
  {
    TransformerFactory tf = TransformerFactory.newDefaultInstance();
    tf.setErrorListener(new Listener());
    return tf;
  }

  /** Reports warnings on the error stream when asked to, and stops on errors. */
  private class Listener implements ErrorListener
  {
    public void warning(TransformerException e)
    {
      if (m_showWarnings)
        m_err.println("XSL warning: " + e.getMessageAndLocation());
    }

    public void error(TransformerException e) throws TransformerException
    {
      throw e;
    }

    public void fatalError(TransformerException e) throws TransformerException
    {
      throw e;
    }
  }
}
