package oracle.xquery.parser;

/**
 * A node of the syntax tree that stands for a part of a declaration (a parameter list, 3; a type
 * declaration, 40; an external definition, 49; ...): its node type is its kind.
 */
public class SplNode extends SimpleNode
{
  public SplNode(int id)
  {
    super(id);
  }

  public SplNode(XPath p, int id)
  {
    super(p, id);
  }

  public int getNodeType()
  {
    return id;
  }
}
