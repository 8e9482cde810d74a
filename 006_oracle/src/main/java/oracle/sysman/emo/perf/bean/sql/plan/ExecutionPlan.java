/*
 * Holds one execution plan of a statement, keyed by a plan hash value fixed at construction, with
 * the root of its step tree and descriptive attributes set afterward by setters. The root stays
 * null until setExecutionPlanSteps is called, and ExecutionPlanUI.getTreeData then yields no tree.
 * The source flag starts false, meaning cursor cache, and setHistoricalDS and setCursorCacheDS
 * switch it either way.
 */
package oracle.sysman.emo.perf.bean.sql.plan;

import java.sql.Timestamp;

/**
 * An execution plan of a statement, known by its plan hash value: its steps from the root.
 */
public class ExecutionPlan
{
  private final String m_planHashValue;
  /**
   * Reached only through getExecutionPlanSteps; the other steps hang below it through each step's
   * children list.
   */
  private SqlPlanStepEntity m_rootStep;
  private Timestamp m_planCaptureTime;
  private String m_optimizerMode;
  private String m_parsingSchema;
  private String m_parsingSchemaId;
  private String m_sqlProfileName;
  private String m_outlineName;
  private boolean m_dynamicSampling;
  private long m_indexSize;
  /**
   * Defaults to false, so a new plan counts as read from the cursor cache until setHistoricalDS is
   * called.
   */
  private boolean m_historicalDS;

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

  public void setPlanCaptureTime(Timestamp value)
  {
    m_planCaptureTime = value;
  }

  public void setOptimizerMode(String value)
  {
    m_optimizerMode = value;
  }

  public void setParsingSchema(String value)
  {
    m_parsingSchema = value;
  }

  public String getParsingSchema()
  {
    return m_parsingSchema;
  }

  public void setParsingSchemaId(String value)
  {
    m_parsingSchemaId = value;
  }

  public void setSqlProfileName(String value)
  {
    m_sqlProfileName = value;
  }

  public void setOutlineName(String value)
  {
    m_outlineName = value;
  }

  public void setDynamicSampling(boolean value)
  {
    m_dynamicSampling = value;
  }

  public void setIndexSize(long value)
  {
    m_indexSize = value;
  }

  /** Whether the plan was read from the workload repository (else from the cursor cache). */
  public boolean getHistoricalDS()
  {
    return m_historicalDS;
  }

  public void setHistoricalDS()
  {
    m_historicalDS = true;
  }

  public void setCursorCacheDS()
  {
    m_historicalDS = false;
  }

  /** Whether the plan's parsing schema is known. */
  public boolean getParsingSchemaFound()
  {
    // Only null counts as unknown, so a schema set to an empty string still reports as found.
    return m_parsingSchema != null;
  }
}
