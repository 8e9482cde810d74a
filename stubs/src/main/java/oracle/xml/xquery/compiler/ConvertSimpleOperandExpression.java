// Stand-in for the XQuery compiler: the conversion of a simple operand (an untyped value) to the type of the operation.
package oracle.xml.xquery.compiler;

import java.util.ArrayList;
import java.util.List;

import oracle.xml.xquery.types.XQueryType;
import oracle.xml.xquery.xdbc.Context;

public class ConvertSimpleOperandExpression extends Expression
{
  private Expression m_child;
  private final XQueryType m_target;

  public ConvertSimpleOperandExpression(Context context, Expression child, XQueryType target)
  {
    super(context);
    m_child = child;
    m_target = target;
  }

  public char getExpressionKind()
  {
    return '\u0017';
  }

  public Expression getChild()
  {
    return m_child;
  }

  public XQueryType getTargetType()
  {
    return m_target;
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
    return m_target;
  }

  public Expression copy(Substitution substitution)
  {
    return new ConvertSimpleOperandExpression(getContext(), m_child.copy(substitution), m_target);
  }
}
