/*
 * A node of a plan tree whose id and operation are fixed at construction; the second constructor
 * links each new step into its parent's children, so the tree is built parent first and its
 * children keep their build order. Other attributes come in later through setters, and the numeric
 * ones read 0 until set. The sql argument is not kept. SqlProblemClass.evaluate and
 * ExecutionPlanUI.getRow walk the tree by recursing through getChildren.
 */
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
  /**
   * getChildren hands out this list itself, so a caller that adds or removes entries changes the
   * tree.
   */
  private final ArrayList m_children = new ArrayList();
  /**
   * Stays 0 until setCost is called, so a step whose cost is never set reads 0 and ExecutionPlanUI
   * formats it as 0 rather than blanking it as it does for a negative cost.
   */
  private long m_cost;
  /**
   * Same default as cost: 0 unless set, and only a negative value leaves ExecutionPlanUI's
   * cardinality column empty.
   */
  private long m_cardinality;
  private String m_objectName;
  private String m_accessPredicates;
  private String m_options;
  private long m_bytes;
  private String m_objectOwner;
  private String m_optimizer;
  private String m_objectNode;
  private String m_objectType;
  private long m_cpuCost;
  private long m_ioCost;
  private long m_time;
  private String m_otherTag;
  private String m_distribution;
  private String m_partitionStart;
  private String m_partitionStop;
  /**
   * SqlProblemClass flags a temporary space problem only for a value above 0, so both the default
   * 0 and a -1 count as no spill.
   */
  private long m_tempSpace;
  private String m_filterPredicates;
  private String m_projection;
  private String m_qblockName;
  private String m_objectAlias;
  private boolean m_hasXmlInfo;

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
    // Runs after the delegated constructor has set id and operation; a null parent throws
    // NullPointerException here. Appending puts a child after its earlier siblings, the order in
    // which problems are reported and rows are shown.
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

  public void setOptions(String value)
  {
    m_options = value;
  }

  /**
   * May return null; SqlProblemClass passes it through String.valueOf, so null becomes "null" and
   * matches none of FULL, CARTESIAN, FULL SCAN or ALL.
   */
  public String getOptions()
  {
    return m_options;
  }

  public void setBytes(long value)
  {
    m_bytes = value;
  }

  public void setObjectOwner(String value)
  {
    m_objectOwner = value;
  }

  public void setOptimizer(String value)
  {
    m_optimizer = value;
  }

  public String getOptimizer()
  {
    return m_optimizer;
  }

  public void setObjectNode(String value)
  {
    m_objectNode = value;
  }

  public void setObjectType(String value)
  {
    m_objectType = value;
  }

  public void setCpuCost(long value)
  {
    m_cpuCost = value;
  }

  public void setIoCost(long value)
  {
    m_ioCost = value;
  }

  public void setTime(long value)
  {
    m_time = value;
  }

  public void setOtherTag(String value)
  {
    m_otherTag = value;
  }

  public void setDistribution(String value)
  {
    m_distribution = value;
  }

  public void setPartitionStart(String value)
  {
    m_partitionStart = value;
  }

  public void setPartitionStop(String value)
  {
    m_partitionStop = value;
  }

  public void setTempSpace(long value)
  {
    m_tempSpace = value;
  }

  /**
   * Tested by SqlProblemClass as above 0; for example 2048 flags the step and 0 does not.
   */
  public long getTempSpace()
  {
    return m_tempSpace;
  }

  public void setFilterPredicates(String value)
  {
    m_filterPredicates = value;
  }

  public void setProjection(String value)
  {
    m_projection = value;
  }

  public void setQblockName(String value)
  {
    m_qblockName = value;
  }

  public void setObjectAlias(String value)
  {
    m_objectAlias = value;
  }

  public void setHasXmlInfo(boolean value)
  {
    m_hasXmlInfo = value;
  }

  public boolean getHasXmlInfo()
  {
    // Defaults to false until setHasXmlInfo is called.
    return m_hasXmlInfo;
  }
}
