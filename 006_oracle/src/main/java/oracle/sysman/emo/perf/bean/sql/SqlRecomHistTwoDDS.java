package oracle.sysman.emo.perf.bean.sql;

import java.util.List;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.perf.bean.sqlt.StatementResults;

/**
 * The tuning recommendation history of a statement: a row per SQL Tuning Advisor task that
 * analyzed it, as SQLDetailInitializer.initTuningRecomms reads them into StatementResults, in the
 * columns of its query (task name, owner, task id, execution start and end, the advisor's object
 * id, the plan hash value).
 */
public class SqlRecomHistTwoDDS extends AbstractTwoDDataSource
{
  private static final String[] COLUMN_NAMES = { "TASK_NAME", "OWNER", "TASK_ID", "EXECUTION_START",
    "EXECUTION_END", "OBJECT_ID", "PLAN_HASH_VALUE" };

  private final List m_statementResults;

  public SqlRecomHistTwoDDS(List statementResults)
  {
    m_statementResults = statementResults;
  }

  public StatementResults getStatementResultsAt(int rowIndex)
  {
    return (StatementResults) m_statementResults.get(rowIndex);
  }

  public int getColumnCount()
  {
    return COLUMN_NAMES.length;
  }

  public int getRowCount()
  {
    return m_statementResults.size();
  }

  public String[] getColumnNames()
  {
    return COLUMN_NAMES;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    StatementResults r = getStatementResultsAt(rowIndex);
    switch (columnIndex)
    {
      case 0: return r.getTaskName();
      case 1: return r.getTaskOwner();
      case 2: return Integer.valueOf(r.getTaskId());
      case 3: return r.getExecutionStartTimestamp();
      case 4: return r.getExecutionEndTimestamp();
      case 5: return Integer.valueOf(r.getObjectId());
      default: return r.getPlanHashValue();
    }
  }
}
