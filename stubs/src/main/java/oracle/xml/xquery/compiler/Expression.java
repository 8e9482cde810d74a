// Stand-in for the XQuery compiler: an expression of its tree (kind, children, static context, type), as the rewriting rules read and change it.
package oracle.xml.xquery.compiler;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.xml.xquery.exceptions.XQueryException;
import oracle.xml.xquery.types.XQueryType;
import oracle.xml.xquery.xdbc.Context;
import oracle.xml.xquery.xdbc.iterators.TokenIterator;

/**
 * An expression of the compiler's tree. Its kind is a character: 1 a constant, 2 a first-order
 * expression (an operator on arguments), 4 a variable, 7 a node test match, 14 a constant
 * sequence, 20 a FLWOR expression (with group by), 23 a conversion of a simple operand, 25 a type
 * match.
 */
public abstract class Expression
{
  private final Context m_context;
  private Object m_sourceLocation;

  protected Expression(Context context)
  {
    m_context = context;
  }

  public abstract char getExpressionKind();

  /** The static type of its value. */
  protected abstract XQueryType computeType();

  /** The expression with the variables of the substitution replaced by their expressions. */
  public abstract Expression copy(Substitution substitution);

  /** Generates the iterator of its value. */
  public TokenIterator codeGen(CodeGenData data) throws XQueryException
  {
    throw new XQueryException("no code is generated for an expression of kind " + (int)getExpressionKind());
  }

  public Context getContext()
  {
    return m_context;
  }

  /** Its sub-expressions, in order. */
  public List<Expression> getChildren()
  {
    return Collections.emptyList();
  }

  /** Puts an expression in place of one of its sub-expressions. */
  public void replaceChild(Expression child, Expression replacement)
  {
    throw new IllegalArgumentException("not a sub-expression: " + child);
  }

  /** The variables it uses that it does not bind. */
  public Set<ForLetVariable> getFreeVariables()
  {
    Set<ForLetVariable> free = new LinkedHashSet<ForLetVariable>();
    for (Expression child : getChildren())
      free.addAll(child.getFreeVariables());
    return free;
  }

  /** Whether its value depends on its inputs only (the temporary variables given are bound). */
  public boolean isFunction(Set tempSet)
  {
    for (Expression child : getChildren())
      if (!child.isFunction(tempSet))
        return false;
    return true;
  }

  /** Whether evaluating it makes new nodes. */
  public boolean createsNewIDs(Set tempSet)
  {
    for (Expression child : getChildren())
      if (child.createsNewIDs(tempSet))
        return true;
    return false;
  }

  public Object getSourceLocation()
  {
    return m_sourceLocation;
  }

  public void setSourceLocation(Object sourceLocation)
  {
    m_sourceLocation = sourceLocation;
  }
}
