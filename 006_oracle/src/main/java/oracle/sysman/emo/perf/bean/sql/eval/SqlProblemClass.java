package oracle.sysman.emo.perf.bean.sql.eval;

import java.util.ArrayList;

import oracle.sysman.emo.perf.bean.sql.SqlEntity;
import oracle.sysman.emo.perf.bean.sql.plan.SqlPlanStepEntity;

/**
 * A kind of problem the SQL details' assessment looks for, known by its number. Those of the
 * statement's statistics: 2 parsed at each execution (parse calls as many as executions, more than
 * one), 3 not shared (more than one child cursor). Those of the plan, one problem per step: 4 full
 * table scan, 5 cartesian join, 6 full index scan, 7 a step that spills to temporary space,
 * 8 remote access, 10 a scan of all partitions.
 */
public class SqlProblemClass
{
  public static final int PARSED_EACH_EXECUTION = 2;
  public static final int NOT_SHARED = 3;
  public static final int FULL_TABLE_SCAN = 4;
  public static final int CARTESIAN_JOIN = 5;
  public static final int FULL_INDEX_SCAN = 6;
  public static final int TEMP_SPACE = 7;
  public static final int REMOTE_ACCESS = 8;
  public static final int ALL_PARTITIONS = 10;

  private final int m_id;

  public SqlProblemClass(int id)
  {
    m_id = id;
  }

  public int getId()
  {
    return m_id;
  }

  /** The problems of this class found in the statement. */
  public ArrayList evaluate(SqlEntity sql)
  {
    ArrayList problems = new ArrayList();
    if (m_id == PARSED_EACH_EXECUTION || m_id == NOT_SHARED)
    {
      if (sql.getIsStatsFound() && (m_id == PARSED_EACH_EXECUTION
          ? sql.getExecutions() > 1 && sql.getParseCalls() >= sql.getExecutions()
          : sql.getNumberOfChildCursors() > 1))
        problems.add(new SqlProblem(this, null));
    }
    else if (sql.getPlan() != null)
    {
      evaluate(sql.getPlan(), problems);
    }
    return problems;
  }

  private void evaluate(SqlPlanStepEntity step, ArrayList problems)
  {
    String operation = String.valueOf(step.getOperation());
    String options = String.valueOf(step.getOptions());
    boolean found;
    switch (m_id)
    {
      case FULL_TABLE_SCAN: found = operation.equals("TABLE ACCESS") && options.equals("FULL"); break;
      case CARTESIAN_JOIN: found = options.equals("CARTESIAN"); break;
      case FULL_INDEX_SCAN: found = operation.equals("INDEX") && options.endsWith("FULL SCAN"); break;
      case TEMP_SPACE: found = step.getTempSpace() > 0; break;
      case REMOTE_ACCESS: found = operation.equals("REMOTE"); break;
      case ALL_PARTITIONS: found = operation.startsWith("PARTITION") && options.equals("ALL"); break;
      default: found = false;
    }
    if (found)
      problems.add(new SqlProblem(this, step));
    for (int i = 0; i < step.getChildren().size(); i++)
      evaluate((SqlPlanStepEntity)step.getChildren().get(i), problems);
  }
}
