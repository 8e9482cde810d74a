// Stand-in for the maker's XML data binding runtime (oracle.xml.jaxb): its JAXB context, named by the jaxb.properties of a bound package; a document is read into the bound classes (a root element NAME is the class NAMEImpl of a package of the context, made from the parsed element), a bound object written as its element.
package oracle.xml.jaxb;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.Validator;
import javax.xml.bind.helpers.AbstractMarshallerImpl;
import javax.xml.bind.helpers.AbstractUnmarshallerImpl;
import javax.xml.transform.Result;
import javax.xml.transform.stream.StreamResult;

import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class JaxbContextImpl extends JAXBContext
{
  private final String[] m_packages;
  private final ClassLoader m_loader;

  private JaxbContextImpl(String contextPath, ClassLoader loader)
  {
    m_packages = contextPath.split(":");
    m_loader = loader;
  }

  /** The factory method that JAXBContext.newInstance calls for the class jaxb.properties names. */
  public static JAXBContext createContext(String contextPath, ClassLoader loader, Map properties)
  {
    return new JaxbContextImpl(contextPath, loader);
  }

  public Unmarshaller createUnmarshaller()
  {
    return new AbstractUnmarshallerImpl()
    {
      protected Object unmarshal(XMLReader reader, InputSource source) throws JAXBException
      {
        DOMParser parser = new DOMParser();
        try
        {
          parser.parse(source);
        }
        catch (SAXException | IOException e)
        {
          throw new JAXBException(e);
        }
        return bind(parser.getDocument().getDocumentElement());
      }

      public Object unmarshal(Node node) throws JAXBException
      {
        Element root = node instanceof XMLDocument ? ((XMLDocument)node).getDocumentElement() : (Element)node;
        if (!(root instanceof XMLElement))
          throw new JAXBException("not an element of the XML parser's DOM: " + node.getNodeName());
        return bind(root);
      }

      public UnmarshallerHandler getUnmarshallerHandler()
      {
        throw new UnsupportedOperationException("the binding reads whole documents only");
      }
    };
  }

  /** The bound object for the element: the class NAMEImpl of the first package that has one. */
  private Object bind(Element root) throws JAXBException
  {
    String name = root.getLocalName() != null ? root.getLocalName() : root.getNodeName();
    for (String pkg : m_packages)
    {
      Class<?> c;
      try
      {
        c = Class.forName(pkg + "." + name + "Impl", true, m_loader);
      }
      catch (ClassNotFoundException e)
      {
        continue;
      }
      try
      {
        return c.getConstructor(XMLElement.class).newInstance(root);
      }
      catch (InvocationTargetException e)
      {
        throw new JAXBException(e.getCause());
      }
      catch (ReflectiveOperationException e)
      {
        throw new JAXBException(e);
      }
    }
    throw new JAXBException("unexpected element " + name + ": no class of " + String.join(":", m_packages) + " binds it");
  }

  public Marshaller createMarshaller()
  {
    return new AbstractMarshallerImpl()
    {
      public void marshal(Object obj, Result result) throws JAXBException
      {
        if (!(obj instanceof JaxbNode))
          throw new JAXBException("not a bound object: " + obj);
        if (!(result instanceof StreamResult))
          throw new JAXBException("only stream results are written: " + result);
        StreamResult sr = (StreamResult)result;
        try
        {
          if (sr.getOutputStream() != null)
          {
            OutputStream out = sr.getOutputStream();
            ((JaxbNode)obj).print(out);
          }
          else if (sr.getWriter() != null)
          {
            Writer out = sr.getWriter();
            ((JaxbNode)obj).print(out);
          }
          else
            throw new JAXBException("no stream to write to");
        }
        catch (IOException e)
        {
          throw new JAXBException(e);
        }
      }

      /** The bound object is its element. */
      public Node getNode(Object obj) throws JAXBException
      {
        if (!(obj instanceof JaxbNode))
          throw new JAXBException("not a bound object: " + obj);
        ((JaxbNode)obj).syncDom();
        return (JaxbNode)obj;
      }
    };
  }

  /** @deprecated the validation of JAXB 1; documents are checked against their schema instead */
  @Deprecated
  public Validator createValidator()
  {
    throw new UnsupportedOperationException("JAXB 1 validation is not served");
  }
}
