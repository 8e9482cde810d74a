package oracle.xml.xquery.rewriting.rule;

import java.util.List;

import oracle.xml.xquery.compiler.CompilerTools;
import oracle.xml.xquery.compiler.Expression;
import oracle.xml.xquery.compiler.ForLetVariable;
import oracle.xml.xquery.compiler.GeneralFLWGDORExpression;
import oracle.xml.xquery.compiler.Substitution;
import oracle.xml.xquery.context.XQRL;
import oracle.xml.xquery.rewriting.framework.AbstractTopDownRule;
import oracle.xml.xquery.rewriting.framework.OptimizerData;

/**
 * Eliminates let clauses in GeneralFLWGDOR by inlining variables.
 * 
 * For SDO analysis, in particular this rules replaces all references to variables coming from let clauses
 * by their x-paths and removes the clauses afterwards.
 */
public class RuleEliminateLetClausesInFLWGDOR extends AbstractTopDownRule
{
  protected final boolean m_forSDOAnalysis;

  protected final boolean m_foldMultipleVariableOccurrences;

  public RuleEliminateLetClausesInFLWGDOR()
  {
    this(false, true);
  }

  public RuleEliminateLetClausesInFLWGDOR(boolean forSDOAnalysis)
  {
    this(forSDOAnalysis, true);
  }

  public RuleEliminateLetClausesInFLWGDOR(boolean forSDOAnalysis,
      boolean foldMultipleVariableOccurrences)
  {
    m_forSDOAnalysis = forSDOAnalysis;
    m_foldMultipleVariableOccurrences = foldMultipleVariableOccurrences;
  }

  public Expression rewritePre(OptimizerData optData, Expression expr)
  {
    if (expr.getExpressionKind() != '\u0014')
      return fail(0);
    GeneralFLWGDORExpression flwgdor = (GeneralFLWGDORExpression) expr;

    Substitution substitute = new Substitution();
    eliminateLetClausesInClauseList(flwgdor, -1, flwgdor.getClauses(),
        substitute, optData);
    if (!substitute.isEmpty())
    {
      // modify return clause
      flwgdor.setReturn(flwgdor.getReturn().copy(substitute));
      return pass(0, flwgdor);
    }

    return fail(1);
  }

  /**
   * @param outerIndex outer index of first variable in the clause list if we are in a join clause, -1 otherwise
   */
  private void eliminateLetClausesInClauseList(
      GeneralFLWGDORExpression flwgdor, int outerIndex,
      List<GeneralFLWGDORExpression.Clause> clauses,
      Substitution substitute, OptimizerData optData)
  {
    for (int i = 0; i < clauses.size(); ++i)
    {
      GeneralFLWGDORExpression.Clause clause = clauses.get(i);

      // if already found anything or not for SDO analysis then bail out
      // from checking let clauses
      if ((m_forSDOAnalysis || substitute.isEmpty())
          && clause.getKind() == '\u0001')
      {
        GeneralFLWGDORExpression.LetClause letClause = GeneralFLWGDORExpression.LetClause.class
            .cast(clause);

        if (canInlineLetClause(letClause, flwgdor, i, outerIndex, optData))
        {
          // substitute the variable by its (already substituted) definition
          ForLetVariable var = letClause.getLetVariable();
          substitute.put(var, var.getSequence().copy(substitute));

          // now can remove the let clause variable from the clauses
          clauses.remove(i);
          i -= 1;
          continue;
        }
      }

      if (clause.getKind() == '\u0007')
      {
        Substitution substituteInner = new Substitution();
        GeneralFLWGDORExpression.JoinClause joinClause = GeneralFLWGDORExpression.JoinClause.class
            .cast(clause);
        eliminateLetClausesInClauseList(flwgdor, outerIndex >= 0 ? outerIndex
            : i, joinClause.getClauses(), substituteInner, optData);
        substitute.putAll(substituteInner);

        // copy if the substitution is not empty
        if (!substitute.isEmpty())
          joinClause.setJoinExpression(joinClause.getJoinExpression().copy(
              substitute));
        continue;
      }

      // copy if the substitution is not empty
      if (!substitute.isEmpty())
        clauses.set(i, clause.copy(substitute, substitute));
    }
  }

  protected boolean canInlineLetClause(
      GeneralFLWGDORExpression.LetClause letClause,
      GeneralFLWGDORExpression flwgdor, int i, int outerIndex,
      OptimizerData optData)
  {
    if (m_forSDOAnalysis)
      return true;

    ForLetVariable var = letClause.getLetVariable();
    int usesMin1 = flwgdor.computeOccurences(var, 2);
    if (usesMin1 == 0)
      return true;

    Expression useDefExpr = var.getSequence();
    if (useDefExpr.createsNewIDs(optData.getTempSet()))
    {
      return false;
    }

    if (usesMin1 == 1)
    {
      // always inline a single occurrence that is not expensive
      // if INLINE_SINGLE_EXPENSIVE_LETS_INTO_LOOPS then inline even expensive
      // statements if the let variable occurs inside a loop
      return XQRL.INLINE_SINGLE_EXPENSIVE_LETS_INTO_LOOPS
          || !CompilerTools.containsExpensiveFunctions(useDefExpr)
          || !flwgdor.usesInsideLoop(var, outerIndex >= 0 ? outerIndex : i + 1);
    }
    else
    {
      // only fold with multiple uses if the expression doesn't
      // contain certain expensive functions
      return m_foldMultipleVariableOccurrences
          && !CompilerTools.containsExpensiveFunctions(useDefExpr);
    }
  }
}
