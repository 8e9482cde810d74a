package oracle.sysman.emo.perf.bean.sql.plan;

/**
 * An execution plan of a statement, known by its plan hash value: its steps from the root.
 */
public class ExecutionPlan
{
  private final String m_planHashValue;
  private SqlPlanStepEntity m_rootStep;

  public ExecutionPlan(String planHashValue)
  {
    m_planHashValue = planHashValue;
  }

  public String getPlanHashValue()
  {
    return m_planHashValue;
  }

  public SqlPlanStepEntity getExecutionPlanSteps()
  {
    return m_rootStep;
  }

  public void setExecutionPlanSteps(SqlPlanStepEntity rootStep)
  {
    m_rootStep = rootStep;
  }
}
