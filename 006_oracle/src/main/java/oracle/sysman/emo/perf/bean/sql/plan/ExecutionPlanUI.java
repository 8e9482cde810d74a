package oracle.sysman.emo.perf.bean.sql.plan;

import java.text.NumberFormat;
import java.util.Iterator;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.tree.SimpleTreeData;
import oracle.sysman.emo.perf.bean.sql.SQLDetailUI;

/**
 * An execution plan as the SQL details pages show it, a tree table: a row per step (its operation
 * as the row's text; its line id, object, rows, cost and predicate as the columns that the page's
 * UI bean heads and formats), under the step it feeds.
 */
public class ExecutionPlanUI
{
  private final SQLDetailUI m_ui;
  private final ExecutionPlan m_plan;

  public ExecutionPlanUI(SQLDetailUI ui, ExecutionPlan plan)
  {
    m_ui = ui;
    m_plan = plan;
  }

  public DataObjectList getColumnHeaderData()
  {
    return m_ui.getExecPlanColumnHeaderData();
  }

  public DataObjectList getColumnFormatData()
  {
    return m_ui.getExecPlanColumnFormatData();
  }

  /** The plan's root row, or null when the plan has no steps. */
  public SimpleTreeData getTreeData()
  {
    SqlPlanStepEntity root = m_plan.getExecutionPlanSteps();
    return root == null ? null : getRow(root, NumberFormat.getInstance(m_ui.getLocale()));
  }

  private SimpleTreeData getRow(SqlPlanStepEntity step, NumberFormat nf)
  {
    SimpleTreeData row = new SimpleTreeData();
    row.setText(step.getOperation());
    row.put("stepId", String.valueOf(step.getId()));
    row.put("object", step.getObjectName() == null ? "" : step.getObjectName());
    row.put("cardinality", step.getCardinality() < 0 ? "" : nf.format(step.getCardinality()));
    row.put("cost", step.getCost() < 0 ? "" : nf.format(step.getCost()));
    row.put("predicate", step.getAccessPredicates() == null ? "" : step.getAccessPredicates());
    row.setExpandable(step.getChildren().isEmpty() ? "no" : "expanded");
    for (Iterator itr = step.getChildren().iterator(); itr.hasNext();)
      row.addChild(getRow((SqlPlanStepEntity)itr.next(), nf));
    return row;
  }
}
