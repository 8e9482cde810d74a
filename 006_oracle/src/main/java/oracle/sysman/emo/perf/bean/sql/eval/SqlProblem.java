package oracle.sysman.emo.perf.bean.sql.eval;

import oracle.sysman.emo.perf.bean.sql.plan.SqlPlanStepEntity;

/**
 * A problem found in a statement: its class and, for a problem of the plan, the step it was found
 * in (null for a problem of the statement's statistics).
 */
public class SqlProblem
{
  private final SqlProblemClass m_problemClass;
  private final SqlPlanStepEntity m_step;

  public SqlProblem(SqlProblemClass problemClass, SqlPlanStepEntity step)
  {
    m_problemClass = problemClass;
    m_step = step;
  }

  public SqlProblemClass getProblemClass()
  {
    return m_problemClass;
  }

  public SqlPlanStepEntity getStep()
  {
    return m_step;
  }
}
