// Stand-in for the XQuery compiler: a FLWOR expression with group by (for, let and join clauses, then its return expression).
package oracle.xml.xquery.compiler;

import java.util.ArrayList;
import java.util.List;

import oracle.xml.xquery.types.XQueryType;
import oracle.xml.xquery.xdbc.Context;

public class GeneralFLWGDORExpression extends Expression
{
  private final List<Clause> m_clauses;
  private Expression m_return;

  public GeneralFLWGDORExpression(Context context, List<Clause> clauses, Expression returnExpr)
  {
    super(context);
    m_clauses = clauses;
    m_return = returnExpr;
  }

  public char getExpressionKind()
  {
    return '\u0014';
  }

  public List<Clause> getClauses()
  {
    return m_clauses;
  }

  public Expression getReturn()
  {
    return m_return;
  }

  public void setReturn(Expression returnExpr)
  {
    m_return = returnExpr;
  }

  public List<Expression> getChildren()
  {
    List<Expression> children = new ArrayList<Expression>();
    for (Clause clause : m_clauses)
      clause.addExpressions(children);
    children.add(m_return);
    return children;
  }

  /** Its items are those of its return expression, as often as the clauses give tuples. */
  protected XQueryType computeType()
  {
    return m_return.computeType();
  }

  public Expression copy(Substitution substitution)
  {
    List<Clause> clauses = new ArrayList<Clause>();
    for (Clause clause : m_clauses)
      clauses.add(clause.copy(substitution, substitution));
    return new GeneralFLWGDORExpression(getContext(), clauses, m_return.copy(substitution));
  }

  /** How often the variable is used in the clauses and the return, counted up to max. */
  public int computeOccurences(ForLetVariable var, int max)
  {
    int count = 0;
    for (Expression e : getChildren())
    {
      count += count(e, var, max - count);
      if (count >= max)
        return max;
    }
    return count;
  }

  /** Whether the variable is used after a for clause from the clause at the index on (once per tuple). */
  public boolean usesInsideLoop(ForLetVariable var, int index)
  {
    for (int i = Math.max(index, 0); i < m_clauses.size(); i++)
    {
      if (m_clauses.get(i).getKind() != '\u0000')
        continue;
      List<Expression> after = new ArrayList<Expression>();
      for (int j = i + 1; j < m_clauses.size(); j++)
        m_clauses.get(j).addExpressions(after);
      after.add(m_return);
      for (Expression e : after)
        if (count(e, var, 1) > 0)
          return true;
      return false;
    }
    return false;
  }

  private static int count(Expression e, ForLetVariable var, int max)
  {
    if (e == var)
      return 1;
    int count = 0;
    for (Expression child : e.getChildren())
    {
      count += count(child, var, max - count);
      if (count >= max)
        break;
    }
    return count;
  }

  /** A clause: its kind is 0 for a for clause, 1 for a let clause, 7 for a join clause. */
  public abstract static class Clause
  {
    public abstract char getKind();

    /** The clause with the first substitution's variables replaced; a variable it binds anew is put in the second. */
    public abstract Clause copy(Substitution substitution, Substitution variables);

    abstract void addExpressions(List<Expression> expressions);
  }

  /** A clause that binds a variable: for each item, or let to the whole sequence. */
  abstract static class VariableClause extends Clause
  {
    private final ForLetVariable m_variable;

    VariableClause(ForLetVariable variable)
    {
      m_variable = variable;
    }

    ForLetVariable getVariable()
    {
      return m_variable;
    }

    void addExpressions(List<Expression> expressions)
    {
      expressions.add(m_variable.getSequence());
    }

    ForLetVariable copyVariable(Substitution substitution, Substitution variables)
    {
      ForLetVariable copy = new ForLetVariable(m_variable.toString().substring(1), m_variable.getSequence().copy(substitution));
      variables.put(m_variable, copy);
      return copy;
    }
  }

  public static class ForClause extends VariableClause
  {
    public ForClause(ForLetVariable variable)
    {
      super(variable);
    }

    public char getKind()
    {
      return '\u0000';
    }

    public Clause copy(Substitution substitution, Substitution variables)
    {
      return new ForClause(copyVariable(substitution, variables));
    }
  }

  public static class LetClause extends VariableClause
  {
    public LetClause(ForLetVariable variable)
    {
      super(variable);
    }

    public char getKind()
    {
      return '\u0001';
    }

    public ForLetVariable getLetVariable()
    {
      return getVariable();
    }

    public Clause copy(Substitution substitution, Substitution variables)
    {
      return new LetClause(copyVariable(substitution, variables));
    }
  }

  /** Clauses joined on a condition. */
  public static class JoinClause extends Clause
  {
    private final List<Clause> m_clauses;
    private Expression m_joinExpression;

    public JoinClause(List<Clause> clauses, Expression joinExpression)
    {
      m_clauses = clauses;
      m_joinExpression = joinExpression;
    }

    public char getKind()
    {
      return '\u0007';
    }

    public List<Clause> getClauses()
    {
      return m_clauses;
    }

    public Expression getJoinExpression()
    {
      return m_joinExpression;
    }

    public void setJoinExpression(Expression joinExpression)
    {
      m_joinExpression = joinExpression;
    }

    void addExpressions(List<Expression> expressions)
    {
      for (Clause clause : m_clauses)
        clause.addExpressions(expressions);
      expressions.add(m_joinExpression);
    }

    public Clause copy(Substitution substitution, Substitution variables)
    {
      List<Clause> clauses = new ArrayList<Clause>();
      for (Clause clause : m_clauses)
        clauses.add(clause.copy(substitution, variables));
      return new JoinClause(clauses, m_joinExpression.copy(substitution));
    }
  }
}
