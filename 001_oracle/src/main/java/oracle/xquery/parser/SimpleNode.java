package oracle.xquery.parser;

/**
 * A node of the XQuery parser's syntax tree: its kind (id), the parser that made it and its
 * children. As XQueryX (dumpSAX) a node writes its children in order; the nodes of a kind of their
 * own write their element around them.
 */
public class SimpleNode
{
  protected int id;
  protected XPath parser;
  protected SimpleNode[] children = new SimpleNode[0];

  public SimpleNode(int id)
  {
    this.id = id;
  }

  public SimpleNode(XPath p, int id)
  {
    this(id);
    parser = p;
  }

  /** The node as XQueryX. */
  public void dumpSAX(XQXGen xqxgen)
  {
    dumpSAXChildren(xqxgen);
  }

  /** The node's children as XQueryX, in order. */
  public void dumpSAXChildren(XQXGen xqxgen)
  {
    for (SimpleNode child : children)
      child.dumpSAX(xqxgen);
  }
}
