package oracle.sysman.dbTarget.db.changemgr.emo.xdiffer;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.TreeMap;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A digest of a DOM subtree, equal for subtrees that have the same content: the same tags,
 * attributes and text (trimmed), in the same order. Attribute order, comments and white space
 * between elements do not count. In logical mode, text is compared in its logical SQL form
 * (see VxxString).
 */
class CMDomHash
{
  private boolean m_logicalCompare = false;

  public void setLogicalCompare(boolean logicalCompare)
  {
    m_logicalCompare = logicalCompare;
  }

  public byte[] getDOMHash(Node node)
  {
    return getDOMHash(node, false);
  }

  /**
   * @param ignoreName whether the NAME attribute of the node itself is left out, so that two
   *        definitions that differ only in their names have the same hash
   */
  public byte[] getDOMHash(Node node, boolean ignoreName)
  {
    if (node == null)
      return null;
    MessageDigest md = newDigest();
    digest(md, node, ignoreName);
    return md.digest();
  }

  public static boolean hashValueEquals(byte[] h1, byte[] h2)
  {
    return h1 != null && h2 != null && Arrays.equals(h1, h2);
  }

  private void digest(MessageDigest md, Node node, boolean ignoreName)
  {
    switch (node.getNodeType())
    {
      case Node.ELEMENT_NODE:
        update(md, "<" + node.getNodeName());
        NamedNodeMap attrs = node.getAttributes();
        TreeMap sorted = new TreeMap();
        for (int i = 0; i < attrs.getLength(); i++)
        {
          Node a = attrs.item(i);
          if (!(ignoreName && "NAME".equals(a.getNodeName())))
            sorted.put(a.getNodeName(), a.getNodeValue());
        }
        update(md, sorted.toString());
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++)
          digest(md, children.item(i), false);
        update(md, ">");
        break;
      case Node.TEXT_NODE:
      case Node.CDATA_SECTION_NODE:
        String text = node.getNodeValue().trim();
        if (text.length() > 0)
          update(md, "\"" + (m_logicalCompare ? VxxString.getLogicalSQLString(text) : text) + "\"");
        break;
      case Node.DOCUMENT_NODE:
      case Node.DOCUMENT_FRAGMENT_NODE:
        NodeList top = node.getChildNodes();
        for (int i = 0; i < top.getLength(); i++)
          digest(md, top.item(i), false);
        break;
      default:
        break;
    }
  }

  private static void update(MessageDigest md, String s)
  {
    byte[] b = s.getBytes(StandardCharsets.UTF_8);
    md.update(Integer.toString(b.length).getBytes(StandardCharsets.US_ASCII));
    md.update(b);
  }

  private static MessageDigest newDigest()
  {
    try
    {
      return MessageDigest.getInstance("SHA-256");
    }
    catch (NoSuchAlgorithmException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
