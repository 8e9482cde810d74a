// Stand-in for the application server maker's user store (JAZN): the realms of an XML data file (jazn-data.xml: jazn-data/jazn-realm/realm, each with a name, users and roles), written back on each change.
package oracle.security.jazn.spi.xml;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.security.jazn.JAZNException;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLRealmManager implements RealmManager
{
  private final File m_file;
  private final Document m_doc;

  public XMLRealmManager(File file) throws JAZNException
  {
    m_file = file;
    try
    {
      m_doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
    }
    catch (Exception e)
    {
      throw new JAZNException("cannot read the user store " + file + ": " + e.getMessage(), e);
    }
  }

  public Realm getRealm(String name)
  {
    NodeList realms = m_doc.getElementsByTagName("realm");
    for (int i = 0; i < realms.getLength(); i++)
    {
      Element realm = (Element)realms.item(i);
      if (name.equals(text(child(realm, "name"))))
        return new XMLRealm(this, realm);
    }
    return null;
  }

  /** Writes the data file again. */
  void save() throws JAZNException
  {
    try
    {
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.INDENT, "yes");
      t.transform(new DOMSource(m_doc), new StreamResult(m_file));
    }
    catch (Exception e)
    {
      throw new JAZNException("cannot write the user store " + m_file + ": " + e.getMessage(), e);
    }
  }

  Document document()
  {
    return m_doc;
  }

  /** The first child element of that name, null when there is none. */
  static Element child(Element parent, String name)
  {
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element && name.equals(((Element)n).getTagName()))
        return (Element)n;
    return null;
  }

  /** The child element of that name, added when there is none. */
  Element childAdded(Element parent, String name)
  {
    Element e = child(parent, name);
    if (e == null)
    {
      e = m_doc.createElement(name);
      parent.appendChild(e);
    }
    return e;
  }

  Element element(String name, String text)
  {
    Element e = m_doc.createElement(name);
    e.setTextContent(text);
    return e;
  }

  static String text(Element e)
  {
    return e == null ? null : e.getTextContent().trim();
  }
}
