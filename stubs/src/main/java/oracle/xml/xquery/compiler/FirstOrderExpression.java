// Stand-in for the XQuery compiler: an operator applied to its argument expressions.
package oracle.xml.xquery.compiler;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import oracle.xml.xquery.operators.Operator;
import oracle.xml.xquery.types.XQueryType;
import oracle.xml.xquery.xdbc.Context;

public class FirstOrderExpression extends Expression
{
  private Operator m_operator;
  private List<Expression> m_arguments;
  private XQueryType m_type;

  public FirstOrderExpression(Context context, Operator operator, List<Expression> arguments)
  {
    super(context);
    m_operator = operator;
    m_arguments = arguments;
  }

  public char getExpressionKind()
  {
    return '\u0002';
  }

  public Operator getOperator()
  {
    return m_operator;
  }

  public void setOperator(Operator operator)
  {
    m_operator = operator;
    m_type = null;
  }

  public List<Expression> getArguments()
  {
    return m_arguments;
  }

  public void setArguments(List<Expression> arguments)
  {
    m_arguments = arguments;
  }

  public void setArgument(int position, Expression argument)
  {
    m_arguments.set(position, argument);
  }

  public List<Expression> getChildren()
  {
    return m_arguments;
  }

  public void replaceChild(Expression child, Expression replacement)
  {
    int at = m_arguments.indexOf(child);
    if (at < 0)
      super.replaceChild(child, replacement);
    m_arguments.set(at, replacement);
  }

  /** Its type is computed again when next asked for. */
  public void resetType()
  {
    m_type = null;
  }

  protected XQueryType computeType()
  {
    if (m_type == null)
      m_type = m_operator.getReturnType();
    return m_type;
  }

  public boolean isFunction(Set tempSet)
  {
    return m_operator.isFunction(tempSet) && super.isFunction(tempSet);
  }

  public Expression copy(Substitution substitution)
  {
    List<Expression> arguments = new ArrayList<Expression>();
    for (Expression argument : m_arguments)
      arguments.add(argument.copy(substitution));
    FirstOrderExpression copy = new FirstOrderExpression(getContext(), m_operator, arguments);
    copy.setSourceLocation(getSourceLocation());
    return copy;
  }

  public String toString()
  {
    return m_operator + "" + m_arguments;
  }
}
