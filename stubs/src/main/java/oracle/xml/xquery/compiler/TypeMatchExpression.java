// Stand-in for the XQuery compiler: the check that the value of an expression matches the type expected.
package oracle.xml.xquery.compiler;

import java.util.ArrayList;
import java.util.List;

import oracle.xml.xquery.types.XQueryType;
import oracle.xml.xquery.xdbc.Context;

public class TypeMatchExpression extends Expression
{
  private Expression m_child;
  private final XQueryType m_expected;

  public TypeMatchExpression(Context context, Expression child, XQueryType expected)
  {
    super(context);
    m_child = child;
    m_expected = expected;
  }

  public char getExpressionKind()
  {
    return '\u0019';
  }

  public Expression getChild()
  {
    return m_child;
  }

  public XQueryType getExpectedType()
  {
    return m_expected;
  }

  public List<Expression> getChildren()
  {
    List<Expression> children = new ArrayList<Expression>();
    children.add(m_child);
    return children;
  }

  public void replaceChild(Expression child, Expression replacement)
  {
    if (child != m_child)
      super.replaceChild(child, replacement);
    m_child = replacement;
  }

  protected XQueryType computeType()
  {
    return m_expected;
  }

  public Expression copy(Substitution substitution)
  {
    return new TypeMatchExpression(getContext(), m_child.copy(substitution), m_expected);
  }
}
