// Stand-in for the maker's XML data binding runtime (oracle.xml.jaxb): the base of the bound classes, an element of the XML parser stand-in's DOM.
package oracle.xml.jaxb;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.util.ArrayList;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

import org.apache.xerces.dom.CoreDocumentImpl;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * A bound object is the element it stands for. Its attributes are the element's attributes. Its
 * child elements are kept in slots, one for each entry of the class's schema array
 * (getSchemaObject): a name for a single child element, an array for a repeating one (a list).
 * A slot holds a bound child, the text of a simple child, or, after parsing, the child element
 * itself, which getElement binds to the class of the object it is given. The children are
 * written into the element, in slot order, whenever the element is printed (syncDom).
 */
public abstract class JaxbNode extends XMLElement
{
  private Object[] m_slots;
  private String m_text;

  /** A new element of the name in the namespace ("" for none), in the document. */
  protected JaxbNode(String name, String namespace, XMLDocument ownerDoc)
  {
    super(ownerDoc, namespace == null || namespace.length() == 0 ? null : namespace, name);
  }

  /** Binds a parsed element: takes its name and attributes, then its children (populateNodeArray). */
  protected JaxbNode(XMLElement node)
  {
    super((CoreDocumentImpl)node.getOwnerDocument(), node.getNamespaceURI(), node.getNodeName());
    NamedNodeMap attrs = node.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++)
    {
      Attr a = (Attr)attrs.item(i);
      if ("http://www.w3.org/2000/xmlns/".equals(a.getNamespaceURI()))
        continue;
      setAttributeNS(a.getNamespaceURI(), a.getName(), a.getValue());
    }
    boolean hasElements = false;
    for (Node n = node.getFirstChild(); n != null; n = n.getNextSibling())
      hasElements |= n.getNodeType() == ELEMENT_NODE;
    if (!hasElements && node.getFirstChild() != null)
      m_text = node.getTextContent();
    populateNodeArray(node);
  }

  public XMLDocument getOwnerDocument()
  {
    return (XMLDocument)super.getOwnerDocument();
  }

  /** The schema of the class: one entry per child slot. */
  protected Object[] getSchemaObject()
  {
    return new Object[0];
  }

  /** The bound object for a child of a repeating slot, or null when the child is none of it. */
  public Object createJaxbNode(XMLNode node)
  {
    return null;
  }

  /** Takes the children of a parsed element into the slots; the bound classes fill their slots first. */
  public void populateNodeArray(XMLNode node)
  {
  }

  private Object[] slots()
  {
    int n = getSchemaObject().length;
    if (m_slots == null || m_slots.length < n)
    {
      Object[] s = new Object[n];
      if (m_slots != null)
        System.arraycopy(m_slots, 0, s, 0, m_slots.length);
      m_slots = s;
    }
    return m_slots;
  }

  // attributes

  protected void setJaxbAttr(String name, String namespace, String value)
  {
    String ns = namespace == null || namespace.length() == 0 ? null : namespace;
    if (value == null)
    {
      if (hasAttributeNS(ns, name))
        removeAttributeNS(ns, name);
    }
    else
      setAttributeNS(ns, name, value);
  }

  protected String getJaxbAttr(String name, String namespace)
  {
    String ns = namespace == null || namespace.length() == 0 ? null : namespace;
    return hasAttributeNS(ns, name) ? getAttributeNS(ns, name) : null;
  }

  // text content of an element of simple content

  protected void setJaxbStringValue(String value)
  {
    m_text = value;
  }

  protected String getJaxbStringValue()
  {
    return m_text;
  }

  // single child elements

  protected void setElement(String name, String namespace, JaxbNode value, int slot)
  {
    slots()[slot] = value;
  }

  /**
   * The bound child of the slot; a parsed child is bound to the class of proto (which must have a
   * constructor taking an XMLElement). Null when the slot is empty.
   */
  protected Object getElement(String name, String namespace, JaxbNode proto, int slot)
  {
    Object v = slots()[slot];
    if (v instanceof JaxbNode || v == null)
      return v;
    if (v instanceof XMLElement)
    {
      JaxbNode bound = bind(proto.getClass(), (XMLElement)v);
      slots()[slot] = bound;
      return bound;
    }
    return null;
  }

  private static JaxbNode bind(Class cls, XMLElement e)
  {
    try
    {
      Constructor c = cls.getConstructor(XMLElement.class);
      return (JaxbNode)c.newInstance(e);
    }
    catch (ReflectiveOperationException ex)
    {
      throw new IllegalStateException("cannot bind " + e.getNodeName() + " to " + cls.getName(), ex);
    }
  }

  protected void setJaxbElement(String name, String namespace, String value, int slot)
  {
    slots()[slot] = value == null ? null : new SimpleElement(name, namespace, value);
  }

  protected String getJaxbElement(String name, String namespace, int slot)
  {
    Object v = slots()[slot];
    if (v instanceof SimpleElement)
      return ((SimpleElement)v).m_value;
    if (v instanceof Node)
      return ((Node)v).getTextContent();
    return null;
  }

  /** Keeps a parsed child element in the slot. */
  protected void setNodeArrayValue(int slot, XMLNode node)
  {
    slots()[slot] = node;
  }

  // repeating child elements

  /** The live list of the repeating slot; items are bound objects or simple values. */
  protected java.util.List getList(String name, String namespace, JaxbNode parent, int slot)
  {
    Object v = slots()[slot];
    if (!(v instanceof SlotList))
    {
      v = new SlotList(name, namespace);
      slots()[slot] = v;
    }
    return (java.util.List)v;
  }

  /** Adds a parsed child to the repeating slot, bound by the parent's createJaxbNode. */
  protected void setNodeVectorValue(String name, String namespace, JaxbNode parent, int slot, XMLNode node)
  {
    Object item = parent.createJaxbNode(node);
    if (item != null)
      getList(name, namespace, parent, slot).add(item);
  }

  /** A simple value of the named Java class from its text. */
  protected Object createSimpleType(String className, String text)
  {
    if (text == null || className == null || className.equals("java.lang.Object") || className.equals("java.lang.String"))
      return text;
    try
    {
      return Class.forName(className).getConstructor(String.class).newInstance(text.trim());
    }
    catch (ReflectiveOperationException e)
    {
      return text;
    }
  }

  // writing

  /** Gives a bound child the element name it is written under in this element. */
  protected void renameChild(Object child, String name, String namespace)
  {
    if (child instanceof JaxbNode)
    {
      JaxbNode node = (JaxbNode)child;
      if (!name.equals(node.getLocalName()))
        node.getOwnerDocument().renameNode(node, namespace == null || namespace.length() == 0 ? null : namespace, name);
    }
  }

  /** Writes the slots into the element as its children, in slot order, and so for each bound child. */
  public void syncDom()
  {
    while (getFirstChild() != null)
      removeChild(getFirstChild());
    if (m_text != null)
      appendChild(getOwnerDocument().createTextNode(m_text));
    if (m_slots == null)
      return;
    for (int i = 0; i < m_slots.length; i++)
    {
      Object v = m_slots[i];
      if (v instanceof SlotList)
      {
        SlotList list = (SlotList)v;
        for (Object item : list)
          append(item, list.m_name, list.m_namespace);
      }
      else if (v != null)
        append(v, null, null);
    }
  }

  private void append(Object v, String name, String namespace)
  {
    XMLDocument doc = getOwnerDocument();
    if (v instanceof JaxbNode)
    {
      JaxbNode child = (JaxbNode)v;
      child.syncDom();
      if (child.getOwnerDocument() != doc)
        doc.adoptNode(child);
      appendChild(child);
    }
    else if (v instanceof SimpleElement)
    {
      SimpleElement s = (SimpleElement)v;
      appendChild(simple(s.m_name, s.m_namespace, s.m_value));
    }
    else if (v instanceof Node)
      appendChild(doc.importNode((Node)v, true));
    else if (name != null && name.length() > 0)
      appendChild(simple(name, namespace, String.valueOf(v)));
  }

  private Element simple(String name, String namespace, String value)
  {
    Element e = getOwnerDocument().createElementNS(namespace == null || namespace.length() == 0 ? null : namespace, name);
    e.appendChild(getOwnerDocument().createTextNode(value));
    return e;
  }

  public void print(OutputStream out) throws IOException
  {
    write(new StreamResult(out));
    out.flush();
  }

  public void print(Writer out) throws IOException
  {
    write(new StreamResult(out));
    out.flush();
  }

  public void print(PrintWriter out) throws IOException
  {
    print((Writer)out);
  }

  /** Writes the element (its slots first written into it) as XML in UTF-8. */
  private void write(StreamResult result) throws IOException
  {
    syncDom();
    try
    {
      Transformer t = TransformerFactory.newDefaultInstance().newTransformer();
      t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
      t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      t.transform(new DOMSource(this), result);
    }
    catch (TransformerException e)
    {
      throw new IOException(e);
    }
  }

  /** The text of a simple child element. */
  private static class SimpleElement
  {
    final String m_name;
    final String m_namespace;
    final String m_value;

    SimpleElement(String name, String namespace, String value)
    {
      m_name = name;
      m_namespace = namespace;
      m_value = value;
    }
  }

  /** The items of a repeating slot, with the element name of its simple values. */
  private static class SlotList extends ArrayList
  {
    final String m_name;
    final String m_namespace;

    SlotList(String name, String namespace)
    {
      m_name = name;
      m_namespace = namespace;
    }
  }
}
