// Stand-in for the XQuery compiler: a variable of a for or let clause, with the sequence it is bound to; the tree refers to it where the variable is used.
package oracle.xml.xquery.compiler;

import java.util.LinkedHashSet;
import java.util.Set;

import oracle.xml.xquery.types.XQueryType;

public class ForLetVariable extends Expression
{
  private final String m_name;
  private Expression m_sequence;

  public ForLetVariable(String name, Expression sequence)
  {
    super(sequence.getContext());
    m_name = name;
    m_sequence = sequence;
  }

  public char getExpressionKind()
  {
    return '\u0004';
  }

  public Expression getSequence()
  {
    return m_sequence;
  }

  protected XQueryType computeType()
  {
    return m_sequence.computeType();
  }

  /** The variable's expression where the substitution has one. */
  public Expression copy(Substitution substitution)
  {
    Expression replacement = substitution.get(this);
    return replacement != null ? replacement : this;
  }

  public Set<ForLetVariable> getFreeVariables()
  {
    Set<ForLetVariable> free = new LinkedHashSet<ForLetVariable>();
    free.add(this);
    return free;
  }

  public String toString()
  {
    return "$" + m_name;
  }
}
