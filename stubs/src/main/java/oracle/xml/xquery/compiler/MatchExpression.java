// Stand-in for the XQuery compiler: the items of an expression that pass a node test.
package oracle.xml.xquery.compiler;

import java.util.ArrayList;
import java.util.List;

import oracle.xml.xquery.types.XQueryType;
import oracle.xml.xquery.xdbc.Context;

public class MatchExpression extends Expression
{
  private final NodeTest m_test;
  private Expression m_item;

  public MatchExpression(Context context, NodeTest test, Expression item)
  {
    super(context);
    m_test = test;
    m_item = item;
  }

  public char getExpressionKind()
  {
    return '\u0007';
  }

  public NodeTest getNodeTest()
  {
    return m_test;
  }

  public Expression getItem()
  {
    return m_item;
  }

  public List<Expression> getChildren()
  {
    List<Expression> children = new ArrayList<Expression>();
    children.add(m_item);
    return children;
  }

  public void replaceChild(Expression child, Expression replacement)
  {
    if (child != m_item)
      super.replaceChild(child, replacement);
    m_item = replacement;
  }

  /** The items it keeps are of its item's type. */
  protected XQueryType computeType()
  {
    return m_item.computeType();
  }

  public Expression copy(Substitution substitution)
  {
    return new MatchExpression(getContext(), m_test, m_item.copy(substitution));
  }
}
