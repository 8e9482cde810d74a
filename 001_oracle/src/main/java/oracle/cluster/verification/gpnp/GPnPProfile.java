/*
 * Parses the XML text of a GPnP profile with a namespace-aware DOM parser and checks that the root
 * is GPnP-Profile. It hands each direct child named Network-Profile, CSS-Profile or ASM-Profile to
 * the matching class, which reads its own attributes and children through the package helpers
 * localName and children. Parser errors and a wrong root become IOException. A getter returns null
 * when the document has no such section.
 */
package oracle.cluster.verification.gpnp;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * The Grid Plug and Play profile of a node (profiles/peer/profile.xml of the clusterware home's
 * gpnp directory): its network profile, CSS profile and ASM profile, each null when the profile
 * has none.
 */
public class GPnPProfile
{
  private GPnPNetworkProfile m_networkProfile;
  private GPnPCSSProfile m_cssProfile;
  private GPnPASMProfile m_asmProfile;

  /**
   * @param xml the text of the profile
   * @throws IOException when it is no profile document
   */
  public GPnPProfile(String xml) throws IOException
  {
    Element root;
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // With namespaces on, getLocalName drops the prefix, so gpnp:CSS-Profile matches
      // CSS-Profile.
      factory.setNamespaceAware(true);
      root = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
    }
    catch (ParserConfigurationException | SAXException e)
    {
      throw new IOException("The GPnP profile cannot be read: " + e.getMessage(), e);
    }
    if (!"GPnP-Profile".equals(localName(root)))
    {
      throw new IOException("The document is no GPnP profile: its root is " + root.getTagName());
    }
    for (Element e : children(root))
    {
      // A repeated section replaces the earlier one, and children with any other name fall to
      // default and are ignored.
      switch (localName(e))
      {
        case "Network-Profile":
          m_networkProfile = new GPnPNetworkProfile(e);
          break;
        case "CSS-Profile":
          m_cssProfile = new GPnPCSSProfile(e);
          break;
        case "ASM-Profile":
          m_asmProfile = new GPnPASMProfile(e);
          break;
        default:
      }
    }
  }

  public GPnPNetworkProfile getNetworkProfile()
  {
    return m_networkProfile;
  }

  public GPnPCSSProfile getCssProfile()
  {
    return m_cssProfile;
  }

  public GPnPASMProfile getAsmProfile()
  {
    return m_asmProfile;
  }

  static String localName(Element e)
  {
    // getLocalName is null for nodes built without namespace support; the prefix is then cut from
    // the tag name, and because the regex is greedy a:b:Network reads as Network.
    return (e.getLocalName() != null) ? e.getLocalName() : e.getTagName().replaceFirst("^.*:", "");
  }

  static java.util.List<Element> children(Element parent)
  {
    java.util.List<Element> children = new java.util.ArrayList<Element>();
    // Only direct element children are kept, in document order, so text and comment nodes are
    // skipped and grandchildren are not visited.
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n.getNodeType() == Node.ELEMENT_NODE)
      {
        children.add((Element) n);
      }
    }
    return children;
  }
}
