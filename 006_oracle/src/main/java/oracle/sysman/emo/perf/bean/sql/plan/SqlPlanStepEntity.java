package oracle.sysman.emo.perf.bean.sql.plan;

import java.util.ArrayList;

/**
 * A step of a statement's execution plan: its id, operation, object, cost, cardinality and access
 * predicates, with the steps that feed it (its children, in the order made).
 */
public class SqlPlanStepEntity
{
  private final int m_id;
  private final String m_operation;
  private final ArrayList m_children = new ArrayList();
  private long m_cost;
  private long m_cardinality;
  private String m_objectName;
  private String m_accessPredicates;

  /** The plan's root step (id 0); sql, the statement of the plan, may be null. */
  public SqlPlanStepEntity(Object sql, int id, String operation)
  {
    m_id = id;
    m_operation = operation;
  }

  /** A step under parent. */
  public SqlPlanStepEntity(Object sql, SqlPlanStepEntity parent, int id, String operation)
  {
    this(sql, id, operation);
    parent.m_children.add(this);
  }

  public int getId()
  {
    return m_id;
  }

  public String getOperation()
  {
    return m_operation;
  }

  public ArrayList getChildren()
  {
    return m_children;
  }

  /** The optimizer's cost; -1 when it has none. */
  public long getCost()
  {
    return m_cost;
  }

  public void setCost(long cost)
  {
    m_cost = cost;
  }

  /** The rows the optimizer expects; -1 when it has none. */
  public long getCardinality()
  {
    return m_cardinality;
  }

  public void setCardinality(long cardinality)
  {
    m_cardinality = cardinality;
  }

  public String getObjectName()
  {
    return m_objectName;
  }

  public void setObjectName(String objectName)
  {
    m_objectName = objectName;
  }

  public String getAccessPredicates()
  {
    return m_accessPredicates;
  }

  public void setAccessPredicates(String accessPredicates)
  {
    m_accessPredicates = accessPredicates;
  }
}
