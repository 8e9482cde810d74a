package oracle.sysman.dbTarget.db.changemgr.emo.xdiffer;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A node of the result of a comparison (see CMXMLDiff): it refers to a node of the left tree
 * (or of the right one, for a node that only the right tree has) and says how it differs.
 *
 * The result is written as XML (writeXMLNode) in the form that TreeAdaptor and DiffViewer read:
 * the left tree's elements, each with a DIFF attribute: 0 for a subtree without differences,
 * 1 for one that only the left tree has, 2 for one that only the right tree has, 3 for a node
 * that differs as a whole; an element that only holds differences further down has no DIFF.
 * A text that differs is written as the left value followed by a processing instruction that
 * holds the right value. The two DDLs follow, as two MDAPIDDL elements, as the last children of
 * the first element.
 */
abstract class DiffTreeNode
{
  public static final int SAME = 0;
  public static final int INSERTED = 1;
  public static final int DELETED = 2;
  public static final int MODIFIED = 3;

  /** The target of the processing instruction that holds a right-hand value. */
  static final String RVALUE_PI = "RVALUE";

  protected final Node m_node;
  private DiffTreeNode m_parent;
  private Vector m_children = new Vector();
  private boolean m_hasDiffDesc = false;
  /** The node this one was merged into, if it was. */
  private DiffTreeNode m_mergedInto;

  protected DiffTreeNode(Node node)
  {
    m_node = node;
  }

  /** SAME, INSERTED, DELETED or MODIFIED. */
  public abstract int getDiffType();

  public Node getNode()
  {
    return m_node;
  }

  public DiffTreeNode getParent()
  {
    return m_parent;
  }

  public int getChildCount()
  {
    return m_children.size();
  }

  public DiffTreeNode getChild(int i)
  {
    return (DiffTreeNode)m_children.elementAt(i);
  }

  /** Whether this node, or one under it, differs. */
  public boolean hasDiff()
  {
    return getDiffType() != SAME || m_hasDiffDesc;
  }

  /**
   * Adds a child. A child for the same DOM node as the last child is merged into it (a pair
   * matched by definition is added once as a match and once more with its content); the one
   * that reports a difference is kept, and what is later added to the other goes to it.
   */
  public void add(DiffTreeNode child)
  {
    DiffTreeNode self = resolve(this);
    child.m_parent = self;
    if (!self.m_children.isEmpty())
    {
      DiffTreeNode last = (DiffTreeNode)self.m_children.lastElement();
      if (last.m_node == child.m_node)
      {
        DiffTreeNode keep = last;
        DiffTreeNode drop = child;
        if (last.getDiffType() == SAME && child.getDiffType() != SAME)
        {
          keep = child;
          drop = last;
          self.m_children.setElementAt(child, self.m_children.size() - 1);
        }
        for (int i = 0; i < drop.m_children.size(); i++)
        {
          DiffTreeNode c = (DiffTreeNode)drop.m_children.elementAt(i);
          c.m_parent = keep;
          keep.m_children.addElement(c);
        }
        keep.m_hasDiffDesc |= drop.m_hasDiffDesc;
        drop.m_children = new Vector();
        drop.m_mergedInto = keep;
        return;
      }
    }
    self.m_children.addElement(child);
  }

  private static DiffTreeNode resolve(DiffTreeNode n)
  {
    while (n.m_mergedInto != null)
      n = n.m_mergedInto;
    return n;
  }

  /** Marks every node above this one as holding a difference. */
  public void setParentDiffDesc()
  {
    for (DiffTreeNode p = resolve(this).m_parent; p != null; p = p.m_parent)
      resolve(p).m_hasDiffDesc = true;
  }

  /**
   * Prints the differences as an indented tree: "+" for what only the left tree has, "-" for
   * what only the right tree has, "*" for what differs, with the elements that lead to them.
   */
  public void printNode(BufferedWriter out) throws IOException
  {
    printNode(out, 0);
  }

  private void printNode(BufferedWriter out, int depth) throws IOException
  {
    boolean shown = m_node.getNodeType() == Node.ELEMENT_NODE || getDiffType() != SAME;
    if (shown)
    {
      for (int i = 0; i < depth; i++)
        out.write("  ");
      String[] marks = {"  ", "+ ", "- ", "* "};
      out.write(marks[getDiffType()]);
      out.write(label(m_node));
      if (getDiffType() == MODIFIED)
        out.write(" -> " + label(((ModifiedDiffTreeNode)this).getModifiedNode().getNode()));
      out.newLine();
    }
    for (int i = 0; i < m_children.size(); i++)
    {
      DiffTreeNode c = getChild(i);
      if (c.hasDiff())
        c.printNode(out, shown ? depth + 1 : depth);
    }
  }

  private static String label(Node n)
  {
    if (n.getNodeType() == Node.ELEMENT_NODE)
    {
      String name = ((org.w3c.dom.Element)n).getAttribute("NAME");
      return n.getNodeName() + (name.length() > 0 ? " " + name : "");
    }
    String v = n.getNodeValue();
    return "\"" + (v == null ? "" : v.trim()) + "\"";
  }

  /** Writes the result as XML in UTF-8, with the two DDLs (which may be null). */
  public void writeXMLNode(OutputStream os, String ddl1, String ddl2) throws IOException
  {
    Writer w = new BufferedWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8));
    write(w, new String[] {ddl1, ddl2});
    w.flush();
  }

  /**
   * Writes this node; ddls, if not null, go into the first element written and are then
   * cleared.
   */
  private void write(Writer w, String[] ddls) throws IOException
  {
    switch (m_node.getNodeType())
    {
      case Node.DOCUMENT_NODE:
      case Node.DOCUMENT_FRAGMENT_NODE:
        for (int i = 0; i < m_children.size(); i++)
          getChild(i).write(w, ddls);
        break;
      case Node.ELEMENT_NODE:
        int type = getDiffType();
        String diff = type == SAME ? (m_hasDiffDesc ? null : "0") : String.valueOf(type);
        startTag(w, m_node, diff);
        String[] mine = ddls != null && (ddls[0] != null || ddls[1] != null) ? ddls.clone() : null;
        if (mine != null)
          ddls[0] = ddls[1] = null;
        if (type == SAME && m_hasDiffDesc)
        {
          for (int i = 0; i < m_children.size(); i++)
            getChild(i).write(w, null);
        }
        else
        {
          writeContent(w, m_node, type == INSERTED || type == DELETED ? diff : null);
          if (type == MODIFIED)
            writePI(w, ((ModifiedDiffTreeNode)this).getModifiedNode().getNode().getTextContent());
        }
        if (mine != null)
        {
          w.write("<MDAPIDDL>" + escape(mine[0] == null ? "" : mine[0]) + "</MDAPIDDL>");
          w.write("<MDAPIDDL>" + escape(mine[1] == null ? "" : mine[1]) + "</MDAPIDDL>");
        }
        w.write("</" + m_node.getNodeName() + ">");
        break;
      case Node.TEXT_NODE:
      case Node.CDATA_SECTION_NODE:
        if (getDiffType() == DELETED)
          writePI(w, m_node.getNodeValue());
        else
          w.write(escape(m_node.getNodeValue()));
        if (getDiffType() == MODIFIED)
          writePI(w, ((ModifiedDiffTreeNode)this).getModifiedNode().getNode().getNodeValue());
        break;
      default:
        break;
    }
  }

  private static void startTag(Writer w, Node e, String diff) throws IOException
  {
    w.write("<" + e.getNodeName());
    NamedNodeMap attrs = e.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++)
    {
      Node a = attrs.item(i);
      if (!"DIFF".equals(a.getNodeName()))
        w.write(" " + a.getNodeName() + "=\"" + escape(a.getNodeValue()) + "\"");
    }
    if (diff != null)
      w.write(" DIFF=\"" + diff + "\"");
    w.write(">");
  }

  /** Writes the DOM content of the node, with the DIFF value on every element when given. */
  private static void writeContent(Writer w, Node node, String diff) throws IOException
  {
    NodeList children = node.getChildNodes();
    for (int i = 0; i < children.getLength(); i++)
    {
      Node c = children.item(i);
      if (c.getNodeType() == Node.ELEMENT_NODE)
      {
        startTag(w, c, diff);
        writeContent(w, c, diff);
        w.write("</" + c.getNodeName() + ">");
      }
      else if (c.getNodeType() == Node.TEXT_NODE || c.getNodeType() == Node.CDATA_SECTION_NODE)
      {
        w.write(escape(c.getNodeValue()));
      }
    }
  }

  private static void writePI(Writer w, String value) throws IOException
  {
    if (value == null)
      return;
    w.write("<?" + RVALUE_PI + " " + value.replace("?>", "? >") + "?>");
  }

  private static String escape(String s)
  {
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '&': sb.append("&amp;"); break;
        case '"': sb.append("&quot;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
}
